/*
 * Fixed texts on CommonDialog. setCallback routes the confirm click to onGoMain, which receives
 * the boxed tab index 0 after the dialog is dismissed.
 */
package cn.garbevel.klsapp.widget.dialog;

import android.app.Activity;

/**
 * Says that ingots are withdrawn from 3000 up, and leads to the main page to earn them.
 */
public class GoldRedeemDialog extends CommonDialog {

    public interface GoldRedeemCallback {
        void onGoMain(Object o);
    }

    public GoldRedeemDialog(Activity activity) {
        super(activity, "元宝不足", "元宝满3000即可兑换提现，快去赚元宝吧", "取消", "去赚元宝");
    }

    public void setCallback(GoldRedeemCallback callback) {
        setOnGoMainListener(callback::onGoMain);
    }
}
