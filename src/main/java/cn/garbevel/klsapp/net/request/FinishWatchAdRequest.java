/*
 * Builds the finish/watch/ad request, which has no parameters; its IsShowAdBean reply tells
 * through show_ad whether an insert ad follows.
 */
package cn.garbevel.klsapp.net.request;

import cn.garbevel.klsapp.api.ApiUrls;
import cn.garbevel.klsapp.discover.bean.IsShowAdBean;
import cn.xng.library.net.callbacks.NetCallback;
import cn.xng.library.net.type.JSONHttpTask;

/**
 * Counts a watched reward ad; the reply tells whether an insert ad follows.
 */
public class FinishWatchAdRequest extends JSONHttpTask<IsShowAdBean> {

    public FinishWatchAdRequest(NetCallback<IsShowAdBean> callback) {
        super(ApiUrls.Endpoints.finishWatchAd, callback);
    }
}
