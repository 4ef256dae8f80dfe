/*
 * Login screen that sends the typed phone and password to the server and, after a good reply,
 * stores the user and moves to the main screen. The button listener calls doLogin. doLogin runs
 * the request on an IO thread and handles the reply on the main thread. Each reply's message is
 * shown as a toast. In the success callback, only a non-null user object is saved locally, and
 * then this screen is replaced by the main activity.
 */
package com.elritra.zjoa.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.bean.UserInfoBean;
import com.elritra.zjoa.databinding.ActivityLoginBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.ui.homepage.MainActivity;
import com.elritra.zjoa.utils.BarUtils;
import com.elritra.zjoa.utils.PerfectClickListener;
import com.elritra.zjoa.utils.SpUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        showContentView();
        setTitleShow(false);
        // Listeners are attached after the layout is set, so bindingView already holds the
        // inflated views.
        addKeyEvent();
    }

    private void addKeyEvent() {
        bindingView.loginBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                doLogin();
            }
        });
    }

    private void doLogin() {
        // Both values are trimmed of surrounding whitespace and then sent as they are, even when
        // empty.
        String userName = bindingView.etPhone.getText().toString().trim();
        String userPwd = bindingView.etPassword.getText().toString().trim();

        // subscribeOn keeps the request off the UI thread, and observeOn brings the callbacks back
        // to the main thread, so the toast and the screen switch below run where UI calls are
        // allowed.
        HttpClient.Builder.getZJOAServer().doLogin(userName,userPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<UserInfoBean>(LoginActivity.this){
                    @Override
                    public void onNext(HttpResponse<UserInfoBean> t) {
                        super.onNext(t);
                        Toast.makeText(LoginActivity.this,
                                t.getMessage(), Toast.LENGTH_LONG).show();;
                    }

                    @Override
                    public void onSuccess(UserInfoBean userInfo) {
                        // With a null user nothing is stored and no navigation happens, so the
                        // user stays on the login screen with only the toast shown.
                        if(userInfo != null){
                            //登录成功,存储登录信息
                            SpUtils.putUserInfo(LoginActivity.this,userInfo);
                            //切换到首页
                            BarUtils.startActivityForFinish(LoginActivity.this, MainActivity.class);
                        }
                    }
                });
    }
}
