/*
 * Binds the three TextView fields of a WithDrawBottomViewHolder.CommonViewHolder to views in its
 * row by resource id, and releases them on unbind. The CommonViewHolder constructor reaches this
 * through ButterKnife.bind. unbind may run once; a repeat call throws IllegalStateException
 * because the target was already cleared.
 */
package cn.garbevel.klsapp.signin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garbevel.klsapp.R;

public class WithDrawBottomViewHolder$CommonViewHolder_ViewBinding implements Unbinder {
  private WithDrawBottomViewHolder.CommonViewHolder target;

  @UiThread
  public WithDrawBottomViewHolder$CommonViewHolder_ViewBinding(WithDrawBottomViewHolder.CommonViewHolder target,
      View source) {
    this.target = target;

    target.tv_des1 = Utils.findRequiredViewAsType(source, R.id.tv_des1, "field 'tv_des1'", TextView.class);
    target.tv_des2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tv_des2'", TextView.class);
    target.tv_des3 = Utils.findRequiredViewAsType(source, R.id.tv_des3, "field 'tv_des3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawBottomViewHolder.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes the null check above reject a second unbind.
    this.target = null;

    target.tv_des1 = null;
    target.tv_des2 = null;
    target.tv_des3 = null;
  }
}
