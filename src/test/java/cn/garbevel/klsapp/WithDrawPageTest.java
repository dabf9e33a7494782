/*
 * Checks how the withdraw page's RecyclerView lays out the wallet: row 0 holds the red packet
 * amounts, row 1 the ingot amounts or, when there are none, a balance card, and row 2 a
 * description. cell(row, index) picks an amount inside a row, and selected is checked across both
 * rows because one amount is selected at a time. Saved selections come from the preferences
 * red_with_id and gold_With_id and the starting row from XngApplication.withDrawShowPosition, all
 * set before openWithdraw. The last tests cover a failed load, the header and the records screen.
 */
package cn.garbevel.klsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garbevel.klsapp.main.MainActivity;
import cn.garbevel.klsapp.signin.WithDrawRecordActivity;

import com.google.gson.JsonArray;

import lib.storage.core.prefs.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The withdraw page's rows, selection, header and records.
 */
public class WithDrawPageTest extends AppTest {

    /**
     * Defaults are 8000 red coins and 12000 ingots, both copied into preferences; the ingot row's
     * progress panel stays gone while the selection is in the red row.
     */
    @Test
    public void pageShowsTheWalletRowsAndSelectsTheFirstRedAmount() {
        openWithdraw();
        assertEquals(3, page().getAdapter().getItemCount());
        assertEquals("8000", text(page().getChildAt(0), R.id.tv_red));
        assertEquals("12000", text(page().getChildAt(1), R.id.tv_gold));
        assertEquals(main.get().getString(R.string.item_des2), text(page().getChildAt(2), R.id.tv_des2));
        assertEquals(8000, PreferenceUtils.getInt("account_red_num"));
        assertEquals(12000, PreferenceUtils.getInt("account_gold_num"));
        assertTrue(selected(cell(0, 0)));
        assertFalse(selected(cell(0, 1)));
        assertEquals(View.GONE, page().getChildAt(1).findViewById(R.id.rel_bottom).getVisibility());
    }

    /**
     * Amounts show in yuan, 3000 coins as 0.3. The remaining-times badge shows for an item with
     * withdrawals left and is gone at 0. The saved value 2 in red_with_id selects cell(0, 1), not
     * cell(0, 2), in place of the default first cell.
     */
    @Test
    public void amountsBadgesAndTheSavedSelection() {
        item("packet_withdraw_items", 2).addProperty("amount", 15000);
        item("packet_withdraw_items", 3).addProperty("left_withdraw_times", 0);
        PreferenceUtils.put("red_with_id", 2);
        openWithdraw();
        assertEquals("0.3", text(cell(0, 0), R.id.tv_money));
        assertEquals("1", text(cell(0, 2), R.id.tv_money));
        assertEquals("剩余1次", text(cell(0, 0), R.id.tv_topDes));
        assertEquals(View.GONE, cell(0, 3).findViewById(R.id.tv_topDes).getVisibility());
        assertFalse(selected(cell(0, 0)));
        assertTrue(selected(cell(0, 1)));
    }

    /**
     * withDrawShowPosition 1 opens on the ingot row with the saved amount selected and its
     * progress panel shown; choosing cell(1, 0), whose target is 30000 ingots, caps progress at
     * 100% for 100000 ingots.
     */
    @Test
    public void ingotRowOpensAtTheSavedIngotAmountWithItsProgress() {
        server.state().getAsJsonObject("wallet").addProperty("ingot_coin", 100000);
        PreferenceUtils.put("gold_With_id", 13);
        XngApplication.withDrawShowPosition = 1;
        openWithdraw();
        View row = page().getChildAt(1);
        assertTrue(selected(cell(1, 2)));
        assertFalse(selected(cell(0, 0)));
        assertEquals(View.VISIBLE, row.findViewById(R.id.rel_bottom).getVisibility());
        assertEquals("50.0%", text(row, R.id.tv_progress));
        cell(1, 0).performClick();
        settle();
        assertEquals("100%", text(row, R.id.tv_progress));
        assertEquals("拥有30000个元宝即可无门槛提现，当前100000个", text(row, R.id.tv_bottom_des));
    }

