/*
 * Checks that a removed member is refused entry. A second user, as owner, removes the logged-in
 * user through the backend before the user opens the room through RoomNavigator. The test then
 * polls until the room screen finishes, and checks the toast and the room manager's state.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import chatroom.ChatRoomManager;
import network.Jobs;
import room.RoomNavigator;

/** The room's error path: a member the owner removed is refused at the door, told so, and the room screen closes. */
@RunWith(RobolectricTestRunner.class)
public class RoomRulesTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void aRemovedMemberIsKeptOut() {
        Map<String, Object> me = jobs.user("5550981");
        // The peer's socket joins room "0"; the owner's own room id is read from its user
        // afterwards and used only in form requests.
        RoomScreens.Peer owner = new RoomScreens.Peer(jobs, "5550982", "0");
        String roomId = (String) owner.user.get("room_id");
        owner.form("do=room&op=kill_out_of_room&room_id=" + roomId + "&id=" + me.get("user_id") + "&kill_time=0");
        RoomScreens.logIn(jobs, me);
        // RoomScreens.open is not used because it waits for a join and drawn seats, which a
        // refused member never reaches.
        RoomNavigator.enterRoom(Screens.app(), roomId);
        Intent opened = Screens.awaitStarted(Duration.ofSeconds(5));
        Activity room = Screens.start(opened);
        // Polls at most 20 times 500 ms, 10 s in all, and stops early once the screen is
        // finishing.
        for (int i = 0; i < 20 && !room.isFinishing(); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(room.isFinishing());
        // The toast text alone does not prove the refusal, so the room manager is also checked to
        // be outside any room.
        assertEquals("You were removed from this room", ShadowToast.getTextOfLatestToast());
        assertTrue(!ChatRoomManager.getInstance().isInRoom());
        owner.close();
    }
}
