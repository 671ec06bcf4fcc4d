package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import network.Jobs;

/**
 * Job 59: the owner starts a vote from the room's tools; the members get it with the seated users as candidates,
 * the room shows it counting down, and when its time is over both rooms hear its result.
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
    public void theOwnerStartsAVoteTheMembersGet() {
        // each minute of the vote lasts a second here
        jobs.getBackend().store().voteMinuteSeconds = 1;
        Map<String, Object> owner = jobs.user("5550971");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5550972", roomId);
        guest.form("do=room&op=chat_room_up_seat&room_id=" + roomId + "&seat=1");
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);

        Screens.click(room, "chat_room_bottom_more_tools");
        RoomScreens.clickText("Vote");
        Intent create = Screens.awaitStarted(Duration.ofSeconds(5));
        assertNotNull(create);
        Activity vote = Screens.start(create);
        RoomScreens.clickText("5 min");
        Map<String, Object> started = guest.next("HotPk");
        assertEquals(5.0, started.get("remain_time"));
        assertEquals(guest.user.get("nickname"), ((Map<?, ?>) ((List<?>) started.get("list")).get(0)).get("nickname"));
        assertEquals(true, vote.isFinishing());
        // the owner's room shows the running vote, counting down
        View badge = Screens.byId(room, "float_vote");
        RoomScreens.awaitPart(room, "00:0");
        assertEquals(View.VISIBLE, badge.getVisibility());

        // its time over, the result reaches the member and the room takes the vote away
        Map<String, Object> ended = guest.next("HotPk");
        assertEquals(2.0, ended.get("type"));
        RoomScreens.awaitPart(room, "Vote finish");
        assertEquals(View.GONE, badge.getVisibility());
        guest.close();
    }
}
