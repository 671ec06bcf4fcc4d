package com.turtalk.ziya.games;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import network.Jobs;

/**
 * Job 79: Magic Ludo, a SUD game, from the room's games button: created in its panel, its seats shown in the room
 * where another user takes one, started into the game's view, and settled when the other player leaves:
 * the settlement panel names the owner, who stayed, as the winner.
 */
@RunWith(RobolectricTestRunner.class)
public class MagicLudoGameTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void magicLudoIsSeatedStartedAndSettled() {
        Map<String, Object> owner = jobs.user("5551571");
        Map<String, Object> guest = GameScreens.player(jobs, "5551572");
        String roomId = (String) owner.get("room_id");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.openGame(room, 8);
        GameScreens.click(room, "create");
        GameScreens.clickText("Sure");
        GameScreens.awaitAny("Gathering");
        assertEquals(200.0, GameScreens.callAs(jobs, guest, "magic_ludo", "join_game", "room_id", roomId, "game_id", "1", "seat_index", "1").get("error"));
        GameScreens.awaitAny(String.valueOf(guest.get("nickname")));
        GameScreens.click(room, "start");
        assertEquals(200.0, GameScreens.callAs(jobs, guest, "magic_ludo", "cancel_game", "room_id", roomId, "game_id", "1").get("error"));
        GameScreens.awaitAny("Ludo one more");
        assertEquals(owner.get("nickname"), ((android.widget.TextView) GameScreens.find(room.getResources().getIdentifier("winner_name", "id", room.getPackageName()))).getText().toString());
    }
}
