/*
 * Plays a two-player game to its settlement: the owner opens their room and creates the game at a
 * stake of 50, the guest joins and later cancels through direct backend calls, and the owner's
 * backend balance is then checked.
 */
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

/** Job 75: Domino, opened from the room's games button, is created, joined, started and settled when the other player leaves it. */
@RunWith(RobolectricTestRunner.class)
public class DominoGameTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void dominoIsPlayedToItsSettlement() {
        Map<String, Object> owner = jobs.user("5551521");
        Map<String, Object> guest = GameScreens.player(jobs, "5551522");
        String roomId = (String) owner.get("room_id");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.openGame(room, 2);
        GameScreens.create(room);
        // The reply is parsed by Gson into a map, so the numeric error code 200 comes back as a
        // Double and reads "200.0" as a string.
        assertEquals("200.0", GameScreens.join(jobs, guest, roomId, "2", "game_join"));
        GameScreens.awaitAny("Games joined tips " + guest.get("nickname"));
        GameScreens.click(room, "join_start");
        assertEquals("200.0", GameScreens.join(jobs, guest, roomId, "2", "game_cancel"));
        GameScreens.awaitAny("Ludo one more");
        // 5050 is 50 above the 5000 that openOwnRoom credits.
        assertEquals(5050L, GameScreens.balance(jobs, owner));
    }
}
