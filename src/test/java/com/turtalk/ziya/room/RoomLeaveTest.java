/*
 * The owner opens the room with a guest Peer connected and leaves it through the top menu's Exit
 * room item. Both sides are then checked: the guest gets a departure message, and the owner's room
 * Activity finishes with the manager no longer in a room.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import chatroom.ChatRoomManager;
import network.Jobs;

/** Job 90: leaving the room from its top menu closes it, and the other members see the user leave. */
@RunWith(RobolectricTestRunner.class)
public class RoomLeaveTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void leavingClosesTheRoomForEveryone() {
        Map<String, Object> owner = jobs.user("5550951");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5550952", roomId);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        // Reads the first JoinRoom message, so the next one read is the one caused by leaving.
        guest.next("JoinRoom");

        Screens.click(room, "top_more");
        RoomScreens.clickText("Exit room");
        Map<String, Object> left = guest.next("JoinRoom");
        assertEquals(2.0, left.get("command"));
        assertTrue(room.isFinishing());
        assertTrue(!ChatRoomManager.getInstance().isInRoom());
        guest.close();
    }
}
