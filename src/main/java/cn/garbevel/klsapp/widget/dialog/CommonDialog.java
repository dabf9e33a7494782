/*
 * Inflates dialog_common with no title bar, fills its four texts from the constructor and makes
 * cancel dismiss. Subclasses change the buttons through the package-visible tvCancel and
 * tvConfirm. The confirm button does nothing until setOnGoMainListener or a subclass gives it a
 * listener.
 */
package cn.garbevel.klsapp.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import cn.garbevel.klsapp.R;

import java.util.function.Consumer;

/**
 * Look shared by the app's small dialogs: a title, a text, a cancel button that closes the dialog
 * and a confirm button.
 */
class CommonDialog extends Dialog {

    final TextView tvCancel;
    final TextView tvConfirm;

    CommonDialog(Activity activity, String title, String content, String cancel, String confirm) {
        super(activity);
        // requestWindowFeature must come before setContentView; the platform throws if the content
        // is set first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setText(cancel);
        tvConfirm.setText(confirm);
        // Subclasses may replace this listener, as the reminder button does, so cancel then no
        // longer only dismisses.
        tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * The confirm button closes the dialog and leads to the main page (tab 0).
     */
    public void setOnGoMainListener(Consumer<Integer> listener) {
        tvConfirm.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so it is already closed when the
            // listener navigates.
            dismiss();
            listener.accept(0);
        });
    }

    public void showDialog() {
        show();
    }
}
