/*
 * Drives the room's Ludo panel (game 1) through GameScreens against the Jobs backend and checks
 * two lobby rules by reading balances and the panel's text. A create the owner cannot pay for must
 * leave the owner with no game. A guest the creator kicks must get the stake back and disappear
 * from the joined list. Each test builds its own users, and the @After step closes the screens and
 * stops the jobs.
 */
package com.turtalk.ziya.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import network.Jobs;

/** The lobby's rules, as the room's Ludo panel meets them: a stake one cannot pay opens no game; a player the creator removes gets the stake back and leaves the seats. */
@RunWith(RobolectricTestRunner.class)
public class LobbyRulesTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void aStakeOneCannotPayOpensNoGame() {
        Map<String, Object> owner = jobs.user("5551651");
        Activity room = GameScreens.enter(jobs, owner, (String) owner.get("room_id"));
        GameScreens.openGame(room, 1);
        GameScreens.create(room);
        GameScreens.awaitAny("Not enough coins");
        // The balance is still zero after the refusal, so no stake was taken.
        assertEquals(0L, GameScreens.balance(jobs, owner));
        assertFalse(GameScreens.allText().contains("Games joined tips " + owner.get("nickname")));
    }

    @Test
    public void theCreatorKicksAPlayerWhoGetsTheStakeBack() {
        Map<String, Object> owner = jobs.user("5551661");
        Map<String, Object> guest = GameScreens.player(jobs, "5551662");
        String roomId = (String) owner.get("room_id");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.openGame(room, 1);
        GameScreens.create(room);
        GameScreens.join(jobs, guest, roomId, "1", "game_join");
        GameScreens.awaitAny("Games joined tips " + guest.get("nickname"));
        // The join takes the stake: 5000 − 4950 = 50 coins.
        assertEquals(4950L, GameScreens.balance(jobs, guest));
        GameScreens.clickRow(room, "join_member_recycler", String.valueOf(guest.get("nickname")));
        GameScreens.clickText("Kick out");
        // Kicking the guest refunds the whole stake, bringing the balance back to 5000.
        assertEquals(5000L, GameScreens.balance(jobs, guest));
        // The row leaves the list asynchronously, so this polls up to 20 times at 500 ms each
        // (about 10 s) before the final assert.
        for (int i = 0; i < 20 && GameScreens.rowTexts(room, "join_member_recycler").contains(guest.get("nickname")); i++) {
            com.turtalk.ziya.start.Screens.idle(java.time.Duration.ofMillis(500));
        }
        assertFalse(GameScreens.rowTexts(room, "join_member_recycler").contains(guest.get("nickname")));
    }
}
