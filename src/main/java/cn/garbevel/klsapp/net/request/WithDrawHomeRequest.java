/*
 * Builds the withdraw/home/v2 request with no parameters; MainActivity also sends it just to
 * refresh the cached wallet balances.
 */
package cn.garbevel.klsapp.net.request;

import cn.garbevel.klsapp.api.ApiUrls;
import cn.garbevel.klsapp.discover.bean.WithDrawHomeBean;
import cn.xng.library.net.callbacks.NetCallback;
import cn.xng.library.net.type.JSONHttpTask;

/**
 * Loads the withdraw page: wallet, counters and items.
 */
public class WithDrawHomeRequest extends JSONHttpTask<WithDrawHomeBean> {

    public WithDrawHomeRequest(NetCallback<WithDrawHomeBean> callback) {
        super(ApiUrls.Endpoints.withdrawHomeV2, callback);
    }
}
