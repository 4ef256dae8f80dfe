/*
 * Callers combine three steps. checkPermission tells whether a request is needed, and
 * toRequestPermis asks using REQUEST_CODE. After a refusal, showShouldRequestDialog sends the user
 * to the app's system settings. The fragment argument decides where the result and the settings
 * screen go, and null means the activity. P_STORAGE groups the two storage permissions that are
 * asked for together.
 */
package com.elritra.zjoa.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission requests. Requests use REQUEST_CODE (12), which every
 * onRequestPermissionsResult in the app checks.
 */
public class MyPermissionCheck {
    public static final int REQUEST_CODE = 12;

    /**
     * Both end in _STORAGE, so showShouldRequestDialog names them with one label.
     */
    public static final String[] P_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * True when at least one of permissions is not granted yet, i.e. a request is needed.
     */
    public static boolean checkPermission(Activity activity, String... permissions) {
        // Stops at the first missing permission; an empty list returns false, meaning no request
        // is needed.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks for permissions. The answer goes to fragment's onRequestPermissionsResult when a
     * fragment is given, else to activity's.
     */
    public static void toRequestPermis(Activity activity, Fragment fragment, String... permissions) {
        if (fragment != null) {
            fragment.requestPermissions(permissions, REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }

    /**
     * Explains that permissions were refused, naming them (storage, camera), and offers the app's
     * settings screen, opened from fragment when one is given, else from activity.
     */
    public static void showShouldRequestDialog(final Activity activity, final Fragment fragment, String... permissions) {
        StringBuilder names = new StringBuilder();
        for (String permission : permissions) {
            // Any permission ending in _STORAGE becomes "存储", CAMERA becomes "相机", and any other
            // permission is shown as its full string.
            String name = permission.endsWith("_STORAGE") ? "存储" : Manifest.permission.CAMERA.equals(permission) ? "相机" : permission;
            // Repeats are skipped, so {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA}
            // gives "存储、相机".
            if (names.indexOf(name) < 0) {
                // The separator goes only before the second and later labels.
                names.append(names.length() == 0 ? "" : "、").append(name);
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("缺少" + names + "权限，部分功能无法使用。请在设置-应用-权限中开启。")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package URI of this app opens the settings screen on this app's own
                        // details page.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        if (fragment != null) {
                            fragment.startActivity(intent);
                        } else {
                            activity.startActivity(intent);
                        }
                    }
                })
                .show();
    }
}
