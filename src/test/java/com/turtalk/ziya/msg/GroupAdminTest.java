/*
 * Exercises the group owner's settings screens: the chat permission choice, the member manager,
 * join verification and join questions. Each test starts from a shared setup in which A creates a
 * group that B and C join, then acts as A again. The settings helper opens the group page and then
 * its settings screen, and settingsBinding reaches that screen's private view binding to click
 * rows that are looked up by field. Results are checked either on screen or by querying the group
 * API directly. The active user set through jobs decides who performs each API call and each
 * screen action.
 */
package com.turtalk.ziya.msg;

import static com.turtalk.ziya.msg.GroupChatMenusTest.awaitText;
import static com.turtalk.ziya.msg.GroupPagesTest.group;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.api.GroupApi;
import com.lorvofen.liaoba.bean.group.GroupMemberListBean;
import com.lorvofen.liaoba.databinding.ActivityGroupSettingBinding;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import network.ApiClient;
import network.Jobs;

/** The owner's jobs from the group page: who may chat, the member manager, join verification and questions (job 113). */
@RunWith(RobolectricTestRunner.class)
public class GroupAdminTest {
    private final Jobs jobs = new Jobs();
    /**
     * The three users created in setup; tea holds the id returned when the group is created.
     */
    private Map<String, Object> a, b, c;
    private String tea;

    @After
    public void stop() {
        jobs.stop();
    }

    /** A owns "Tea lovers"; B and C joined it. */
    @Before
    public void groups() {
        a = jobs.user("5553601");
        b = jobs.user("5553602");
        c = jobs.user("5553603");
        // The group is created as A, each member joins while acting as itself, and acting as A is
        // restored so every test starts as the owner.
        jobs.actAs(a);
        tea = group("op", "create_group", "name", "Tea lovers");
        for (Map<String, Object> m : List.of(b, c)) {
            jobs.actAs(m);
            group("op", "add_group_member", "group_id", tea);
        }
        jobs.actAs(a);
    }

    /** "Who may chat" offers its choices; only the owner may chat once picked, as the group's chat room reads it. */
    @Test
    public void theOwnerSetsWhoMayChat() {
        Activity settings = settings();
        settingsBinding(settings).textGroupChatSetting.performClick();
        awaitText(settings, settings.getString(R.string.group_chat_level_15));
        // Earlier dialogs may stay in the shadow's list, so the radio choice is clicked only in
        // the one still showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.findViewById(R.id.radio_chat_limit_1).performClick();
        awaitText(settings, settings.getString(R.string.sure)).performClick();
        Screens.idle(Duration.ofSeconds(1));
        // Reading the chat-room detail as B checks the stored setting from a member's side, and
        // not only the owner's screen.
        jobs.actAs(b);
        assertEquals(3, Jobs.Companion.await(ApiClient.getInstance().create(GroupApi.class).getAVChatRoomDetail(new RequestParamsBuilder()
                .put("op", "group_info").put("group_id", tea).buildParam("group_chat"))).data.getChatLimit());
    }

    /** The member manager finds B, makes B an admin and removes C; the stand-in keeps both. */
    @Test
    public void theOwnerManagesMembers() {
        Activity settings = settings();
        settingsBinding(settings).textGroupMemberAmount.performClick();
        Activity manager = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(manager, (String) a.get("nickname"));
        Screens.click(manager, "radio_member");
        awaitText(manager, (String) c.get("nickname"));
        // Searching B's name narrows the list so B's row is the one tapped; the admin count of 2
        // then covers A and B.
        EditText box = ((InputLayoutView) Screens.byId(manager, "search")).getEditText();
        box.setText((String) b.get("nickname"));
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        member(manager, (String) b.get("nickname")).performClick();
        awaitText(manager, manager.getString(R.string.group_member_manager_add_admin)).performClick();
        awaitText(manager, manager.getString(R.string.chat_room_operation_auth_admin) + "(2)");
        // Clearing the search and submitting it again brings the full list back, so C's row can be
        // found.
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        member(manager, (String) c.get("nickname")).performClick();
        // Delete is tapped twice with a pause between, so a second delete button shown after the
        // first tap is pressed too; the member count then falls to 0.
        awaitText(manager, manager.getString(R.string.delete)).performClick();
        Screens.idle(Duration.ofMillis(500));
        awaitText(manager, manager.getString(R.string.delete)).performClick();
        awaitText(manager, manager.getString(R.string.family_member) + "(0)");
        // The type "2" list is queried directly; A and B are expected as its first two entries and
        // its member count is expected to be 0.
        GroupMemberListBean admins = Jobs.Companion.await(ApiClient.getInstance().create(GroupApi.class).getGroupMembersByType(new RequestParamsBuilder()
                .put("op", "group_member_list").put("id", tea).put("page", "1").put("type", "2").buildParam("group"))).data;
        assertEquals(List.of(a.get("user_id"), b.get("user_id")), List.of(admins.getList().get(0).getUserId(), admins.getList().get(1).getUserId()));
        assertEquals(0, admins.getMemberCount());
    }

