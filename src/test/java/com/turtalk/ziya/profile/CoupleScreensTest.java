/*
 * Covers the couple features under Robolectric: the proposal, the couple house, rings, the
 * ranking, the privilege points, special relations and the couple square. Ann and Bob are fresh
 * users in every test, because JUnit makes a new instance, and with it a new Jobs, per test.
 * becomeCouple sets up a couple through the API alone: Ann buys the proposal prop for Bob, and Bob
 * accepts. The proposal test instead goes through the screens, with deliverProposalsThroughTheIm
 * sending the store's pushes into the in-memory IM as messages from their sender.
 */
package com.turtalk.ziya.profile;

import static com.turtalk.ziya.profile.ProfileScreensTest.awaitShown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lorvofen.liaoba.api.CommonApi;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.model.ObservableUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.main.activity.ActivityCpSquareActivity;
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity;
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity;
import com.lorvofen.liaoba.view.mine.activity.CoupleRingBoxActivity;
import com.lorvofen.liaoba.view.mine.activity.CpPrivilegeActivity;
import com.lorvofen.liaoba.view.mine.activity.CpRankListActivity;
import com.lorvofen.liaoba.view.mine.activity.SpecialRelationActivity;
import com.turtalk.ziya.start.Screens;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import app.util.StringUtils;
import backend.Store;
import network.ApiClient;
import network.Jobs;

/** Couples: a proposal accepted in the chat, the couple house, its rings and the couple ranking. */
@RunWith(RobolectricTestRunner.class)
public class CoupleScreensTest {
    /**
     * The field initialisers run per test instance, so the users below are created once for each
     * test.
     */
    private final Jobs jobs = new Jobs();
    private final Map<String, Object> ann = jobs.user("5551201");
    private final Map<String, Object> bob = jobs.user("5551202");
    private final String annId = (String) ann.get("user_id");
    private final String bobId = (String) bob.get("user_id");

    @After
    public void stop() {
        jobs.stop();
    }

    /** Job 143: Ann picks her friend Bob and proposes; Bob finds the proposal in his chat with her and accepts. */
    @Test
    public void aProposalIsAcceptedInTheChat() {
        befriend();
        // Ann is credited 1000 so that she can pay for the proposal.
        jobs.getBackend().store().credit(annId, 1000);
        // The push hook must be in place before the proposal, or the proposal would never reach
        // Bob's chat.
        deliverProposalsThroughTheIm(jobs.getBackend().store());
        jobs.actAs(ann);
        Activity propose = Screens.start(new Intent(Screens.app(), CoupleProposeActivity.class));
        Screens.click(propose, "btn_propose");
        // The friend picker is started for a result. Robolectric does not return that result on
        // its own, so receiveResult passes the picker's result intent back to the propose screen.
        Intent pick = Screens.awaitStarted(Duration.ofSeconds(5));
        Activity friends = Screens.start(pick);
        clickRow(friends, (String) bob.get("nickname"));
        shadowOf(propose).receiveResult(pick, Activity.RESULT_OK, shadowOf(friends).getResultIntent());
        Screens.idle(Duration.ofMillis(500));
        // The newest dialog is the confirmation, and its positive button sends the proposal.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(Duration.ofSeconds(2));

        jobs.actAs(bob);
        IMManager.getInstance().login(bobId, "");
        IMManager.getInstance().startChat(Screens.app(), annId, (String) ann.get("nickname"));
        Activity chat = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        String card = ann.get("nickname") + " proposes to you with a Engagement ring";
        awaitShown(chat, ann.get("nickname") + ": " + card);
        // Clicking the proposal card in Bob's chat accepts it.
        ProfileScreensTest.clickText(chat, ann.get("nickname") + ": " + card);
        Screens.idle(Duration.ofSeconds(1));
        // After the accept, the couple info reads the same from both sides: Bob's cp_info has Bob
        // as user_id, and Ann's has Bob as accepter_id.
        assertEquals(bobId, Jobs.Companion.await(ObservableUtils.getUserCenterOnservable(null, bobId)).getCp_info().getUser_id());
        jobs.actAs(ann);
        assertEquals(bobId, Jobs.Companion.await(ObservableUtils.getUserCenterOnservable(null, annId)).getCp_info().getAccepter_id());
    }

