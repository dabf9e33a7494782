/*
 * Runs the withdrawal page: a header with the user's avatar, ID and level, and a RecyclerView
 * whose rows are picked by the class of each element (a packet section, an ingot section or an
 * Integer marker row, and a String footer). The presenter loads the home data and calls back into
 * onWithDrawHomeLoaded or onWithDrawHomeV2Loaded. These cache wallet and login counters in
 * PreferenceUtils, rebuild the rows, and post a scroll position on the event bus that the observer
 * set up in initData turns into a selection. Tapping withdraw checks login and those cached
 * counters, may play a reward ad first, then asks the presenter to withdraw; onWithDrawSuccess
 * reloads and shows a result dialog. selectedItem is the state shared by the row listeners, the
 * withdraw button and the dialogs.
 */
package cn.garbevel.klsapp.discover.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garbevel.klsapp.R;
import cn.garbevel.klsapp.XngApplication;
import cn.garbevel.klsapp.discover.bean.IsShowAdBean;
import cn.garbevel.klsapp.discover.bean.IsShowCaptchaBean;
import cn.garbevel.klsapp.discover.bean.NewRewardIdBean;
import cn.garbevel.klsapp.discover.bean.UserDataBean;
import cn.garbevel.klsapp.discover.bean.WithDrawGoldBean;
import cn.garbevel.klsapp.discover.bean.WithDrawHomeBean;
import cn.garbevel.klsapp.discover.bean.WithDrawRedBean;
import cn.garbevel.klsapp.discover.bean.WithDrawResultBean;
import cn.garbevel.klsapp.withdraw.presenter.WithDrawPresenter;
import cn.garbevel.klsapp.main.bean.AutoJump;
import cn.garbevel.klsapp.me.SettingsActivity;
import cn.garbevel.klsapp.me.manager.UserManager;
import cn.garbevel.klsapp.signin.WithDrawRecordActivity;
import cn.garbevel.klsapp.signin.adapter.WithDrawBottomViewHolder;
import cn.garbevel.klsapp.signin.adapter.WithDrawGoldV2ViewHolder;
import cn.garbevel.klsapp.signin.adapter.WithDrawGoldViewHolder;
import cn.garbevel.klsapp.signin.adapter.WithDrawRedViewHolder;
import cn.garbevel.klsapp.utils.CalendarUtils;
import cn.garbevel.klsapp.utils.EventTracker;
import cn.garbevel.klsapp.utils.LoginGuard;
import cn.garbevel.klsapp.utils.TimeUtils;
import cn.garbevel.klsapp.widget.MyLinearLayoutManager;
import cn.garbevel.klsapp.widget.SpaceItemDecoration;
import cn.garbevel.klsapp.widget.dialog.AdRewardDialog;
import cn.garbevel.klsapp.widget.dialog.GoldRedeemDialog;
import cn.garbevel.klsapp.widget.dialog.WithdrawResultDialog;
import cn.xng.common.base.BaseFragment;
import cn.xng.common.bean.TrackLoginInfo;
import cn.xng.common.permission.PermissionUtils;
import cn.xng.common.toast.ToastUtils;
import cn.xng.common.utils.GlideUtils;
import cn.xng.common.utils.SystemBarUtils;
import cn.xng.common.utils.Util;
import cn.xngapp.widget.CircleImageView;
import cn.xngapp.widget.progress.ToastProgressDialog;

import com.jeremyliao.liveeventbus.LiveEventBus;

