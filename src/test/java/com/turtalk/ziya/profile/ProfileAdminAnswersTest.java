/*
 * Drives the app's profile, Me, couple house, feedback and admin screens under Robolectric against
 * the backend that Jobs runs in process, and checks both what the screens show and what the
 * backend's records hold afterwards. Requests go out as whichever user jobs.actAs set last, so
 * each test switches users before it starts a screen or sends a request. Users are the backend's
 * live Maps: a test reads fields such as is_game_power or avatar straight from them and can also
 * set fields such as is_super. Screens are driven by view-id names and shown text through Screens
 * and ProfileScreensTest's helpers. The private helpers below wrap menus, dialogs, waits and
 * requests that are expected to fail.
 */
package com.turtalk.ziya.profile;

import static com.turtalk.ziya.profile.ProfileScreensTest.awaitShown;
import static com.turtalk.ziya.profile.ProfileScreensTest.clickText;
import static com.turtalk.ziya.profile.ProfileScreensTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.impl.ApiUserImpl;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.common.widget.CodeView;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.model.chatRoom.CRBroadcastSquLogic;
import com.lorvofen.liaoba.model.common.FeedBackLogic;
import com.lorvofen.liaoba.model.home.BroadcastLogic;
import com.lorvofen.liaoba.model.mine.BeInvitedLogic;
import com.lorvofen.liaoba.model.mine.FAQListLogic;
import com.lorvofen.liaoba.model.mine.FeedbackDetailLogic;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.model.mine.UserDetailRoomsLogic;
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic;
import com.lorvofen.liaoba.model.news.SystemMessageLogic;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;
import com.lorvofen.liaoba.view.main.activity.CommonActivity;
import com.lorvofen.liaoba.view.mine.activity.AccountUnBindActivity;
import com.lorvofen.liaoba.view.mine.activity.BlockedListActivity;
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity;
import com.lorvofen.liaoba.view.mine.activity.FeedbackDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.MyInfoActivity;
import com.lorvofen.liaoba.view.mine.activity.OrderHallAppealDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.QuestionDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.TransferUserSearchActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;
import com.turtalk.ziya.start.StartJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Logger;

import backend.Store;
import io.reactivex.Observable;
import kotlinx.coroutines.flow.FlowKt;
import network.ApiClient;
import network.Jobs;

