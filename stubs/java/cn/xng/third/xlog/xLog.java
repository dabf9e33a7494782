package cn.xng.third.xlog;

import android.util.Log;

/**
 * Stand-in for the maker's logger (not served), over android.util.Log.
 */
public class xLog {

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
