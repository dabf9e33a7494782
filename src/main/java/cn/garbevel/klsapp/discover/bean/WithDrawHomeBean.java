/*
 * Models the withdraw page's reply: one DataBean with the wallet balance, three counters and two
 * item lists that share the PacketWithdrawItemsBean shape and are told apart by currency_type.
 * MainActivity reads only the wallet from it to refresh the balance bar, while WithDrawRedBean and
 * WithDrawGoldBean each pair the same wallet with one of the lists. Every value is read through
 * getters, and none can be set from app code.
 */
package cn.garbevel.klsapp.discover.bean;

import cn.xng.common.base.NetResultBase;

import java.util.List;

/**
 * Reply of withdraw/home/v2: the wallet, the counters and the red-packet and ingot items.
 */
public class WithDrawHomeBean extends NetResultBase {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private AccountWalletBean account_wallet;
        /**
         * login_times, ad_video_num and next_level_advideo_num are plain counts from the reply and
         * stay 0 when it leaves them out.
         */
        private int login_times;
        private int ad_video_num;
        private int next_level_advideo_num;
        /**
         * Both lists hold PacketWithdrawItemsBean, and either stays null unless the reply fills
         * it, so check before iterating.
         */
        private List<PacketWithdrawItemsBean> packet_withdraw_items;
        private List<PacketWithdrawItemsBean> ingot_withdraw_items;

        public AccountWalletBean getAccount_wallet() {
            return account_wallet;
        }

        public int getLogin_times() {
            return login_times;
        }

        public int getAd_video_num() {
            return ad_video_num;
        }

        public int getNext_level_advideo_num() {
            return next_level_advideo_num;
        }

        public List<PacketWithdrawItemsBean> getPacket_withdraw_items() {
            return packet_withdraw_items;
        }

        public List<PacketWithdrawItemsBean> getIngot_withdraw_items() {
            return ingot_withdraw_items;
        }
    }

    public static class AccountWalletBean {

        /**
         * Balances in coins; MainActivity caches packet_coin as account_red_num and ingot_coin as
         * account_gold_num.
         */
        private int packet_coin;
        private int ingot_coin;

        public int getPacket_coin() {
            return packet_coin;
        }

        public int getIngot_coin() {
            return ingot_coin;
        }
    }

    /**
     * One withdrawal amount, of currency type "packet" or "ingot". Amounts are in coins.
     */
    public static class PacketWithdrawItemsBean {

        /**
         * withdraw_item_id is the value WithDrawRequest sends under the same name.
         */
        private int withdraw_item_id;
        private int amount;
        private String currency_type;
        private int left_withdraw_times;
        private int sign_times;
        private int level;
        private int depend_withdraw_id;
        private int depend_withdraw_finish_times;

        public int getWithdraw_item_id() {
            return withdraw_item_id;
        }

        public int getAmount() {
            return amount;
        }

        public String getCurrency_type() {
            return currency_type;
        }

        public int getLeft_withdraw_times() {
            return left_withdraw_times;
        }

        public int getSign_times() {
            return sign_times;
        }

        public int getLevel() {
            return level;
        }

        public int getDepend_withdraw_id() {
            return depend_withdraw_id;
        }

        public int getDepend_withdraw_finish_times() {
            return depend_withdraw_finish_times;
        }
    }
}
