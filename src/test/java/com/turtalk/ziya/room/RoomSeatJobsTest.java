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

/** Job 41, the invited side: the owner invites a member in the room to a seat; the member's room offers it, they accept and sit there. */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatJobsTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void anInvitedMemberAcceptsAndSits() {
        Map<String, Object> owner = jobs.user("5553001");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5553002", roomId);
        Map<String, Object> member = jobs.user("5553003");
        RoomScreens.logIn(jobs, member);
        Activity room = RoomScreens.open(roomId);

        String invite = RoomScreens.form(jobs.getBackend().baseUrl(), owner,
                "do=room&op=invite_to_seat&room_id=" + roomId + "&user_id=" + member.get("user_id") + "&seat=2");
        assertTrue(invite, invite.contains("\"error\":200"));
        RoomScreens.awaitAny("invite to seat hint " + owner.get("user_id"));
        RoomScreens.clickId(room, "submit");

        Map<String, Object> seat = guest.next("MsdInfoUpdateEvent");
        assertEquals("2", String.valueOf(seat.get("position")).replace(".0", ""));
        assertTrue(String.valueOf(seat.get("data")).contains("\"user_id\":\"" + member.get("user_id") + "\""));
        RoomScreens.await(room, String.valueOf(member.get("nickname")));
        // the visitor's top bar keeps its height beside its extra tools: its room lines are kept to one line each; the online count says what it counts
        for (String line : new String[] {"chat_room_title", "chat_room_id", "chat_room_lv"}) {
            android.widget.TextView text = (android.widget.TextView) com.turtalk.ziya.start.Screens.byId(room, line);
            assertTrue(line, text.getMaxLines() == 1 && text.getLineCount() == 1);
        }
        assertTrue(com.turtalk.ziya.start.Screens.visibleText(room).contains("Online"));
        guest.close();
    }
}
