/*
 * Builds the withdraw request for one item, sending the withdraw_item_id from a
 * PacketWithdrawItemsBean; the reply gives the coins taken and the review state.
 */
package cn.garbevel.klsapp.net.request;

import cn.garbevel.klsapp.api.ApiUrls;
import cn.garbevel.klsapp.discover.bean.WithDrawResultBean;
import cn.xng.library.net.callbacks.NetCallback;
import cn.xng.library.net.type.JSONHttpTask;

/**
 * Withdraws one red-packet or ingot item.
 */
public class WithDrawRequest extends JSONHttpTask<WithDrawResultBean> {

    public WithDrawRequest(int withdrawItemId, NetCallback<WithDrawResultBean> callback) {
        super(ApiUrls.Endpoints.withdraw, callback);
        addParams("withdraw_item_id", withdrawItemId);
    }
}
