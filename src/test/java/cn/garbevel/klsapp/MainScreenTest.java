/*
 * Drives MainActivity through Robolectric against the test server from AppTest, whose served JSON
 * is edited through server.state() before the screen starts, so each test's edits shape what the
 * start-up requests get back. Assertions then read views, the static flags and preferences the app
 * writes, and server.hits, which counts requests per path. Asynchronous work is awaited with
 * waitFor polling a condition rather than with fixed delays, and waitForStarted does the same for
 * activities the app launches. Dialogs are reached through ShadowDialog.getLatestDialog, so each
 * check reads the most recent one.
 */
package cn.garbevel.klsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import cn.garbevel.klsapp.config.manager.ConfigManager;
import cn.garbevel.klsapp.main.MainActivity;
import cn.garbevel.klsapp.main.bean.AutoJump;
import cn.garbevel.klsapp.me.SettingsActivity;
import cn.garbevel.klsapp.me.manager.UserManager;
import cn.garbevel.klsapp.widget.dialog.GoldRedeemDialog;
import cn.garbevel.klsapp.widget.dialog.UpdateDialog;
import cn.xng.library.net.NetLibary;
import cn.xngapp.lib.collect.CollectConfig;

import com.google.gson.JsonArray;
import com.jeremyliao.liveeventbus.LiveEventBus;

import lib.storage.core.prefs.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

/**
 * The main screen: start, config, user data, update, tabs and wallet bar.
 */
public class MainScreenTest extends AppTest {

