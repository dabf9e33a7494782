/*
 * Shows the given title and detail with fixed button texts. setOnConfirmClickListener replaces the
 * confirm listener outright, so confirm does not dismiss the dialog unless the given listener
 * does.
 */
package cn.garbevel.klsapp.widget.dialog;

import android.app.Activity;
import android.view.View;

/**
 * Offers a newer version. A forced one (not cancelable) has no cancel button.
 */
public class UpdateDialog extends CommonDialog {

    public UpdateDialog(Activity activity, String title, String detail) {
        super(activity, title, detail, "以后再说", "立即更新");
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // GONE also takes the button out of the layout; a later setCancelable(true) brings it
        // back.
        tvCancel.setVisibility(flag ? View.VISIBLE : View.GONE);
    }
}
