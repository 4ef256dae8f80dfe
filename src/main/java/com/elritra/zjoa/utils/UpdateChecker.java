/*
 * Runs the app's update flow. checkUpdate sends the installed version name to the server on an IO
 * thread, then on the main thread either shows a dialog that cannot be cancelled or lets the
 * caller go on. Accepting streams the build with OkHttp into an app-specific file, again on an IO
 * thread. The result comes back on the main thread through an OnDownloadListener, which maps
 * success to callback.continueUpdate and failure to a toast and continueStep.
 */
package com.elritra.zjoa.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import com.elritra.zjoa.bean.UpdateInfo;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.impl.OnDownloadListener;
import com.elritra.zjoa.impl.UpdateLoadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Asks the server for the newest build. When it is newer than this app, offers it, downloads it and hands the
 * file to callback.continueUpdate; otherwise callback.continueStep.
 */
public class UpdateChecker {

    public static void checkUpdate(final Activity activity, final UpdateLoadCallback callback) {
        // The version name goes to the server; the reply is observed on the main thread because
        // both the dialog and the callback touch the UI.
        HttpClient.Builder.getZJOAServer().getUpDate(SpUtils.getVersionName(activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<UpdateInfo>(activity) {
                    @Override
                    public void onSuccess(UpdateInfo info) {
                        // Only update == 1 counts as a newer build. A null reply or any other
                        // value lets the caller go on as if the app were current.
                        if (info != null && info.getUpdate() == 1) {
                            showUpdateDialog(activity, info, callback);
                        } else {
                            callback.continueStep();
                        }
                    }
                });
    }

    private static void showUpdateDialog(final Activity activity, final UpdateInfo info,
                                         final UpdateLoadCallback callback) {
        // setCancelable(false) means back and outside taps do not dismiss the dialog, so the user
        // has to pick one of the two buttons, and each button ends in a callback call.
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + info.getVersion())
                .setMessage(info.getDescription())
                .setCancelable(false)
                .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.continueStep();
                    }
                })
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // getExternalFilesDir returns null when shared storage is unavailable; the
                        // internal cache folder then takes its place.
                        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        // The file name carries the version, so version 2.1 gives zjoa-2.1.apk. A
                        // file already there with that name is overwritten by the FileOutputStream
                        // below.
                        File apk = new File(dir != null ? dir : activity.getCacheDir(), "zjoa-" + info.getVersion() + ".apk");
                        download(activity, info.getUrl(), apk, new OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(Context context, File file) {
                                callback.continueUpdate(file);
                            }

                            @Override
                            public void onDownloadFail(Context context) {
                                Toast.makeText(context, "下载失败", Toast.LENGTH_LONG).show();
                                callback.continueStep();
                            }
                        });
                    }
                })
                .show();
    }

    private static void download(final Context context, final String url, final File file,
                                 final OnDownloadListener listener) {
        // fromCallable runs call() on the IO scheduler. Any exception thrown there, including the
        // HTTP status one, reaches the error action instead of the success action.
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                // try-with-resources closes the response, and with it the connection, whether
                // copying succeeds or throws. A new OkHttpClient is created for every download.
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    // A non-2xx status such as 404 becomes an IOException, so an error page's body
                    // is never written into the apk file.
                    if (!response.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + response.code());
                    }
                    // The body is streamed through an 8 KB buffer, so the whole apk is never held
                    // in memory.
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        // read returns -1 at the end of the stream and may fill fewer bytes than
                        // the buffer holds, so only the first n bytes are written.
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                return file;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File downloaded) {
                        // Both actions run on the main thread, which lets the failure listener
                        // show a Toast.
                        listener.onDownloadSuccess(context, downloaded);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        listener.onDownloadFail(context);
                    }
                });
    }
}
