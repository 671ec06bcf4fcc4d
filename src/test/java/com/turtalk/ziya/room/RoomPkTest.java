package com.turtalk.ziya.room;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lorvofen.liaoba.view.chatRoom.view.pk.ChatRoomPkFloatView;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import chatroom.ChatRoomManager;
import network.Jobs;

/** Job 58: an owner turns the room's PK on in its settings, takes up another room's PK from the PK square, both rooms see the PK start, and when its countdown ends the room shows the winner, the room given more gifts. */
@RunWith(RobolectricTestRunner.class)
public class RoomPkTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void anOwnerTakesUpAPkFromTheSquare() {
        Map<String, Object> owner = jobs.user("5551081");
        String roomId = (String) owner.get("room_id");
        Map<String, Object> other = jobs.user("5551082");
        jobs.getBackend().store().roomPkSeconds = 6;
        String otherRoom = (String) other.get("room_id");
        RoomScreens.form(jobs.getBackend().baseUrl(), other, "do=room&op=initiate_pk&room_id=" + otherRoom + "&type=1");
        // a member in the other room
        RoomScreens.Peer rival = new RoomScreens.Peer(jobs, "5551083", otherRoom);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);

        Screens.click(room, "top_more");
        RoomScreens.clickId(room, "chat_room_setting");
        Activity settings = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        Screens.click(settings, "chat_room_finger_game_only_on_seat");
        for (int i = 0; i < 20 && ChatRoomManager.getInstance().getChatRoomRef().getFingerGameOnSeat() != 1; i++) Screens.idle(Duration.ofMillis(500));
        settings.finish();

        Screens.click(room, "chat_room_bottom_more_tools");
        RoomScreens.clickText("Pk");
        Activity square = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.await(square, String.valueOf(other.get("nickname")));
        RoomScreens.clickText(String.valueOf(other.get("nickname")));
        Map<String, Object> started = rival.next("SendToChatRoom");
        for (int i = 0; i < 5 && !Double.valueOf(23).equals(started.get("message_type")); i++) started = rival.next("SendToChatRoom");
        assertTrue(String.valueOf(started.get("data")).contains("\"other_room_id\":\"" + roomId + "\""));
        // the room shows the PK's badge with both rooms' scores
        ChatRoomPkFloatView badge = null;
        for (int i = 0; i < 20 && (badge == null || !badge.isShown()); i++) {
            Screens.idle(Duration.ofMillis(500));
            badge = find(room.getWindow().getDecorView());
        }
        assertTrue("the PK badge is not shown", badge != null && badge.isShown());

        // while it runs, a member of the other room gives its owner a gift: that room wins once the countdown is over
        jobs.getBackend().store().credit((String) rival.user.get("user_id"), 1000);
        rival.form("do=room&op=gift_give_new&room_id=" + otherRoom + "&gift_id=5&number=1&target_id=" + other.get("user_id"));
        String winner = "Pk winner hint " + other.get("nickname");
        for (int i = 0; i < 60 && !RoomScreens.allText().contains(winner); i++) {
            Screens.idle(Duration.ofMillis(250));
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        RoomScreens.awaitAny("Pk in settlement");
        RoomScreens.awaitAny(winner);
        // the other room's members get the same result
        assertTrue(rival.form("do=room&op=pk_result&room_id=" + otherRoom).contains("\"winner\":\"" + other.get("user_id") + "\""));
        rival.close();
    }

    private static ChatRoomPkFloatView find(View view) {
        if (view instanceof ChatRoomPkFloatView) return (ChatRoomPkFloatView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ChatRoomPkFloatView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
