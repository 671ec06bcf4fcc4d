package com.turtalk.ziya.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import network.Jobs;

/** Job 77: the drum game is created by a member (not the room's owner) from the games button, its player count filled in; the owner joins a side, leaves the running game, and the member wins. */
@RunWith(RobolectricTestRunner.class)
public class DrumGameTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void drumIsCreatedByAMemberAndPlayedAgainstTheOwner() {
        Map<String, Object> owner = GameScreens.player(jobs, "5551541");
        Map<String, Object> member = jobs.user("5551542");
        String roomId = (String) owner.get("room_id");
        GameScreens.callAs(jobs, owner, "room", "new_chat_room_member_set", "room_id", roomId, "user_id", (String) member.get("user_id"));
        Activity room = GameScreens.openRoom(jobs, member, roomId);
        GameScreens.openGame(room, 4);
        assertTrue(GameScreens.allText().contains("Ludo player num 2-10"));
        GameScreens.create(room);
        assertEquals("200.0", GameScreens.join(jobs, owner, roomId, "4", "game_drum_join"));
        GameScreens.awaitAny("Games joined tips " + owner.get("nickname"));
        GameScreens.click(room, "join_start");
        assertEquals("200.0", GameScreens.join(jobs, owner, roomId, "4", "game_drum_cancel"));
        GameScreens.awaitAny("+50");
        assertEquals(5050L, GameScreens.balance(jobs, member));
    }
}
