/*
 * Hosts the bottom tabs and the wallet bar, keeping the selected tab, the withdraw fragment and
 * the cached balances in step. Taps arrive in onBottomClick and events arrive from LiveEventBus;
 * both go through selectTab, which marks one of four tabs and adds, shows or hides the single
 * withdraw fragment by its tag. Balances are read from preferences first and replaced when
 * withdraw/home/v2 answers. MainDataManager gets the activity's CompositeDisposable, which
 * onDestroy disposes.
 */
package cn.garbevel.klsapp.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import cn.garbevel.klsapp.R;
import cn.garbevel.klsapp.XngApplication;
import cn.garbevel.klsapp.config.manager.ConfigManager;
import cn.garbevel.klsapp.discover.bean.WithDrawHomeBean;
import cn.garbevel.klsapp.discover.fragments.WithDrawFragment;
import cn.garbevel.klsapp.main.bean.AutoJump;
import cn.garbevel.klsapp.net.request.WithDrawHomeRequest;
import cn.garbevel.klsapp.widget.BarrageView;
import cn.garbevel.klsapp.widget.dialog.GoldRedeemDialog;
import cn.xng.library.net.HttpTask;
import cn.xng.library.net.bean.ErrorMessage;
import cn.xng.library.net.callbacks.NetCallback;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.disposables.CompositeDisposable;

import lib.storage.core.prefs.PreferenceUtils;

/**
 * Main screen: the wallet bar on top, the page of the selected tab, and the bottom tabs find, task,
 * sign-in and withdraw. Only the withdraw page is part of this code.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Tag under which the withdraw fragment is added, so selectTab finds the one instance instead
     * of adding a second.
     */
    private static final String WITHDRAW_TAG = "withdraw";

    View mStateView;
    TextView mFindBtn;
    TextView mTaskBtn;
    TextView mSignInBtn;
    TextView mWithdrawBtn;
    TextView mTvTaskPopRed;
    TextView mTvWithRed;
    View viewTaskRed;
    View viewWithRed;
    View homeLine;
    View taskLine;
    View signInLine;
    View withdrawLine;
    TextView tvTips;
    CheckBox mCheckBarrage;
    ImageView mIvBox;
    TextView mTvTime;
    ImageView ivTopRed;
    ImageView ivTopGold;
    TextView tvRedWith;
    TextView tvRedTips;
    TextView tvGoldTips;
    TextView tvGoldWith;
    RelativeLayout relWithdraw;
    RelativeLayout relGold;
    BarrageView mBarrView;
    ConstraintLayout relTop;
    TextView tvGoldNum;
    TextView tvRedNum;
    FrameLayout bannerLayout;
    ConstraintLayout newConl;
    View newStatView;
    TextView newTvRed;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Observers bound to this activity as lifecycle owner stop with it; an AutoJump index
        // selects a tab the same way a bottom tap does.
        LiveEventBus.get("update_main_bottom_jump", AutoJump.class).observe(this, autoJump -> selectTab(autoJump.getIndex()));
        LiveEventBus.get("REFRESH_USER_MONEY_KEY").observe(this, o -> refreshMoney());
        // The gold dialog's callback ignores the index it receives and returns to the first tab.
        LiveEventBus.get("show_gold_dialog").observe(this, o -> {
            GoldRedeemDialog dialog = new GoldRedeemDialog(this);
            dialog.setCallback(index -> selectTab(0));
            dialog.showDialog();
        });
        // Cached balances show before the first tab is built; selectTab(0) on a fresh start adds
        // no fragment, since only index 3 does.
        refreshMoney();
        selectTab(0);

        ConfigManager.fetchConfig(null);
        new MainDataManager(disposables).fetchUserData(this);
        MainDataManager.checkForUpdate(this, null);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Wired to the bottom bar and the wallet bar; tab ids map to indexes 0 to 3, and the two
     * wallet halves open the withdraw tab on the matching row.
     */
    public void onBottomClick(View view) {
        switch (view.getId()) {
            case R.id.bottom_find_ly:
                selectTab(0);
                break;
            case R.id.bottom_task_ly:
                selectTab(1);
                break;
            case R.id.bottom_sing_in__ly:
                selectTab(2);
                break;
            case R.id.bottom_withdraw_ly:
                selectTab(3);
                break;
            case R.id.rel_withdraw:
            case R.id.tv_red_tips:
                showWithDraw(0);
                break;
            case R.id.rel_gold:
            case R.id.tv_gold_tips:
                showWithDraw(1);
                break;
            default:
                // iv_box, tv_tips, newConl and rel_menu lead to pages that are not part of this code.
                break;
        }
    }

    /**
     * Opens the withdraw tab at the red-packet row (0) or the ingot row (1).
     */
    private void showWithDraw(int position) {
        // Stored before selectTab, so it is in place when a newly added withdraw page loads; the
        // posted event hands the same row to listeners of WITHDRAW_SHOW_POSITIOIN.
        XngApplication.withDrawShowPosition = position;
        selectTab(3);
        LiveEventBus.get("WITHDRAW_SHOW_POSITIOIN").post(position);
    }

    /**
     * Marks the tab and its line. The withdraw tab shows the withdraw page; the other tabs hide it.
     */
    private void selectTab(int index) {
        TextView[] tabs = {mFindBtn, mTaskBtn, mSignInBtn, mWithdrawBtn};
        View[] lines = {homeLine, taskLine, signInLine, withdrawLine};
        // Both arrays follow tab order, so i pairs each tab with its line; an index outside 0 to 3
        // leaves every tab unselected.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        Fragment withDraw = getSupportFragmentManager().findFragmentByTag(WITHDRAW_TAG);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: the first selectTab(3) adds the fragment, a later selectTab(3) shows it, and
        // selectTab(1) hides it, so the page keeps its state between visits.
        if (index == 3 && withDraw == null) {
            transaction.add(R.id.fl_container, WithDrawFragment.newInstance(), WITHDRAW_TAG);
        } else if (index == 3) {
            transaction.show(withDraw);
        } else if (withDraw != null) {
            transaction.hide(withDraw);
        }
        // commitNow applies the change at once, so the next findFragmentByTag sees the added
        // fragment and two quick calls cannot add two.
        transaction.commitNow();
    }

    /**
     * Shows the cached wallet, then asks the server for it (withdraw/home/v2 carries the wallet),
     * caches and shows that. A failed request leaves the cached numbers showing.
     */
    private void refreshMoney() {
        showMoney();
        new WithDrawHomeRequest(new NetCallback<WithDrawHomeBean>() {
            @Override
            public void onSuccess(WithDrawHomeBean bean) {
                // Each link is checked, so a reply without data or wallet leaves the cache and the
                // text untouched.
                if (bean.isSuccess() && bean.getData() != null && bean.getData().getAccount_wallet() != null) {
                    PreferenceUtils.put("account_red_num", bean.getData().getAccount_wallet().getPacket_coin());
                    PreferenceUtils.put("account_gold_num", bean.getData().getAccount_wallet().getIngot_coin());
                    showMoney();
                }
            }

            @Override
            public void onFailure(HttpTask task, ErrorMessage message) {
            }
        }).runPost();
    }

    private void showMoney() {
        // Both values come from preferences, not from the reply, so this shows the last cached
        // balance whichever path called it.
        tvRedNum.setText(String.valueOf(PreferenceUtils.getInt("account_red_num")));
        tvGoldNum.setText(String.valueOf(PreferenceUtils.getInt("account_gold_num")));
    }
}
