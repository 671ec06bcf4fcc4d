package com.turtalk.ziya.games;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.turtalk.ziya.room.RoomAnswersTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import network.Jobs;

/** Job 74: a tourist on a seat of someone else's room taps the duck game's Create: the app asks them to join the room's members first, and once they have (room/tomember), they create it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameToMemberTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void aTouristBecomesAMemberToCreateAGame() throws Exception {
        Map<String, Object> owner = jobs.user("5557401");
        String roomId = (String) owner.get("room_id");
        Map<String, Object> tourist = GameScreens.player(jobs, "5557402");
        Activity room = GameScreens.enter(jobs, tourist, roomId);
        GameScreens.callAs(jobs, tourist, "room", "chat_room_up_seat", "room_id", roomId, "seat", "2");
        GameScreens.awaitAny(String.valueOf(tourist.get("nickname")));
        GameScreens.openGame(room, 11);
        GameScreens.click(room, "create");
        RoomAnswersTest.look("74-to-member");
        GameScreens.click(room, "to_member");
        assertEquals("Action success tips", ShadowToast.getTextOfLatestToast());
        assertEquals(2.0, GameScreens.callAs(jobs, tourist, "room", "user_permission", "room_id", roomId).get("data"));
        assertEquals(409.0, GameScreens.callAs(jobs, tourist, "room", "tomember", "room_id", roomId).get("error"));
        // the member creates it: another player can join it
        GameScreens.click(room, "create");
        Map<String, Object> player = GameScreens.player(jobs, "5557403");
        GameScreens.awaitAny("Start");
        assertEquals(200.0, GameScreens.callAs(jobs, player, "duck", "join_game", "room_id", roomId, "game_id", "1").get("error"));
    }
}
