/*
 * The message is built from an amount in ten-thousandths of a yuan, the currency and the review
 * flag. For example, 3000 with "packet" and no review gives "0.30元红包提现已到账". Any currency other
 * than "packet" is labelled 元宝. The cancel slot becomes a reminder button.
 */
package cn.garbevel.klsapp.widget.dialog;

import android.app.Activity;
import android.view.View;

import java.util.function.Consumer;

/**
 * Shows a withdrawal's amount and whether it is paid or under review. With enableLink it also
 * offers a reminder for the next withdrawal.
 */
public class WithdrawResultDialog extends CommonDialog {

    public WithdrawResultDialog(Activity activity, int amount, String currency_type, boolean review, boolean enableLink) {
        super(activity, review ? "提现申请已提交" : "提现成功",
                String.format("%.2f元", amount / 10000f) + ("packet".equals(currency_type) ? "红包" : "元宝")
                        + (review ? "提现审核中，预计1-3个工作日到账" : "提现已到账"),
                "明天提醒我", "回到首页");
        // When hidden, the reminder button is GONE, so it takes no space.
        tvCancel.setVisibility(enableLink ? View.VISIBLE : View.GONE);
    }

    public void setOnRemindListener(Consumer<Void> listener) {
        tvCancel.setOnClickListener(v -> {
            dismiss();
            // The dialog is dismissed first; Consumer<Void> can only be given null.
            listener.accept(null);
        });
    }
}
