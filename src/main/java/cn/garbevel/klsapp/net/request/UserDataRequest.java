/*
 * Builds the user/mid request with no parameters; the reply has the same UserDataBean shape as
 * sign-in.
 */
package cn.garbevel.klsapp.net.request;

import cn.garbevel.klsapp.api.ApiUrls;
import cn.garbevel.klsapp.discover.bean.UserDataBean;
import cn.xng.library.net.callbacks.NetCallback;
import cn.xng.library.net.type.JSONHttpTask;

/**
 * Fetches the signed-in user's account.
 */
public class UserDataRequest extends JSONHttpTask<UserDataBean> {

    public UserDataRequest(NetCallback<UserDataBean> callback) {
        super(ApiUrls.Endpoints.userMid, callback);
    }
}
