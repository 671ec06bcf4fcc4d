/*
 * Drives the group page, the group settings screen and the group-ordering screen under
 * Robolectric, against the backend that Jobs runs. The setup calls the group API directly through
 * group(). User a creates two groups and user b joins the first one, and the acting user is left
 * as a. Each test opens a screen by intent, waits for text with awaitText, and starts by hand each
 * screen that a click launches. Each test reaches view bindings through the reflective binding()
 * helper.
 */
package com.turtalk.ziya.msg;

import static com.turtalk.ziya.msg.GroupChatMenusTest.awaitText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.api.GroupApi;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.databinding.ActivityGroupInfoDetailBinding;
import com.lorvofen.liaoba.databinding.ActivityGroupSettingBinding;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.lorvofen.liaoba.view.group.adapter.GroupListSortAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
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

import app.groupsort.GroupSortTouchCallback;
import network.ApiClient;
import network.Jobs;

/** A group's page, its settings and member list, and the order of groups on a profile (jobs 113, 114, 115). */
@RunWith(RobolectricTestRunner.class)
public class GroupPagesTest {
    /**
     * Each test instance gets its own Jobs, and stop() shuts it down after every test; the users
     * and the acting identity both come from it.
     */
    private final Jobs jobs = new Jobs();
    /**
     * These are the user maps that Jobs returns, and the tests read their user_id and nickname
     * keys.
     */
    private Map<String, Object> a, b;
    /**
     * These hold the ids that the create_group calls return as their data, and the tests pass them
     * on as group_id.
     */
    private String tea, club;

    @After
    public void stop() {
        jobs.stop();
    }

    /** A owns "Tea lovers" and "Coffee club"; B joined Tea lovers. */
    @Before
    public void groups() {
        a = jobs.user("5551961");
        b = jobs.user("5551962");
        jobs.actAs(a);
        // Both groups are created while acting as a, so a owns both.
        tea = group("op", "create_group", "name", "Tea lovers");
        club = group("op", "create_group", "name", "Coffee club");
        // B joins only Tea lovers, so B is the member that the member-list test looks for.
        jobs.actAs(b);
        group("op", "add_group_member", "group_id", tea);
        // The setup switches back to a so that every test starts as the owner of both groups.
        jobs.actAs(a);
    }

    /** Job 113: the owner's edit button on the group page opens its settings, where the announcement is written. */
    @Test
    public void theOwnerWritesTheAnnouncement() {
        Activity page = Screens.start(new Intent(Screens.app(), GroupInfoDetailsActivity.class).putExtra("group_id", tea));
        awaitText(page, "Tea lovers");
        ((ActivityGroupInfoDetailBinding) binding(page)).groupInfo.edit.performClick();
        // The click only asks for the settings screen, so the intent that comes back is started by
        // hand to get the real activity.
        Activity settings = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(settings, "Tea lovers");
        Screens.idle(Duration.ofSeconds(1));
        ((ActivityGroupSettingBinding) binding(settings)).imageEditAnnouncement.performClick();
        Screens.idle(Duration.ZERO);
        // ShadowDialog lists every dialog shown so far, so the loop fills in only a dialog that
        // still shows and has the announcement field. Part0 is that text field, and part1 is the
        // view that is clicked to submit it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView edit = d.findViewById(R.id.dialog_group_announcement_edit_part0);
            if (edit == null || !d.isShowing()) continue;
            edit.setText("Tea tasting on Friday");
            d.findViewById(R.id.dialog_group_announcement_edit_part1).performClick();
        }
        // The new text must appear on the settings screen, which shows that the save went through
        // and the screen refreshed.
        awaitText(settings, "Tea tasting on Friday");
    }

    /** Job 114: the member count on the group page opens the member list, which finds a member by name. */
    @Test
    public void theMemberListFindsAMember() {
        Activity page = Screens.start(new Intent(Screens.app(), GroupInfoDetailsActivity.class).putExtra("group_id", tea));
        awaitText(page, "Tea lovers");
        ((ActivityGroupInfoDetailBinding) binding(page)).groupInfo.memNum.performClick();
        Activity list = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        // B's nickname is read from the user map made in the setup, where b joined this group.
        awaitText(list, (String) b.get("nickname"));
    }

    /** Job 115: on A's profile the groups' order button opens the order; the club moved first and saved leads the profile. */
    @Test
    public void theGroupsAreOrderedOnTheProfile() {
        // The profile's target_id is a's own id, so it lists the two groups that a owns.
        Activity profile = Screens.start(new Intent(Screens.app(), UserDetailActivity.class).putExtra("target_id", (String) a.get("user_id")));
        awaitText(profile, "Tea lovers");
        Screens.click(profile, "group_sort");
        Activity order = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(order, "Coffee club");
        // The adapter is cast from the recycler on the ordering screen, because the touch callback
        // needs it to move rows.
        RecyclerView recycler = (RecyclerView) Screens.byId(order, "recycler");
        GroupListSortAdapter adapter = (GroupListSortAdapter) recycler.getAdapter();
        // Calling onMove with the holders at positions 0 and 1 moves the first row onto the
        // second, just as a drag would.
        new GroupSortTouchCallback(adapter).onMove(recycler, recycler.findViewHolderForAdapterPosition(0), recycler.findViewHolderForAdapterPosition(1));
        // awaitText returns the TextView that shows the Save string, so the click goes to it
        // directly.
        awaitText(order, order.getString(R.string.save)).performClick();
        Screens.idle(Duration.ofSeconds(1));
        // The order is read back from the server with the group_show_list op, so the assertion
        // checks what the save stored and not only what the screen shows.
        List<GroupBean> shown = Jobs.Companion.await(ApiClient.getInstance().create(GroupApi.class).getGroupList(new RequestParamsBuilder()
                .put("op", "group_show_list").put("type", 1).put("page", 1).buildParam("group"))).data;
        assertEquals("Coffee club", shown.get(0).getName());
    }

    /** The screen's binding (ModelMVVMActivity.binding). */
    private static Object binding(Activity screen) {
        // The binding field is declared on BaseMVVMActivity and made accessible here. Any
        // reflection failure becomes an AssertionError, which fails the test without a checked
        // throws clause.
        try {
            java.lang.reflect.Field field = com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMVVMActivity.class.getDeclaredField("binding");
            field.setAccessible(true);
            return field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sends one group operation and returns the response's data. The params alternate key and
     * value, so ("op", "create_group", "name", "Tea lovers") puts op=create_group and name=Tea
     * lovers. An odd count runs past the end of the array on the last key.
     */
    static String group(String... params) {
        RequestParamsBuilder p = new RequestParamsBuilder();
        for (int i = 0; i < params.length; i += 2) p.put(params[i], params[i + 1]);
        return Jobs.Companion.await(ApiClient.getInstance().create(GroupApi.class).operateGroup(p.buildParam("group"))).data;
    }
}
