/*
 * Robolectric tests that drive the group screens and the group APIs, each acting as one user at a
 * time through jobs.actAs. Every test starts from the group made in groups(), whose id is held in
 * tea. It then clicks through real screens with Screens and awaitText, and checks the outcome on
 * screen, in a toast, or by calling the APIs directly through groupOp, chatOp, verify and joined.
 * Those helpers send each request as whichever user was made to act last, so the order of actAs
 * calls decides who asks. joined hands control back to A, while ask leaves its last new user
 * acting.
 */
package com.turtalk.ziya.msg;

import static com.turtalk.ziya.msg.GroupChatMenusTest.awaitText;
import static com.turtalk.ziya.msg.GroupPagesTest.group;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.GroupApi;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.UserHelper;
import network.ApiClient;
import network.Jobs;

/** What the group screens ask of the stand-in: mentions, deleting a message, roles, invites and join requests (jobs 105, 106, 113, 116). */
@RunWith(RobolectricTestRunner.class)
public class GroupAnswersTest {
    /**
     * Holds the users, the acting identity and the backend store; it is stopped after each test.
     */
    private final Jobs jobs = new Jobs();
    private Map<String, Object> a, b, c;
    /**
     * Group id returned by create_group; every helper and API call addresses the group by it.
     */
    private String tea;

    @After
    public void stop() {
        // aSuperAdminSetsAMembersRole sets this flag through UserHelper, so it is cleared here so
        // that later tests do not run as a super admin.
        UserHelper.putBoolean("is_super_admin", false);
        jobs.stop();
    }

    /** A owns "Tea lovers"; B and C joined it. */
    @Before
    public void groups() {
        // Each account number yields a map holding at least user_id, nickname and user_no, which
        // the tests read back.
        a = jobs.user("5554801");
        b = jobs.user("5554802");
        c = jobs.user("5554803");
        jobs.actAs(a);
        tea = group("op", "create_group", "name", "Tea lovers");
        for (Map<String, Object> m : List.of(b, c)) {
            // Each join is sent as the joining user, so B and C become members in their own name.
            jobs.actAs(m);
            group("op", "add_group_member", "group_id", tea);
        }
    }

    /** Job 105: "@" lists the other members; B picked and the text sent, B's system messages say A mentioned B. */
    @Test
    public void aMentionTellsTheMemberMentioned() {
        Activity room = room(a);
        EditText box = GroupsTest.find(room.getWindow().getDecorView(), InputView.class).getInputText();
        // Typing "@" makes the room start the member picker, and awaitStarted returns the intent
        // it started.
        box.append("@");
        box.setSelection(box.length());
        Intent pick = Screens.awaitStarted(Duration.ofSeconds(5));
        Activity members = Screens.start(pick);
        awaitText(members, (String) c.get("nickname"));
        // The picker lists C but not A, the one writing.
        assertFalse(Screens.visibleText(members).contains(a.get("nickname")));
        row(awaitText(members, (String) b.get("nickname"))).performClick();
        // The picker's result intent is handed back to the room by hand, because the picker was
        // started on its own and not by the room.
        shadowOf(room).receiveResult(pick, Activity.RESULT_OK, shadowOf(members).getResultIntent());
        Screens.idle(Duration.ofMillis(500));
        box.append("shall we meet at five?");
        Screens.click(room, "send_btn");
        Screens.idle(Duration.ofSeconds(1));

        // The notice is checked from B's side, through B's Messages tab and its system entry.
        Activity main = MessagesTabTest.messagesOf(jobs, b);
        Screens.click(main, "view_system");
        Activity notices = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(notices, a.get("nickname") + " mentioned you in Tea lovers");
        awaitText(notices, "@" + b.get("nickname") + " shall we meet at five?");
    }

    /** Job 105: the owner's long press on B's message deletes it: it leaves the owner's chat and the group's history. */
    @Test
    public void theOwnerDeletesAMessageForEveryone() {
        say(b, "Cheap coins here");
        Activity room = room(a);
        // The room labels a message with the sender's user_id and ": ", not the nickname; a long
        // press opens the message menu.
        awaitText(room, b.get("user_id") + ": Cheap coins here").performLongClick();
        awaitText(room, room.getString(R.string.delete)).performClick();
        Screens.idle(Duration.ofSeconds(1));
        assertFalse(String.join("|", Screens.visibleText(room)).contains("Cheap coins here"));
        // The message has to be gone from the IM store's history for the group as well as from the
        // screen.
        assertEquals(0, V2TIMManager.getMessageManager().groupMessages(tea).size());
    }

