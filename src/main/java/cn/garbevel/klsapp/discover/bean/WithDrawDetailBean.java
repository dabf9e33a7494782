/*
 * Holds the withdrawal history as a plain list that WithDrawRecordActivity hands to
 * ThawGoldAdapter, which copies it and treats null as empty.
 */
package cn.garbevel.klsapp.discover.bean;

import cn.xng.common.base.NetResultBase;

import java.util.List;

/**
 * Reply of withdraw/detail: the withdrawals, newest first.
 */
public class WithDrawDetailBean extends NetResultBase {

    private List<RecordBean> data;
    private String msg;

    public List<RecordBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class RecordBean {

        /**
         * amount is shown as amount / 10000 with two decimals, so 15000 gives 1.50; create_time is
         * read as epoch milliseconds.
         */
        private int amount;
        private String currency_type;
        private boolean review;
        private long create_time;

        public int getAmount() {
            return amount;
        }

        public String getCurrency_type() {
            return currency_type;
        }

        public boolean isReview() {
            return review;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
