/*
 * Builds the user/login request with no parameters; its UserDataBean reply is the account, with
 * mid, level and avatar_url.
 */
package cn.garbevel.klsapp.net.request;

import cn.garbevel.klsapp.api.ApiUrls;
import cn.garbevel.klsapp.discover.bean.UserDataBean;
import cn.xng.library.net.callbacks.NetCallback;
import cn.xng.library.net.type.JSONHttpTask;

/**
 * Signs in; the reply is the account.
 */
public class LoginRequest extends JSONHttpTask<UserDataBean> {

    public LoginRequest(NetCallback<UserDataBean> callback) {
        super(ApiUrls.Endpoints.userLogin, callback);
    }
}
