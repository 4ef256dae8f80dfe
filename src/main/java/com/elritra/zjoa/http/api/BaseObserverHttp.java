/*
 * Adapts an RxJava Observer to the server's HttpResponse envelope. onNext hands the data to the
 * subclass's onSuccess when the status is 1. Failed statuses and transport errors from onError
 * both end in onFailure. onFailure shows code -1 as a toast and sends other codes to
 * disposeEorCode, which treats a fixed set of codes as a lost session. onError and getErrorMsg
 * share the errorCode and errorMsg fields.
 */
package com.elritra.zjoa.http.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elritra.zjoa.ui.LoginActivity;
import com.elritra.zjoa.utils.BarUtils;
import com.elritra.zjoa.utils.MyUtils;

import java.io.File;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;

/**
 * 网络请求回调基类
 * RxJava 网络请求成功失败回调处理
 */
public abstract class BaseObserverHttp<T> implements Observer<HttpResponse<T>> {
    private final String TAG =BaseObserverHttp.class.getSimpleName();
    //未登录状态码
    public static final int NO_LOGIN = 1014;
    //请求成功状态码
    private final int RESPONSE_CODE_OK = 1;
    //请求失败状态码
    private final int RESPONSE_CODE_FAILED = -1;
    private static Gson gson = new Gson();
    private int errorCode;
    private String errorMsg = "数据错误";
    private Activity activity;

    public BaseObserverHttp(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        Log.e("onCompleted", "onCompleted");
    }

    @Override
    public void onNext(HttpResponse<T> entity) {
        // Example: status 1 calls onSuccess with getData(). Status 1014 goes to onFailure and then
        // to disposeEorCode, which only toasts the message because 1014 is not in its session
        // list.
        if (entity.getStatus() == RESPONSE_CODE_OK) {
            onSuccess(entity.getData());
        } else {
            onFailure(entity.getStatus(), entity.getMessage());
        }
    }

    @Override
    public void onError(Throwable error) {
        // An HttpException takes the HTTP status and message, which getErrorMsg may overwrite. A
        // timeout becomes -1, so onFailure toasts it directly. Any other throwable keeps the
        // fields' current values, at first 0 and the default message, and so reaches
        // disposeEorCode.
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            errorCode = httpException.code();
            errorMsg = httpException.getMessage();
            getErrorMsg(httpException); }
        else if (error instanceof SocketTimeoutException) {
            errorCode = RESPONSE_CODE_FAILED;
            errorMsg = "服务器响应超时";
        }
        onFailure(errorCode, errorMsg);
    }

    /**
     * 请求成功
     *
     * @param response 服务器返回的数据
     */
    public abstract void onSuccess(T response);

    /**
     * 请求失败，或服务器返回的状态码不为成功
     *
     * @param code 错误码
     * @param msg 错误信息
     */
    public void onFailure(int code, String msg) {
        // Only code -1 with an activity present is shown as a plain toast; other codes, or a null
        // activity, go to disposeEorCode.
        if (code==RESPONSE_CODE_FAILED&&null!=activity){
            Toast.makeText(activity,msg,Toast.LENGTH_LONG).show();
        }
        else {
            disposeEorCode(code,msg);
        }
    }
    private  final  void disposeEorCode(int code, String msg){
        // 登录失效：清除本地数据并返回登录页
        if (code==7777||code==8888||code==9999||code==-100||code==-101){
            Toast.makeText(activity,"尚未登录",Toast.LENGTH_LONG).show();
            SharedPreferences prefs = activity.getSharedPreferences("app_zjoa", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.clear();
            // commit writes synchronously, so the cleared preferences are on disk before the
            // directory cleanup and the switch to the login screen.
            edit.commit();
            MyUtils.deleteFilesByDirectory(new File("/data/data/" + activity.getApplicationContext().getPackageName() + "/shared_prefs"));
            BarUtils.startActivityForFinish(activity, LoginActivity.class);

        }
        else {
            Toast.makeText(activity,msg,Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 解析错误码
     *
     * @param httpException
     */
    private final void getErrorMsg(HttpException httpException) {
        // A null parse result is reported as -1 with a check-your-network message, and a parse
        // exception as -1 with a JSON error message; either way onFailure then toasts it instead
        // of calling disposeEorCode.
        try {
            String errorJson = "";
            HttpResponse httpResponse = gson.fromJson(errorJson, HttpResponse.class);
            if (httpResponse == null) {
                errorCode = RESPONSE_CODE_FAILED;
                errorMsg = "请检查您的网络连接";
            }
        } catch (Exception e) {
            errorCode = RESPONSE_CODE_FAILED;
            errorMsg = "http请求错误Json 信息异常";
            e.printStackTrace();
        }
    }
}
