/*
 * Describes the account returned by sign-in and lookup; UserManager stores the inner DataBean as
 * JSON under its field names, so renaming mid, level or avatar_url changes what a restart reads
 * back.
 */
package cn.garbevel.klsapp.discover.bean;

import cn.xng.common.base.NetResultBase;

/**
 * Reply of user/login and user/mid: the account.
 */
public class UserDataBean extends NetResultBase {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private long mid;
        private int level;
        private String avatar_url;

        public long getMid() {
            return mid;
        }

        public int getLevel() {
            return level;
        }

        public String getAvatar_url() {
            return avatar_url;
        }
    }
}
