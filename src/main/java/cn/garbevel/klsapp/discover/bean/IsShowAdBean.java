/*
 * Carries the server's answer after a reward ad; the fields have getters only, so app code reads a
 * reply but cannot change it.
 */
package cn.garbevel.klsapp.discover.bean;

import cn.xng.common.base.NetResultBase;

/**
 * Reply of finish/watch/ad: whether an insert ad follows the reward ad.
 */
public class IsShowAdBean extends NetResultBase {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private boolean show_ad;

        public boolean isShow_ad() {
            return show_ad;
        }
    }
}
