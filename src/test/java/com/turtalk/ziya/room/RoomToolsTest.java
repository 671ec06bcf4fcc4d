/*
 * Checks the owner's room tools against a guest seated on seat 2. First the operation record,
 * opened through the settings screen, must show "No data", and both screens are closed again. Then
 * muting text must reach the guest's socket as a message. Finally the owner removes the guest from
 * the seat's tools, and the record, opened on fresh screens, must name the guest.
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

/** Job 49: the owner stops text on the room's screen from the room's tools, the members are told, and the room's record (empty at first) names a member the owner removed. */
@RunWith(RobolectricTestRunner.class)
public class RoomToolsTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theOwnerStopsTextAndReadsTheRecord() {
        Map<String, Object> owner = jobs.user("5551011");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5551012", roomId);
        // The guest takes seat 2 so that clickSeat(room, 2) later opens their tools.
        guest.form("do=room&op=chat_room_up_seat&room_id=" + roomId + "&seat=2");
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        String name = String.valueOf(guest.user.get("nickname"));
        // Waiting for the guest's name makes sure the room has loaded the seat before anything is
        // tapped.
        RoomScreens.await(room, name);
        // before anything was done the record says it has nothing
        Screens.click(room, "top_more");
        RoomScreens.clickId(room, "chat_room_setting");
        Activity settings = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        Screens.click(settings, "chat_room_operate_record");
        Activity empty = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.await(empty, "No data");
        // Both screens are finished so the room is in front again for the clicks that follow.
        empty.finish();
        settings.finish();

        Screens.click(room, "chat_room_bottom_mute");
        RoomScreens.clickId(room, "textClick");
        // Numbers in the socket message come back as Double, so the type is compared as 6.0.
        assertEquals(6.0, guest.next("SendToChatRoom").get("message_type"));

        RoomScreens.clickSeat(room, 2);
        RoomScreens.clickId(room, "chat_tool_kill_room");
        // The removal only takes effect once the confirmation dialog is submitted.
        RoomScreens.clickId(room, "submit");
        Screens.click(room, "top_more");
        RoomScreens.clickId(room, "chat_room_setting");
        // A new settings screen is started here, because the first one was finished.
        settings = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        Screens.click(settings, "chat_room_operate_record");
        Activity record = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.await(record, name);
        guest.close();
    }
}
