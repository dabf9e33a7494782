/*
 * Exercises the withdraw button on the page reached through openWithdraw in each of its outcomes:
 * sign-in first, a payout, refusals by local checks or by the server, a required reward video, and
 * the result dialog's two buttons. Payouts are read from the records array in the served state and
 * from server.hits, while the app's side is read from dialogs, toasts and preferences. Every flow
 * that reaches the server is awaited with waitFor, and settle comes before the zero-count checks
 * so that pending work has run before they are read.
 */
package cn.garbevel.klsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.provider.CalendarContract;
import android.view.View;

import cn.garbevel.klsapp.me.manager.UserManager;
import cn.garbevel.klsapp.widget.dialog.AdRewardDialog;
import cn.garbevel.klsapp.widget.dialog.GoldRedeemDialog;
import cn.garbevel.klsapp.widget.dialog.WithdrawResultDialog;

import com.google.gson.JsonArray;

import lib.ads.core.sdk.manager.AdManager;
import lib.storage.core.prefs.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdrawing red packets and ingots, the video before it, the result dialog and sign-in.
 */
public class WithDrawActionTest extends AppTest {

    /**
     * Grows by one per completed withdrawal, so its size counts payouts.
     */
    private JsonArray records() {
        return server.state().getAsJsonArray("records");
    }

    /**
     * Fetched afresh on each call, since each flow replaces the latest dialog.
     */
    private Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Signed out, the withdraw button starts sign-in instead of paying: after login the header
     * shows the account and no record is made.
     */
    @Test
    public void withdrawingSignedOutSignsInFirst() {
        openWithdraw();
        click(R.id.tv_withdraw);
        waitFor(UserManager::isLogin);
        settle();
        assertEquals("ID:10086", text(page().getRootView(), R.id.tv_mid));
        assertEquals(0, records().size());
    }

    /**
     * The first red cell is selected by default: 3000 of the 8000 red coins go out, shown as 0.30
     * yuan (10000 coins a yuan), leaving 8000 − 3000 = 5000 in the preference and the wallet bar.
     * That item had one withdrawal left, so its remaining-times badge is hidden afterwards.
     */
    @Test
    public void redPacketWithdrawalPaysAndShowsTheResult() {
        signIn();
        openWithdraw();
        click(R.id.tv_withdraw);
        waitFor(() -> dialog() instanceof WithdrawResultDialog);
        assertEquals(3000, records().get(0).getAsJsonObject().get("amount").getAsInt());
        assertEquals("0.30元红包提现已到账", text(dialog().getWindow().getDecorView(), R.id.tv_content));
        waitFor(() -> PreferenceUtils.getInt("account_red_num") == 5000);
        waitFor(() -> "5000".equals(text(main.get().getWindow().getDecorView(), R.id.tv_red_num)));
        assertEquals(View.GONE, cell(0, 0).findViewById(R.id.tv_topDes).getVisibility());
    }