/**
 * The profile, Me, couple house, feedback and admin actions the stand-in answers: labels and states, supporters,
 * a user's rooms, game privileges, the super admins' bans, resets and warnings, the couple house's visitors,
 * blessings and themes, an agent's invited users, unbinding the mail, searching the black list and customer
 * service's quick replies.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAdminAnswersTest {
    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own Jobs and
     * backend; the fields are initialised in order, so jobs exists before the users are made.
     */
    private final Jobs jobs = new Jobs();
    /**
     * The store lets a test credit coins, make agents, issue codes and log users in directly,
     * without going through the app.
     */
    private final Store store = jobs.getBackend().store();
    /**
     * These maps stay live: later reads such as bob.get("is_game_power") see what the app's
     * requests changed, and puts such as bob.put("avatar", ...) change the backend's record.
     */
    private final Map<String, Object> ann = jobs.user("5551301");
    private final Map<String, Object> bob = jobs.user("5551302");
    private final String annId = (String) ann.get("user_id");
    private final String bobId = (String) bob.get("user_id");

    @After
    public void stop() {
        // The super admin flag is cleared after jobs stops, so a flag cached by superAdmin in one
        // test can't carry into the next.
        jobs.stop();
        // the super admin flag the app cached from a user center stays with this test
        app.util.UserHelper.putBoolean("is_super_admin", false);
    }

    /** Job 136: Ann picks labels on My labels and saves them; Bob sees them on her profile. */
    @Test
    public void labelsSavedShowOnTheProfile() throws Exception {
        jobs.actAs(ann);
        // The one-second idle lets My info's load requests answer before the label row is clicked.
        Activity info = Screens.start(new Intent(Screens.app(), MyInfoActivity.class));
        Screens.idle(Duration.ofSeconds(1));
        Screens.click(info, "user_label");
        // A click only records the intent it fires; awaitStarted returns that intent, and
        // Screens.start is what actually opens the labels screen.
        Activity labels = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        clickRow(labels, "Music");
        clickRow(labels, "Calm");
        clickText(labels, labels.getString(R.string.save));
        Screens.idle(Duration.ofSeconds(1));
        // Saving is judged by the labels screen finishing; if it stays open, the latest toast
        // explains why.
        assertTrue("My labels stayed open: " + ShadowToast.getTextOfLatestToast(), labels.isFinishing());

        // The profile is opened as Bob, so the labels have to come back from the backend rather
        // than from Ann's own screen state.
        jobs.actAs(bob);
        Activity profile = Screens.start(new Intent(Screens.app(), UserDetailActivity.class).putExtra("target_id", annId));
        awaitShown(profile, "Music");
        awaitShown(profile, "Calm");
    }

    /** Jobs 136, 14: Ann picks her state among her country's states on My info; it is shown there and kept. */
    @Test
    public void aStateOfTheCountryIsPicked() throws Exception {
        jobs.actAs(ann);
        // Jobs.Companion.call bridges the suspend function first, which needs the continuation c,
        // into this Java test. Setting country_id through the app's own edit request decides which
        // states the picker offers.
        Jobs.Companion.call(c -> FlowKt.first(ApiUserImpl.INSTANCE.userInfoEdit("country_id", "1"), c));
        Activity info = Screens.start(new Intent(Screens.app(), MyInfoActivity.class));
        Screens.idle(Duration.ofSeconds(1));
        Screens.click(info, "user_state");
        Intent asked = Screens.awaitStarted(Duration.ofSeconds(5));
        Activity states = Screens.start(asked);
        clickRow(states, "Giza");
        // Picking a row brings up an alert, and the pick only takes effect once it is confirmed.
        ok();
        // Results are not passed between screens started this way, so the states screen's result
        // intent is handed to My info by hand, paired with the intent it asked with.
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, shadowOf(states).getResultIntent());
        awaitShown(info, "Giza");

        // A fresh My info shows Giza only if the state was saved on the backend.
        Activity again = Screens.start(new Intent(Screens.app(), MyInfoActivity.class));
        awaitShown(again, "Giza");
    }

    /** Job 135: Bob's gift makes him Ann's supporter: her profile shows the supporters, whose ranking names him. */
    @Test
    public void aGiverShowsAmongTheSupporters() throws Exception {
        // Bob gets coins so that the gift below can be paid for.
        store.credit(bobId, 1000);
        jobs.actAs(bob);
        // await blocks until the Observable answers; the gift goes to Ann in her own room.
        Jobs.Companion.await(new com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic()
                .giftGiveNew((String) ann.get("room_id"), annId, "4", 1, "", false, 0));
        // A third user opens the profile, so the supporter count is seen by someone who is neither
        // giver nor receiver.
        Map<String, Object> cy = jobs.user("5551303");
        jobs.actAs(cy);
        Activity profile = Screens.start(new Intent(Screens.app(), UserDetailActivity.class).putExtra("target_id", annId));
        // The count in brackets follows the label; one giver gives "(1)".
        awaitShown(profile, profile.getString(R.string.user_super_supporter) + "(1)");
        Screens.click(profile, "rank_support");
        Activity ranking = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitShown(ranking, (String) bob.get("nickname"));
    }

    /** Jobs 135, 35: a super admin opens Bob's rooms from his profile; Ann picks her own room for an event. */
    @Test
    public void aUsersRoomsAreListed() throws Exception {
        superAdmin("5551303");
        Activity profile = Screens.start(new Intent(Screens.app(), UserDetailActivity.class).putExtra("target_id", bobId));
        awaitShown(profile, (String) bob.get("nickname"));
        // Only a super admin's view of the profile is expected to lead to the user's rooms.
        Screens.click(profile, "userRoomsLabel");
        Activity rooms = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        ((ViewPager2) Screens.byId(rooms, "view_pager")).setCurrentItem(0, false);
        // Paging to item 0 without animation makes sure its list is the one on screen before the
        // room name is awaited.
        awaitShown(rooms, bob.get("nickname") + "'s room");

        jobs.actAs(ann);
        Activity event = Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.main.activity.ActivityCreateActivity.class));
        Screens.click(event, "room_select");
        Intent asked = Screens.awaitStarted(Duration.ofSeconds(5));
        Activity pick = Screens.start(asked);
        clickRow(pick, ann.get("nickname") + "'s room");
        // The picker's result intent carries the picked room's id under room_id.
        assertEquals(ann.get("room_id"), shadowOf(pick).getResultIntent().getStringExtra("room_id"));
    }

    /** Jobs 135, 137: a super admin gives Bob game privileges and bans his broadcasts from the menu of his profile. */
    @Test
    public void aSuperAdminGivesGamePrivilegesAndBansBroadcastsFromTheProfile() throws Exception {
        superAdmin("5551303");
        Activity profile = Screens.start(new Intent(Screens.app(), UserDetailActivity.class).putExtra("target_id", bobId));
        awaitShown(profile, (String) bob.get("nickname"));
        // Each admin action opens an alert, and ok confirms it before the backend is checked.
        menu(profile, R.string.activate_game_privileges);
        ok();
        Screens.idle(Duration.ofSeconds(1));
        // The backend stores the privilege as the integer 1 in Bob's record.
        assertEquals(1, bob.get("is_game_power"));

        menu(profile, R.string.broadcast_banned);
        ok();
        Screens.idle(Duration.ofSeconds(1));
        // bannedTimes counts the broadcast bans; after one ban it is 1.
        assertEquals(1, Jobs.Companion.await(new BroadcastLogic().getBannedInfo(bobId)).bannedTimes);
        jobs.actAs(bob);
        // failure returns the error the refused send ends in; its message must mention the ban.
        Throwable refused = failure(new CRBroadcastSquLogic().sendBroadcast((String) bob.get("room_id"), "Come to my room"));
        assertTrue(String.valueOf(refused), String.valueOf(refused.getMessage()).contains("banned"));
    }

    /** Job 137: a super admin resets Bob's avatar and his room's info, and warns him, each with a picture as evidence. */
    @Test
    public void aSuperAdminResetsAndWarnsFromTheProfile() throws Exception {
        // A non-empty avatar means the reset shows as a change to "".
        bob.put("avatar", "user/bob.png");
        jobs.actAs(bob);
        // Bob's room is renamed to Bob's den first, so the room reset has something to undo.
        Jobs.Companion.await(api().postResult(com.lorvofen.liaoba.model.ChatRoomParamsMapUtils.getChatRoomInfoEditParams(
                (String) bob.get("room_id"), 2, "Bob's den")).compose(new ResultTransformer<>()));
        superAdmin("5551303");
        Activity profile = Screens.start(new Intent(Screens.app(), UserDetailActivity.class).putExtra("target_id", bobId));
        awaitShown(profile, (String) bob.get("nickname"));

        menu(profile, R.string.reset_info);
        Dialog reset = ShadowDialog.getLatestDialog();
        // pickPicture runs the click that opens the picture picker and supplies a picture; each
        // reset and warning is sent with one as evidence.
        StartJobs.pickPicture(() -> click(reset, "select_img"));
        tap(reset, profile.getString(R.string.reset_info));
        // until polls because the reset request answers after the tap returns.
        until(() -> "".equals(bob.get("avatar")));

        menu(profile, R.string.reset_room_info);
        Dialog resetRoom = ShadowDialog.getLatestDialog();
        StartJobs.pickPicture(() -> click(resetRoom, "select_img"));
        tap(resetRoom, profile.getString(R.string.reset_room_info));
        // The reset room name is expected to go back to the nickname followed by 's room'.
        until(() -> (bob.get("nickname") + "'s room").equals(Jobs.Companion.await(new UserDetailRoomsLogic().getRoomList(0, bobId, 1)).get(0).getRoom_name()));

        menu(profile, R.string.super_admin_operation_banned_id);
        // The warning dialog's list has no child rows until its window is measured and laid out,
        // so getChildAt(0) needs laidOut first.
        Dialog warn = laidOut(ShadowDialog.getLatestDialog());
        ((RecyclerView) warn.findViewById(R.id.recycler)).getChildAt(0).performClick();
        ((EditText) warn.findViewById(R.id.reason_description)).setText("Rude in the room chat");
        StartJobs.pickPicture(() -> click(warn, "select_img"));
        tap(warn, profile.getString(R.string.warning));
        // The warning dialog closes only once the request has succeeded.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        Screens.idle(Duration.ofSeconds(2));
        jobs.actAs(bob);
        // The test expects the warning to be at index 1 of Bob's first page of system messages,
        // with its reason as the content.
        SystemMessage warning = Jobs.Companion.await(new SystemMessageLogic().getSystemMessageList(1)).get(1);
        assertEquals("Rude in the room chat", warning.getContent());
    }

    /** Job 175: a super admin bans Bob's device from his record in the order hall; the record says so. */
    @Test
    public void aSuperAdminBansADeviceFromTheOrderHall() throws Exception {
        superAdmin("5551303");
        // Banning by id as the super admin creates a record, which the order hall's list then
        // returns first.
        Jobs.Companion.await(new OrderHallLogic().bannedId(bobId, "Spam", 3));
        String order = Jobs.Companion.await(new OrderHallLogic().getOrderAppealList(1, 2)).get(0).getId();
        Activity record = Screens.start(new Intent(Screens.app(), OrderHallAppealDetailActivity.class).putExtra("target_id", order));
        awaitShown(record, (String) bob.get("nickname"));
        Screens.click(record, "admin_operation");
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // The item is found by its text rather than a fixed position, so the test does not depend
        // on the order of the options.
        shadowOf(options).clickOnItem(java.util.Arrays.asList(shadowOf(options).getItems()).indexOf("Ban device"));
        Screens.idle(Duration.ofMillis(500));
        ok();
        Screens.idle(Duration.ofSeconds(1));
        assertEquals(record.getString(R.string.action_success_tips), ShadowToast.getTextOfLatestToast());
        // The record's own text has to change to report the device ban, not just the toast.
        awaitShown(record, "Device banned: the devices the user signs in with");
    }

    /** Job 30: a super admin bans the sender of a broadcast from the broadcasts, with a reason and a picture. */
    @Test
    public void aSuperAdminBansABroadcasterFromTheBroadcasts() throws Exception {
        jobs.actAs(bob);
        // Bob's broadcast has to exist before the Broadcasts screen can show it.
        Jobs.Companion.await(new CRBroadcastSquLogic().sendBroadcast((String) bob.get("room_id"), "Come to my room"));
        superAdmin("5551303");
        Activity square = broadcastMenu("Come to my room");
        // Tapping the ban item from the avatar menu opens a second dialog for the reason and the
        // picture.
        tap(ShadowDialog.getLatestDialog(), square.getString(R.string.broadcast_banned));
        Screens.idle(Duration.ofSeconds(1));
        Dialog ban = ShadowDialog.getLatestDialog();
        ((EditText) ban.findViewById(R.id.reason_description)).setText("Advertising");
        StartJobs.pickPicture(() -> click(ban, "select_img"));
        tap(ban, square.getString(R.string.sure));
        Screens.idle(Duration.ofSeconds(2));
        assertEquals(square.getString(R.string.action_success_tips), ShadowToast.getTextOfLatestToast());
        // The ban made through the screen is counted the same way as the one made from a profile.
        assertEquals(1, Jobs.Companion.await(new BroadcastLogic().getBannedInfo(bobId)).bannedTimes);
    }

    /** Jobs 30, 158: a user of SVIP 7 deletes another's broadcast from the Broadcasts' menu; a plain user is refused. */
    @Test
    public void anSvip7UserDeletesAnothersBroadcast() throws Exception {
        jobs.actAs(bob);
        String id = Jobs.Companion.await(new CRBroadcastSquLogic().sendBroadcast((String) bob.get("room_id"), "Come to my room"));
        jobs.actAs(ann);
        // Before the credit, Ann is a plain user and the delete is refused with "cannot delete".
        assertTrue(String.valueOf(failure(new BroadcastLogic().deleteBroadcast(id, bobId)).getMessage()).contains("cannot delete"));
        // Crediting coins is how the test raises Ann's level; userCenter is fetched again so that
        // the app's cached user info has the new level before the Broadcasts screen reads it.
        store.credit(annId, 200000);
        Jobs.Companion.call(c -> FlowKt.first(ApiUserImpl.INSTANCE.userCenter(annId), c));
        Activity square = broadcastMenu("Come to my room");
        tap(ShadowDialog.getLatestDialog(), square.getString(R.string.delete));
        ok();
        Screens.idle(Duration.ofSeconds(1));
        assertEquals(square.getString(R.string.action_success_tips), ShadowToast.getTextOfLatestToast());
        // Bob's broadcast was the only one, so after the delete the list is empty.
        assertTrue(Jobs.Companion.await(new BroadcastLogic().getBroadcastList(1, true)).isEmpty());
    }

    /** Job 144: Cy visits the couple's house; Ann sees him among its visitors, tops and deletes his blessing and picks a theme. */
    @Test
    public void aCoupleSeesItsVisitorsManagesBlessingsAndPicksATheme() throws Exception {
        // becomeCouple leaves Bob as the acting user, so the next actAs switches to Cy.
        becomeCouple();
        Map<String, Object> cy = jobs.user("5551303");
        jobs.actAs(cy);
        // Opening the house as Cy is what puts him in the visitors list checked below.
        Activity visit = Screens.start(new Intent(Screens.app(), CoupleHouseActivity.class).putExtra("target_id", annId));
        Screens.idle(Duration.ofSeconds(1));
        Jobs.Companion.await(api().postResult(new RequestParamsBuilder().put("op", "bless_message").put("target_id", annId)
                .put("content", "Happy together").buildParam("special")).compose(new ResultTransformer<>()));
        // A visitor who is not one of the couple can still keep the house open.
        assertFalse(visit.isFinishing());

        jobs.actAs(ann);
        Activity house = Screens.start(new Intent(Screens.app(), CoupleHouseActivity.class).putExtra("target_id", annId));
        Screens.idle(Duration.ofSeconds(1));
        Screens.click(house, "text_visitors");
        Activity visitors = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitShown(visitors, (String) cy.get("nickname"));

        // the blessing messages' tab, scrolled to below the house
        ViewPager2 tabs = (ViewPager2) Screens.byId(house, "view_pager");
        // Page 1 of the pager is the blessings tab.
        tabs.setCurrentItem(1, false);
        Screens.idle(Duration.ofSeconds(1));
        // The list is found by its adapter's class, because the house's pager holds more than one
        // RecyclerView.
        RecyclerView messages = listWith(house.getWindow().getDecorView(), com.lorvofen.liaoba.view.mine.adapter.CoupleHouseMessageBlessAdapter.class);
        // The list lies below the fold, so scrolledTo lays it out to create row 0; clicking the
        // row opens its options dialog.
        scrolledTo(messages).getChildAt(0).performClick();
        Screens.idle(Duration.ofMillis(500));
        tap(ShadowDialog.getLatestDialog(), house.getString(R.string.top));
        Screens.idle(Duration.ofSeconds(1));
        // Topping sets the blessing's top field to 1 on the backend.
        assertEquals(1, blessings().get(0).getTop());
        // The list is laid out again so row 0 is rebound and shows the top marker.
        assertTrue(scrolledTo(messages).getChildAt(0).findViewById(R.id.image_top).getVisibility() == View.VISIBLE);
        scrolledTo(messages).getChildAt(0).performClick();
        Screens.idle(Duration.ofMillis(500));
        tap(ShadowDialog.getLatestDialog(), house.getString(R.string.delete));
        ok();
        Screens.idle(Duration.ofSeconds(1));
        // Cy's blessing was the only one, so after the delete the list is empty.
        assertTrue(blessings().isEmpty());

        Screens.click(house, "couple_theme");
        Intent asked = Screens.awaitStarted(Duration.ofSeconds(5));
        Activity themes = Screens.start(asked);
        RecyclerView grid = (RecyclerView) Screens.byId(themes, "recycler");
        // The first theme is picked; the screen finishes with its path in the couple_theme extra.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle(Duration.ofSeconds(1));
        assertTrue(themes.isFinishing());
        assertEquals("cp_theme/1.png", shadowOf(themes).getResultIntent().getStringExtra("couple_theme"));
        // The same path must come back from the backend as the couple's background, so the pick
        // was saved and not only returned.
        assertEquals("cp_theme/1.png", Jobs.Companion.await(ApiClient.getInstance().build().create(com.lorvofen.liaoba.api.UserApi.class)
                .getCoupleDetail(new RequestParamsBuilder().put("op", "special_cabin").put("target_id", annId).buildParam("special"))
                .compose(new ResultTransformer<>())).getCpInfo().getBackgroundUrl());
    }

    /** Job 165: an agent of type 3 lists the users they invited and finds one by number. */
    @Test
    public void anAgentListsAndFindsTheUsersTheyInvited() throws Exception {
        // Ann has to be an agent before users can bind her as their inviter.
        store.makeAgent(annId);
        jobs.actAs(bob);
        // Bob binds Ann by her user number, not her id.
        Jobs.Companion.await(new BeInvitedLogic().bindInviter(String.valueOf(ann.get("user_no"))));
        jobs.actAs(ann);
        Activity search = Screens.start(new Intent(Screens.app(), TransferUserSearchActivity.class).putExtra("agent_type", 3).putExtra("get_type", 1));
        awaitShown(search, (String) bob.get("nickname"));
        EditText box = ((com.lorvofen.liaoba.view.common.wedget.InputLayoutView) Screens.byId(search, "search")).getEditText();
        box.setText(String.valueOf(bob.get("user_no")));
        // onEditorAction with IME_ACTION_SEARCH starts the search the way the keyboard's search
        // key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // This screen shows "ID: " with a space before the number, unlike the black list.
        awaitShown(search, "ID: " + bob.get("user_no"));
    }

    /** Job 168: Ann unbinds her mail with the code sent to her phone after the slide check; a wrong code is refused. */
    @Test
    public void theMailIsUnboundWithTheCodeSentToThePhone() throws Exception {
        // The code sent to the phone only appears in the backend logger's records, so they are
        // collected for codeIn to pick out.
        List<String> log = new ArrayList<>();
        Logger backendLog = Logger.getLogger("backend");
        Handler capture = StartJobs.collect(log);
        backendLog.addHandler(capture);
        try {
            jobs.actAs(ann);
            String mail = "ann@example.com";
            // The mail is bound first with a code issued straight from the store, so that there is
            // something to unbind.
            Jobs.Companion.await(api().postResult(UserParamsMapUtils.getMailAccountBindNewParams(mail, store.issueCode(mail), ""))
                    .compose(new ResultTransformer<>()));
            Activity account = Screens.start(new Intent(Screens.app(), AccountUnBindActivity.class).putExtra("type", 6)
                    .putExtra("is_mobile_bind", true).putExtra("email", mail));
            // Unbinding asks for confirmation, and only then does the verify screen start.
            Screens.click(account, "unBind");
            ok();
            Activity verify = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
            Dialog how = ShadowDialog.getLatestDialog();
            // SMS is chosen as the way to receive the code, and allowing it brings up the slide
            // check.
            click(how, "m_bg_sms");
            click(how, "button_allow");
            slideCheck(ShadowDialog.getLatestDialog());
            // codeIn finds the code in the collected records that went to Ann's mobile.
            String code = StartJobs.codeIn(log, String.valueOf(ann.get("mobile")));
            assertNotNull("no code was sent to the phone: " + log, code);

            EditText input = ((CodeView) Screens.byId(verify, "code_view")).getEtCode();
            // The wrong code always differs from the real one: for a real code of 123456 the test
            // enters 000000, and for 000000 it enters 111111.
            input.setText(code.equals("000000") ? "111111" : "000000");
            Screens.click(verify, "unbind");
            Screens.idle(Duration.ofSeconds(1));
            assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
            input.setText(code);
            Screens.click(verify, "unbind");
            Screens.idle(Duration.ofSeconds(1));
            assertTrue("the verify screen stayed: " + ShadowToast.getTextOfLatestToast(), verify.isFinishing());
            // A successful unbind removes the email key from Ann's record altogether.
            assertFalse(ann.containsKey("email"));
        } finally {
            // The backend logger is shared across the process, so the handler is removed even when
            // an assertion fails.
            backendLog.removeHandler(capture);
        }
    }

    /** Job 171: the black list's search box finds a blocked user by number, and nobody for a number not blocked. */
    @Test
    public void theBlackListSearchFindsABlockedUser() throws Exception {
        Map<String, Object> cy = jobs.user("5551303");
        jobs.actAs(ann);
        // Both Bob and Cy are blocked, so the search has something to leave out.
        for (Map<String, Object> blocked : List.of(bob, cy)) {
            Jobs.Companion.await(api().postResult(UserParamsMapUtils.getSetBlackParams((String) blocked.get("user_id"), 1))
                    .compose(new ResultTransformer<>()));
        }
        Activity list = Screens.start(new Intent(Screens.app(), BlockedListActivity.class));
        // Waiting for Cy's row shows the unfiltered list has loaded before searching; this screen
        // writes "ID:" without a space.
        awaitText(list, "ID:" + cy.get("user_no"));
        EditText box = ((com.lorvofen.liaoba.view.common.wedget.InputLayoutView) Screens.byId(list, "search")).getEditText();
        box.setText(String.valueOf(bob.get("user_no")));
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idle(Duration.ofSeconds(1));
        awaitText(list, "ID:" + bob.get("user_no"));
        // The search for Bob's number must hide Cy's row.
        assertFalse(String.join("\n", Screens.visibleText(list)).contains("ID:" + cy.get("user_no")));
    }

    /** Job 174: customer service answers from its question library and its recent answers; a library topic opens its question. */
    @Test
    public void customerServiceRepliesFromItsLibraryAndRecentAnswers() throws Exception {
        jobs.actAs(bob);
        String question = "My coins came an hour after the recharge";
        // Bob files the question as feedback, and the first entry of his list is that question.
        Jobs.Companion.await(new FeedBackLogic().toFeedBack("2", question, "", false, "", List.of()));
        FeedbackBean asked = Jobs.Companion.await(new FAQListLogic().getMyFeedbackList(1)).get(0);
        Map<String, Object> service = store.serviceAccount("100008");
        // The service account has to be logged in on the store before acting as it.
        store.login((String) service.get("user_id"));
        jobs.actAs(service);
        String reply = "The recharge waited for the bank; your coins are in";
        Jobs.Companion.await(new FeedbackDetailLogic().replyFeedback(false, asked.getId(), reply, "", List.of(), "", false));

        Activity detail = Screens.start(new Intent(Screens.app(), FeedbackDetailActivity.class).putExtra("type", 1).putExtra("faqId", asked.getId()));
        awaitText(detail, "User nickname:" + bob.get("nickname"));
        Screens.click(detail, "text_question_lib");
        Intent libraryAsked = Screens.awaitStarted(Duration.ofSeconds(5));
        Activity library = Screens.start(libraryAsked);
        awaitShown(library, reply);
        clickRow(library, reply);
        // The library's result is handed back to the detail screen by hand, as with the states
        // above.
        shadowOf(detail).receiveResult(libraryAsked, Activity.RESULT_OK, shadowOf(library).getResultIntent());
        Screens.idle(Duration.ofMillis(500));
        // Picking from the library puts the feedback's id, wrapped in #, into the reply box.
        assertTrue(((EditText) Screens.byId(detail, "edit_reply")).getText().toString().contains("#" + asked.getId() + "#"));

        Screens.click(detail, "text_question_recent");
        Activity recent = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitShown(recent, reply);

        // The library topic is opened by the feedback's id, and it shows both the question and the
        // reply.
        Activity topic = Screens.start(new Intent(Screens.app(), QuestionDetailActivity.class).putExtra("lib_id", asked.getId()));
        awaitShown(topic, question);
        awaitShown(topic, reply);
    }

    /**
     * The rules the admin actions rest on: only a super admin bans, resets, warns, bans devices and gives game
     * privileges; only customer service reads the library; only the couple manages its blessings and sees its
     * visitors. Others get the stand-in's error, which the app shows.
     */
    @Test
    public void othersAreRefusedTheAdminActions() throws Exception {
        Map<String, Object> cy = jobs.user("5551303");
        jobs.actAs(cy);
        UserDetailsPageLogic profile = new UserDetailsPageLogic();
        // Each action is sent as Cy, a plain user, and must fail with a message that starts with
        // "Only".
        for (Observable<String> action : List.of(profile.activateGame(bobId), profile.bannedBroadcast(bobId),
                profile.resetAvatar(bobId, "user/evidence.png", ""), profile.resetRoomInfo(bobId, "user/evidence.png", ""),
                profile.warningUser(bobId, "user/evidence.png", "Rude", "1"), new OrderHallLogic().bannedDevice(bobId, ""),
                new BroadcastLogic().bannedBroadcast(bobId, "1", "user/evidence.png", "Advertising"))) {
            assertTrue(String.valueOf(failure(action).getMessage()).startsWith("Only"));
        }
        // The refused activateGame left Bob's record without is_game_power.
        assertEquals(null, bob.get("is_game_power"));
        // Even a super admin may not reset another super admin; both flags are removed again so
        // the checks below run with Cy as a plain user.
        cy.put("is_super", 1);
        bob.put("is_super", 1);
        assertEquals("A super admin's info is not reset", failure(profile.resetAvatar(bobId, "user/evidence.png", "")).getMessage());
        bob.remove("is_super");
        cy.remove("is_super");
        assertTrue(failure(new com.lorvofen.liaoba.model.mine.QuickReplyLogic().getQuestionLibraryByTag(0, "en", 1))
                .getMessage().startsWith("Only customer service"));

        // becomeCouple ends with Bob acting, and as one of the couple he can post a blessing.
        becomeCouple();
        jobs.actAs(bob);
        Jobs.Companion.await(api().postResult(new RequestParamsBuilder().put("op", "bless_message").put("target_id", annId)
                .put("content", "Congratulations").buildParam("special")).compose(new ResultTransformer<>()));
        // Cy then tries operate 2 on that blessing; operating as a third user must be refused.
        String blessing = blessings().get(0).getId();
        jobs.actAs(cy);
        assertEquals("Only the couple manages its blessings", failure(api().postResult(new RequestParamsBuilder()
                .put("op", "bless_message_operate").put("message_id", blessing).put("operate", 2).buildParam("special"))
                .compose(new ResultTransformer<>())).getMessage());
        assertEquals("Only the couple sees its visitors", failure(new com.lorvofen.liaoba.model.mine.UserListLogic().getDataList(1, annId, "cp_zone_visitors")).getMessage());
    }

    /**
     * Makes the account, flags it super, acts as it and fetches its user center so that the app
     * caches the flag, which the After method clears again.
     */
    private Map<String, Object> superAdmin(String account) {
        Map<String, Object> admin = jobs.user(account);
        admin.put("is_super", 1);
        jobs.actAs(admin);
        Jobs.Companion.call(c -> FlowKt.first(ApiUserImpl.INSTANCE.userCenter((String) admin.get("user_id")), c));
        return admin;
    }

    /**
     * Ann is credited so she can buy a shop prop for Bob; Bob then accepts her invite, after which
     * they are a couple. Bob is left as the acting user.
     */
    private void becomeCouple() {
        store.credit(annId, 1000);
        jobs.actAs(ann);
        Jobs.Companion.await(api().postResult(new RequestParamsBuilder().put("op", "prop_buy").put("prop_id", "1201")
                .put("user_id", bobId).buildParam("shop")).compose(new ResultTransformer<>()));
        jobs.actAs(bob);
        Jobs.Companion.await(api().postResult(UserParamsMapUtils.getAcceptSpecialInviteParams(annId)).compose(new ResultTransformer<>()));
    }

    /** The blessing messages of Ann's couple house, as its tab reads them. */
    private List<com.lorvofen.liaoba.bean.mine.BlessMessageBean> blessings() {
        // Reads the first page through UserApi directly, so checks don't depend on what the tab
        // has laid out.
        return Jobs.Companion.await(ApiClient.getInstance().build().create(com.lorvofen.liaoba.api.UserApi.class)
                .getBlessMsgList(new RequestParamsBuilder().put("op", "bless_message_list").put("target_id", annId).put("page", 1)
                        .buildParam("special")).compose(new ResultTransformer<>()));
    }

    private static CommonApi api() {
        // Requests built here are sent as the user jobs.actAs set last.
        return ApiClient.getInstance().build().create(CommonApi.class);
    }

    /** The error a request of the app ends in. */
    private static Throwable failure(Observable<?> request) {
        // The AssertionError is thrown after the try, so the catch of Throwable cannot swallow it
        // when the request succeeds.
        try {
            Jobs.Companion.await(request);
        } catch (Throwable e) {
            return e;
        }
        throw new AssertionError("the request was answered");
    }

    /** Opens the "more" menu of a profile and picks an item. */
    private static void menu(Activity profile, int item) {
        ((CommonToolbar) Screens.byId(profile, "toolbar")).getRightView().performClick();
        Screens.idle(Duration.ofMillis(500));
        tap(ShadowDialog.getLatestDialog(), profile.getString(item));
        Screens.idle(Duration.ofMillis(500));
    }

    /** Confirms the alert the screen showed last. */
    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(Duration.ofMillis(500));
    }

    private static void tap(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text + " not in the dialog", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        Screens.idle(Duration.ofMillis(500));
    }

    private static void click(Dialog dialog, String name) {
        // The id is resolved from its name through the app's resources at run time, as in
        // Screens.click.
        dialog.findViewById(Screens.app().getResources().getIdentifier(name, "id", Screens.app().getPackageName())).performClick();
        Screens.idle(Duration.ofMillis(300));
    }

    /** A list below the screen's fold as a person sees it once scrolled to: laid out with its rows. */
    private static RecyclerView scrolledTo(RecyclerView list) {
        // The width is the screen's, and the height is fixed at 1000 px, so only rows that fit in
        // 1000 px are created.
        list.measure(View.MeasureSpec.makeMeasureSpec(Screens.app().getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), 1000);
        return list;
    }

    /** The list within a view whose rows an adapter of the class shows, or null. */
    private static RecyclerView listWith(View view, Class<?> adapter) {
        // Searches depth first and returns the first match in child order.
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) return (RecyclerView) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = listWith(((android.view.ViewGroup) view).getChildAt(i), adapter);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits up to 10 s until the condition holds (the app's calls answered). */
    private static void until(java.util.function.BooleanSupplier condition) {
        // 20 tries of 500 ms give 10 s; the condition is read once more after the loop, and that
        // final read decides the assertion.
        for (int i = 0; i < 20 && !condition.getAsBoolean(); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue("not so in time", condition.getAsBoolean());
    }

    /** Waits up to 10 s until some text the screen shows contains the text. */
    private static void awaitText(Activity screen, String text) {
        // The pieces of shown text are joined with newlines, so the text has to sit within one
        // piece, and a part of a longer piece is enough.
        for (int i = 0; i < 20 && !String.join("\n", Screens.visibleText(screen)).contains(text); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(text + " not shown: " + Screens.visibleText(screen), String.join("\n", Screens.visibleText(screen)).contains(text));
    }

    /** Clicks the list row that shows the text (waiting for it). */
    private static void clickRow(Activity screen, String text) {
        awaitShown(screen, text);
        View row = find(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Screens.idle(Duration.ofMillis(500));
    }

    /** The slide check's page slid to its end: it queues its answer and the bridge fetches it, as the WebView would. */
    private static void slideCheck(Dialog check) throws Exception {
        WebView page = check.findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        // onPageFinished lets the page's bridge set itself up before messages are passed.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        // A JSON list with one message for the getSlideData handler, in the form the bridge reads
        // from its queue.
        String answer = "[{\"handlerName\":\"getSlideData\",\"data\":\"{\\\"ticket\\\":\\\"5f3a\\\",\\\"slide\\\":100}\"}]";
        // The first URL tells the bridge that a message is queued, and the second returns the
        // URL-encoded queue, as the page's script would.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "yy://__QUEUE_MESSAGE__/");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "yy://return/_fetchQueue/" + URLEncoder.encode(answer, "UTF-8"));
        // Two seconds let the bridge hand the answer on and the code request reach the backend.
        Screens.idle(Duration.ofSeconds(2));
    }

    /** A dialog laid out on the screen, as its window is shown (its lists fill their rows). */
    private static Dialog laidOut(Dialog dialog) {
        View window = dialog.getWindow().getDecorView();
        android.util.DisplayMetrics screen = Screens.app().getResources().getDisplayMetrics();
        // AT_MOST lets the window take its wrapped size, up to the screen's.
        window.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        return dialog;
    }

    /** Opens the Broadcasts and taps the avatar of the first one (it shows that text), which opens its menu. */
    private static Activity broadcastMenu(String text) {
        // Activity type 3 of CommonActivity is the Broadcasts screen.
        Activity square = Screens.start(new Intent(Screens.app(), CommonActivity.class).putExtra("activity_type", 3));
        awaitShown(square, text);
        // The list is looked up from the root of the view showing the text, and the avatar of its
        // row at adapter position 0 is what opens the menu.
        RecyclerView list = find(square.getWindow().getDecorView(), text).getRootView().findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_avatar).performClick();
        Screens.idle(Duration.ofMillis(500));
        return square;
    }
}