    /** Jobs 144, 145, 146: both see their couple house; a ring bought in the ring box shows there, in the ranking and in the points. */
    @Test
    public void aCoupleSeesItsHouseRingsAndRanking() {
        // becomeCouple's purchase already gives the couple one ring, which is why the house shows
        // one ring before shopping.
        becomeCouple();
        jobs.getBackend().store().credit(bobId, 1000);
        jobs.actAs(bob);
        Activity house = Screens.start(new Intent(Screens.app(), CoupleHouseActivity.class).putExtra("target_id", bobId));
        // The blessing count starts at zero for a new couple.
        awaitShown(house, house.getString(com.turtalk.ziya.R.string.blessing) + "(0)");
        assertEquals(1, ringsShown(house));

        Screens.click(house, "btn_couple_shop");
        Intent shop = Screens.awaitStarted(Duration.ofSeconds(5));
        while (!shop.getComponent().getClassName().equals(CoupleRingBoxActivity.class.getName())) shop = Screens.awaitStarted(Duration.ofSeconds(5));
        Activity rings = Screens.start(shop);
        awaitShown(rings, "Silver ring");
        clickRow(rings, "Silver ring");
        // Dismisses the dialog that the row click opened, so that send can be clicked.
        ShadowDialog.getLatestDialog().dismiss();
        Screens.click(rings, "send");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(Duration.ofSeconds(1));

        jobs.actAs(ann);
        Activity annHouse = Screens.start(new Intent(Screens.app(), CoupleHouseActivity.class).putExtra("target_id", annId));
        // Polls up to 20 times at 500 ms, because the second ring reaches Ann's house
        // asynchronously.
        for (int i = 0; i < 20 && ringsShown(annHouse) < 2; i++) Screens.idle(Duration.ofMillis(500));
        assertEquals(2, ringsShown(annHouse));
        Activity ranking = Screens.start(new Intent(Screens.app(), CpRankListActivity.class));
        // The ranking's format string is filled with "2", the couple's ring count.
        awaitShown(ranking, ranking.getString(com.turtalk.ziya.R.string.cp_house_ring_ranking_num, "2"));
        // the rings' worth (99 and 199 coins) is the couple's points on its privilege page
        Activity privilege = Screens.start(new Intent(Screens.app(), CpPrivilegeActivity.class).putExtra("otherUid", annId));
        // 298 is 99 plus 199, the sum of the two rings.
        awaitShown(privilege, "298");
    }

    /** Job 142: the couple is the first of Ann's special relations. */
    @Test
    public void theCoupleIsListedAmongSpecialRelations() {
        becomeCouple();
        jobs.actAs(ann);
        Activity relations = Screens.start(new Intent(Screens.app(), SpecialRelationActivity.class));
        awaitShown(relations, (String) bob.get("nickname"));
    }

    /** The couple square (from Me) lists the couple, a row naming both. */
    @Test
    public void theCoupleSquareListsTheCouple() {
        becomeCouple();
        jobs.actAs(bob);
        Activity square = Screens.start(new Intent(Screens.app(), ActivityCpSquareActivity.class));
        awaitShown(square, StringUtils.format(com.turtalk.ziya.R.string.discover_proposal_to_other, bob.get("nickname"), ann.get("nickname")));
    }

    /** Clicks the list row that shows the text. */
    private static void clickRow(Activity screen, String text) {
        // Waits for the text first, so find does not return null before the list has loaded.
        awaitShown(screen, text);
        View row = ProfileScreensTest.find(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Screens.idle(Duration.ofMillis(500));
    }

    /**
     * Returns zero while the ring wall has no adapter yet, so the poll in the test can keep
     * waiting.
     */
    private static int ringsShown(Activity house) {
        RecyclerView ringWall = house.findViewById(com.turtalk.ziya.R.id.recycler_ring);
        return ringWall.getAdapter() == null ? 0 : ringWall.getAdapter().getItemCount();
    }

    /**
     * Each follow is made while acting as the follower, so the follow goes both ways.
     */
    private void befriend() {
        jobs.actAs(ann);
        follow(bobId);
        jobs.actAs(bob);
        follow(annId);
    }

    /**
     * Credits Ann before she buys prop 1201 for Bob through the shop. Bob then accepts Ann's
     * special invite, which makes them a couple without going through any screen.
     */
    private void becomeCouple() {
        jobs.getBackend().store().credit(annId, 1000);
        jobs.actAs(ann);
        Jobs.Companion.await(api().postResult(new RequestParamsBuilder().put("op", "prop_buy").put("prop_id", "1201")
                .put("user_id", bobId).buildParam("shop")).compose(new ResultTransformer<>()));
        jobs.actAs(bob);
        Jobs.Companion.await(api().postResult(UserParamsMapUtils.getAcceptSpecialInviteParams(annId)).compose(new ResultTransformer<>()));
    }

    private static void follow(String userId) {
        Jobs.Companion.await(api().followUser(UserParamsMapUtils.getFollowParams(userId, true)).compose(new ResultTransformer<>()));
    }

    private static CommonApi api() {
        // Builds the client and creates a fresh CommonApi proxy on each call.
        return ApiClient.getInstance().build().create(CommonApi.class);
    }

    /** The IM server's part: the stand-in's custom messages go into the in-memory IM as from their sender. */
    private static void deliverProposalsThroughTheIm(Store store) {
        // Each push is posted to the main looper. The current IM login is saved, the IM logs in as
        // the sender, the JSON goes to the recipient as a UTF-8 custom message, and the saved
        // login is restored. Sending as the sender is what makes the card read as from Ann in
        // Bob's chat.
        store.imPush = (from, to, json) -> new Handler(Looper.getMainLooper()).post(() -> {
            String me = V2TIMManager.getInstance().getLoginUser();
            V2TIMManager.getInstance().login(from, "", null);
            V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager()
                    .createCustomMessage(json.getBytes(StandardCharsets.UTF_8)), to, null, 0, false, null, null);
            V2TIMManager.getInstance().login(me, "", null);
        });
    }
}
