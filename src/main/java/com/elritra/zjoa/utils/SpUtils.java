/*
 * Stores and reads key-value settings in one private SharedPreferences file named by spFileName,
 * through typed get and put helpers that each open the file anew and commit every write
 * synchronously. putUserInfo copies a logged-in user's fields into the file under the USER_* keys
 * in one commit. clearUserInfo wipes the whole file but then writes the current app version back
 * under OLD_VERSION, so that value outlives the wipe. getVersionName feeds that step and returns
 * null when the package lookup fails.
 */
package com.elritra.zjoa.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.elritra.zjoa.bean.UserInfoBean;

public class SpUtils {
    /**
     * Every method here opens this one file in MODE_PRIVATE; values saved under a different name
     * would not be found by any getter.
     */
    public static final String spFileName = "app_zjoa";

    public static String getString(Context context,String key){
        SharedPreferences preferences = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        // A missing key yields the empty string, not null, so callers can't tell an absent value
        // from a stored empty one.
        return preferences.getString(key , "");
    }

    public static String getString(Context context,String key,String defaultStr){
        SharedPreferences preferences = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        return preferences.getString(key , defaultStr);
    }

    public static void putString(Context context,String key, String value){
        SharedPreferences preferences = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key,value);
        // commit blocks the calling thread until the write reaches disk and returns whether it
        // succeeded; that result is ignored here.
        editor.commit();
    }

    public static Boolean getBoolean(Context context,String key){
        SharedPreferences preferences = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        return preferences.getBoolean(key,false);
    }

    /**
     * dValue is unboxed when handed to SharedPreferences, so a null default throws
     * NullPointerException; putBoolean unboxes value the same way.
     */
    public static Boolean getBoolean(Context context,String key,Boolean dValue){
        SharedPreferences preferences = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        return preferences.getBoolean(key,dValue);
    }

    public static void putBoolean(Context context,String key,Boolean value){
        SharedPreferences preferences = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key,value);
        editor.commit();
    }

    public static int getInt(Context context,String key){
        SharedPreferences preferences = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        // A missing key gives -1, so a stored -1 and an absent key look alike; reading a key saved
        // with another type throws ClassCastException.
        return preferences.getInt(key,-1);
    }

    public static int getInt(Context context,String key,int dtValue){
        SharedPreferences preferences = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        return preferences.getInt(key,dtValue);
    }

    public static void putInt(Context context,String key,int value){
        SharedPreferences preferences = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key,value);
        editor.commit();
    }

    public static long getLong(Context context,String key){
        SharedPreferences preferences = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        return preferences.getLong(key,-1);
    }

    public static long getLong(Context context,String key,long dtV){
        SharedPreferences preferences = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        return preferences.getLong(key,dtV);
    }

    public static void putLong(Context context,String key,long value){
        SharedPreferences preferences = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key,value);
        editor.commit();
    }

    /**
     * Keys written by putUserInfo; USER_ID, USER_TYPE, USER_DID and USER_GROUP hold ints and the
     * rest hold strings, so each must be read back with the matching getter.
     */
    public static final String USER_ID = "user_id";
    public static final String USER_TYPE = "user_type";
    public static final String USER_PHONE = "user_phone";
    public static final String USER_TOKEN = "user_token";
    public static final String USER_REAL = "user_real";
    public static final String USER_NICK = "user_nick";
    public static final String USER_AVATAR = "user_avatar";
    public static final String USER_DID = "user_did";
    public static final String USER_GROUP = "user_group";
    public static final String USER_DNAME = "user_dname";
    public static final String USER_PNAME = "user_pname";
    public static final String USER_JOIN_TIME = "user_join_time";

    public static final String OLD_VERSION = "old_version";//老版本


    public static void putUserInfo(Context context,UserInfoBean userBean){
        SharedPreferences preferences = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Each field comes from userBean.getInfo(), so a null bean or info throws before anything
        // is committed; all twelve puts land together in the single commit below.
        editor.putInt(USER_ID,userBean.getInfo().getId());
        editor.putInt(USER_TYPE,userBean.getInfo().getType());
        editor.putString(USER_PHONE,userBean.getInfo().getMobile());
        editor.putString(USER_TOKEN,userBean.getInfo().getToken());
        editor.putString(USER_REAL,userBean.getInfo().getName());
        editor.putString(USER_NICK,userBean.getInfo().getCname());
        editor.putString(USER_AVATAR,userBean.getInfo().getAvatar());
        editor.putInt(USER_DID,userBean.getInfo().getDid());
        editor.putInt(USER_GROUP,userBean.getInfo().getGroup());
        editor.putString(USER_DNAME,userBean.getInfo().getDname());
        editor.putString(USER_PNAME,userBean.getInfo().getPname());
        editor.putString(USER_JOIN_TIME,userBean.getInfo().getJointime());
        editor.commit();
    }

    /**
     * 清空用户信息
     * @param context
     */
    public static void clearUserInfo(Context context){
        SharedPreferences preferences = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // clear removes every key in the file, not only the USER_* ones, including any booleans,
        // ints or strings other code stored here.
        editor.clear();
        editor.commit();
        // Runs after the clear has committed, so the version goes into the emptied file; if
        // getVersionName returns null, putString stores null, which SharedPreferences treats as
        // removing the key.
        putString(context , OLD_VERSION , getVersionName(context));
    }

    /**获取App版本*/
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            // Flags 0 ask for basic package data only; any exception, such as
            // NameNotFoundException, lands in the catch, and the method then returns null.
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
