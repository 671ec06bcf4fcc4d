package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import network.Jobs;

/** Job 54: in a room where someone sits and a seat is free, the room invites the user to take the mic; accepting takes the first free seat. */
@RunWith(RobolectricTestRunner.class)
public class RoomTakeMicTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theInviteTakesTheFirstFreeSeat() {
        Map<String, Object> owner = jobs.user("5551061");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5551062", roomId);
        guest.form("do=room&op=chat_room_up_seat&room_id=" + roomId + "&seat=1");
        // a fresh device: the room has not invited this user today
        com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey("auto_invite_take_mic");
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        RoomScreens.await(room, String.valueOf(guest.user.get("nickname")));

        // the room invites on its first timer tick, 5 s after it opened
        for (int i = 0; i < 40 && !RoomScreens.allText().contains("Chat room take mic reward 10"); i++) {
            Screens.idle(Duration.ofMillis(250));
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        RoomScreens.clickId(room, "take_mic");
        String position = "";
        for (int i = 0; i < 3 && !position.equals("2"); i++) position = String.valueOf(guest.next("MsdInfoUpdateEvent").get("position")).replace(".0", "");
        assertEquals("2", position);
        guest.close();
    }
}
