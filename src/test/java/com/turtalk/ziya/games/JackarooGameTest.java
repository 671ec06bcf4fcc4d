package com.turtalk.ziya.games;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import network.Jobs;

/** Job 83: Jackaroo, a SUD game, from the room's games button: created, joined, started and settled when the other player leaves; the settlement names the owner, who stayed. */
@RunWith(RobolectricTestRunner.class)
public class JackarooGameTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void jackarooIsPlayedToItsSettlement() {
        Map<String, Object> owner = jobs.user("5551630");
        Map<String, Object> guest = GameScreens.player(jobs, "5551631");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.openGame(room, 16);
        GameScreens.playAndLeave(jobs, room, "view_jackaroo_dialog_part7", "third_game", "game_id", List.of(guest));
        GameScreens.awaitAny("Ludo one more");
        GameScreens.awaitAny(String.valueOf(owner.get("nickname")));
    }
}