    /** Job 106: a super admin makes B an admin from B's card (the admins list B), then a member again. */
    @Test
    public void aSuperAdminSetsAMembersRole() {
        // S is a fourth user, flagged super on the backend here and in the app by the UserHelper
        // flag below; S joins so it can open the room.
        Map<String, Object> s = jobs.user("5554804");
        s.put("is_super", 1);
        jobs.actAs(s);
        group("op", "add_group_member", "group_id", tea);
        UserHelper.putBoolean("is_super_admin", true);
        Activity room = room(s);
        // There are two passes: the first makes B an admin, the second makes B a member again.
        // role is both the view clicked in the role dialog and the expected outcome.
        for (int role : new int[] {R.id.text_admin, R.id.text_member}) {
            Screens.click(room, "image_online_list");
            row(awaitText(room, (String) b.get("nickname"))).performClick();
            // B's card is recognised by B's formatted user number.
            awaitText(room, room.getString(R.string.user_id_format, b.get("user_no")));
            // shown picks the latest showing dialog with this view, since dialogs from earlier
            // clicks can still be up.
            Dialog card = shown(R.id.user_operation);
            RecyclerView operations = card.findViewById(R.id.recycler);
            // the card takes clicks once the member's details are in
            for (int i = 0; i < 20 && !(operations.isShown() && operations.getChildCount() > 0); i++) {
                card.findViewById(R.id.user_operation).performClick();
                Screens.idle(Duration.ofMillis(500));
            }
            // The first operation row opens the dialog that offers the roles.
            operations.getChildAt(0).performClick();
            Screens.idle(Duration.ofMillis(500));
            shown(role).findViewById(role).performClick();
            Screens.idle(Duration.ofSeconds(1));
            assertEquals(room.getString(R.string.action_success_tips), ShadowToast.getTextOfLatestToast());
            List<String> admins = new ArrayList<>();
            // The admin list is read from the backend, and only page 1 of it.
            for (ChatRoomOnlineMember m : Jobs.Companion.await(ApiClient.getInstance().create(ChatRoomApi.class).getOnlineList(
                    params("op", "group_admin_list", "group_id", tea, "page", "1").buildParam("group_chat"))).data) admins.add(m.getNickname());
            // After the first pass B must be listed; after the second, B must not be.
            assertEquals(role == R.id.text_admin, admins.contains(b.get("nickname")));
        }
    }

    /** Job 113: the settings' "+" opens the picker of A's friends; D, picked, is in the group at once. */
    @Test
    public void theOwnerInvitesAFriend() {
        Map<String, Object> d = jobs.user("5554805");
        String aId = (String) a.get("user_id"), dId = (String) d.get("user_id");
        // Follows in both directions make D one of A's friends, so D appears in the picker.
        jobs.getBackend().store().followsOf(aId).add(dId);
        jobs.getBackend().store().followsOf(dId).add(aId);
        jobs.actAs(a);
        Activity page = Screens.start(new Intent(Screens.app(), GroupInfoDetailsActivity.class).putExtra("group_id", tea));
        awaitText(page, page.getString(R.string.group_page_settings)).performClick();
        Activity settings = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(settings, "Tea lovers");
        Screens.idle(Duration.ofSeconds(1));
        RecyclerView grid = (RecyclerView) Screens.byId(settings, "recycler_group_member");
        ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getFooterLayout().getChildAt(0).performClick();
        Intent pick = Screens.awaitStarted(Duration.ofSeconds(5));
        Activity friends = Screens.start(pick);
        row(awaitText(friends, (String) d.get("nickname"))).performClick();
        Screens.click(friends, "btn_submit");
        // The picker's result goes back to the settings by hand, as in the mention test.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, shadowOf(friends).getResultIntent());
        Screens.idle(Duration.ofSeconds(1));
        assertEquals(settings.getString(R.string.action_success_tips), ShadowToast.getTextOfLatestToast());
        // D is a member right away, with no join request in between.
        assertEquals(List.of(true), joined(List.of(d)));
    }

