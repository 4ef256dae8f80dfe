/*
 * Startup screen that picks the first destination from a token stored in preferences. With a
 * non-empty token it calls the server's token login. A success stores the returned user info and
 * opens the main activity. A reply whose status is not 1 shows its message and opens the login
 * screen. With no token it goes straight to login. The navigating paths also finish this activity,
 * so it is not left on the back stack. Helpers for runtime permission checks and for reading the
 * app's version name sit alongside.
 */
package com.elritra.zjoa.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.elritra.zjoa.R;
import com.elritra.zjoa.bean.UserInfoBean;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.ui.homepage.MainActivity;
import com.elritra.zjoa.utils.BarUtils;
import com.elritra.zjoa.utils.MyPermissionCheck;
import com.elritra.zjoa.utils.SpUtils;
import com.elritra.zjoa.utils.StatusBarUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // 全屏，并且沉侵式状态栏
        StatusBarUtil.setStatusFullScreen(this);

        // Navigation is decided right after the full-screen layout is shown.
        isFirstTime();
    }

    /**
     * 权限检查的方法
     *
     * @param permissionsId
     */

    private void checkPermissions(String... permissionsId) {
        // Runtime permissions exist only from API 23 (M); on older systems this method does
        // nothing.
        boolean permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (permissions) {
            //文件读写权限
            boolean requestNeeded = MyPermissionCheck.checkPermission(this, permissionsId);
            if (requestNeeded) {
                MyPermissionCheck.toRequestPermis(this, null, permissionsId);//跳转到权限申请界面
            }else {
                //todo 直接执行相应操作
                toAfterPermission(permissionsId);
            }
        }
    }

    private void toAfterPermission(String... permissionsId) {
        // The follow-up is tied to the case where exactly one permission, write-storage, was asked
        // for.
        if(permissionsId.length == 1 &&
                permissionsId[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            //文件读写权限
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes get no handling beyond the superclass call.
        if(requestCode == MyPermissionCheck.REQUEST_CODE){
            // Only index 0 is read, so both arrays must hold at least one entry. With several
            // permissions requested, only the first one decides the outcome.
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                toAfterPermission(permissions[0]);
            }else{
                // On denial, only the write-storage permission leads to the explanation dialog.
                // Other denials are ignored.
                if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    MyPermissionCheck.showShouldRequestDialog(this, null,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
    }

    /**
     * 判断是否是第一次开启应用
     */
    private void isFirstTime() {
        // The token is stored under the key "user_token". TextUtils.isEmpty treats both null and
        // "" as missing.
        String token = SpUtils.getString(this,"user_token");
        if(!TextUtils.isEmpty(token)){
            //有无token登录
            HttpClient.Builder.getZJOAServer().tokenLogin()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<UserInfoBean>(this){
                        @Override
                        public void onSuccess(UserInfoBean userInfo) {
                            //登录成功,更新用户信息
                            SpUtils.putUserInfo(SplashActivity.this,userInfo);
                            //切换到首页
                            BarUtils.startActivity(SplashActivity.this, MainActivity.class);
                            // Finishing after startActivity removes the splash screen, so back
                            // from the main screen does not return here.
                            SplashActivity.this.finish();
                        }

                        @Override
                        public void onNext(HttpResponse<UserInfoBean> t) {
                            super.onNext(t);
                            // Status 1 counts as success. Any other status shows the server
                            // message and falls back to the login screen.
                            if(t.getStatus() != 1) {
                                Toast.makeText(SplashActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();;
                                //跳转到登录界面
                                BarUtils.startActivity(SplashActivity.this, LoginActivity.class);
                                SplashActivity.this.finish();
                            }
                        }
                    });
        }else{
            //跳转到登录界面
            BarUtils.startActivity(SplashActivity.this, LoginActivity.class);
            finish();
        }
    }

    //获取当前版本号
    private String getVersionName(Context ctx) {
        // getVersionName returns versionName for this app's own package, or null if the lookup
        // throws.
        PackageManager manager = ctx.getPackageManager();
        try {
            // Flags 0 asks for the basic package info only.
            PackageInfo packageInfo = manager.getPackageInfo(ctx.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
