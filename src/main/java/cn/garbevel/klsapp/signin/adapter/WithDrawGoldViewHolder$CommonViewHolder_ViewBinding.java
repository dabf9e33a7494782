/*
 * Binds the seven views of a WithDrawGoldViewHolder.CommonViewHolder by resource id. These are the
 * nested grid, the balance and yuan texts, and the bottom panel with its progress bar, percentage
 * and description. ButterKnife.bind in the holder constructor reaches this constructor, and unbind
 * nulls each field once, throwing IllegalStateException on a repeat.
 */
package cn.garbevel.klsapp.signin.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garbevel.klsapp.R;

public class WithDrawGoldViewHolder$CommonViewHolder_ViewBinding implements Unbinder {
  private WithDrawGoldViewHolder.CommonViewHolder target;

  @UiThread
  public WithDrawGoldViewHolder$CommonViewHolder_ViewBinding(WithDrawGoldViewHolder.CommonViewHolder target,
      View source) {
    this.target = target;

    // The nested RecyclerView that WithDrawGoldViewHolder later fills with a WithDrawGoldAdapter.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRelBottom = Utils.findRequiredViewAsType(source, R.id.rel_bottom, "field 'mRelBottom'", RelativeLayout.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'mTvGold'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // The field mTvDes maps to tv_bottom_des, not to a tv_des id; it holds the bottom panel's
    // description text.
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_bottom_des, "field 'mTvDes'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawGoldViewHolder.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRelBottom = null;
    target.mTvProgress = null;
    target.mTvGold = null;
    target.mTvMoney = null;
    target.mTvDes = null;
    target.mProgress = null;
  }
}
