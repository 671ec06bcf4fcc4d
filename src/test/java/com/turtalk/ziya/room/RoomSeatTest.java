package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;


import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import network.Jobs;

/** Job 40: the owner takes a seat of their room from its menu, and another member sees it taken; then turns the voice off from the room's tools and leaves the seat from their card. */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theOwnerTakesASeatAndAMemberSeesIt() {
        Map<String, Object> owner = jobs.user("5550911");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5550912", roomId);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);

        RoomScreens.clickSeat(room, 3);
        RoomScreens.clickText("Up seat");
        assertEquals("3", String.valueOf(guest.next("MsdInfoUpdateEvent").get("position")).replace(".0", ""));
        RoomScreens.await(room, String.valueOf(owner.get("nickname")));

        Screens.click(room, "chat_room_bottom_mute");
        RoomScreens.clickId(room, "radio_button_mic");
        // the seat's updates until its voice is off (taking it may send one more with the voice on)
        String seat = String.valueOf(guest.next("MsdInfoUpdateEvent").get("data"));
        for (int i = 0; i < 5 && !seat.contains("\"voice_status\":1"); i++) seat = String.valueOf(guest.next("MsdInfoUpdateEvent").get("data"));
        assertTrue(seat, seat.contains("\"voice_status\":1"));

        // then leaves it from their own card: the seat is free for both
        RoomScreens.clickSeat(room, 3);
        RoomScreens.clickId(room, "chat_tool_down_seat");
        RoomScreens.clickText("Confirm");
        Map<String, Object> freed = guest.next("MsdInfoUpdateEvent");
        for (int i = 0; i < 5 && !String.valueOf(freed.get("data")).contains("\"status\":0"); i++) freed = guest.next("MsdInfoUpdateEvent");
        assertEquals("3", String.valueOf(freed.get("position")).replace(".0", ""));
        assertTrue(String.valueOf(freed.get("data")).contains("\"user_id\":\"\""));
        for (int i = 0; i < 20 && Screens.visibleText(room).contains(String.valueOf(owner.get("nickname"))); i++) Screens.idle(java.time.Duration.ofMillis(500));
        assertTrue(!Screens.visibleText(room).contains(String.valueOf(owner.get("nickname"))));
        guest.close();
    }
}