    /**
     * Each cell is set to fail a different check. Cell 1 asks 100000 against an 8000 balance,
     * which gives the earn-more dialog instead of a toast. Items 2 and 3 are lowered to 1000 and
     * 2000, within the balance, so the level check (3, needing 5) and the prior ingot withdrawal
     * check are what stop them; cell 0 needs two sign-in days against one.
     */
    @Test
    public void withdrawConditionsAreCheckedInOrder() {
        item("packet_withdraw_items", 0).addProperty("sign_times", 2);
        item("packet_withdraw_items", 1).addProperty("amount", 100000);
        item("packet_withdraw_items", 2).addProperty("amount", 1000);
        item("packet_withdraw_items", 3).addProperty("amount", 2000);
        signIn();
        openWithdraw();
        cell(0, 1).performClick();
        click(R.id.tv_withdraw);
        assertTrue(dialog() instanceof AdRewardDialog);
        assertEquals("提现需要100000红包币，去做任务赚更多吧", text(dialog().getWindow().getDecorView(), R.id.tv_content));
        assertNull(ShadowToast.getTextOfLatestToast());
        // The dialog's confirm moves to the find tab, so the withdraw tab is clicked again before
        // the next check.
        click(R.id.tv_confirm);
        assertTrue(main.get().findViewById(R.id.bottom_find_ly).isSelected());

        click(R.id.bottom_withdraw_ly);
        cell(0, 0).performClick();
        click(R.id.tv_withdraw);
        assertEquals("累计登录2天即可提现,当前登录1天", ShadowToast.getTextOfLatestToast());
        cell(0, 2).performClick();
        click(R.id.tv_withdraw);
        assertEquals("等级达到5级即可提现，当前3级", ShadowToast.getTextOfLatestToast());
        cell(0, 3).performClick();
        click(R.id.tv_withdraw);
        assertEquals("至少1次3元的元宝提现，当前提现0次", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts reached the withdraw endpoint.
        settle();
        assertEquals(0, server.hits("/kls/withdraw"));

        // Changed items show only after a reload: raising needRefreshWithDraw and switching tabs
        // away and back triggers it, and the flag dropping to false marks it done; with
        // depend_withdraw_finish_times 1 the fourth cell then pays.
        item("packet_withdraw_items", 3).addProperty("depend_withdraw_finish_times", 1);
        XngApplication.needRefreshWithDraw = true;
        click(R.id.bottom_find_ly);
        click(R.id.bottom_withdraw_ly);
        waitFor(() -> !XngApplication.needRefreshWithDraw);
        settle();
        cell(0, 3).performClick();
        click(R.id.tv_withdraw);
        waitFor(() -> records().size() == 1);
    }

    /**
     * 12000 ingots at cell(1, 0) pay out as 1.20 yuan (10000 ingots a yuan), pending review, and
     * empty the wallet. Once the preference shows 0, the same cell offers the redeem dialog and
     * the endpoint stays at one hit.
     */
    @Test
    public void ingotsWithdrawFrom3000AndBelowOfferTheRedeemDialog() {
        signIn();
        openWithdraw();
        cell(1, 0).performClick();
        click(R.id.tv_withdraw);
        waitFor(() -> dialog() instanceof WithdrawResultDialog);
        assertEquals("1.20元元宝提现审核中，预计1-3个工作日到账", text(dialog().getWindow().getDecorView(), R.id.tv_content));
        assertEquals(0, server.state().getAsJsonObject("wallet").get("ingot_coin").getAsInt());

        waitFor(() -> PreferenceUtils.getInt("account_gold_num") == 0);
        cell(1, 0).performClick();
        click(R.id.tv_withdraw);
        assertTrue(dialog() instanceof GoldRedeemDialog);
        assertEquals(1, server.hits("/kls/withdraw/v2"));
    }

    /**
     * left_withdraw_times is set to 0 only after the page loaded, so the page's own check still
     * passes and the refusal comes from the server, whose message is toasted.
     */
    @Test
    public void refusedWithdrawalToastsTheServersMessage() {
        signIn();
        openWithdraw();
        item("packet_withdraw_items", 0).addProperty("left_withdraw_times", 0);
        click(R.id.tv_withdraw);
        waitFor(() -> "今日提现次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, records().size());
    }

    /**
     * With base_force_video_ad set, withdrawal waits on a reward video, and
     * AdManager.INSTANCE.watchToEnd decides whether that ad is watched through. Skipping toasts
     * and sends nothing; watching through withdraws, saves the reward id and toasts that the video
     * earned the right.
     */
    @Test
    public void forcedVideoWithdrawsAfterTheRewardAndThenShowsTheInsertAd() {
        PreferenceUtils.put("base_force_video_ad", true);
        signIn();
        openWithdraw();
        AdManager.INSTANCE.watchToEnd = false;
        click(R.id.tv_withdraw);
        assertTrue(ShadowToast.showedToast("跳过视频，提现失败"));
        settle();
        assertEquals(0, records().size());

        AdManager.INSTANCE.watchToEnd = true;
        click(R.id.tv_withdraw);
        waitFor(() -> records().size() == 1);
        assertEquals("reward-2", PreferenceUtils.getString("gromor_reward_id"));
        assertEquals("看完视频获得提现资格", ShadowToast.getTextOfLatestToast());
        // The skipped ad's check answered show_ad, so this ad is followed by an insert ad.
        waitFor(() -> server.state().getAsJsonArray("insert_reports").size() == 1);
        // Two reports: the skipped video's and the watched one's.
        assertEquals(2, server.hits("/kls/finish/watch/ad"));
    }

    /**
     * Confirm on the result dialog goes to the find tab. The second withdrawal needs
     * left_withdraw_times put back to 1, since the first used the only one, plus granted calendar
     * permissions and a faked calendar cursor, so the dialog's other button inserts an event into
     * calendar 7 and then a reminder.
     */
    @Test
    public void resultDialogGoesHomeOrAddsAReminder() {
        signIn();
        openWithdraw();
        click(R.id.tv_withdraw);
        waitFor(() -> dialog() instanceof WithdrawResultDialog);
        click(R.id.tv_confirm);
        assertTrue(main.get().findViewById(R.id.bottom_find_ly).isSelected());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Robolectric's BaseCursor throws from methods not overridden, so the calendar lookup gets
        // just what it uses: a first row, 7 from getLong, and a close that does nothing.
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public long getLong(int column) {
                return 7;
            }

            @Override
            public void close() {
            }
        });
        click(R.id.bottom_withdraw_ly);
        item("packet_withdraw_items", 0).addProperty("left_withdraw_times", 1);
        click(R.id.tv_withdraw);
        // Waits until the showing dialog has its cancel button visible, the one that adds the
        // reminder.
        waitFor(() -> dialog().isShowing() && dialog().findViewById(R.id.tv_cancel).getVisibility() == View.VISIBLE);
        click(R.id.tv_cancel);
        assertEquals("添加提醒成功", ShadowToast.getTextOfLatestToast());
        assertEquals(CalendarContract.Events.CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals(7L, resolver.getInsertStatements().get(0).getContentValues().get(CalendarContract.Events.CALENDAR_ID));
        assertEquals(CalendarContract.Reminders.CONTENT_URI, resolver.getInsertStatements().get(1).getUri());
    }

    /**
     * Without granted calendar permissions the cancel button requests them; the test answers that
     * request itself with both denied, one result per requested permission, and the app toasts
     * that calendar access is needed and inserts nothing.
     */
    @Test
    public void refusedCalendarPermissionSaysSo() {
        signIn();
        openWithdraw();
        click(R.id.tv_withdraw);
        waitFor(() -> dialog() instanceof WithdrawResultDialog);
        click(R.id.tv_cancel);
        ShadowActivity.PermissionsRequest request = shadowOf(main.get()).getLastRequestedPermission();
        main.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        settle();
        assertEquals("需要开启日历权限", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().size() > 0);
    }
}
