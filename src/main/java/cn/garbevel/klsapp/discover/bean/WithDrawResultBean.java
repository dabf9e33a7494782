package cn.garbevel.klsapp.discover.bean;

import cn.xng.common.base.NetResultBase;

/**
 * Reply of withdraw and withdraw/v2: the amount withdrawn and whether it waits for review.
 */
public class WithDrawResultBean extends NetResultBase {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private int coin;
        private boolean review;

        public int getCoin() {
            return coin;
        }

        public boolean isReview() {
            return review;
        }
    }
}
