package com.turtalk.ziya.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

import chat.socket.ChatSocketManager;
import network.Jobs;

/** Job 85: the creator of a Ludo game invites from its panel; a fan, elsewhere in the app, gets the invitation to the game's room. */
@RunWith(RobolectricTestRunner.class)
public class GameInviteTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void aFanIsInvitedToTheGame() throws org.json.JSONException {
        Map<String, Object> owner = jobs.user("5551671");
        Map<String, Object> fan = jobs.user("5551672");
        GameScreens.callAs(jobs, fan, "user_basic", "follow", "target_id", (String) owner.get("user_id"));
        BlockingQueue<String> fanSocket = GameScreens.socketOf(jobs, fan);
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.openGame(room, 1);
        GameScreens.create(room);
        GameScreens.click(room, "join_invite");
        GameScreens.clickText("OK");
        org.json.JSONObject invite = new org.json.JSONObject(GameScreens.awaitFrame(fanSocket, "GroupState", 33).getString("extension"));
        assertEquals(owner.get("room_id"), invite.getString("room_id"));
        assertEquals(1, invite.getInt("type"));
    }

    /** Job 85: a fan on the main screen gets the creator's invitation as a dialog, whose enter button opens the game's room. */
    @Test
    public void aFanOnTheMainScreenEntersTheRoomFromTheInvitation() {
        Map<String, Object> owner = GameScreens.player(jobs, "5551673");
        Map<String, Object> fan = jobs.user("5551674");
        String roomId = (String) owner.get("room_id");
        GameScreens.callAs(jobs, fan, "user_basic", "follow", "target_id", (String) owner.get("user_id"));
        jobs.actAs(fan);
        // signed in, as the login screen leaves it
        app.util.UserHelper.putBoolean("isLogin", true);
        NetWorkApi.initServer();
        ChatSocketManager.Companion.getInstance().start(Screens.app());
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class));
        Screens.frontIs(main);
        Screens.idle(Duration.ofSeconds(2));
        // the rooms tab's Discover page, where the main screen shows what the server broadcasts
        GameScreens.clickText("Discover");
        // the creator opens a Ludo game in their room and invites their fans, from their own app
        GameScreens.callAs(jobs, owner, "room", "create_game", "room_id", roomId, "type", "1", "gold", "50");
        GameScreens.callAs(jobs, owner, "find", "invite_game", "room_id", roomId);
        GameScreens.awaitAny("Game invite dialog content " + owner.get("nickname"));
        GameScreens.click(main, "btn_enter");
        Intent room = Screens.awaitStarted(Duration.ofSeconds(5));
        while (room != null && !room.getComponent().getClassName().endsWith("ChatRoomActivity")) room = Screens.awaitStarted(Duration.ofSeconds(5));
        assertNotNull("the room was not opened", room);
        assertEquals(roomId, room.getStringExtra("CHAT_ROOM_ID"));
        Activity entered = Screens.start(room);
        com.turtalk.ziya.room.RoomScreens.await(entered, owner.get("nickname") + "'s room");
    }
}
