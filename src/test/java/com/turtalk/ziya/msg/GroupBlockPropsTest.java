/*
 * Robolectric tests of the Coffee club chat room's block list and its props screen. group()
 * creates the club as A and has B join; both tests then open the room as A through room(). operate
 * sends a group operation as the acting user and returns the response's data. Blocking goes
 * through B's card and a duration dialog, and is then checked in the settings' block list. The
 * props test picks a skill in the grid and buys a point for it.
 */
package com.turtalk.ziya.msg;

import static com.turtalk.ziya.msg.GroupChatMenusTest.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.api.GroupApi;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import app.util.DateUtils;
import network.ApiClient;
import network.Jobs;

/** The group chat room's block list and its props screen (jobs 107, 108). */
@RunWith(RobolectricTestRunner.class)
public class GroupBlockPropsTest {
    private final Jobs jobs = new Jobs();
    private Map<String, Object> a, b;
    /**
     * Group id returned by create_group in group().
     */
    private String club;

    @After
    public void stop() {
        jobs.stop();
    }

    /** A owns "Coffee club", which B joined. */
    @Before
    public void group() {
        a = jobs.user("5551971");
        b = jobs.user("5551972");
        jobs.actAs(a);
        // For create_group, the data operate returns is the new group's id.
        club = operate("op", "create_group", "name", "Coffee club");
        jobs.actAs(b);
        operate("op", "add_group_member", "group_id", club);
    }

    /** Job 107: the owner blocks B for 10 minutes from B's card; the settings' block list shows B and the block's end. */
    @Test
    public void theBlockListShowsABlockedMember() {
        Activity room = room();
        Screens.click(room, "image_online_list");
        View row = awaitText(room, (String) b.get("nickname"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        awaitText(room, room.getString(R.string.user_id_format, b.get("user_no")));
        Dialog card = null;
        // This keeps the last showing dialog with the operation view, since earlier dialogs can
        // still be listed.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.user_operation) != null) card = d;
        card.findViewById(R.id.user_operation).performClick();
        Screens.idle(Duration.ofMillis(500));
        ((RecyclerView) card.findViewById(R.id.recycler)).getChildAt(0).performClick();
        ListView durations = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The first item of the duration dialog is picked, the one the test expects to be ten
        // minutes.
        durations.performItemClick(durations, 0, 0);
        // The expected end is now in seconds plus 600, ten minutes, formatted to the minute as
        // group_black_until shows it.
        String end = DateUtils.format(System.currentTimeMillis() / 1000 + 600, "yyyy.MM.dd HH:mm");
        Screens.idle(Duration.ofSeconds(1));
        Screens.click(room, "toolbar_more1");
        Activity settings = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(settings, "Coffee club");
        Screens.click(settings, "av_chat_room_block_list");
        Activity list = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(list, (String) b.get("nickname"));
        awaitText(list, list.getString(R.string.group_black_until, end));
        // Remove unblocks B: the row goes
        Screens.click(list, "remove");
        Screens.idle(Duration.ofSeconds(1));
        // The visible texts serve as the failure message.
        assertTrue(Screens.visibleText(list).toString(), !Screens.visibleText(list).contains(b.get("nickname")));
    }

    /** Job 108: the props screen shows its five skills; the fourth picked, a point bought goes to it, not the first. */
    @Test
    public void theSkillsArePicked() {
        // 1000 coins let A buy a point in the test below.
        jobs.getBackend().store().credit((String) a.get("user_id"), 1000);
        Activity room = room();
        Screens.click(room, "image_props_upgrade");
        Activity props = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        // The counter shows the points of the skill that is currently picked, out of three.
        awaitText(props, "0/3");
        RecyclerView grid = (RecyclerView) Screens.byId(props, "grid_group");
        // The grid has exactly five cells bound.
        assertEquals(5, grid.getChildCount());
        for (int i = 0; i < 5; i++) {
            View cell = grid.getChildAt(i);
            // Each cell must be on screen and clickable, not merely present.
            assertTrue("skill " + i, cell.isShown() && cell.getGlobalVisibleRect(new android.graphics.Rect()) && cell.hasOnClickListeners());
        }
        // Index 3 is the fourth skill, whose description is prop_desc_4.
        grid.getChildAt(3).performClick();
        Screens.idle(Duration.ZERO);
        awaitText(props, props.getString(R.string.prop_desc_4));
        Screens.click(props, "btn_skill");
        awaitText(props, "1/3");
        grid.getChildAt(0).performClick();
        // Switching to the first skill shows 0/3 again, so the point bought went to the fourth
        // skill only.
        awaitText(props, "0/3");
    }

    /** A opens the club's chat room. */
    private Activity room() {
        jobs.actAs(a);
        IMManager.getInstance().login((String) a.get("user_id"), "");
        IMManager.getInstance().openChatRoom(Screens.app(), club, "Coffee club");
        Activity room = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(room, "Coffee club");
        return room;
    }


    private String operate(String... params) {
        RequestParamsBuilder p = new RequestParamsBuilder();
        for (int i = 0; i < params.length; i += 2) p.put(params[i], params[i + 1]);
        // This returns the data field of the response; callers that pass create_group take it as
        // the group id.
        return Jobs.Companion.await(ApiClient.getInstance().create(GroupApi.class).operateGroup(p.buildParam("group"))).data;
    }
}
