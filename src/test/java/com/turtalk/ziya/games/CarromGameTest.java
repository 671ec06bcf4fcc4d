package com.turtalk.ziya.games;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import network.Jobs;

/** Job 82: Carrom, a SUD game, from the room's games button: created, joined, started and settled when the other player leaves; the settlement names the owner, who stayed. */
@RunWith(RobolectricTestRunner.class)
public class CarromGameTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void carromIsPlayedToItsSettlement() {
        Map<String, Object> owner = jobs.user("5551610");
        Map<String, Object> guest = GameScreens.player(jobs, "5551611");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.openGame(room, 14);
        GameScreens.playAndLeave(jobs, room, "create", "third_game", "game_id", List.of(guest));
        GameScreens.awaitAny("Ludo one more");
        GameScreens.awaitAny(String.valueOf(owner.get("nickname")));
    }
}
