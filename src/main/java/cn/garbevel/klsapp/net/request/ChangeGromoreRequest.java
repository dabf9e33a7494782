/*
 * Builds the task/change/gromore request from the shown ad's id, rit and ecpm; the NewRewardIdBean
 * reply names the next reward ad id.
 */
package cn.garbevel.klsapp.net.request;

import cn.garbevel.klsapp.api.ApiUrls;
import cn.garbevel.klsapp.discover.bean.NewRewardIdBean;
import cn.xng.library.net.callbacks.NetCallback;
import cn.xng.library.net.type.JSONHttpTask;

/**
 * Reports a shown reward ad and asks which reward ad id to use next.
 */
public class ChangeGromoreRequest extends JSONHttpTask<NewRewardIdBean> {

    public ChangeGromoreRequest(String adId, String rit, double ecpm, NetCallback<NewRewardIdBean> callback) {
        super(ApiUrls.Endpoints.changeGromore, callback);
        addParams("ad_id", adId);
        addParams("rit", rit);
        // ecpm is sent as a double, unrounded.
        addParams("ecpm", ecpm);
    }
}
