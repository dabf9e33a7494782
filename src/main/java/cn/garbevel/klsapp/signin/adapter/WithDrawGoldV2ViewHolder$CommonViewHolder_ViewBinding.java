/*
 * Binds the five views of a WithDrawGoldV2ViewHolder.CommonViewHolder by resource id: the coin
 * balance, its yuan value shown twice, the caption and the clickable container. It nulls them on
 * unbind. ButterKnife.bind in the holder constructor reaches this constructor; unbind works once,
 * and a repeat throws IllegalStateException.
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

public class WithDrawGoldV2ViewHolder$CommonViewHolder_ViewBinding implements Unbinder {
  private WithDrawGoldV2ViewHolder.CommonViewHolder target;

  @UiThread
  public WithDrawGoldV2ViewHolder$CommonViewHolder_ViewBinding(
      WithDrawGoldV2ViewHolder.CommonViewHolder target, View source) {
    this.target = target;

    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'mTvGold'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvGoldMoney = Utils.findRequiredViewAsType(source, R.id.tv_gold_money, "field 'mTvGoldMoney'", TextView.class);
    target.tvMoneyDes = Utils.findRequiredViewAsType(source, R.id.tv_moneyDes, "field 'tvMoneyDes'", TextView.class);
    // The container field is named rootRel while the id is item_rel, the same id the
    // WithDrawGoldAdapter row uses for its container.
    target.rootRel = Utils.findRequiredViewAsType(source, R.id.item_rel, "field 'rootRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawGoldV2ViewHolder.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGold = null;
    target.mTvMoney = null;
    target.mTvGoldMoney = null;
    target.tvMoneyDes = null;
    target.rootRel = null;
  }
}
