/*
 * Application object that exposes itself statically, sets the camera folder at start and can sign
 * the user out.
 */
package com.elritra.zjoa.app;

import android.app.Application;
import android.content.Intent;

import com.elritra.zjoa.ui.LoginActivity;
import com.elritra.zjoa.utils.FileUtil;
import com.elritra.zjoa.utils.SpUtils;

public class ZJOAApplication extends Application {

    private static ZJOAApplication instance;

    public static ZJOAApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs, and HttpUtils' interceptor relies on it.
        instance = this;
        Constants.PATH_FOR_CAMERA = FileUtil.getFileFolder(this, "camera");
    }

    /**
     * Forgets the signed-in user and opens the login screen on a new task, so no screen of the
     * session stays behind.
     */
    public void signOut() {
        SpUtils.clearUserInfo(this);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK is needed to start an activity from the application context; CLEAR_TASK, which
        // works only with it, drops the old screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
