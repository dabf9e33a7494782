/*
 * Connects WithDrawFragment's view fields and click handler to the inflated layout: the
 * constructor looks up each view by id, casts it to the field's type and routes taps on record,
 * set, retry and withdraw to target.onViewClick, and unbind reverses all of it. The four clickable
 * views are kept here so unbind can detach their listeners after the fragment's fields are
 * cleared. Create one instance per inflated view and call unbind once, when that view goes away.
 */
package cn.garbevel.klsapp.discover.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garbevel.klsapp.R;
import cn.xngapp.widget.CircleImageView;

public class WithDrawFragment_ViewBinding implements Unbinder {
  private WithDrawFragment target;
  private View withdrawView;
  private View retryView;
  private View recordView;
  private View setView;

  @UiThread
  public WithDrawFragment_ViewBinding(WithDrawFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time, naming the field in its message, when an id is
    // missing or the view has another type, so a layout change surfaces here rather than as a null
    // later.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvMid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'tvMid'", TextView.class);
    target.tvLeval = Utils.findRequiredViewAsType(source, R.id.tv_leval, "field 'tvLeval'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClick'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    recordView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, so a double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onViewClick'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tvRetry' and method 'onViewClick'");
    target.tvRetry = Utils.castView(view, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.ivVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideoIcon'", ImageView.class);
    // tv_withdraw has a click handler but no field, so only its view is kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClick'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvMid = null;
    target.tvLeval = null;
    target.mRecyclerView = null;
    target.tvRecord = null;
    target.tvSet = null;
    target.tvRetry = null;
    target.viewStatus = null;
    target.ivVideoIcon = null;

    retryView.setOnClickListener(null);
    retryView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    setView.setOnClickListener(null);
    setView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
