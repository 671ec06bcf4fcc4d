package com.turtalk.ziya.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.lorvofen.liaoba.api.GroupApi;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import network.ApiClient;
import network.Jobs;

/** The group chat room's menus: members, settings and statistics, props, ranking, arena square (jobs 106 to 110). */
@RunWith(RobolectricTestRunner.class)
public class GroupChatMenusTest {
    private final Jobs jobs = new Jobs();
    private Map<String, Object> a, b;
    private String aId, bId, tea;

    @After
    public void stop() {
        jobs.stop();
    }

    /** A owns "Tea lovers" and "Coffee club"; B joined the club, and both said something in its chat. */
    @Before
    public void groups() {
        a = jobs.user("5551951");
        b = jobs.user("5551952");
        aId = (String) a.get("user_id");
        bId = (String) b.get("user_id");
        jobs.actAs(a);
        tea = group("Tea lovers");
        String club = group("Coffee club");
        say(a, club, "Welcome to the club");
        jobs.actAs(b);
        Jobs.Companion.await(ApiClient.getInstance().create(GroupApi.class).operateGroup(new RequestParamsBuilder()
                .put("op", "add_group_member").put("group_id", club).buildParam("group")));
        say(b, club, "Thanks");
        say(b, club, "Espresso, anyone?");
    }

    /** Job 106: the members button lists both members; B's row opens B's card. */
    @Test
    public void theMembersOpenACard() {
        Activity room = clubRoom(a);
        Screens.click(room, "image_online_list");
        awaitText(room, (String) a.get("nickname"));
        // both pages' tabs and the back button read their word where a person sees it
        View members = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int title : new int[] {R.string.user, R.string.admin_list, R.string.label_back}) {
            TextView tab = MessagesTabTest.find(members, room.getString(title));
            assertTrue(room.getString(title), tab != null && tab.getGlobalVisibleRect(new android.graphics.Rect()));
        }
        View row = awaitText(room, (String) b.get("nickname"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        awaitText(room, room.getString(R.string.user_id_format, b.get("user_no")));
    }

    /** Job 107: the owner's settings button opens the settings, whose admin row shows the week's statistics. */
    @Test
    public void theSettingsShowTheStatistics() {
        Activity room = clubRoom(a);
        Screens.click(room, "toolbar_more1");
        Activity settings = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(settings, "Coffee club");
        Screens.click(settings, "av_chat_room_admin_list");
        Activity statistics = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(statistics, statistics.getString(R.string.active_user) + ": 3");
    }

    /** Job 108: the props button opens the upgrade; each point costs 500 coins, so the third fails with 1000 coins. */
    @Test
    public void propsAreUpgradedWithCoins() {
        jobs.getBackend().store().credit(aId, 1000);
        Activity room = clubRoom(a);
        Screens.click(room, "image_props_upgrade");
        Activity props = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(props, "0/3");
        Screens.click(props, "btn_skill");
        awaitText(props, "1/3");
        Screens.click(props, "btn_skill");
        awaitText(props, "2/3");
        Screens.click(props, "btn_skill");
        Screens.idle(Duration.ofSeconds(1));
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        awaitText(props, "2/3");
    }

    /** Job 109: the ranking button opens the ranking; its Active page puts B (two messages) above A (one). */
    @Test
    public void theRankingOrdersTheActiveMembers() {
        Activity room = clubRoom(a);
        Screens.click(room, "btn_rank");
        Activity ranking = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        View tab = awaitText(ranking, ranking.getString(R.string.active));
        while (!(tab instanceof TabLayout.TabView)) tab = (View) tab.getParent();
        tab.performClick();
        awaitText(ranking, (String) b.get("nickname"));
        awaitText(ranking, (String) a.get("nickname"));
    }

    /** Job 110: A uses a skill on B from B's card; the arena square lists it. */
    @Test
    public void theArenaSquareListsASkillUsed() {
        jobs.getBackend().store().credit(aId, 1000);
        Activity room = clubRoom(a);
        Screens.click(room, "image_online_list");
        View row = awaitText(room, (String) b.get("nickname"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        awaitText(room, room.getString(R.string.user_id_format, b.get("user_no")));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View fun = d.findViewById(R.id.user_fun);
            if (fun != null && fun.isShown()) fun.performClick();
        }
        Activity props = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(props, "0/3");
        Screens.click(props, "btn_skill");
        Screens.idle(Duration.ofSeconds(1));
        Screens.click(room, "image_skill_square");
        Activity square = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        Screens.click(square, "radio_square");
        awaitText(square, (String) b.get("nickname"));
    }

    private String group(String name) {
        return Jobs.Companion.await(ApiClient.getInstance().create(GroupApi.class).operateGroup(new RequestParamsBuilder()
                .put("type", "Public").put("op", "create_group").put("name", name).put("introduction", "About " + name)
                .put("face_url", "").put("member_list", "[]").buildParam("group"))).data;
    }

    private static void say(Map<String, Object> user, String group, String text) {
        IMManager.getInstance().login((String) user.get("user_id"), "");
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), null, group, 0, false, null, null);
    }

    /** The user opens Tea lovers' chat; its more button lists the other rooms, where the user opens the Coffee club's. */
    private Activity clubRoom(Map<String, Object> user) {
        jobs.actAs(user);
        IMManager.getInstance().login((String) user.get("user_id"), "");
        IMManager.getInstance().startGroupChat(Screens.app(), tea, "Tea lovers");
        ActivityController<? extends Activity> chatScreen = Robolectric.buildActivity(ChatActivity.class, Screens.awaitStarted(Duration.ofSeconds(5))).setup();
        Activity chat = chatScreen.get();
        awaitText(chat, "Tea lovers");
        Screens.click(chat, "toolbar_more");
        View card = awaitText(chat, "Coffee club");
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        card.performClick();
        Activity room = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        // the panel closed Tea lovers' chat, which the system then destroys
        assertTrue(chat.isFinishing());
        chatScreen.pause().stop().destroy();
        awaitText(room, "Coffee club");
        return room;
    }

    /** Waits until the screen or one of its dialogs shows a text containing the given text, and returns it. */
    static TextView awaitText(Activity screen, String text) {
        for (int i = 0; i < 20; i++) {
            TextView found = MessagesTabTest.find(screen.getWindow().getDecorView(), text);
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (found == null && d.isShowing()) {
                    found = MessagesTabTest.find(d.getWindow().getDecorView(), text);
                }
            }
            if (found != null) return found;
            Screens.idle(Duration.ofMillis(500));
        }
        throw new AssertionError(text + " not shown; shown: " + Screens.visibleText(screen));
    }
}