    /** Job 116: under verification D, E and F ask to join; in A's group notices D is accepted, E refused, F blocked. */
    @Test
    public void joinRequestsAreAnsweredInTheNotices() {
        // ask turns verification on and leaves three pending requests, for D, E and F in that
        // order.
        List<Map<String, Object>> asking = ask("5554806", "5554807", "5554808");
        Activity notices = groupNotices();
        // These arrays run in parallel: index i is the button clicked for the i-th user and the
        // word the notice then shows after A's nickname. For example, the block button at index 2
        // is followed by the ignore text.
        int[] answers = {R.id.accept, R.id.refuse, R.id.block}, shown = {R.string.agree, R.string.refuse, R.string.ignore};
        for (int i = 0; i < 3; i++) {
            row(awaitText(notices, (String) asking.get(i).get("nickname"))).findViewById(answers[i]).performClick();
            awaitText(notices, a.get("nickname") + ": " + notices.getString(shown[i]));
        }
        // Only D, the one accepted, is a member.
        assertEquals(List.of(true, false, false), joined(asking));
        // F, blocked, may not ask again; E, refused, may
        jobs.actAs(asking.get(2));
        // F's new attempt is stopped with this info text, while E's gets 200.
        assertEquals("The group takes no new members", groupOp("op", "add_group_member", "group_id", tea).info);
        jobs.actAs(asking.get(1));
        assertEquals(200, groupOp("op", "add_group_member", "group_id", tea).error);
    }

    /** Job 116: the notices' menu approves all that wait (D, E); later, refuses all (F, G). */
    @Test
    public void joinRequestsAreAnsweredAllAtOnce() {
        List<Map<String, Object>> first = ask("5554806", "5554807");
        Activity notices = groupNotices();
        awaitText(notices, (String) first.get(0).get("nickname"));
        // each request shows when it was made
        String today = app.util.DateUtils.formatNow("yyyy-MM-dd");
        // The visible texts serve as the failure message, so a miss shows what the screen held.
        assertTrue(Screens.visibleText(notices).toString(), Screens.visibleText(notices).stream().anyMatch(t -> t.startsWith(today)));
        menu(notices, R.string.approve_all);
        awaitText(notices, a.get("nickname") + ": " + notices.getString(R.string.agree));
        assertEquals(List.of(true, true), joined(first));

        // A second round: the notices are opened again so the list holds F's and G's new requests.
        List<Map<String, Object>> next = ask("5554808", "5554809");
        notices = groupNotices();
        awaitText(notices, (String) next.get(0).get("nickname"));
        menu(notices, R.string.reject_all);
        awaitText(notices, a.get("nickname") + ": " + notices.getString(R.string.refuse));
        assertEquals(List.of(false, false), joined(next));
    }

    /** The rules: a plain member may not delete a message, set a role, invite or answer a request; an admin may delete and answer. */
    @Test
    public void onlyTheOwnerOrAnAdminManagesTheGroup() {
        // The sequence number of C's message is what del_message targets below.
        long seq = say(c, "Hello");
        Map<String, Object> d = ask("5554806").get(0);
        jobs.actAs(a);
        // As the owner, the first entry of A's notice list is D's pending request; its id is what
        // verify answers.
        String request = Jobs.Companion.await(ApiClient.getInstance().create(GroupApi.class).getNoticeList(
                params("op", "group_message", "page", "1").buildParam("group"))).data.get(0).getId();
        jobs.actAs(b);
        // Each of the four calls by B, still a plain member, must be refused with 403 and change
        // nothing.
        assertEquals(403, chatOp("op", "del_message", "group_id", tea, "msg_seq", String.valueOf(seq)).error);
        assertEquals(403, chatOp("op", "set_group_info", "group_id", tea, "other_id", (String) c.get("user_id"), "type", "1").error);
        assertEquals(403, groupOp("op", "invite_group_member", "id", tea, "member_list", "[\"" + d.get("user_id") + "\"]").error);
        assertEquals(403, verify(request).error);
        assertEquals(List.of(false), joined(List.of(d)));
        assertEquals(1, V2TIMManager.getMessageManager().groupMessages(tea).size());
        jobs.actAs(a);
        // A makes B an admin with the same call that B was refused, after which B's delete and
        // answer pass.
        assertEquals(200, chatOp("op", "set_group_info", "group_id", tea, "other_id", (String) b.get("user_id"), "type", "1").error);
        jobs.actAs(b);
        assertEquals(200, verify(request).error);
        assertEquals(200, chatOp("op", "del_message", "group_id", tea, "msg_seq", String.valueOf(seq)).error);
        assertEquals(List.of(true), joined(List.of(d)));
        assertEquals(0, V2TIMManager.getMessageManager().groupMessages(tea).size());
    }

    /** The user opens the group's chat room. */
    private Activity room(Map<String, Object> user) {
        // The acting user and the IM login are set to the same user before the room opens.
        jobs.actAs(user);
        IMManager.getInstance().login((String) user.get("user_id"), "");
        IMManager.getInstance().openChatRoom(Screens.app(), tea, "Tea lovers");
        // The room is started by openChatRoom; awaiting its title makes sure it has drawn.
        Activity room = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(room, "Tea lovers");
        return room;
    }

