package cn.xng.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the maker's status bar helper (not served).
 */
public class SystemBarUtils {

    public static void setStatusBarTransparent(Activity activity, boolean fullScreen) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (fullScreen) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Gives the view the status bar's height.
     */
    public static void setStatueHeight(Context context, View view) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        view.getLayoutParams().height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        view.requestLayout();
    }
}
