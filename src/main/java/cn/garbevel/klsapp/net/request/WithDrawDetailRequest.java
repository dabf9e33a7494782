/*
 * Builds the withdraw/detail request with no parameters; WithDrawRecordActivity sends it and hands
 * the list to ThawGoldAdapter.
 */
package cn.garbevel.klsapp.net.request;

import cn.garbevel.klsapp.api.ApiUrls;
import cn.garbevel.klsapp.discover.bean.WithDrawDetailBean;
import cn.xng.library.net.callbacks.NetCallback;
import cn.xng.library.net.type.JSONHttpTask;

/**
 * Loads the withdrawal records.
 */
public class WithDrawDetailRequest extends JSONHttpTask<WithDrawDetailBean> {

    public WithDrawDetailRequest(NetCallback<WithDrawDetailBean> callback) {
        super(ApiUrls.Endpoints.withdrawDetail, callback);
    }
}