    /**
     * With no edits to the served state this is the baseline: the find tab is the default, and the
     * config reply sets the new-user flag as the string "true", turns the recommend switch on and
     * gives a sign host list of just 127.0.0.1.
     */
    @Test
    public void startShowsTheMainScreenAndFetchesConfigSignedOut() {
        MainActivity activity = startMain();
        assertTrue(activity.findViewById(R.id.bottom_find_ly).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_line).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.withdraw_line).getVisibility());
        assertEquals("true", CollectConfig.isNewUser);
        assertTrue(ConfigManager.isShowRecommendInfo());
        assertEquals(Collections.singletonList("127.0.0.1"), NetLibary.getInstance().getSignHost());
        // Signed out, no user data is asked for.
        assertEquals(0, server.hits("/kls/user/mid"));
    }

    /**
     * Pins two rules of the config handling: an empty sign_hosts array leaves the hosts set before
     * start untouched, and a true recommendshowconfig preference keeps the recommend flag at the
     * false set here, although the default config turns it on, as the test above shows.
     */
    @Test
    public void configKeepsSignHostsOnAnEmptyListAndTheRecommendFlagWhenPinned() {
        NetLibary.getInstance().setSignHost(Arrays.asList("kept"));
        ConfigManager.setShowRecommendInfo(false);
        PreferenceUtils.put("recommendshowconfig", true);
        server.state().getAsJsonObject("config").add("sign_hosts", new JsonArray());
        // is_new_user false still reaches CollectConfig, as the string "false".
        server.state().getAsJsonObject("config").addProperty("is_new_user", false);
        startMain();
        assertEquals(Arrays.asList("kept"), NetLibary.getInstance().getSignHost());
        assertFalse(ConfigManager.isShowRecommendInfo());
        assertEquals("false", CollectConfig.isNewUser);
    }

    /**
     * Signing in before startMain makes start-up fetch user data; the level is awaited in the
     * preferences because the reply lands after startMain returns, and the count of exactly 1
     * shows it is fetched once.
     */
    @Test
    public void userDataIsFetchedAndKeptWhenSignedIn() {
        signIn();
        server.state().getAsJsonObject("account").addProperty("level", 4);
        startMain();
        waitFor(() -> PreferenceUtils.getInt("account_level") == 4);
        assertEquals(1, server.hits("/kls/user/mid"));
        assertEquals(4, UserManager.getUserData().getLevel());
    }

    /**
     * The default upgrade state offers a newer build, so the update dialog is up right after
     * start; confirm fetches the APK from the test server into the cache dir's apk folder and
     * hands it to the installer.
     */
    @Test
    public void confirmedUpdateDownloadsTheApkAndInstallsIt() {
        startMain();
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        click(R.id.tv_confirm);
        Application app = RuntimeEnvironment.getApplication();
        // The download hit is awaited before the started intent so the two async steps are checked
        // in order.
        waitFor(() -> server.hits("/apk/klsapp-2.apk") > 0);
        Intent install = waitForStarted(app);
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(app.getCacheDir(), "apk/klsapp-2.apk");
        // Equal length with target/app.ap_ shows the whole download reached the cache file.
        assertEquals(new File("target/app.ap_").length(), apk.length());
        assertFalse(dialog.isShowing());
    }

    /**
     * checkActivities(true) makes Robolectric throw ActivityNotFoundException for any started
     * intent nothing resolves, so the installer intent fails; the only resolvable target is the
     * browser registered for this exact ACTION_VIEW URL, which is what the failed install falls
     * back to.
     */
    @Test
    public void forcedUpdateCannotBeCancelledAndFailedInstallOpensTheUrl() {
        // force true hides the cancel button and makes the dialog uncancelable.
        server.state().getAsJsonObject("upgrade").addProperty("force", true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        // The URL must match the one the app builds from the upgrade reply, port included, or the
        // browser entry would not resolve and no activity would start.
        String url = "http://localhost:" + server.port() + "/apk/klsapp-2.apk";
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(browse, browser);
        startMain();
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        click(R.id.tv_confirm);
        assertEquals(url, waitForStarted(app).getDataString());
    }

    /**
     * 8000 and 12000 are the default red and ingot balances. The task tab hides the withdraw
     * fragment rather than removing it, so it is still found by its tag "withdraw"; rel_gold and
     * tv_red_tips both bring that page back, setting XngApplication.withDrawShowPosition to 1 for
     * the ingot row or 0 for the red row.
     */
    @Test
    public void tabsAndWalletBarFollowClicksAndEvents() {
        MainActivity activity = openWithdraw();
        assertEquals("8000", text(activity.getWindow().getDecorView(), R.id.tv_red_num));
        assertEquals("12000", text(activity.getWindow().getDecorView(), R.id.tv_gold_num));
        assertTrue(activity.findViewById(R.id.bottom_withdraw_ly).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.withdraw_line).getVisibility());
        click(R.id.bottom_task_ly);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("withdraw").isHidden());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.task_line).getVisibility());
        click(R.id.rel_gold);
        assertEquals(1, XngApplication.withDrawShowPosition);
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("withdraw").isHidden());
        click(R.id.tv_red_tips);
        assertEquals(0, XngApplication.withDrawShowPosition);

        // An AutoJump with index 2 posted on "update_main_bottom_jump" selects the sign-in tab;
        // show_gold_dialog opens the redeem dialog, whose confirm goes to the find tab.
        AutoJump jump = new AutoJump();
        jump.setIndex(2);
        LiveEventBus.get("update_main_bottom_jump").post(jump);
        assertTrue(activity.findViewById(R.id.bottom_sing_in__ly).isSelected());
        LiveEventBus.get("show_gold_dialog").post(true);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GoldRedeemDialog);
        click(R.id.tv_confirm);
        assertTrue(activity.findViewById(R.id.bottom_find_ly).isSelected());
    }

    /**
     * With only 100 ingots in the wallet, leaving the withdraw page for another tab is what brings
     * up the redeem dialog.
     */
    @Test
    public void hidingTheWithdrawPageWithFewIngotsOffersTheRedeemDialog() {
        server.state().getAsJsonObject("wallet").addProperty("ingot_coin", 100);
        openWithdraw();
        click(R.id.bottom_find_ly);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GoldRedeemDialog);
    }

    /**
     * version_code 1 in the upgrade reply is not newer than the running build, so the check only
     * toasts and opens no dialog.
     */
    @Test
    public void settingsSaysWhenThereIsNoUpdateOrTheCheckFails() {
        server.state().getAsJsonObject("upgrade").addProperty("version_code", 1);
        MainActivity activity = openWithdraw();
        click(R.id.tv_set);
        // Robolectric records started activities without launching them, so the intent is taken
        // from the shadow and SettingsActivity is built from it by hand.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        View check = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get().findViewById(R.id.tv_check_update);
        check.performClick();
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());
        // Removing review_from from the served state makes the next request fail, which the second
        // check reports with the error toast.
        server.state().remove("review_from");
        check.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("检查更新失败:"));
    }

    /**
     * Polls until an activity start is recorded on the application, then takes it off the queue
     * with getNextStartedActivity, so a later call sees only newer starts.
     */
    private static Intent waitForStarted(Application app) {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }
}
