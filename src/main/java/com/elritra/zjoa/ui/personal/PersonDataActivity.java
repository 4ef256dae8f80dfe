/*
 * Lets the user view their stored profile and change the avatar or phone number. Profile fields
 * are read from SpUtils and shown on create. Tapping the avatar row goes through a permission
 * check, then a CreateHeadDialog chooses camera (request 21) or gallery (request 20). Either image
 * is sent to a system crop activity (request 22), whose output file is uploaded. The returned URL,
 * like an edited phone number, goes through toModify, which updates the server, then SpUtils and
 * the view. picTempUri and cutUri carry file locations across these activity round trips.
 */
package com.elritra.zjoa.ui.personal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elritra.zjoa.R;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.bean.UpImgBean;
import com.elritra.zjoa.databinding.ActivityPersonDataBinding;
import com.elritra.zjoa.dialog.ChangeEditIntDialog;
import com.elritra.zjoa.dialog.CreateHeadDialog;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.FileUtil;
import com.elritra.zjoa.utils.MyPermissionCheck;
import com.elritra.zjoa.utils.PerfectClickListener;
import com.elritra.zjoa.utils.SpUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人资料
 */
public class PersonDataActivity extends BaseActivity<ActivityPersonDataBinding> {

    /**
     * Where the camera writes its photo; set before launching request 21 and read back when that
     * result arrives.
     */
    private Uri picTempUri;
    /**
     * File the crop activity writes to; set in cropPhoto and read when request 22 returns.
     */
    private Uri cutUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_data);
        showContentView();
        setTitle("个人资料");

        init();
        addKeyEvent();
    }

    private void addKeyEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Avatar taps pass through the permission check first, because the camera and file access
        // need these permissions before the picker dialog can be used.
        bindingView.llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
        bindingView.llPPhone.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ChangeEditIntDialog dialog = ChangeEditIntDialog.newInstance("手机号");
                dialog.setOnNickEditListener(new ChangeEditIntDialog.OnNickEditListener() {
                    @Override
                    public void onNickEdited(String phone) {
                        // An empty head tells toModify this is a phone change, so on success only
                        // the phone is stored and shown.
                        toModify("", phone);
                    }
                });
                dialog.show(getSupportFragmentManager(), null);
            }
        });
    }

    /**
     * 界面数据加载
     */
    private void init() {
        // Each value falls back to an empty string when its key is missing, so the field shows
        // blank text; the avatar uses the default image as both placeholder and error image.
        String head = SpUtils.getString(this, "user_avatar", "");
        String phone = SpUtils.getString(this, "user_phone", "");
        String dname = SpUtils.getString(this, "user_dname", "");
        String pname = SpUtils.getString(this, "user_pname", "");
        String time = SpUtils.getString(this, "user_join_time", "");

        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.ic_default_avatar).error(R.mipmap.ic_default_avatar);
        Glide.with(this).load(head).apply(options).into(bindingView.ivPHead);
        bindingView.tvPPhone.setText(phone);
        bindingView.tvPBumen.setText(dname);
        bindingView.tvPZhiwei.setText(pname);
        bindingView.tvPDate.setText(time);
    }

    /**
     * 检测权限
     *
     * @param permissions 权限名字
     */
    private void checkPermissions(String... permissions) {
        // Below Android 6.0 permissions are granted at install time, so the picker opens straight
        // away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            toAfterPermission();
            return;
        }

        //判断是否已经授予权限
        if (MyPermissionCheck.checkPermission(this, permissions)) {
            //申请权限
            MyPermissionCheck.toRequestPermis(this, null, permissions);
        } else {
            // Reached when MyPermissionCheck.checkPermission returns false; when it returns true a
            // request is made instead, and its outcome arrives in onRequestPermissionsResult.
            toAfterPermission();
        }
    }

    //获取到了权限
    private void toAfterPermission() {
        // Offers camera or gallery; the listener below acts on whichever item is tapped.
        CreateHeadDialog dialog = new CreateHeadDialog();
        dialog.setonPopClickListener(new OnClickItemClickListener());
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Maps the dialog position: 0 launches the camera, and any other value opens the gallery
     * picker.
     */
    private class OnClickItemClickListener implements CreateHeadDialog.onPopClickListener {

        @Override
        public void onClick(int position) {
            if (position == 0) {
                //相机
                String fileFolder = FileUtil.getFileFolder(PersonDataActivity.this, "picture");
                // The fixed file name means each camera capture overwrites the previous photo.
                File coutFile = new File(fileFolder, "pic_camera.jpg");

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    picTempUri = Uri.fromFile(coutFile);
                } else {
                    picTempUri = FileProvider.getUriForFile(PersonDataActivity.this, "lyg.elritra.com.lyg.fileprovider",
                            coutFile);
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, picTempUri);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, picTempUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //对目标应用临时授权该Uri所代表的文件
                }
                // Request 21 is matched in onActivityResult, which then crops picTempUri.
                startActivityForResult(intent, 21);
            } else {
                //相册
                Intent intentFromPicture = new Intent(Intent.ACTION_PICK);
                intentFromPicture.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Request 20 returns the picked image's URI in the result intent's data.
                startActivityForResult(intentFromPicture, 20);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 20 gallery, 21 camera, 22 crop. The first two feed cropPhoto and the
        // third triggers the upload.
        switch (requestCode) {
            case 20:
                //相册
                if (data != null) {
                    // A null data skips cropping.
                    Uri uri = data.getData();
                    cropPhoto(uri);
                }
                break;
            case 21:
                //相机
                Log.i("mylog", "result2 : " + data);
                if (resultCode == RESULT_OK) {
                    // The camera result carries no URI of its own because EXTRA_OUTPUT was set, so
                    // the saved picTempUri is cropped.
                    cropPhoto(picTempUri);
                }
                break;
            case 22:
                //截图
                if (resultCode == RESULT_OK) {
                    try {
                        // Opening and closing a stream confirms the cropped file can be read; a
                        // failure lands in the catch and shows a toast instead of uploading.
                        getContentResolver().openInputStream(cutUri).close();
                        // getPath yields a file path here because cutUri was built with
                        // Uri.fromFile.
                        uploadAvatar(cutUri.getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(PersonDataActivity.this, "头像读取失败", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 图片截取
     */
    public void cropPhoto(Uri uri) {
        // Asks for a 1:1 crop scaled to 200x200; with return-data false the result is written to
        // EXTRA_OUTPUT rather than returned as a bitmap in the intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", false);

        String fileFolder = FileUtil.getFileFolder(this, "picture");
        String pictureName = FileUtil.getPictureName(this);

        // The crop output goes in the same picture folder as the camera photo, under a name from
        // FileUtil.getPictureName.
        File file = new File(fileFolder, pictureName);
        // The folder is created first so the crop activity has somewhere to write the file.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        cutUri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cutUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);

        startActivityForResult(intent, 22);
    }

    /**
     * 上传头像
     *
     * @param path 头像路径
     */
    private void uploadAvatar(String path) {
        File file = new File(path);
        // The whole file is sent as one multipart part named media; the reply's UpImgBean carries
        // the stored image URL.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("media", file.getName(), requestFile);
        HttpClient.Builder.getZJOAServer().uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<UpImgBean>(this) {
                    @Override
                    public void onSuccess(UpImgBean upImgBean) {
                        if (upImgBean == null) {
                            return;
                        }
                        // Passing an empty phone makes toModify treat this call as an avatar
                        // change.
                        toModify(upImgBean.getUrl(), "");
                    }

                    @Override
                    public void onNext(HttpResponse<UpImgBean> response) {
                        super.onNext(response);
                        // A status other than 1 shows the server's message as a toast.
                        if (response.getStatus() != 1) {
                            Toast.makeText(PersonDataActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * 修改个人头像和手机号
     *
     * @param head  头像
     * @param phone 手机号
     */
    private void toModify(final String head, final String phone) {
        // The loading dialog is dismissed in onNext whatever the status.
        showDialog("数据加载中...");
        HttpClient.Builder.getZJOAServer().toModifyData(head, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        super.onNext(response);
                        dismissDialog();
                        if (response.getStatus() == 1) {
                            // Both callers in this class leave one argument empty, so a non-empty
                            // head means the avatar changed and otherwise the phone changed.
                            if (!TextUtils.isEmpty(head)) {
                                // Saved under the same key init reads, so the new avatar also
                                // appears on later visits.
                                SpUtils.putString(PersonDataActivity.this, "user_avatar", head);

                                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.ic_default_avatar).error(R.mipmap.ic_default_avatar);
                                Glide.with(PersonDataActivity.this).load(head).apply(options).into(bindingView.ivPHead);
                            } else {
                                SpUtils.putString(PersonDataActivity.this, "user_phone", phone);
                                bindingView.tvPPhone.setText(phone);
                            }
                        } else {
                            Toast.makeText(PersonDataActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A single denial among the three permissions shows the explanation dialog instead of
            // the picker; the picker opens only when no result is denied, which includes an empty
            // grantResults array.
            case MyPermissionCheck.REQUEST_CODE:
                boolean isShould = false;
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        isShould = true;
                        break;
                    }
                }
                //有权限被拒绝
                if (isShould) {
                    MyPermissionCheck.showShouldRequestDialog(this, null, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    //权限申请成功
                    toAfterPermission();
                }
                break;
        }
    }
}
