/*
 * Describes the update offer. SettingsActivity reads only isUpgrade and treats null data like
 * false. The booleans stay false and the strings stay null unless the reply sets them.
 */
package cn.garbevel.klsapp.me.bean;

import cn.xng.common.base.NetResultBase;

/**
 * Reply of sys/upgrade: whether a newer version is offered, and where to get it.
 */
public class AppUpdateBean extends NetResultBase {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private boolean upgrade;
        private boolean force_upgrade;
        private String url;
        private String title;
        private String detail;

        public boolean isUpgrade() {
            return upgrade;
        }

        /**
         * Reads force_upgrade; the getter name drops the underscore that the field keeps.
         */
        public boolean isForceUpgrade() {
            return force_upgrade;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }
    }
}
