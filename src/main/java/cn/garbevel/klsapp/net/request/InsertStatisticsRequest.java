/*
 * Builds the insert statistics request from the ad id and ecpm; the reply is only the base result,
 * with no data to read.
 */
package cn.garbevel.klsapp.net.request;

import cn.garbevel.klsapp.api.ApiUrls;
import cn.xng.common.base.NetResultBase;
import cn.xng.library.net.callbacks.NetCallback;
import cn.xng.library.net.type.JSONHttpTask;

/**
 * Reports a shown insert ad.
 */
public class InsertStatisticsRequest extends JSONHttpTask<NetResultBase> {

    public InsertStatisticsRequest(String adId, double ecpm, NetCallback<NetResultBase> callback) {
        super(ApiUrls.Endpoints.insertStatistics, callback);
        addParams("ad_id", adId);
        addParams("ecpm", ecpm);
    }
}
