/*
 * Carries the reward ad id the server picks next; data is null when the reply has none, so check
 * it before reading gromore_ad_id.
 */
package cn.garbevel.klsapp.discover.bean;

import cn.xng.common.base.NetResultBase;

/**
 * Reply of task/change/gromore: the reward ad id to use next.
 */
public class NewRewardIdBean extends NetResultBase {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String gromore_ad_id;

        public String getGromore_ad_id() {
            return gromore_ad_id;
        }
    }
}
