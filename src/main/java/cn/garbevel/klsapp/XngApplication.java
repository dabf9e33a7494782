/*
 * Holds the app-wide context and the flags the withdraw page reads, and prepares preferences and
 * toasts when the process starts, before any screen runs.
 */
package cn.garbevel.klsapp;

import android.app.Application;
import android.content.Context;

import cn.xng.common.toast.ToastUtils;

import lib.storage.core.prefs.PreferenceUtils;

public class XngApplication extends Application {

    /**
     * Row the withdraw page selects after a load: 0 the red-packet row, 1 the ingot row.
     */
    public static int withDrawShowPosition = 0;

    /**
     * When set, the withdraw page reloads the next time it is shown.
     */
    public static boolean needRefreshWithDraw = false;

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppContext returns null until this line runs, so requests built earlier would get no
        // context.
        appContext = this;
        PreferenceUtils.init(this);
        ToastUtils.init(this);
    }
}
