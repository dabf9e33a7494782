/*
 * Fires a LoginRequest. Only a reply whose success flag is set and which carries data stores the
 * user, saves the level under "account_level" and posts the from value on the bus. Any other
 * reply, or a network failure, only shows a toast.
 */
package cn.garbevel.klsapp.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.garbevel.klsapp.discover.bean.UserDataBean;
import cn.garbevel.klsapp.me.manager.UserManager;
import cn.garbevel.klsapp.net.request.LoginRequest;
import cn.xng.common.toast.ToastUtils;
import cn.xng.library.net.HttpTask;
import cn.xng.library.net.bean.ErrorMessage;
import cn.xng.library.net.callbacks.NetCallback;

import com.jeremyliao.liveeventbus.LiveEventBus;

import lib.storage.core.prefs.PreferenceUtils;

/**
 * Signs the user in before an action that needs it.
 */
public class LoginGuard {

    /**
     * Signs in against the server, keeps the user and posts "REFRESH_USER_STATES_ENABLE_KEY" so
     * that the pages refresh their header.
     */
    public static void toLogin(Context context, Fragment fragment, String from, boolean showTips) {
        new LoginRequest(new NetCallback<UserDataBean>() {
            @Override
            public void onSuccess(UserDataBean bean) {
                // Both the success flag and non-null data are required; otherwise the toast shows
                // 登录失败 followed by the server's message, and nothing is stored.
                if (!bean.isSuccess() || bean.getData() == null) {
                    ToastUtils.show("登录失败:" + bean.getMsg());
                    return;
                }
                // The user is stored before the event is posted, so listeners that react to the
                // event already see the signed-in user.
                UserManager.setUserData(bean.getData());
                PreferenceUtils.put("account_level", bean.getData().getLevel());
                LiveEventBus.get("REFRESH_USER_STATES_ENABLE_KEY").post(from);
            }

            @Override
            public void onFailure(HttpTask task, ErrorMessage message) {
                // On a transport failure nothing is stored and no event is posted.
                ToastUtils.show("登录失败:" + message.getMessage());
            }
        }).runPost();
    }
}
