package cn.xng.common.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the maker's toast helper (not served): short toasts on the application context
 * given to init at start.
 */
public class ToastUtils {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void show(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        show(msg);
    }
}
