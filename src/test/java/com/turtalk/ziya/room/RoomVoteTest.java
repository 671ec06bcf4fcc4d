package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import network.Jobs;

/**
 * Job 59: the owner starts a vote from the room's tools, choosing its candidates, the votes each member may give and
 * its length; a member votes by giving a candidate gifts, the room's vote float shows the leader's count, and when
 * its time is over the result names the leader with their votes.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomVoteTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theOwnerStartsAVoteAMembersGiftsCount() {
        // each minute of the vote lasts 3 seconds here
        jobs.getBackend().store().voteMinuteSeconds = 3;
        Map<String, Object> owner = jobs.user("5550971");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5550972", roomId);
        jobs.getBackend().store().credit((String) guest.user.get("user_id"), 1000);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);

        Screens.click(room, "chat_room_bottom_more_tools");
        RoomScreens.clickText("Vote");
        Intent create = Screens.awaitStarted(Duration.ofSeconds(5));
        assertNotNull(create);
        Activity vote = Screens.start(create);
        RoomScreens.clickText("Candidates: choose up to 10");
        RoomScreens.awaitAny(String.valueOf(guest.user.get("nickname")));
        pick(owner.get("nickname"));
        pick(guest.user.get("nickname"));
        RoomScreens.clickText("Submit");
        RoomScreens.awaitAny("Candidates: " + owner.get("nickname") + ", " + guest.user.get("nickname"));
        RoomScreens.clickText("Votes each member may give: Unlimited");
        RoomScreens.clickText("1");
        RoomScreens.clickText("Submit");
        RoomScreens.clickText("Vote time End manually");
        RoomScreens.clickText("3min");
        RoomScreens.clickText("Submit");
        RoomScreens.clickText("Start the vote");
        Map<String, Object> started = guest.next("HotPk");
        assertEquals(9.0, started.get("remain_time"));
        assertEquals(2, ((List<?>) started.get("list")).size());
        assertEquals(true, vote.isFinishing());

        // the member gives the owner three gifts: one vote counts, as each member may give one
        guest.form("do=room&op=gift_give_new&room_id=" + roomId + "&gift_id=1&number=3&target_id=" + owner.get("user_id"));
        guest.form("do=room&op=gift_give_new&room_id=" + roomId + "&gift_id=1&number=1&target_id=" + owner.get("user_id"));
        assertEquals(3.0, guest.next("HotPk").get("type"));
        RoomScreens.awaitPart(room, "1 votes");
        assertEquals(View.VISIBLE, Screens.byId(room, "float_vote").getVisibility());
        assertEquals(owner.get("nickname"), ((TextView) Screens.byId(room, "text_vote_leader")).getText().toString());

        // its time over, the result names the leader with their votes
        assertEquals(2.0, guest.next("HotPk").get("type"));
        RoomScreens.awaitPart(room, "1 " + owner.get("nickname") + " , 1 votes");
        guest.close();
    }

    /** Chooses the member of that nickname in the vote's candidate list. */
    private static void pick(Object nickname) {
        View root = RoomScreens.windows().get(RoomScreens.windows().size() - 1);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, String.valueOf(nickname), View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        int btn = root.getResources().getIdentifier("btn", "id", root.getContext().getPackageName());
        while (row.findViewById(btn) == null) row = (View) row.getParent();
        row.findViewById(btn).performClick();
        Screens.idle(Duration.ofMillis(500));
    }
}
