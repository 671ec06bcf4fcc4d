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

/** Job 76: Okey is for four: three others join the owner's game before it starts, and the one who stays takes the four stakes. */
@RunWith(RobolectricTestRunner.class)
public class OkeyGameTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void okeyStartsWithFourPlayers() {
        Map<String, Object> owner = jobs.user("5551531");
        String roomId = (String) owner.get("room_id");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.openGame(room, 3);
        GameScreens.create(room);
        java.util.List<Map<String, Object>> others = new java.util.ArrayList<>();
        for (String mobile : new String[] {"5551532", "5551533", "5551534"}) {
            Map<String, Object> other = GameScreens.player(jobs, mobile);
            others.add(other);
            assertEquals("200.0", GameScreens.join(jobs, other, roomId, "3", "game_join"));
            GameScreens.awaitAny("Games joined tips " + other.get("nickname"));
        }
        GameScreens.click(room, "join_start");
        // the other three leave the running game one by one; the owner, who stayed, takes the four stakes
        for (Map<String, Object> other : others) assertEquals("200.0", GameScreens.join(jobs, other, roomId, "3", "game_cancel"));
        GameScreens.awaitAny("Ludo one more");
        assertEquals(5150L, GameScreens.balance(jobs, owner));
    }
}
