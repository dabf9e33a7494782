/*
 * resetApp and closeApp bracket every test. The first builds the in-process server once and points
 * the app at it through the kls.server property, then resets the state the app keeps in statics
 * between tests. closeApp tears down the activity and records the clock for the next test. Helpers
 * drive the UI as a user would, clicking and then settling, and find the withdraw page's rows and
 * grid cells by child index. Waiting advances the paused main looper in 100 ms steps while
 * sleeping 50 ms of real time, so the HTTP threads can answer.
 */
package cn.garbevel.klsapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.garbevel.klsapp.main.MainActivity;
import cn.garbevel.klsapp.me.manager.UserManager;
import cn.garbevel.klsapp.server.KlsServer;
import cn.garbevel.klsapp.utils.LoginGuard;

import com.google.gson.JsonObject;

import lib.ads.core.sdk.manager.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: the backend replacement in-process (one per run, its state reset before
 * each test), the main screen as the launcher starts it, and waiting on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static KlsServer server;
    /** Util.isFastDoubleClick keeps the last click's time, while each test's clock starts over. */
    private static long clock;
    protected ActivityController<MainActivity> main;

    @Before
    public void resetApp() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port. The property is set only once, since the
            // same server serves every later test.
            server = KlsServer.start(0);
            System.setProperty("kls.server", "http://localhost:" + server.port());
        }
        server.reset();
        // Moves the fresh looper clock past the previous test's end: if that test ended at 8000 ms
        // uptime, the clock is 9000, so the first click here is at least a second after the last
        // recorded one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clock));
        // Static fields of XngApplication survive between tests in one JVM, so they are put back
        // to their starting values.
        XngApplication.withDrawShowPosition = 0;
        XngApplication.needRefreshWithDraw = false;
        // Set to true before every test, so no test inherits another's value.
        AdManager.INSTANCE.watchToEnd = true;
        // With checks off, startActivity does not throw for intents that no activity resolves,
        // such as the ACTION_VIEW intent opened for a URL.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // FileProvider keeps the roots of the first app it served; each test's app has new dirs.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so it is made accessible and read with a null instance.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void closeApp() {
        // Records one second beyond this test's uptime for the next test's resetApp.
        clock = SystemClock.elapsedRealtime() + 1000;
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /** Starts the main screen and waits for its start requests to be answered. */
    protected MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until both start requests have reached the server, then settles so their replies
        // are applied before the test goes on.
        waitFor(() -> server.hits("/kls/sys/upgrade") > 0 && server.hits("/v1/config/all") > 0);
        settle();
        return main.get();
    }

    /** Signs in the way the app does, through LoginGuard. */
    protected void signIn() {
        // Passes no fragment, an empty from and showTips true, then waits until UserManager
        // reports a signed-in user; it fails on timeout.
        LoginGuard.toLogin(RuntimeEnvironment.getApplication(), null, "", true);
        waitFor(UserManager::isLogin);
    }

    /** Starts the main screen and opens the withdraw tab, waiting for the page to load. */
    protected MainActivity openWithdraw() {
        MainActivity activity = startMain();
        // The hit count is taken before the click, so the wait counts only the load this click
        // triggers.
        int loads = server.hits("/kls/withdraw/home/v2");
        click(R.id.bottom_withdraw_ly);
        // It also waits for the list to lay out at least one row, since page() children exist only
        // after layout.
        waitFor(() -> server.hits("/kls/withdraw/home/v2") > loads && page().getChildCount() > 0);
        settle();
        return activity;
    }

    /** The withdraw page's list: its rows are the red row, the ingot row (or card) and the footer. */
    protected RecyclerView page() {
        return main.get().findViewById(R.id.recyclerView);
    }

    /** The amount cells of the grid in that row of the page. */
    protected RecyclerView grid(int row) {
        // Rows are counted among laid-out children, so only rows currently attached to the list
        // can be reached.
        return page().getChildAt(row).findViewById(R.id.recyclerView);
    }

    /** The amount cell at that index of the grid in that row. */
    protected View cell(int row, int index) {
        return grid(row).getChildAt(index);
    }

    /** A selected amount shows its number in white. */
    protected static boolean selected(View cell) {
        // Depends on the grid adapter colouring the selected cell's amount white; any other colour
        // counts as unselected.
        return ((TextView) cell.findViewById(R.id.tv_money)).getCurrentTextColor() == Color.WHITE;
    }

    /** The server's item at that index of "packet_withdraw_items" or "ingot_withdraw_items". */
    protected static JsonObject item(String list, int index) {
        return server.state().getAsJsonArray(list).get(index).getAsJsonObject();
    }

    /** Clicks the view of that id, in a showing dialog first, then on the main screen, as a
     *  user does: not within Util.isFastDoubleClick's 500 ms of the click before. */
    protected void click(int id) {
        // Advances the looper by 500 ms before each click, so consecutive clicks are never treated
        // as a fast double click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A view in a showing dialog wins. The main screen is searched when no dialog is showing
        // or the dialog has no view with that id.
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        (view != null ? view : main.get().findViewById(id)).performClick();
        settle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the main looper, its clock moving on, until the condition holds; fails after 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        // At most 200 rounds: 20 s of looper time and about 10 s of real sleep.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
        }
        // The condition is checked once more, so a condition that becomes true in the last round
        // still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper until it and the requests in flight have been quiet for a while. */
    protected static void settle() {
        // quiet counts consecutive rounds with nothing pending, and three in a row end the loop.
        // After 200 rounds it returns without failing.
        for (int quiet = 0, i = 0; quiet < 3 && i < 200; i++) {
            idle();
            // A thread named JSONHttpTask counts as in flight only while RUNNABLE; blocked or
            // waiting threads do not keep the loop busy.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t.getName().equals("JSONHttpTask") && t.getState() == Thread.State.RUNNABLE);
            quiet = busy ? 0 : quiet + 1;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            // The real sleep gives background threads time to run, since advancing the looper does
            // not run them.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
