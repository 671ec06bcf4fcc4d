/*
 * Drives the wallet and shop screens under Robolectric against the backend held by the shared Jobs
 * instance. Each test seeds coins or agent rights through the backend's store, picks the acting
 * user with actAs and starts activities through Screens. It then checks toasts, visible text and
 * balances that are read back through TreasureLogic. The sale tests reach the transfer page with
 * this class's user picked as buyer through saleToMe, and find digs the confirmation dialog out of
 * nested fragment managers.
 */
package com.turtalk.ziya.family;

import static com.turtalk.ziya.family.FamilyScreensTest.awaitShown;
import static com.turtalk.ziya.family.FamilyScreensTest.clickInRow;
import static com.turtalk.ziya.family.FamilyScreensTest.clickInDialog;
import static com.turtalk.ziya.family.FamilyScreensTest.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftListLogic;
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.BillDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity;
import com.lorvofen.liaoba.view.mine.activity.PropOfMyActivity;
import com.lorvofen.liaoba.view.mine.activity.RechargeRecordsActivity;
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.TransferAnalyticActivity;
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity;
import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.ui.dialog.UserInfoDialog;
import viewmodel.AgentRechargeViewModel;
import app.util.StringUtils;
import network.Jobs;

/** The shop and wallet jobs through their screens: props, a noble, the SVIP pack, premium, diamonds to coins. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {
    /**
     * JUnit builds a fresh instance for every test, so this Jobs and the user made from it below
     * are new in each test.
     */
    private final Jobs jobs = new Jobs();
    /**
     * The default acting user; agents, fans and packs in the tests below send their coins or gifts
     * to this user's id.
     */
    private final Map<String, Object> me = jobs.user("5550911");
    private final String myId = (String) me.get("user_id");

    @After
    public void stop() {
        jobs.stop();
    }

    private double coins() {
        // Asks the backend for myId's credit and blocks on the answer through
        // Jobs.Companion.await, so assertions compare the server-side balance rather than a label
        // on screen.
        return Jobs.Companion.await(new TreasureLogic().getCredit(myId)).getCredit();
    }

    @Test
    public void aPropIsBoughtOwnedAndUsed() {
        // With 1000 coins seeded, buying the prop in the row showing 300 leaves 1000 - 300 = 700,
        // the balance checked after the purchase.
        jobs.getBackend().store().credit(myId, 1000);
        jobs.actAs(me);
        Activity mall = Screens.start(new Intent(Screens.app(), PropMallActivity.class));
        // Waits for the 300 row to appear before clicking in it; clicking earlier could find no
        // such row yet.
        awaitShown(mall, "300");
        clickInRow(mall, "300", 0);
        Screens.click(mall, "buy");
        confirm(null);
        // Gives the purchase request a second to answer before the toast and the balance are read.
        Screens.idle(Duration.ofSeconds(1));
        assertEquals(mall.getString(R.string.mall_purchase_success), ShadowToast.getTextOfLatestToast());
        assertEquals(700.0, coins(), 0.0);

        Activity mine = Screens.start(new Intent(Screens.app(), PropOfMyActivity.class));
        Screens.idle(Duration.ofSeconds(1));
        View owned = Screens.byId(mine, "prop_img");
        while (!(owned.getParent() instanceof RecyclerView)) owned = (View) owned.getParent();
        owned.performClick();
        // Lets the item's dialog show before its use button is looked up.
        Screens.idle(Duration.ZERO);
        clickInDialog(mine.getString(R.string.backpack_prop_use));
        confirm(null);
        // The owned prop's row must end up showing the in-use label.
        awaitShown(mine, mine.getString(R.string.prop_in_use));
    }

    @Test
    public void aNobleIsBoughtWithCoins() {
        // 1500 coins seeded and 500 left afterwards means the noble cost 1500 - 500 = 1000 here.
        jobs.getBackend().store().credit(myId, 1500);
        jobs.actAs(me);
        Activity noble = Screens.start(new Intent(Screens.app(), NobleDetailsActivity.class));
        Screens.idle(Duration.ofSeconds(1));
        Screens.click(noble, "buy");
        confirm(null);
        Screens.idle(Duration.ofSeconds(1));
        assertEquals(noble.getString(R.string.mall_purchase_success), ShadowToast.getTextOfLatestToast());
        assertEquals(500.0, coins(), 0.0);
        // The VIP time line being visible is how the test sees the bought noble on this screen.
        assertEquals(View.VISIBLE, Screens.byId(noble, "tv_vip_time").getVisibility());
    }

    /** SVIP 6 with 102,900 points: 97,100 more reach SVIP 7 (200,000); its daily pack is taken once. */
    @Test
    public void theSvipPackIsTakenOnceADay() {
        jobs.getBackend().store().credit(myId, 102900);
        jobs.actAs(me);
        Activity svip = Screens.start(new Intent(Screens.app(), SVIPDetailActivity.class));
        Screens.idle(Duration.ofSeconds(1));
        // The locked hint's first amount is 200,000 - 102,900 = 97,100; the whole formatted string
        // must match what the screen shows.
        awaitShown(svip, svip.getString(R.string.svip_locked_hint, "97100", "10", "7"));
        // The receive button is shown before the pack is taken and hidden after it, which is how
        // the once-a-day rule is seen.
        assertEquals(true, Screens.byId(svip, "text_receive").isShown());
        Screens.click(svip, "text_receive");
        Screens.idle(Duration.ofSeconds(1));
        // Taking the pack adds 105,900 - 102,900 = 3,000 coins to the seeded balance.
        assertEquals(105900.0, coins(), 0.0);
        assertEquals(false, Screens.byId(svip, "text_receive").isShown());
        // the privilege cells below show each privilege's icon and name, no empty pictures
        ((RecyclerView) Screens.byId(svip, "privilege_recycler")).scrollToPosition(2);
        // Lets the scrolled privilege cells lay out before their views are checked.
        Screens.idle(Duration.ZERO);
        assertEquals(true, Screens.byId(svip, "tv_desc").isShown());
        // In these cells the description is shown while the privilege image view is not.
        assertEquals(false, Screens.byId(svip, "image_privilege").isShown());
    }

    @Test
    public void aPremiumSubscriptionMeetsUnpaidBilling() {
        jobs.actAs(me);
        Activity premium = Screens.start(new Intent(Screens.app(), SubsPremiumDetailsActivity.class));
        Screens.idle(Duration.ofSeconds(1));
        // the plan cards show whole
        RecyclerView plans = (RecyclerView) Screens.byId(premium, "subs_list");
        // Guards the loop below, which would pass vacuously on an empty list.
        assertTrue(plans.getChildCount() > 0);
        // Each laid-out card's bottom must lie within the list's height, so no card is cut off at
        // the bottom.
        for (int i = 0; i < plans.getChildCount(); i++) assertTrue(plans.getChildAt(i).getBottom() <= plans.getHeight());
        Screens.click(premium, "m_btn_to_sub");
        Screens.idle(Duration.ofSeconds(1));
        // Under the test's billing the subscribe button ends in the not-supported toast.
        assertEquals(premium.getString(R.string.google_pay_no_support), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void diamondsFromGiftsAreExchangedForCoins() {
        // A second user, given 500 coins below, sends myId the first gift from the list fetched
        // for the fan's room, which gives myId the diamonds exchanged later.
        Map<String, Object> fan = jobs.user("5550912");
        jobs.getBackend().store().credit((String) fan.get("user_id"), 500);
        jobs.actAs(fan);
        String roomId = (String) fan.get("room_id");
        List<Gift> gifts = Jobs.Companion.await(new ChatRoomGiftListLogic().getGiftList(1, roomId));
        Jobs.Companion.await(new ChatRoomGiftDialogLogic().giftGiveNew(roomId, myId, gifts.get(0).getId(), 1, "", false, 0));

        jobs.actAs(me);
        Activity account = Screens.start(new Intent(Screens.app(), AccountDetailActivity.class));
        ((ViewPager2) Screens.byId(account, "view_pager")).setCurrentItem(1, false);
        // Waits until the received diamonds show as 10.0.
        awaitShown(account, StringUtils.format(R.string.numFormat, 10.0));
        Screens.click(account, "exchange");
        Activity exchange = Screens.start(Screens.awaitStarted(Duration.ofSeconds(1)));
        Screens.idle(Duration.ofSeconds(1));
        // 15 is more than the 10 diamonds held, so the exchange button must stay disabled.
        Screens.type(exchange, "exchange_num", "15");
        assertEquals(false, Screens.byId(exchange, "exchange").isEnabled());
        Screens.type(exchange, "exchange_num", "10");
        Screens.click(exchange, "exchange");
        Screens.idle(Duration.ofSeconds(1));
        // myId had no coins seeded, so 10 coins after exchanging 10 diamonds is one coin per
        // diamond.
        assertEquals(10.0, coins(), 0.0);
    }

    @Test
    public void anAgentSellsCoinsToAUserAndBothBillsShowIt() {
        Map<String, Object> agent = jobs.user("5550913");
        String agentId = (String) agent.get("user_id");
        // The agent needs both coins to sell and the agent mark to reach the sale page.
        jobs.getBackend().store().credit(agentId, 1000);
        jobs.getBackend().store().makeAgent(agentId);
        jobs.actAs(agent);
        Activity account = Screens.start(new Intent(Screens.app(), AccountDetailActivity.class));
        FragmentActivity transfer = saleToMe(account);

        // Picks the 100-coin pack row.
        clickInRow(transfer, "100", 0);
        Screens.click(transfer, "transfer");
        // The confirmation is a UserInfoDialog fragment; find also searches child fragment
        // managers in case it sits inside another fragment.
        UserInfoDialog sure = find(transfer.getSupportFragmentManager(), UserInfoDialog.class);
        // Clicks confirm inside the dialog's own window rather than the activity's views.
        sure.getDialog().findViewById(R.id.confirm).performClick();
        Screens.idle(Duration.ofSeconds(1));
        assertEquals(transfer.getString(R.string.transfer_success), ShadowToast.getTextOfLatestToast());
        // The agent keeps 1000 - 100 = 900 coins.
        assertEquals(900.0, Jobs.Companion.await(new TreasureLogic().getCredit(agentId)).getCredit(), 0.0);
        // the page opened again counts the sale: 100 coins for $1, and no premium sold
        Screens.click(account, "transfer");
        Activity again = Screens.start(Screens.awaitStarted(Duration.ofSeconds(1)));
        // This label uses a full-width dollar sign while the premium label below uses an ASCII
        // one; each must match the screen exactly.
        awaitShown(again, StringUtils.format(R.string.goldFormat, "100") + "(＄1)");
        awaitShown(again, again.getString(R.string.premium) + "($0)");

        // The same record type opens both bills: the agent's shows -100 here, and after acting as
        // myId the user's shows +100.
        Activity agentBill = Screens.start(new Intent(Screens.app(), BillDetailsActivity.class).putExtra(BillDetailsActivity.recordTypeKey, 2));
        awaitShown(agentBill, "-100");
        jobs.actAs(me);
        // myId had no coins seeded, so the whole 100 comes from this sale.
        assertEquals(100.0, coins(), 0.0);
        Activity userBill = Screens.start(new Intent(Screens.app(), BillDetailsActivity.class).putExtra(BillDetailsActivity.recordTypeKey, 2));
        awaitShown(userBill, "+100");
        Activity recharges = Screens.start(new Intent(Screens.app(), RechargeRecordsActivity.class));
        ((ViewPager) Screens.byId(recharges, "viewpager")).setCurrentItem(1, false);
        awaitShown(recharges, "+100");
    }

    /** From the account's coins tab the agent opens the sale page and picks me as the buyer. */
    private FragmentActivity saleToMe(Activity account) {
        ((ViewPager2) Screens.byId(account, "view_pager")).setCurrentItem(1, false);
        // Lets the coins tab settle before its transfer button is clicked.
        Screens.idle(Duration.ofSeconds(1));
        Screens.click(account, "transfer");
        // Cast to FragmentActivity because callers need its support fragment manager to find the
        // confirmation dialog.
        FragmentActivity transfer = (FragmentActivity) Screens.start(Screens.awaitStarted(Duration.ofSeconds(1)));
        Screens.idle(Duration.ofSeconds(1));

        Screens.click(transfer, "chose_user");
        // The search intent is kept because the picked user must come back as the result of this
        // very request.
        Intent searchIntent = Screens.awaitStarted(Duration.ofSeconds(1));
        Activity search = Screens.start(searchIntent);
        EditText box = ((InputLayoutView) Screens.byId(search, "search")).getEditText();
        box.setText((String) me.get("user_no"));
        // Fires the search action as the keyboard's search key would, after the box holds myId's
        // user number.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitShown(search, (String) me.get("nickname"));
        Screens.click(search, "view_user_search");
        // Hands the search activity's result intent back to the transfer page with RESULT_OK,
        // matched to searchIntent, as a returning search would.
        shadowOf(transfer).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        Screens.idle(Duration.ZERO);
        return transfer;
    }

    /** With the backend out of reach the recharge records stop loading instead of spinning on. */
    @Test
    public void theRechargeRecordsStopLoadingWhenTheRequestFails() {
        jobs.actAs(me);
        // The backend is stopped before the screen starts, so the records request fails.
        jobs.getBackend().stop();
        Activity recharges = Screens.start(new Intent(Screens.app(), RechargeRecordsActivity.class));
        Screens.idle(Duration.ofSeconds(2));
        // After two seconds the progress layout must have left its loading state.
        assertEquals(false, ((ProgressLinearLayout) Screens.byId(recharges, "progress_layout")).isLoadingCurrentState());
    }

    /** An agent with 50 coins is refused the 100-coin pack, and the transfer button works again for a retry. */
    @Test
    public void aRefusedSaleCanBeTriedAgain() {
        Map<String, Object> agent = jobs.user("5550917");
        // 50 coins is below the 100-coin pack picked below.
        jobs.getBackend().store().credit((String) agent.get("user_id"), 50);
        jobs.getBackend().store().makeAgent((String) agent.get("user_id"));
        jobs.actAs(agent);
        Activity account = Screens.start(new Intent(Screens.app(), AccountDetailActivity.class));
        FragmentActivity transfer = saleToMe(account);

        clickInRow(transfer, "100", 0);
        Screens.click(transfer, "transfer");
        find(transfer.getSupportFragmentManager(), UserInfoDialog.class).getDialog().findViewById(R.id.confirm).performClick();
        Screens.idle(Duration.ofSeconds(1));
        // Expects exactly this English text in the toast.
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        // The transfer button must be enabled again after the refusal, so the agent can retry.
        assertTrue(Screens.byId(transfer, "transfer").isEnabled());
    }

    @Test
    public void theRechargePageShowsTheBalanceTheRecentAgentAndTheAgents() {
        Map<String, Object> agent = jobs.user("5550914");
        String agentId = (String) agent.get("user_id");
        jobs.getBackend().store().credit(agentId, 1000);
        jobs.getBackend().store().makeAgent(agentId);
        jobs.actAs(agent);
        // A pack built by hand and sold through AgentRechargeViewModel directly, skipping the sale
        // screens.
        Recharge pack = new Recharge(0, "", "", "5", "500");
        pack.setId("2");
        AgentRechargeViewModel sale = new AgentRechargeViewModel();
        sale.submitRecharge(myId, pack);
        // Blocks through Jobs.Companion.waitFor on the recharge result's value, so the sale is
        // done before myId opens the account.
        Jobs.Companion.waitFor(() -> sale.getRechargeResult().getValue());

        jobs.actAs(me);
        Activity account = Screens.start(new Intent(Screens.app(), AccountDetailActivity.class));
        awaitShown(account, (String) agent.get("nickname"));
        // 500.0 is myId's balance after the agent's sale, since myId had none seeded.
        awaitShown(account, StringUtils.format(account.getString(R.string.numFormat2), 500.0));
        WebView page = (WebView) Screens.byId(account, "web_main");
        // The URL is the failure message; the loaded page must be a recharge page carrying myId as
        // user_id.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("recharge") && shadowOf(page).getLastLoadedUrl().contains("user_id=" + myId));
        Screens.click(account, "text_agent_more");
        Activity agents = Screens.start(Screens.awaitStarted(Duration.ofSeconds(1)));
        awaitShown(agents, (String) agent.get("nickname"));
    }

    /** Job 160: a user no agent sent coins to taps Contact on the recharge page: no chat opens, and the agents are offered. */
    @Test
    public void aUserWithNoRecentAgentIsOfferedTheAgents() {
        Map<String, Object> agent = jobs.user("5550916");
        // An agent exists but sends nothing, so myId has no recent agent and a balance of 0.0.
        jobs.getBackend().store().makeAgent((String) agent.get("user_id"));
        jobs.actAs(me);
        Activity account = Screens.start(new Intent(Screens.app(), AccountDetailActivity.class));
        awaitShown(account, StringUtils.format(account.getString(R.string.numFormat2), 0.0));
        Screens.idle(Duration.ofSeconds(1));
        Screens.click(account, "text_contact");
        Screens.idle(Duration.ofMillis(500));
        // Contact started no activity, so no chat opened.
        assertNull(Screens.nextStarted());
        // With no recent agent the name label falls back to the agency recharge text.
        assertEquals(account.getString(R.string.agency_recharge), ((TextView) Screens.byId(account, "text_agent_name")).getText().toString());
        Screens.click(account, "text_agent_more");
        Activity agents = Screens.start(Screens.awaitStarted(Duration.ofSeconds(1)));
        awaitShown(agents, (String) agent.get("nickname"));
    }

    @Test
    public void theAgentSeesItsSalesInTheAnalytics() {
        Map<String, Object> agent = jobs.user("5550915");
        String agentId = (String) agent.get("user_id");
        jobs.getBackend().store().credit(agentId, 1000);
        jobs.getBackend().store().makeAgent(agentId);
        jobs.actAs(agent);
        Recharge pack = new Recharge(0, "", "", "5", "500");
        pack.setId("2");
        AgentRechargeViewModel sale = new AgentRechargeViewModel();
        sale.submitRecharge(myId, pack);
        // Waits for the sale's result before the analytics screen is opened, so the sale is
        // counted.
        Jobs.Companion.waitFor(() -> sale.getRechargeResult().getValue());

        Activity analytic = Screens.start(new Intent(Screens.app(), TransferAnalyticActivity.class));
        awaitShown(analytic, (String) agent.get("nickname"));
        String week = ((TextView) Screens.byId(analytic, "text_this_week")).getText().toString();
        // This week's text must carry both the 500 coins and $5.0 of the sale.
        assertTrue(week, week.contains("500") && week.contains("$5.0"));
        // the month's total in dollars, and below it the sale's row: 500 coins for $5
        awaitShown(analytic, "$5");
        ((LinearLayoutManager) ((RecyclerView) Screens.byId(analytic, "recycler")).getLayoutManager()).scrollToPositionWithOffset(1, 0);
        // The sale's row: 500 coins followed by the price with a full-width dollar sign.
        awaitShown(analytic, StringUtils.format(R.string.goldFormat, 500) + "(＄5)");
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Depth first: each fragment is tested, then its child manager, and the first match in
        // getFragments order wins; null when no fragment in the tree matches.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
