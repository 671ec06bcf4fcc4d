/*
 * Drives the owner's app to grant admin rights from a seated member's card. A second member on a
 * plain websocket first takes seat 2, and afterwards reads the admin list from the backend. The
 * @After step leaves the room and its sockets before stopping the jobs.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import network.Jobs;

/** Job 44: the owner makes a seated member an admin from the member's card, and the room's admin list names them. */
@RunWith(RobolectricTestRunner.class)
public class RoomRolesTest {
    /**
     * Source of the test users and the backend address; stop() ends it after the room is left.
     */
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theOwnerMakesAMemberAnAdmin() {
        Map<String, Object> owner = jobs.user("5550951");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5550952", roomId);
        // The guest sits before the owner opens the room, so the seats are drawn with them already
        // seated.
        guest.form("do=room&op=chat_room_up_seat&room_id=" + roomId + "&seat=2");
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        // The guest's nickname on screen shows seat 2 filled before it is tapped.
        RoomScreens.await(room, String.valueOf(guest.user.get("nickname")));

        // Seats are 1-based, so 2 is the seat the guest took.
        RoomScreens.clickSeat(room, 2);
        RoomScreens.clickId(room, "chat_tool_member");
        RoomScreens.clickText("Chat room auth admin");
        // The admin list is read back from the backend as the guest, apart from what the owner's
        // screen shows.
        String admins = guest.form("do=room&op=chat_room_new_member_list&room_id=" + roomId + "&type=3&page=1");
        // The answer's text is the failure message, showing what the list held.
        assertTrue(admins, admins.contains(String.valueOf(guest.user.get("nickname"))));
        guest.close();
    }
}
