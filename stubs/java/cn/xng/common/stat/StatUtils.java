package cn.xng.common.stat;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the maker's statistics service (an analytics service, not rebuilt): it logs what
 * it is handed.
 */
public class StatUtils {

    public static void setUserProperty(Context context, String property) {
        Log.i("StatUtils", "user property " + property);
    }

    public static void onEvent(String action, String type, String name, String page) {
        Log.i("StatUtils", action + " " + type + " " + name + " " + page);
    }
}