    /** Join verification turned on: D, who joins next, waits for review. */
    @Test
    public void aJoinMeetsTheVerification() {
        Activity settings = settings();
        settingsBinding(settings).textGroupVerify.performClick();
        Activity verify = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(verify, verify.getString(R.string.group_join_approve));
        Screens.click(verify, "radio_on");
        awaitText(verify, verify.getString(R.string.sure)).performClick();
        Screens.idle(Duration.ofSeconds(1));
        // A finishing page shows that the setting was saved and the screen closed itself.
        assertTrue(verify.isFinishing());
        // A fresh fourth user opens the group page; with verification on, applying shows the
        // under-review state instead of joining.
        jobs.actAs(jobs.user("5553604"));
        Activity page = Screens.start(new Intent(Screens.app(), GroupInfoDetailsActivity.class).putExtra("group_id", tea));
        awaitText(page, page.getString(R.string.family_apply_join)).performClick();
        awaitText(page, page.getString(R.string.under_review));
    }

    /** With verification on, the questions row shows; a question added there is kept (the settings count it). */
    @Test
    public void theOwnerAddsAQuestion() {
        // Group info is changed through the API before settings open, so the questions row is
        // present when the page loads.
        group("op", "modify_group_info", "group_id", tea, "type", "2", "operation", "1", "join_level", "0");
        Activity settings = settings();
        settingsBinding(settings).textGroupQuestion.performClick();
        Activity questions = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(questions, questions.getString(R.string.group_question_add)).performClick();
        Activity create = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        Screens.type(create, "question_edit", "Which tea do you like?");
        Screens.click(create, "btn_create");
        Screens.idle(Duration.ofSeconds(1));
        assertTrue(create.isFinishing());
        awaitText(questions, "1. Which tea do you like?");
        // The settings helper opens a new settings page, which has to reload and show the question
        // count.
        awaitText(settings(), "1 question");
    }

    /** From the group page, the owner's "Group settings" opens the settings. */
    private Activity settings() {
        Activity page = Screens.start(new Intent(Screens.app(), GroupInfoDetailsActivity.class).putExtra("group_id", tea));
        // Waiting for the members text makes sure the page has loaded before its settings entry is
        // tapped.
        awaitText(page, page.getString(R.string.group_page_members));
        awaitText(page, page.getString(R.string.group_page_settings)).performClick();
        Activity settings = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(settings, "Tea lovers");
        // The extra idle lets the settings rows bind before callers click them or read their text.
        Screens.idle(Duration.ofSeconds(1));
        return settings;
    }

    /** The row of the shown member list that names the member. */
    private static View member(Activity screen, String name) {
        // Polls up to 20 times at 500 ms, about ten seconds in all, and climbs from the matching
        // text view to the ancestor whose parent is the RecyclerView, which is the whole row.
        for (int i = 0; i < 20; i++) {
            View v = MessagesTabTest.find(Screens.byId(screen, "frame"), name);
            while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            if (v != null) return v;
            Screens.idle(Duration.ofMillis(500));
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * Reads the private binding field declared on BaseMVVMActivity; the cast holds only for the
     * group settings screen, and any reflection failure fails the test as an AssertionError.
     */
    private static ActivityGroupSettingBinding settingsBinding(Activity screen) {
        try {
            java.lang.reflect.Field field = com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMVVMActivity.class.getDeclaredField("binding");
            field.setAccessible(true);
            return (ActivityGroupSettingBinding) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