import lib.storage.core.prefs.PreferenceUtils;
import lib.ads.core.sdk.manager.AdManager;
import lib.ads.core.sdk.listener.InsertAdListener;
import lib.ads.core.sdk.listener.RewardAdListener;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WithDrawFragment extends BaseFragment implements WithDrawPresenter
        .WithDrawHomeCallback<WithDrawHomeBean>, WithDrawPresenter.ToastCallback, WithDrawPresenter
        .RefreshCallback, WithDrawPresenter.CaptchaCallback<IsShowCaptchaBean>, WithDrawPresenter.WithDrawDataCallback<WithDrawHomeBean> {

    /**
     * Header views; refreshUserInfo and onUserDataLoaded write to them, and only ivHead and tvMid
     * are null-checked on the logged-out path.
     */
    CircleImageView ivHead;
    TextView tvMid;
    TextView tvLeval;
    RecyclerView mRecyclerView;
    /**
     * MultiTypeAdapter binds each element by its class, so every load callback must rebuild this
     * list with bean, Integer and String entries in the order the rows should appear.
     */
    protected Items items = new Items();
    protected MultiTypeAdapter adapter;
    /**
     * Created with the fragment, so it is non-null from the start; its callbacks are only attached
     * in initData, before the first load.
     */
    private WithDrawPresenter presenter = new WithDrawPresenter();
    private WithDrawRedViewHolder redViewHolder;
    private WithDrawGoldViewHolder goldViewHolder;
    private WithDrawGoldV2ViewHolder goldV2ViewHolder;
    TextView tvRecord;
    TextView tvSet;
    TextView tvRetry;
    View viewStatus;
    ImageView ivVideoIcon;
    /**
     * Replaced by the stored "gromor_reward_id" value when that is non-empty, and by the id
     * returned from requestRewardId after an ad is shown.
     */
    private String rewardAdId = "YOUR_REWARD_AD_UNIT_ID";
    private String insertAdId = "YOUR_INSERT_AD_UNIT_ID";
    /**
     * The packet or ingot item picked for withdrawal; it is set to null when the Integer marker
     * row is picked, which sends the withdraw button down the ingot branch.
     */
    private WithDrawHomeBean.PacketWithdrawItemsBean selectedItem;
    /**
     * Filled by the load callbacks; goldItems is only set by onWithDrawHomeLoaded, so after a V2
     * load it keeps whatever an earlier load stored.
     */
    private List<WithDrawHomeBean.PacketWithdrawItemsBean> redItems;
    private List<WithDrawHomeBean.PacketWithdrawItemsBean> goldItems;
    /**
     * Scratch value written by updateWithdrawAmount and read right after in
     * checkWithdrawCondition; if no item matches, it keeps its previous value.
     */
    private int withdrawAmount = 0;
    /**
     * Ingot section from the last onWithDrawHomeLoaded, kept so checkWithdrawCondition can look up
     * a dependent item's amount.
     */
    private WithDrawGoldBean goldBean = null;
    /**
     * Set by checkShowAd after a reward ad is shown and read when a reward ad closes, to decide
     * whether an interstitial follows.
     */
    private boolean showAd = false;
    protected LinearLayoutManager layoutManager;
    /**
     * Reset at the start of each showRewardAd and set by onRewardVerify; only a true value lets
     * the ad's close start a withdrawal.
     */
    private boolean adRewarded = false;

    // 选中提现项1且红包提现列表中还有提现项2时返回true
    private boolean hasLinkedWithdrawItem() {
        // Example: with item id 1 selected and redItems ids [1, 2, 5] this returns true; with id 2
        // selected it returns false whatever the list holds.
        if (selectedItem != null && redItems != null) {
            if (selectedItem.getWithdraw_item_id() == 1) {
                for (int i = 0; i < redItems.size(); i++) {
                    if (redItems.get(i).getWithdraw_item_id() == 2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds the fragment with an empty argument Bundle; nothing here reads arguments.
     */
    public static Fragment newInstance() {
        Fragment fragment = new WithDrawFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_with_draw;
    }

    @Override
    protected String getPageName() {
        return "withdrawPage";
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    protected void initData() {

        // Makes the status bar transparent and sizes viewStatus to its height so the header sits
        // below it.
        SystemBarUtils.setStatusBarTransparent(getActivity(), false);
        SystemBarUtils.setStatueHeight(requireContext(), viewStatus);
        // Observer tied to the fragment's lifecycle; both load callbacks post to it. Position 1
        // selects an ingot item and any other value a packet item, using the id saved in
        // preferences to choose which one.
        LiveEventBus.get("WITHDRAW_SHOW_POSITIOIN", Integer.class).observe(this, position -> {
            try {
                mRecyclerView.scrollToPosition(position);
                if (position == 1) {
                    // findSelectedIndex handles a null or empty list itself by returning 0, so
                    // calling it before the null check is harmless. Example: saved gold id 7 at
                    // index 2 selects goldItems.get(2).
                    int index = findSelectedIndex(goldItems, 1);
                    if (goldItems != null && goldItems.size() > 0) {
                        selectedItem = goldItems.get(index);
                        // The other section's highlight is cleared so only one row looks selected
                        // before the adapter redraws.
                        redViewHolder.setSelectPosition(-1);
                        goldViewHolder.setSelectPosition(index);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    int index = findSelectedIndex(redItems, 0);
                    if (redItems != null && redItems.size() > 0) {
                        selectedItem = redItems.get(index);
                        redViewHolder.setSelectPosition(index);
                        goldViewHolder.setSelectPosition(-1);
                        if (goldV2ViewHolder != null) {
                            goldV2ViewHolder.setSelected(false);
                        }

                        adapter.notifyDataSetChanged();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Any post on this key re-reads the header; onLoginChanged ignores its argument, so null
        // is passed.
        LiveEventBus.get("REFRESH_USER_STATES_ENABLE_KEY", String.class).observe(this, s -> {
            onLoginChanged(null);
        });

        Drawable dr = ContextCompat.getDrawable(requireContext(), R.drawable.ic_with_draw_set);
        // setCompoundDrawables uses the drawable's own bounds, so they must be set first; here the
        // icon is drawn 80 by 80 pixels above the text.
        dr.setBounds(0, 0, 80, 80);
        tvSet.setCompoundDrawables(null, dr, null, null);

        dr = ContextCompat.getDrawable(requireContext(), R.drawable.ic_with_draw_record);
        dr.setBounds(0, 0, 80, 80);
        tvRecord.setCompoundDrawables(null, dr, null, null);

        // All callbacks are attached before the first load so that the responses reach this
        // fragment.
        presenter.setWithDrawHomeCallback(this);
        presenter.setWithDrawDataCallback(this);
        presenter.setToastCallback(this);
        presenter.setRefreshCallback(this);
        presenter.setCaptchaCallback(this);

        presenter.loadWithDrawHome();
        refreshUserInfo();


    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter wraps the same items list that the load callbacks clear and refill.
        adapter = new MultiTypeAdapter(items);

        layoutManager = new MyLinearLayoutManager(getContext());


        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources()
                .getDimension(R.dimen.with_draw_item_space)));

        // Holders are kept as fields so the listeners below and the scroll observer can change
        // which row each one highlights.
        redViewHolder = new WithDrawRedViewHolder(requireContext());
        goldViewHolder = new WithDrawGoldViewHolder(requireContext());
        goldV2ViewHolder = new WithDrawGoldV2ViewHolder(requireContext());
        adapter.register(WithDrawRedBean.class, redViewHolder);
        // The Integer 0 added by onWithDrawHomeV2Loaded binds to goldV2ViewHolder, and the empty
        // String footer binds to WithDrawBottomViewHolder.
        adapter.register(Integer.class, goldV2ViewHolder);
        adapter.register(WithDrawGoldBean.class, goldViewHolder);
        adapter.register(String.class, new WithDrawBottomViewHolder(requireContext()));
        mRecyclerView.setAdapter(adapter);

        // Picking a packet item clears both ingot highlights, redraws, and shows the video icon
        // only if the cached counters meet that item's terms.
        redViewHolder.setOnItemSelectListener((packetWithdrawItemsBean, position) -> {

            selectedItem = packetWithdrawItemsBean;
            redViewHolder.setSelectPosition(position);
            goldViewHolder.setSelectPosition(-1);
            if (goldV2ViewHolder != null) {
                goldV2ViewHolder.setSelected(false);
            }

            adapter.notifyDataSetChanged();
            updateVideoIcon(packetWithdrawItemsBean);
        });
        // Picking an ingot item clears the packet highlight and hides the video icon, which only
        // applies to packet items.
        goldViewHolder.setOnItemSelectListener((packetWithdrawItemsBean, position) -> {
            selectedItem = packetWithdrawItemsBean;
            redViewHolder.setSelectPosition(-1);
            goldViewHolder.setSelectPosition(position);
            adapter.notifyDataSetChanged();
            if (ivVideoIcon != null) {
                ivVideoIcon.setVisibility(View.GONE);
            }


        });
        // Selecting the marker row sets selectedItem to null, so the next withdraw tap goes
        // through the ingot route.
        goldV2ViewHolder.setOnSelectListener(() -> {
            selectedItem = null;
            redViewHolder.setSelectPosition(-1);
            goldV2ViewHolder.setSelected(true);
            adapter.notifyDataSetChanged();
            if (ivVideoIcon != null) {
                ivVideoIcon.setVisibility(View.GONE);
            }


        });


    }

    /**
     * The icon is hidden first and shown only when the cached packet balance covers the amount and
     * the login-day rule passes; sign_times of 0 or less means no login rule. Example: balance 50,
     * amount 30, sign_times 3 with 2 login days stays hidden. Level and dependency are not checked
     * here.
     */
    private void updateVideoIcon(WithDrawHomeBean.PacketWithdrawItemsBean packetWithdrawItemsBean) {
        if (packetWithdrawItemsBean == null) {
            return;
        }
        if (ivVideoIcon != null) {
            ivVideoIcon.setVisibility(View.GONE);
        }
        if (PreferenceUtils.getInt("account_red_num") >= packetWithdrawItemsBean.getAmount() &&
                (PreferenceUtils.getInt("account_already_login_num") >= packetWithdrawItemsBean.getSign_times() || packetWithdrawItemsBean.getSign_times() <= 0)) {
            if (ivVideoIcon != null) {
                ivVideoIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Scans every ingot item, so if several share the id the last one's amount wins; a null bean
     * or list leaves withdrawAmount untouched.
     */
    private void updateWithdrawAmount(WithDrawGoldBean goldBean, int depend_withdraw_id) {
        if (goldBean != null && goldBean.getIngot_withdraw_items() != null) {

            for (int i = 0; i < goldBean.getIngot_withdraw_items().size(); i++) {
                if (goldBean.getIngot_withdraw_items().get(i).getWithdraw_item_id() == depend_withdraw_id) {
                    withdrawAmount = goldBean.getIngot_withdraw_items().get(i).getAmount();
                }
            }
        }
    }

    private void showWithdrawResultDialog(int amount, boolean review) {//展示提现结果的弹窗

        // With no item selected, an empty currency type is sent to the dialog.
        String currency_type = selectedItem != null ? selectedItem.getCurrency_type() : "";
        boolean enableLink = hasLinkedWithdrawItem();
        WithdrawResultDialog withdrawResultDialog = new WithdrawResultDialog(requireActivity(), amount, currency_type, review, enableLink);
        // "Go main" posts an AutoJump with index 0 on the bottom-jump key for the main screen to
        // switch tabs.
        withdrawResultDialog.setOnGoMainListener((integer) -> {
            AutoJump movePage = new AutoJump();
            movePage.setIndex(0);
            LiveEventBus.get("update_main_bottom_jump").post(movePage);
        });

        withdrawResultDialog.setOnRemindListener((aVoid -> {

            // On grant, adds an event from 34 to 35 hours after TimeUtils.getDayStart of now, i.e.
            // 10:00 to 11:00 the next day when that start is midnight; the L suffixes keep the
            // products in long.
            requestCalendarPermission(agree -> {
                if (agree) {
                    if (CalendarUtils.addCalendarEvent(requireContext(), "【快乐刷刷看】明天登录还可以无门槛提现0.5元", "做任务赚金币~赚的金币可以提现到微信",
                            TimeUtils.getDayStart(System.currentTimeMillis()) + 60 * 60 * 1000L * 24L + 60 * 60 * 1000L * 10L,
                            TimeUtils.getDayStart(System.currentTimeMillis()) + 60 * 60 * 1000L * 24L + 60 * 60 * 1000L * 11L)) {
                        Toast.makeText(requireContext(), "添加提醒成功", Toast.LENGTH_SHORT).show();
                    } else {

                        Toast.makeText(requireContext(), "添加提醒失败，请开启日历权限", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(requireContext(), "需要开启日历权限", Toast.LENGTH_SHORT).show();
                }
            });

        }));
        // The dialog is shown only while the fragment is attached to its activity.
        if (isAdded()) {
            withdrawResultDialog.showDialog();
        }

    }

    /**
     * Shown when the packet balance is short; need_red is the item's amount, which the dialog
     * receives.
     */
    private void showGoMainDialog(int need_red) {
        AdRewardDialog adRewardDialog = new AdRewardDialog(requireActivity(), need_red);
        adRewardDialog.setOnGoMainListener((integer) -> {
            AutoJump movePage = new AutoJump();
            movePage.setIndex(0);
            LiveEventBus.get("update_main_bottom_jump").post(movePage);
        });
        if (isAdded()) {
            adRewardDialog.showDialog();
        }

    }

    /**
     * Asks for both calendar read and write permissions; the callback gets one boolean for the
     * result.
     */
    private void requestCalendarPermission(PermissionUtils.PermissionCallback callback) {

        PermissionUtils.requestPermissions(this, new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}, callback);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * On becoming visible, re-reads the header and user data, and reloads the home data only when
     * the shared needRefreshWithDraw flag is set, clearing it first so the reload happens once. On
     * hiding, a cached ingot balance of 100 or less posts the show_gold_dialog event.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            EventTracker.trackShow("button", "withdrawAtOnce", "withdrawPage");
            refreshUserInfo();
            if (presenter != null) {
                presenter.loadUserData();
            }
            if (XngApplication.needRefreshWithDraw) {
                XngApplication.needRefreshWithDraw = false;
                if (presenter != null) {
                    presenter.loadWithDrawHome();
                }
            }

        } else {
            if (PreferenceUtils.getInt("account_gold_num") <= 100) {
                LiveEventBus.get("show_gold_dialog").post(true);//显示弹框
            }
        }

    }

    /**
     * Dismisses the progress dialog opened by the withdraw tap or by the reward ad's close.
     */
    @Override
    public void onWithDrawError(String msg) {
        ToastProgressDialog.dismiss();

        if (isAdded()) {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Checks run in order (balance, login days, level, dependency) and the first failure shows its
     * dialog or toast and returns false. Example: amount 30 with a cached balance of 20 opens the
     * go-main dialog with 30.
     */
    private boolean checkWithdrawCondition(WithDrawHomeBean.PacketWithdrawItemsBean item) {
        if (item == null) {
            return false;
        }

        if (PreferenceUtils.getInt("account_red_num") < item.getAmount()) {
            showGoMainDialog(item.getAmount());
            return false;
        }
        // A sign_times of 0 or less means the item has no login-day rule.
        if (PreferenceUtils.getInt("account_already_login_num") < item.getSign_times() && item.getSign_times() > 0) {
            ToastUtils.show("累计登录" + item.getSign_times() + "天即可提现,当前登录" + PreferenceUtils.getInt("account_already_login_num") + "天");
            return false;
        }
        if (item.getLevel() > PreferenceUtils.getInt("account_level")) {
            ToastUtils.show("等级达到" + item.getLevel() + "级即可提现，当前" + PreferenceUtils.getInt("account_level") + "级");
            return false;
        }
        // An item with a dependent withdrawal id passes once that withdrawal has been done. The toast
        // shows the dependent ingot amount in yuan using integer division: 30000 shows 3 and 15000
        // shows 1.
        if (item.getDepend_withdraw_id() > 0 && item.getDepend_withdraw_finish_times() < 1) {

            updateWithdrawAmount(goldBean, item.getDepend_withdraw_id());
            ToastUtils.show("至少1次" + withdrawAmount / 10000 + "元的元宝提现，当前提现" + item.getDepend_withdraw_finish_times() + "次");
            return false;
        }
        return true;
    }

    /**
     * Each button is guarded by isFastDoubleClick so a quick second tap is dropped.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw:
                if (Util.isFastDoubleClick()) {
                    return;
                }
                if (!UserManager.isLogin()) {
                    LoginGuard.toLogin(requireContext(), this, "", true);
                    return;
                }

                // The packet route runs only when the selected item's currency type equals
                // "packet"; a null selection or any other type takes the ingot route.
                if (selectedItem != null && TextUtils.equals(selectedItem.getCurrency_type(), "packet")) {//红包的提现
                    if (checkWithdrawCondition(selectedItem)) {
                        // When base_force_video_ad is set, no request is sent now; the withdrawal
                        // waits for the reward ad's close after a verified watch.
                        if (PreferenceUtils.getBoolean("base_force_video_ad")) {
                            showRewardAd("with_draw_ad", "withdrawAtOnce", selectedItem.getWithdraw_item_id());
                        } else {
                            ToastProgressDialog.show(requireContext());
                            presenter.withdrawPacket(selectedItem.getWithdraw_item_id());

                        }
                    } else {
                        return;
                    }
                } else {//元宝提现
                    // Ingot withdrawal needs a cached balance of at least 3000; below that, a
                    // dialog offers to go back to the main screen.
                    if (PreferenceUtils.getInt("account_gold_num") < 3000) {//元宝达不到提现条件
                        GoldRedeemDialog goldRedeemDialog = new GoldRedeemDialog(requireActivity());
                        goldRedeemDialog.setCallback(new GoldRedeemDialog.GoldRedeemCallback() {
                            @Override
                            public void onGoMain(Object o) {
                                AutoJump movePage = new AutoJump();
                                movePage.setIndex(0);
                                LiveEventBus.get("update_main_bottom_jump").post(movePage);
                            }
                        });
                        goldRedeemDialog.showDialog();

                        return;
                    }
                    if (PreferenceUtils.getBoolean("base_force_video_ad")) {
                        // -1 tells showRewardAd's close handler to withdraw ingots rather than a
                        // packet item.
                        showRewardAd("with_draw_ad", "", -1);
                    } else {
                        ToastProgressDialog.show(requireContext());
                        presenter.withdrawIngot();

                    }

                }


                // Only reached once a withdrawal or ad has started; failed checks and the
                // low-balance dialog return before tracking.
                EventTracker.trackClick("button", "withdrawAtOnce", "withdrawPage");
                break;
            case R.id.tv_retry:
                if (Util.isFastDoubleClick()) {
                    return;
                }

                // Retry reloads the home data; a successful load hides this button again.
                if (presenter != null) {
                    presenter.loadWithDrawHome();
                }
                break;
            case R.id.tv_record:
                if (Util.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(requireContext(), WithDrawRecordActivity.class));
                break;
            case R.id.tv_set:
                if (Util.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(requireContext(), SettingsActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * type 0 reads the saved packet id and any other type the saved ingot id, then returns the
     * first index with that id. Example: ids [3, 5, 9] with saved 5 gives 1; saved 4, a null list
     * or an empty list gives 0.
     */
    private int findSelectedIndex(List<WithDrawHomeBean.PacketWithdrawItemsBean> items, int type) {
        if (items != null && items.size() > 0) {
            int savedId = 0;
            if (type == 0) {
                savedId = PreferenceUtils.getInt("red_with_id");
            } else {
                savedId = PreferenceUtils.getInt("gold_With_id");
            }
            for (int i = 0; i < items.size(); i++) {
                if (savedId == items.get(i).getWithdraw_item_id()) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * When logged in, the level line is set from the cached level before the try block, so it
     * updates even if reading the user record throws.
     */
    private void refreshUserInfo() {
        if (UserManager.isLogin()) {

            tvLeval.setText("等级:" + PreferenceUtils.getInt("account_level") + "级");

            UserDataBean.DataBean userInfo = UserManager.getUserData();
            // Any exception while loading the avatar or ID is only logged, and those views keep
            // their earlier content.
            try {
                GlideUtils.loadCircleImage(ivHead, userInfo.getAvatar_url());
                tvMid.setText(String.format("ID:%d", userInfo.getMid()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The logged-out path resets only the avatar and ID; the level text is left as it was.
            if (ivHead != null) {
                ivHead.setImageResource(R.drawable.ic_default_head);
            }
            if (tvMid != null) {
                tvMid.setText(R.string.not_login_tips);
            }
        }
    }

    /**
     * A non-empty stored insert id overrides the current one; once shown, the ad id and eCPM are
     * reported through the presenter. Close and error are ignored.
     */
    public void showInsertAd() {
        if (!TextUtils.isEmpty(PreferenceUtils.getString("gromor_insert_id"))) {
            insertAdId = PreferenceUtils.getString("gromor_insert_id");

        }
        AdManager.INSTANCE.showInsertAd(requireActivity(), insertAdId, "discoverIndexPage", String.valueOf(UserManager.getMid()), new InsertAdListener() {
            @Override
            public void onAdShown(@NotNull String adId, double ecpm) {
                if (presenter != null)
                    presenter.reportInsertAd(adId, ecpm);
            }

            @Override
            public void onInterstitialFullClosed() {
            }

            @Override
            public void onError(int code, @Nullable String msg) {

            }
        });
    }


    /**
     * Builds the packet section, then an Integer 0 row for goldV2ViewHolder and the footer; no
     * ingot list is read, so goldItems and goldBean keep earlier values.
     */
    @Override
    public void onWithDrawHomeV2Loaded(WithDrawHomeBean bean) {
        // Cached counters feed checkWithdrawCondition, updateVideoIcon, the ingot threshold in
        // onViewClick and onHiddenChanged.
        if (bean.getData().getAccount_wallet() != null) {
            PreferenceUtils.put("account_red_num", bean.getData().getAccount_wallet().getPacket_coin());
            PreferenceUtils.put("account_gold_num", bean.getData().getAccount_wallet().getIngot_coin());
        }
        PreferenceUtils.put("next_look_level", bean.getData().getNext_level_advideo_num());
        PreferenceUtils.put("already_look_ideo", bean.getData().getAd_video_num());


        if (tvRetry != null) {
            tvRetry.setVisibility(View.GONE);
        }
        if (items != null) {
            items.clear();
        }
        if (bean.getData() != null)
            PreferenceUtils.put("account_already_login_num", bean.getData().getLogin_times());

        if (bean.getData().getPacket_withdraw_items() != null) {
            redItems = bean.getData().getPacket_withdraw_items();
            if (bean.getData().getPacket_withdraw_items().size() > 0) {
                // The first packet item is preselected here; the position posted at the end may
                // replace it with the saved item via the scroll observer.
                selectedItem = bean.getData().getPacket_withdraw_items().get(0);
                updateVideoIcon(selectedItem);
            }

            WithDrawRedBean redBean = new WithDrawRedBean();
            redBean.setAccount_wallet(bean.getData().getAccount_wallet());
            redBean.setPacket_withdraw_items(bean.getData().getPacket_withdraw_items());
            if (items != null) {
                items.add(redBean);
            }

        }


        if (items != null) {
            items.add(0);
        }
        if (items != null) {
            items.add("");
        }

        if (adapter != null && items != null) {
            // setItems is given the same list the adapter already holds, then a full redraw picks
            // up the rebuilt rows.
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
        // withDrawShowPosition 0 selects the packet section and any other value the ingot section,
        // through the observer in initData.
        if (XngApplication.withDrawShowPosition == 0) {
            LiveEventBus.get("WITHDRAW_SHOW_POSITIOIN").post(0);

        } else {
            LiveEventBus.get("WITHDRAW_SHOW_POSITIOIN").post(1);

        }

    }

    /**
     * Always returns true; the header is refreshed only when logged in, so a logout does not reset
     * it here.
     */
    @Override
    public boolean onLoginChanged(TrackLoginInfo info) {
        if (UserManager.isLogin()) {
            this.refreshUserInfo();
        }

        return true;
    }

    /**
     * Shows the retry button so the user can reload, and a short toast while attached.
     */
    @Override
    public void onLoadError(String msg) {
        if (tvRetry != null) {
            tvRetry.setVisibility(View.VISIBLE);
        }
        if (isAdded()) {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Like onWithDrawHomeV2Loaded, but the second row is a WithDrawGoldBean built from the ingot
     * items, which is also kept in goldBean and goldItems.
     */
    @Override
    public void onWithDrawHomeLoaded(WithDrawHomeBean bean) {
        if (bean.getData().getAccount_wallet() != null) {
            PreferenceUtils.put("account_red_num", bean.getData().getAccount_wallet().getPacket_coin());
            PreferenceUtils.put("account_gold_num", bean.getData().getAccount_wallet().getIngot_coin());
        }
        PreferenceUtils.put("next_look_level", bean.getData().getNext_level_advideo_num());
        PreferenceUtils.put("already_look_ideo", bean.getData().getAd_video_num());


        if (tvRetry != null) {
            tvRetry.setVisibility(View.GONE);
        }
        if (items != null) {
            items.clear();
        }
        if (bean.getData() != null)
            PreferenceUtils.put("account_already_login_num", bean.getData().getLogin_times());

        if (bean.getData() != null && bean.getData().getPacket_withdraw_items() != null) {
            redItems = bean.getData().getPacket_withdraw_items();
            if (bean.getData().getPacket_withdraw_items().size() > 0) {
                selectedItem = bean.getData().getPacket_withdraw_items().get(0);
                updateVideoIcon(selectedItem);
            }

            WithDrawRedBean redBean = new WithDrawRedBean();
            redBean.setAccount_wallet(bean.getData().getAccount_wallet());
            redBean.setPacket_withdraw_items(bean.getData().getPacket_withdraw_items());
            if (items != null) {
                items.add(redBean);
            }

        }


        if (bean.getData() != null && bean.getData().getIngot_withdraw_items() != null) {

            goldItems = bean.getData().getIngot_withdraw_items();
            WithDrawGoldBean goldBean = new WithDrawGoldBean();
            goldBean.setAccount_wallet(bean.getData().getAccount_wallet());
            goldBean.setIngot_withdraw_items(bean.getData().getIngot_withdraw_items());
            // The outer field is named through WithDrawFragment.this because the local goldBean
            // hides it.
            WithDrawFragment.this.goldBean = goldBean;
            if (items != null) {
                items.add(goldBean);
            }
        }

        if (items != null) {
            items.add("");
        }

        if (adapter != null && items != null) {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
        if (XngApplication.withDrawShowPosition == 0) {
            LiveEventBus.get("WITHDRAW_SHOW_POSITIOIN").post(0);

        } else {
            LiveEventBus.get("WITHDRAW_SHOW_POSITIOIN").post(1);

        }

    }

    @Override
    public void onCaptchaFail(String msg) {

    }

    /**
     * Reloads the home data, asks others to refresh money, and resets withDrawShowPosition to 0 so
     * the reload lands on the packet section; the result dialog gets the coin and review flag.
     */
    @Override
    public void onWithDrawSuccess(WithDrawResultBean bean) {
        ToastProgressDialog.dismiss();
        if (presenter != null) {
            presenter.loadWithDrawHome();
        }
        LiveEventBus.get("REFRESH_USER_MONEY_KEY").post(true);
        XngApplication.withDrawShowPosition = 0;
        // The review flag is passed straight through to the dialog.
        if (bean.getData().isReview()) {
            showWithdrawResultDialog(bean.getData().getCoin(), true);
        } else {
            showWithdrawResultDialog(bean.getData().getCoin(), false);
        }

    }

    /**
     * Caches the level for the level check in checkWithdrawCondition and updates the header if it
     * exists.
     */
    @Override
    public void onUserDataLoaded(UserDataBean bean) {
        if (tvLeval != null) {
            tvLeval.setText("等级:" + bean.getData().getLevel() + "级");
        }
        PreferenceUtils.put("account_level", bean.getData().getLevel());

    }


    /**
     * Shows a reward ad and, if it is fully watched, sends the withdrawal on close. withdrawItemId
     * is -1 for ingots and otherwise the packet item id. The toast shows only when showRewardAd
     * returns true.
     */
    private void showRewardAd(String name, String event, int withdrawItemId) {
        // Cleared so a verification from an earlier ad cannot trigger this ad's withdrawal.
        adRewarded = false;
        if (!TextUtils.isEmpty(PreferenceUtils.getString("gromor_reward_id"))) {
            rewardAdId = PreferenceUtils.getString("gromor_reward_id");

        }
        // The start-up toast shows only when AdManager.showRewardAd returns true.
        if (AdManager.INSTANCE.showRewardAd(requireActivity(), rewardAdId, name, "discoverIndexPage", event, String.valueOf(UserManager.getMid()), new RewardAdListener() {
            @Override
            public void onRewardVerify(@NotNull String reqId) {
                adRewarded = true;
            }

            @Override
            public void onAdClosed(@NotNull String reqId, double price) {
                // A withdrawal starts only after onRewardVerify fired and only while attached; an
                // unverified close of a withdrawal ad shows a failure toast instead.
                if (adRewarded) {
                    if (TextUtils.equals(name, "with_draw_ad")) {//提现广告
                        if (isAdded()) {
                            ToastProgressDialog.show(requireContext());
                            if (withdrawItemId == -1) {
                                presenter.withdrawIngot();
                            } else {
                                presenter.withdrawPacket(withdrawItemId);
                            }

                        }

                    }

                } else {
                    if (name.equals("with_draw_ad")) {
                        Toast.makeText(requireContext(), "跳过视频，提现失败", Toast.LENGTH_SHORT).show();
                    }
                }
                // showAd comes from the last checkShowAd result, so whether an interstitial
                // follows depends on what that check returned before this close.
                if (showAd) {//是否显示插屏
                    WithDrawFragment.this.showInsertAd();
                }
            }

            @Override
            public void onAdShown(@NotNull String rit, double ecpm) {
                if (presenter != null) {
                    // May swap in and store a new reward ad id, then preloads the next reward ad
                    // with the current id whether the request succeeds or fails.
                    presenter.requestRewardId(rewardAdId, rit, ecpm, new WithDrawPresenter.RewardIdCallback<NewRewardIdBean>() {
                        @Override
                        public void onSuccess(NewRewardIdBean bean) {
                            if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getGromore_ad_id())) {
                                rewardAdId = bean.getData().getGromore_ad_id();
                                PreferenceUtils.put("gromor_reward_id", rewardAdId);

                            }
                            AdManager.INSTANCE.preloadRewardAd(requireActivity(), rewardAdId, event, String.valueOf(UserManager.getMid()), null);
                        }

                        @Override
                        public void onFail(String err) {
                            AdManager.INSTANCE.preloadRewardAd(requireActivity(), rewardAdId, event, String.valueOf(UserManager.getMid()), null);
                        }
                    });
                    // Fetches whether an interstitial should follow the next reward ad close; a
                    // failure leaves showAd unchanged.
                    presenter.checkShowAd(new WithDrawPresenter.ShowAdCallback<IsShowAdBean>() {
                        @Override
                        public void onSuccess(IsShowAdBean isShowAdBean) {
                            showAd = isShowAdBean.getData().isShow_ad();
                        }

                        @Override
                        public void onFail(String msg) {
                        }
                    });
                }

            }

            @Override
            public void onAdError(@NotNull String rtmsg, @Nullable String msg) {
            }

            @Override
            public void onVideoFinished(@NotNull String reqId) {

            }

        })) {
            ToastUtils.show("看完视频获得提现资格");
        }
    }


}
