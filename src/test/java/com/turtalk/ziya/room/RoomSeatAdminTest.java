package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import network.Jobs;

/** Job 41: the owner closes a free seat from its menu; the members see it closed and nobody can take it. */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatAdminTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theOwnerClosesASeat() {
        Map<String, Object> owner = jobs.user("5550941");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5550942", roomId);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);

        RoomScreens.clickSeat(room, 4);
        RoomScreens.clickText("Close seat");
        Map<String, Object> seat = guest.next("MsdInfoUpdateEvent");
        assertEquals("4", String.valueOf(seat.get("position")).replace(".0", ""));
        assertTrue(String.valueOf(seat.get("data")).contains("\"status\":2"));
        assertTrue(guest.form("do=room&op=chat_room_up_seat&room_id=" + roomId + "&seat=4").contains("closed"));
        guest.close();
    }
}
