/*
 * A CommonDialog with fixed texts; need_red is inserted into the message as given, so 500 reads
 * "提现需要500红包币…".
 */
package cn.garbevel.klsapp.widget.dialog;

import android.app.Activity;

/**
 * Says how many red-packet coins the chosen amount needs, and leads to the main page to earn them.
 */
public class AdRewardDialog extends CommonDialog {

    public AdRewardDialog(Activity activity, int need_red) {
        super(activity, "红包余额不足", "提现需要" + need_red + "红包币，去做任务赚更多吧", "取消", "去赚钱");
    }
}