    /** The owner turns join verification on, and each of these new users asks to join. */
    private List<Map<String, Object>> ask(String... accounts) {
        jobs.actAs(a);
        // These settings make the owner's group ask for verification, so the joins below become
        // requests.
        group("op", "modify_group_info", "group_id", tea, "type", "2", "operation", "1", "join_level", "0");
        List<Map<String, Object>> users = new ArrayList<>();
        for (String account : accounts) {
            users.add(jobs.user(account));
            jobs.actAs(users.get(users.size() - 1));
            // Each join is made as the new user, and its returned data is asserted empty.
            assertEquals("", group("op", "add_group_member", "group_id", tea));
        }
        return users;
    }

    /** A's notices, from the Messages tab's header, on their groups page. */
    private Activity groupNotices() {
        Activity main = MessagesTabTest.messagesOf(jobs, a);
        // view_guild in the Messages tab's header opens the notices.
        Screens.click(main, "view_guild");
        Activity notices = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        // radio_group switches to the groups page; the idle gives its list time to load.
        Screens.click(notices, "radio_group");
        Screens.idle(Duration.ofSeconds(1));
        return notices;
    }

    /** Whether each user is in the group now (its chat room lets them in). */
    private List<Boolean> joined(List<Map<String, Object>> users) {
        List<Boolean> in = new ArrayList<>();
        for (Map<String, Object> u : users) {
            jobs.actAs(u);
            // A user counts as joined only when group_info for the chat room answers with error
            // 200; any other code counts as not joined.
            in.add(Jobs.Companion.await(ApiClient.getInstance().create(GroupApi.class).getAVChatRoomDetail(
                    params("op", "group_info", "group_id", tea).buildParam("group_chat"))).error == 200);
        }
        // A acts again, so callers go on as the owner.
        jobs.actAs(a);
        return in;
    }

    /** The user says something in the group's chat; its sequence number. */
    private long say(Map<String, Object> user, String text) {
        IMManager.getInstance().login((String) user.get("user_id"), "");
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), null, tea, 0, false, null, null);
        // The idle lets the send finish so that the message is in the group's history before it is
        // read.
        Screens.idle(Duration.ofMillis(200));
        List<V2TIMMessage> messages = V2TIMManager.getMessageManager().groupMessages(tea);
        // The last message in the history is the one just sent.
        return messages.get(messages.size() - 1).getSeq();
    }

    /** The notices' more button, then the item of its menu. */
    private static void menu(Activity notices, int item) {
        // The toolbar's right view opens the notices' menu.
        GroupsTest.find(notices.getWindow().getDecorView(), CommonToolbar.class).getRightView().performClick();
        awaitText(notices, notices.getString(item)).performClick();
    }

    /** The latest shown dialog holding the view (earlier tests' chat screens stay subscribed to the member clicks). */
    private static Dialog shown(int id) {
        Dialog found = null;
        // The loop keeps the last match, so the dialog returned is the latest match in
        // getShownDialogs' order.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found = d;
        if (found == null) throw new AssertionError("no dialog shows " + id);
        return found;
    }

    private HttpResponse<?> verify(String request) {
        // Answers one request, its id wrapped as a one-element JSON array, with status 2; callers
        // check only the error code.
        return Jobs.Companion.await(ApiClient.getInstance().create(GroupApi.class).getNoticeList(params("op", "group_member_verify",
                "status", "2", "verify_ids", "[\"" + request + "\"]").buildParam("group")));
    }

    private static HttpResponse<String> groupOp(String... p) {
        // groupOp and chatOp send the same operateGroup call; only the path given to buildParam
        // differs, "group" here and "group_chat" in chatOp.
        return Jobs.Companion.await(ApiClient.getInstance().create(GroupApi.class).operateGroup(params(p).buildParam("group")));
    }

    private static HttpResponse<String> chatOp(String... p) {
        return Jobs.Companion.await(ApiClient.getInstance().create(GroupApi.class).operateGroup(params(p).buildParam("group_chat")));
    }

    private static RequestParamsBuilder params(String... p) {
        RequestParamsBuilder builder = new RequestParamsBuilder();
        // The arguments are read as key and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < p.length; i += 2) builder.put(p[i], p[i + 1]);
        return builder;
    }

    /** The list row a shown text is in. */
    private static View row(View text) {
        View v = text;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
