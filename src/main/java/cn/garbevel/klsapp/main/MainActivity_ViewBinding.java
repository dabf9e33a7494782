/*
 * Binds MainActivity's views for Butterknife. The constructor looks up every id in the source view
 * and writes the results into the activity's package-visible fields. A dozen of those views also
 * get click listeners, and every one of them forwards to target.onBottomClick. unbind reverses
 * this: it nulls every field it assigned, detaches every listener, and may run only once per
 * binding.
 */
package cn.garbevel.klsapp.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garbevel.klsapp.R;
import cn.garbevel.klsapp.widget.BarrageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind sets it to null and refuses to run again when it
   * already is.
   */
  private MainActivity target;

  /**
   * This and the following View fields exist only so unbind can remove the click listeners
   * attached in the constructor.
   */
  private View findBtnView;

  private View taskBtnView;

  private View signInBtnView;

  private View withdrawBtnView;

  private View tipsView;

  private View boxView;

  private View redTipsView;

  private View goldTipsView;

  private View relWithdrawView;

  private View relGoldView;

  private View newConlView;

  private View relMenuView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, and the quoted description is
    // used in that error message. Every lookup in this constructor therefore fails fast rather
    // than leaving a field null.
    target.mStateView = Utils.findRequiredView(source, R.id.non_network_root, "field 'mStateView'");
    View view;
    // Each clickable view follows the same four steps: look it up, cast it to the field's type,
    // remember it for unbind, attach a listener.
    view = Utils.findRequiredView(source, R.id.bottom_find_ly, "field 'mFindBtn' and method 'onBottomClick'");
    target.mFindBtn = Utils.castView(view, R.id.bottom_find_ly, "field 'mFindBtn'", TextView.class);
    findBtnView = view;
    // All these DebouncingOnClickListener instances share one debounce gate. A second click on any
    // bound view, arriving before the gate re-opens, is ignored, so fast double taps produce one
    // onBottomClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler, so the handler must tell them apart from
        // the View it receives.
        target.onBottomClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_task_ly, "field 'mTaskBtn' and method 'onBottomClick'");
    target.mTaskBtn = Utils.castView(view, R.id.bottom_task_ly, "field 'mTaskBtn'", TextView.class);
    taskBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_sing_in__ly, "field 'mSignInBtn' and method 'onBottomClick'");
    target.mSignInBtn = Utils.castView(view, R.id.bottom_sing_in__ly, "field 'mSignInBtn'", TextView.class);
    signInBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_withdraw_ly, "field 'mWithdrawBtn' and method 'onBottomClick'");
    target.mWithdrawBtn = Utils.castView(view, R.id.bottom_withdraw_ly, "field 'mWithdrawBtn'", TextView.class);
    withdrawBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick(v);
      }
    });
    // findRequiredViewAsType finds and casts in one call. It is used for views that only need a
    // field and no listener.
    target.mTvTaskPopRed = Utils.findRequiredViewAsType(source, R.id.tv_task_pop_red, "field 'mTvTaskPopRed'", TextView.class);
    target.mTvWithRed = Utils.findRequiredViewAsType(source, R.id.tv_with_red, "field 'mTvWithRed'", TextView.class);
    target.viewTaskRed = Utils.findRequiredView(source, R.id.view_task_red, "field 'viewTaskRed'");
    target.viewWithRed = Utils.findRequiredView(source, R.id.view_with_red, "field 'viewWithRed'");
    target.homeLine = Utils.findRequiredView(source, R.id.home_line, "field 'homeLine'");
    target.taskLine = Utils.findRequiredView(source, R.id.task_line, "field 'taskLine'");
    target.signInLine = Utils.findRequiredView(source, R.id.single_in_line, "field 'signInLine'");
    target.withdrawLine = Utils.findRequiredView(source, R.id.withdraw_line, "field 'withdrawLine'");
    // The tips text also routes to onBottomClick, not just the bottom tabs.
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onBottomClick'");
    target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick(v);
      }
    });
    target.mCheckBarrage = Utils.findRequiredViewAsType(source, R.id.check_barrage, "field 'mCheckBarrage'", CheckBox.class);
    // The box image is clickable and shares the same handler.
    view = Utils.findRequiredView(source, R.id.iv_box, "field 'mIvBox' and method 'onBottomClick'");
    target.mIvBox = Utils.castView(view, R.id.iv_box, "field 'mIvBox'", ImageView.class);
    boxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick(v);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.ivTopRed = Utils.findRequiredViewAsType(source, R.id.iv_top_red, "field 'ivTopRed'", ImageView.class);
    target.ivTopGold = Utils.findRequiredViewAsType(source, R.id.iv_top_gold, "field 'ivTopGold'", ImageView.class);
    target.tvRedWith = Utils.findRequiredViewAsType(source, R.id.tv_red_with, "field 'tvRedWith'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_red_tips, "field 'tvRedTips' and method 'onBottomClick'");
    target.tvRedTips = Utils.castView(view, R.id.tv_red_tips, "field 'tvRedTips'", TextView.class);
    redTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gold_tips, "field 'tvGoldTips' and method 'onBottomClick'");
    target.tvGoldTips = Utils.castView(view, R.id.tv_gold_tips, "field 'tvGoldTips'", TextView.class);
    goldTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick(v);
      }
    });
    target.tvGoldWith = Utils.findRequiredViewAsType(source, R.id.tv_gold_with, "field 'tvGoldWith'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_withdraw, "field 'relWithdraw' and method 'onBottomClick'");
    target.relWithdraw = Utils.castView(view, R.id.rel_withdraw, "field 'relWithdraw'", RelativeLayout.class);
    relWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_gold, "field 'relGold' and method 'onBottomClick'");
    target.relGold = Utils.castView(view, R.id.rel_gold, "field 'relGold'", RelativeLayout.class);
    relGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick(v);
      }
    });
    // These views are bound without listeners, so unbind only nulls their fields.
    target.mBarrView = Utils.findRequiredViewAsType(source, R.id.barr_view, "field 'mBarrView'", BarrageView.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", ConstraintLayout.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'tvGoldNum'", TextView.class);
    target.tvRedNum = Utils.findRequiredViewAsType(source, R.id.tv_red_num, "field 'tvRedNum'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", FrameLayout.class);
    // The newConl container is clickable as a whole. newStatView and newTvRed, bound just below,
    // are plain fields.
    view = Utils.findRequiredView(source, R.id.newConl, "field 'newConl' and method 'onBottomClick'");
    target.newConl = Utils.castView(view, R.id.newConl, "field 'newConl'", ConstraintLayout.class);
    newConlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick(v);
      }
    });
    target.newStatView = Utils.findRequiredView(source, R.id.tip_new_non_network_root, "field 'newStatView'");
    target.newTvRed = Utils.findRequiredViewAsType(source, R.id.tv_new_red, "field 'newTvRed'", TextView.class);
    // rel_menu is bound only for its click. No target field receives it, so unbind clears its
    // listener but has no field to null.
    view = Utils.findRequiredView(source, R.id.rel_menu, "method 'onBottomClick'");
    relMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call, or one after a failed construction, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the per-field work, so even if a later step throws, the binding
    // already counts as cleared.
    this.target = null;

    // Nulling these fields lets the activity drop its view references when its view hierarchy is
    // torn down.
    target.mStateView = null;
    target.mFindBtn = null;
    target.mTaskBtn = null;
    target.mSignInBtn = null;
    target.mWithdrawBtn = null;
    target.mTvTaskPopRed = null;
    target.mTvWithRed = null;
    target.viewTaskRed = null;
    target.viewWithRed = null;
    target.homeLine = null;
    target.taskLine = null;
    target.signInLine = null;
    target.withdrawLine = null;
    target.tvTips = null;
    target.mCheckBarrage = null;
    target.mIvBox = null;
    target.mTvTime = null;
    target.ivTopRed = null;
    target.ivTopGold = null;
    target.tvRedWith = null;
    target.tvRedTips = null;
    target.tvGoldTips = null;
    target.tvGoldWith = null;
    target.relWithdraw = null;
    target.relGold = null;
    target.mBarrView = null;
    target.relTop = null;
    target.tvGoldNum = null;
    target.tvRedNum = null;
    target.bannerLayout = null;
    target.newConl = null;
    target.newStatView = null;
    target.newTvRed = null;

    // The anonymous listeners captured the constructor's target parameter, not this.target.
    // Clearing this.target above does not release the activity from them; removing each listener
    // does.
    findBtnView.setOnClickListener(null);
    findBtnView = null;
    taskBtnView.setOnClickListener(null);
    taskBtnView = null;
    signInBtnView.setOnClickListener(null);
    signInBtnView = null;
    withdrawBtnView.setOnClickListener(null);
    withdrawBtnView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
    boxView.setOnClickListener(null);
    boxView = null;
    redTipsView.setOnClickListener(null);
    redTipsView = null;
    goldTipsView.setOnClickListener(null);
    goldTipsView = null;
    relWithdrawView.setOnClickListener(null);
    relWithdrawView = null;
    relGoldView.setOnClickListener(null);
    relGoldView = null;
    newConlView.setOnClickListener(null);
    newConlView = null;
    relMenuView.setOnClickListener(null);
    relMenuView = null;
  }
}
