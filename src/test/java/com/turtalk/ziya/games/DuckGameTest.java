package com.turtalk.ziya.games;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import network.Jobs;

/** Job 74: the duck game, from the room's games button: created free, joined, started, and its result posted to the room's chat when the other player leaves. */
@RunWith(RobolectricTestRunner.class)
public class DuckGameTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void duckIsPlayedAndItsResultPosted() {
        Map<String, Object> owner = jobs.user("5551551");
        Map<String, Object> guest = GameScreens.player(jobs, "5551552");
        String roomId = (String) owner.get("room_id");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.openGame(room, 11);
        // free: the stake chooser opens at 20 for a wealth-level-6 owner with coins (else at 0); step down to 0
        int less = room.getResources().getIdentifier("start_less", "id", room.getPackageName());
        while (GameScreens.find(less).isEnabled()) GameScreens.click(room, "start_less");
        GameScreens.click(room, "create");
        GameScreens.clickText("Sure");
        assertEquals(200.0, GameScreens.callAs(jobs, guest, "duck", "join_game", "room_id", roomId, "game_id", "1").get("error"));
        GameScreens.awaitAny("Games joined tips " + guest.get("nickname"));
        // the room's game bubble shows the duck icon
        assertEquals(com.turtalk.ziya.R.drawable.chat_room_duck_icon, GameScreens.bubbleIcon(room));
        GameScreens.click(room, "start");
        assertEquals(200.0, GameScreens.callAs(jobs, guest, "duck", "cancel_game", "room_id", roomId, "game_id", "1").get("error"));
        // the room's chat shows the score: the owner, who stayed, scored; the guest, who left, did not
        GameScreens.awaitAny(owner.get("nickname") + ": Mall cost number 1");
        GameScreens.awaitAny(guest.get("nickname") + ": Mall cost number 0");
    }

    @Test
    public void aPaidDuckStartedShortOfPlayersSaysSo() {
        Map<String, Object> owner = jobs.user("5551553");
        Map<String, Object> guest = GameScreens.player(jobs, "5551554");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.openGame(room, 11);
        GameScreens.click(room, "start_add");
        GameScreens.click(room, "create");
        GameScreens.clickText("Sure");
        GameScreens.callAs(jobs, guest, "duck", "join_game", "room_id", (String) owner.get("room_id"), "game_id", "1");
        GameScreens.awaitAny("Games joined tips " + guest.get("nickname"));
        // 2 of the paid game's 5 players: it does not start, and says why
        GameScreens.click(room, "start");
        assertEquals("Game duck player no enough 5", ShadowToast.getTextOfLatestToast());
    }
}
