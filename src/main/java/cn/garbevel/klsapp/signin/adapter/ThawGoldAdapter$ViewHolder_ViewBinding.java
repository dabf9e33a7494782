/*
 * Fills a ThawGoldAdapter.ViewHolder's four view fields from an inflated row by resource id, and
 * clears them again on unbind. The row must contain all four ids when the constructor runs. unbind
 * drops its own holder reference before nulling the fields, so a second call throws
 * IllegalStateException.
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

public class ThawGoldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ThawGoldAdapter.ViewHolder target;

  @UiThread
  public ThawGoldAdapter$ViewHolder_ViewBinding(ThawGoldAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when source lacks the id or holds another view type; the quoted text only
    // names the field in that failure.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThawGoldAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.relativeLayout = null;
  }
}