    /**
     * Picking an ingot amount clears the red one. Progress for cell(1, 0) is 12000 of its 30000
     * ingots, so 40.0%.
     */
    @Test
    public void tappingAnAmountMovesTheSelectionBetweenRows() {
        openWithdraw();
        cell(0, 1).performClick();
        settle();
        assertTrue(selected(cell(0, 1)));
        assertFalse(selected(cell(0, 0)));
        cell(1, 0).performClick();
        settle();
        assertTrue(selected(cell(1, 0)));
        assertFalse(selected(cell(0, 1)));
        assertEquals("40.0%", text(page().getChildAt(1), R.id.tv_progress));
    }

    /**
     * An empty ingot_withdraw_items list turns row 1 into a card showing 12000 ingots as 1.20
     * yuan; tapping it selects the card, turning its money text white, and clears the red
     * selection.
     */
    @Test
    public void withoutIngotItemsTheIngotCardShowsTheBalance() {
        server.state().add("ingot_withdraw_items", new JsonArray());
        openWithdraw();
        View card = page().getChildAt(1);
        assertEquals("12000", text(card, R.id.tv_gold));
        assertEquals("1.20", text(card, R.id.tv_gold_money));
        assertNotEquals(Color.WHITE, ((TextView) card.findViewById(R.id.tv_gold_money)).getCurrentTextColor());
        card.performClick();
        settle();
        TextView money = page().getChildAt(1).findViewById(R.id.tv_gold_money);
        assertEquals(Color.WHITE, money.getCurrentTextColor());
        assertFalse(selected(cell(0, 0)));
    }

    /**
     * Removing review_from makes the page load fail, showing the retry button and an error toast;
     * after server.reset, retry loads the rows and hides the button.
     */
    @Test
    public void loadErrorShowsRetryAndRetryLoads() {
        server.state().remove("review_from");
        startMain();
        click(R.id.bottom_withdraw_ly);
        View retry = main.get().findViewById(R.id.tv_retry);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        server.reset();
        click(R.id.tv_retry);
        waitFor(() -> page().getChildCount() > 0);
        assertEquals(View.GONE, retry.getVisibility());
    }

    /**
     * Signing in while on the page refreshes the header to the account's ID and level 3. With
     * needRefreshWithDraw raised, returning to the tab reloads the user data (level 5, also saved)
     * and the page, hitting /kls/withdraw/home/v2 exactly once more, and clears the flag.
     */
    @Test
    public void headerShowsTheUserAndReloadsWhenShownAgain() {
        openWithdraw();
        assertEquals(main.get().getString(R.string.not_login_tips), text(page().getRootView(), R.id.tv_mid));
        signIn();
        settle();
        assertEquals("ID:10086", text(page().getRootView(), R.id.tv_mid));
        assertEquals("等级:3级", text(page().getRootView(), R.id.tv_leval));

        server.state().getAsJsonObject("account").addProperty("level", 5);
        XngApplication.needRefreshWithDraw = true;
        // Counted before the tab switch so that only the reload's hit is compared.
        int loads = server.hits("/kls/withdraw/home/v2");
        click(R.id.bottom_find_ly);
        click(R.id.bottom_withdraw_ly);
        waitFor(() -> "等级:5级".equals(text(page().getRootView(), R.id.tv_leval)));
        assertEquals(5, PreferenceUtils.getInt("account_level"));
        waitFor(() -> server.hits("/kls/withdraw/home/v2") == loads + 1);
        assertFalse(XngApplication.needRefreshWithDraw);
    }

    /**
     * A paid red withdrawal shows in WithDrawRecordActivity, built by hand from the intent
     * tv_record started, as one row of 0.30 yuan marked as arrived.
     */
    @Test
    public void recordsListTheWithdrawals() {
        signIn();
        MainActivity activity = openWithdraw();
        click(R.id.tv_withdraw);
        waitFor(() -> server.state().getAsJsonArray("records").size() == 1);
        settle();
        click(R.id.tv_record);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        RecyclerView list = Robolectric.buildActivity(WithDrawRecordActivity.class, intent).setup().get()
                .findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("红包提现0.30元", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("已到账", text(list.getChildAt(0), R.id.tv_des));
    }
}
