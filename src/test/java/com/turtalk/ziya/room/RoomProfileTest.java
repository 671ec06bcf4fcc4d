package com.turtalk.ziya.room;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import chatroom.ChatRoomManager;
import network.Jobs;

/** Job 47: a visitor opens the room's profile from its avatar, sees the room and its owner, and follows the room from its menu. */
@RunWith(RobolectricTestRunner.class)
public class RoomProfileTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void aVisitorFollowsTheRoomFromItsProfile() {
        Map<String, Object> owner = jobs.user("5550971");
        String roomId = (String) owner.get("room_id");
        RoomScreens.logIn(jobs, jobs.user("5550972"));
        Activity room = RoomScreens.open(roomId);

        Screens.click(room, "chat_room_avatar");
        RoomScreens.awaitAny("Chat room follow number 0");
        RoomScreens.clickText("Chat room operation auth member auth");
        for (int i = 0; i < 20 && !RoomScreens.allText().contains(String.valueOf(owner.get("nickname"))); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(RoomScreens.allText().toString(), RoomScreens.allText().contains(String.valueOf(owner.get("nickname"))));
        RoomScreens.clickId(room, "chat_room_more");
        RoomScreens.clickText("Follow");
        for (int i = 0; i < 20 && ChatRoomManager.getInstance().getChatRoomRef().getIs_follow() != 1; i++) Screens.idle(Duration.ofMillis(500));
        RoomScreens.clickId(room, "chat_room_more");
        RoomScreens.awaitAny("User data cancel follow");
    }
}
