/*
 * Holds the result of finishing a video-watch task. It has the inherited status, a msg, and a data
 * object with coin counts, a task_id, and curr_times and total_times counts. It also holds an
 * account_wallet with its own pair of coin counts. DataBean and AccountWalletBean both define
 * ingot_coin and packet_coin, so a reader must pick the level it needs.
 */
package cn.garbevel.klsapp.discover.bean;

import cn.xng.common.base.NetResultBase;

public class FinisWatchVideoBean extends NetResultBase {

    /**
     * Null when the response has no data; the int fields inside read 0 when never set.
     */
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

        /**
         * Can be null even when data is present, so check it before reading the nested coin
         * counts.
         */
        private AccountWalletBean account_wallet;
        private int ingot_coin;
        private int packet_coin;
        /**
         * Paired with total_times, for example 2 and 5 for two of five.
         */
        private int curr_times;
        private int total_times;
        private String task_id;

        public AccountWalletBean getAccount_wallet() {
            return account_wallet;
        }

        public int getIngot_coin() {
            return ingot_coin;
        }

        public int getPacket_coin() {
            return packet_coin;
        }

        public int getCurr_times() {
            return curr_times;
        }

        public int getTotal_times() {
            return total_times;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setAccount_wallet(AccountWalletBean account_wallet) {
            this.account_wallet = account_wallet;
        }

        public void setIngot_coin(int ingot_coin) {
            this.ingot_coin = ingot_coin;
        }

        public void setPacket_coin(int packet_coin) {
            this.packet_coin = packet_coin;
        }

        public void setCurr_times(int curr_times) {
            this.curr_times = curr_times;
        }

        public void setTotal_times(int total_times) {
            this.total_times = total_times;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }
    }

    /**
     * Repeats the two coin fields of DataBean as a separate nested object.
     */
    public static class AccountWalletBean {

        private int ingot_coin;
        private int packet_coin;

        public int getIngot_coin() {
            return ingot_coin;
        }

        public int getPacket_coin() {
            return packet_coin;
        }

        public void setIngot_coin(int ingot_coin) {
            this.ingot_coin = ingot_coin;
        }

        public void setPacket_coin(int packet_coin) {
            this.packet_coin = packet_coin;
        }
    }
}
