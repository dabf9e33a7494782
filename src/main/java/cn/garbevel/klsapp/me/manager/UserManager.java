/*
 * Stores the account as one JSON string in preferences and parses it again on every read, so each
 * getter reflects the latest setUserData without any in-memory copy.
 */
package cn.garbevel.klsapp.me.manager;

import android.text.TextUtils;

import cn.garbevel.klsapp.discover.bean.UserDataBean;

import com.google.gson.Gson;

import lib.storage.core.prefs.PreferenceUtils;

/**
 * The signed-in user, kept in preferences so that a restart stays signed in.
 */
public class UserManager {

    private static final String KEY_USER = "user_data";

    public static boolean isLogin() {
        return getUserData() != null;
    }

    /**
     * @return the signed-in user, or null when signed out
     */
    public static UserDataBean.DataBean getUserData() {
        String json = PreferenceUtils.getString(KEY_USER);
        // An empty or absent string counts as signed out, so isLogin is false and getMid returns
        // 0.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserDataBean.DataBean.class);
    }

    public static void setUserData(UserDataBean.DataBean user) {
        PreferenceUtils.put(KEY_USER, new Gson().toJson(user));
    }

    public static long getMid() {
        UserDataBean.DataBean user = getUserData();
        return user != null ? user.getMid() : 0;
    }
}
