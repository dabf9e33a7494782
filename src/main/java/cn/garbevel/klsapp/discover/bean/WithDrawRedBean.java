/*
 * A plain holder with no logic: the wallet and the list of withdraw items are stored and handed
 * back unchanged, with no checks, and both read null until set.
 */
package cn.garbevel.klsapp.discover.bean;

import java.util.List;

/**
 * Item of the red-packet row: the wallet and the red-packet amounts.
 */
public class WithDrawRedBean {

    private WithDrawHomeBean.AccountWalletBean account_wallet;
    private List<WithDrawHomeBean.PacketWithdrawItemsBean> packet_withdraw_items;

    public WithDrawHomeBean.AccountWalletBean getAccount_wallet() {
        return account_wallet;
    }

    public List<WithDrawHomeBean.PacketWithdrawItemsBean> getPacket_withdraw_items() {
        return packet_withdraw_items;
    }

    public void setAccount_wallet(WithDrawHomeBean.AccountWalletBean account_wallet) {
        this.account_wallet = account_wallet;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later edits to that list show
     * through getPacket_withdraw_items.
     */
    public void setPacket_withdraw_items(List<WithDrawHomeBean.PacketWithdrawItemsBean> packet_withdraw_items) {
        this.packet_withdraw_items = packet_withdraw_items;
    }
}
