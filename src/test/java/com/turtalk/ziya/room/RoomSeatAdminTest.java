/*
 * Runs two of the owner's seat tools in one test: closing seat 4, then inviting a member to a
 * seat. Each step is checked through what a socket peer receives and what the backend answers to
 * that peer's own seat requests. Between the steps, the peer sends the entry message a member's
 * app sends, which puts it in the owner's online list. There, clickOnline finds the peer's row and
 * opens its card.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import network.Jobs;

/**
 * Job 41: the owner closes a free seat from its menu; the members see it closed and nobody can take it. Then the
 * owner invites a member from their card in the online list; the member hears which seat and takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatAdminTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theOwnerClosesASeatAndInvitesAMember() {
        Map<String, Object> owner = jobs.user("5550941");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5550942", roomId);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);

        RoomScreens.clickSeat(room, 4);
        RoomScreens.clickText("Close seat");
        // The peer's next seat update is the one for the closed seat.
        Map<String, Object> seat = guest.next("MsdInfoUpdateEvent");
        // Gson reads JSON numbers as Double, so position 4 arrives as "4.0" and is trimmed to "4"
        // before comparing.
        assertEquals("4", String.valueOf(seat.get("position")).replace(".0", ""));
        assertTrue(String.valueOf(seat.get("data")).contains("\"status\":2"));
        // The backend also refuses the closed seat when the peer tries to take it.
        assertTrue(guest.form("do=room&op=chat_room_up_seat&room_id=" + roomId + "&seat=4").contains("closed"));

        // the member's entry, as their app tells the room, puts them in its online list
        String id = (String) guest.user.get("user_id"), name = (String) guest.user.get("nickname");
        Map<String, Object> entered = new HashMap<>();
        // room_id is sent as a number, parsed from the string id.
        entered.put("room_id", Integer.parseInt(roomId));
        entered.put("message_type", 3);
        entered.put("data", new Gson().toJson(Map.of("sender_id", id, "user_name", name, "enter_effect", "")));
        // register_time is in seconds: current milliseconds divided by 1000.
        entered.put("message_content", Map.of("user", Map.of("id", id, "nickname", name, "register_time", System.currentTimeMillis() / 1000)));
        guest.send("SendToChatRoom", new Gson().toJson(entered));
        clickOnline(room, id);
        RoomScreens.clickId(room, "chat_tool_invite_to_up_seat");
        Map<String, Object> invite = guest.next("SendToChatRoom");
        // Other room messages can come first, so at most five more are read until message_type's
        // text starts with "20"; if none does, the last one read is checked and the assertion
        // fails.
        for (int i = 0; i < 5 && !String.valueOf(invite.get("message_type")).startsWith("20"); i++) invite = guest.next("SendToChatRoom");
        String data = String.valueOf(invite.get("data"));
        assertTrue(data, data.contains("\"operator_id\":\"" + id + "\"") && data.contains("\"action\":1"));
        // The invited peer then takes seat 1 through the backend, and the answer must carry
        // "error":200.
        assertTrue(guest.form("do=room&op=chat_room_up_seat&room_id=" + roomId + "&seat=1").contains("\"error\":200"));
        // The owner's screen shows the peer's nickname once the peer is seated.
        RoomScreens.await(room, name);
        guest.close();
    }

    /** Taps the member's avatar in the room's online list, which opens their card. */
    private static void clickOnline(Activity room, String userId) {
        RecyclerView online = (RecyclerView) Screens.byId(room, "chat_room_online_recycler");
        // At most 20 passes, 500 ms apart, because the list may fill only after the entry message
        // is handled.
        for (int i = 0; i < 20; i++) {
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) online.getAdapter();
            for (int j = 0; j < online.getChildCount(); j++) {
                View row = online.getChildAt(j);
                // Only rows currently laid out are checked; each row's adapter position gives its
                // member item.
                Object item = adapter.getItem(online.getChildAdapterPosition(row));
                // The cast takes every item of this adapter to be a ChatRoomOnlineMember.
                if (userId.equals(((ChatRoomOnlineMember) item).getUser_id())) {
                    row.performClick();
                    Screens.idle(Duration.ofSeconds(1));
                    return;
                }
            }
            Screens.idle(Duration.ofMillis(500));
        }
        throw new AssertionError("the member is not in the online list");
    }
}
