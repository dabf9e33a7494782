/*
 * Holds a response whose data carries a single review flag, alongside the inherited result status
 * and a msg string. data may be null, and review reads false when it is never set.
 */
package cn.garbevel.klsapp.discover.bean;

import cn.xng.common.base.NetResultBase;

public class AuditStatusBean extends NetResultBase {

    private DataBean data;
    String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private boolean review;

        public boolean isReview() {
            return review;
        }

        public void setReview(boolean review) {
            this.review = review;
        }
    }
}
