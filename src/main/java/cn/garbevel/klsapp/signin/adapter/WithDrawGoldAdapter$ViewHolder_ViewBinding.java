/*
 * Wires a WithDrawGoldAdapter.ViewHolder to its row. The constructor looks up the top label, the
 * amount, the amount caption and the clickable container by id and stores them in the holder, and
 * unbind clears them. It is reached through ButterKnife.bind in the holder's constructor, and
 * unbind allows one call only.
 */
package cn.garbevel.klsapp.signin.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garbevel.klsapp.R;

public class WithDrawGoldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithDrawGoldAdapter.ViewHolder target;

  @UiThread
  public WithDrawGoldAdapter$ViewHolder_ViewBinding(WithDrawGoldAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTopDes = Utils.findRequiredViewAsType(source, R.id.tv_topDes, "field 'tvTopDes'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyDes = Utils.findRequiredViewAsType(source, R.id.tv_moneyDes, "field 'tvMoneyDes'", TextView.class);
    // The field is itemRel but the layout id is item_rel; both must stay in step with the layout.
    target.itemRel = Utils.findRequiredViewAsType(source, R.id.item_rel, "field 'itemRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawGoldAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopDes = null;
    target.tvMoney = null;
    target.tvMoneyDes = null;
    target.itemRel = null;
  }
}
