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

/** Jobs 72 and 73: Ludo, opened from the room's games button, is created with a stake, joined by another user and started; the other player leaves the running game, so the settlement shows the owner, who stayed, winning both stakes, and the Ludo ranking lists them. */
@RunWith(RobolectricTestRunner.class)
public class LudoGameTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void ludoIsPlayedToItsSettlementAndRanked() {
        Map<String, Object> owner = jobs.user("5551511");
        Map<String, Object> guest = GameScreens.player(jobs, "5551512");
        String roomId = (String) owner.get("room_id");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.openGame(room, 1);
        GameScreens.create(room);
        assertEquals("200.0", GameScreens.join(jobs, guest, roomId, "1", "game_join"));
        GameScreens.awaitAny("Games joined tips " + guest.get("nickname"));
        // the room's game bubble shows the Ludo icon, lit for its seated players
        assertEquals(com.turtalk.ziya.R.drawable.chat_room_ludo_icon2, GameScreens.bubbleIcon(room));
        GameScreens.click(room, "join_start");
        assertEquals("200.0", GameScreens.join(jobs, guest, roomId, "1", "game_cancel"));
        // the guest left the running game: the owner wins both stakes, 50 more than staked
        GameScreens.awaitAny("Ludo one more");
        assertTrue(GameScreens.allText().contains("50"));
        assertEquals(5050L, GameScreens.balance(jobs, owner));
        assertEquals(4950L, GameScreens.balance(jobs, guest));
        GameScreens.assertRanked(room, String.valueOf(owner.get("nickname")), "50");
        // the ranking's footer opens the user's own score: 50 coins and one game won
        GameScreens.clickText("See");
        GameScreens.awaitAny("Coins won");
        assertTrue(GameScreens.allText().toString(), GameScreens.allText().containsAll(java.util.List.of("My score", "Today", "50", "1")));
    }
}
