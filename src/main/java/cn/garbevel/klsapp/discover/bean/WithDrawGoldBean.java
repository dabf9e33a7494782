/*
 * Packs the wallet and the ingot items into one row object for the withdraw list; unlike the reply
 * beans it has setters, so code can fill it from a WithDrawHomeBean.DataBean, keeping the same
 * wallet and item objects rather than copies.
 */
package cn.garbevel.klsapp.discover.bean;

import java.util.List;

/**
 * Item of the ingot row: the wallet and the ingot amounts.
 */
public class WithDrawGoldBean {

    private WithDrawHomeBean.AccountWalletBean account_wallet;
    private List<WithDrawHomeBean.PacketWithdrawItemsBean> ingot_withdraw_items;

    public WithDrawHomeBean.AccountWalletBean getAccount_wallet() {
        return account_wallet;
    }

    public List<WithDrawHomeBean.PacketWithdrawItemsBean> getIngot_withdraw_items() {
        return ingot_withdraw_items;
    }

    public void setAccount_wallet(WithDrawHomeBean.AccountWalletBean account_wallet) {
        this.account_wallet = account_wallet;
    }

    public void setIngot_withdraw_items(List<WithDrawHomeBean.PacketWithdrawItemsBean> ingot_withdraw_items) {
        this.ingot_withdraw_items = ingot_withdraw_items;
    }
}
