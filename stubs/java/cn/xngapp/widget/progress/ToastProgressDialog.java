package cn.xngapp.widget.progress;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Stand-in for the maker's progress toast (not served): one progress dialog at a time.
 */
public class ToastProgressDialog {

    private static ProgressDialog dialog;

    public static void show(Context context) {
        show(context, "请稍候...", true);
    }

    public static void show(Context context, String message, boolean cancelable) {
        dismiss();
        dialog = ProgressDialog.show(context, null, message, true, cancelable);
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
