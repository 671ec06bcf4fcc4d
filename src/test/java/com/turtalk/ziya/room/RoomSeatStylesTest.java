/*
 * Drives the owner's room menu to the seat-layout screen and picks ten seats. It then checks that
 * a socket peer receives a room message of the expected type and that the room screen shows "10".
 */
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

/** Job 52: the owner gives the room ten seats from the room's menu; the members are told and the room shows ten seats. */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatStylesTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theOwnerGivesTheRoomTenSeats() {
        Map<String, Object> owner = jobs.user("5551051");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5551052", roomId);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);

        // Screens.click opens the menu; RoomScreens.clickId then finds its item in whichever
        // window shows it.
        Screens.click(room, "top_more");
        RoomScreens.clickId(room, "chat_room_mic_mode");
        // The layout choice opens as its own activity, started here from the recorded intent.
        Activity styles = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.await(styles, "10");
        RoomScreens.clickText("10");
        // Gson parses numbers as Double, so the message type is compared with 9.0.
        assertEquals(9.0, guest.next("SendToChatRoom").get("message_type"));
        // The room screen shows "10" only after it has redrawn with the new seats.
        RoomScreens.await(room, "10");
        guest.close();
    }
}
