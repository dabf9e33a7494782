/*
 * Builds the withdraw/v2 request, which sends no item id and returns the same WithDrawResultBean
 * as the per-item withdraw.
 */
package cn.garbevel.klsapp.net.request;

import cn.garbevel.klsapp.api.ApiUrls;
import cn.garbevel.klsapp.discover.bean.WithDrawResultBean;
import cn.xng.library.net.callbacks.NetCallback;
import cn.xng.library.net.type.JSONHttpTask;

/**
 * Withdraws the ingot balance.
 */
public class WithDrawV2Request extends JSONHttpTask<WithDrawResultBean> {

    public WithDrawV2Request(NetCallback<WithDrawResultBean> callback) {
        super(ApiUrls.Endpoints.withdrawV2, callback);
    }
}
