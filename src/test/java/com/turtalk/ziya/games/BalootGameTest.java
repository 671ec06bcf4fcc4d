package com.turtalk.ziya.games;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

import network.Jobs;

/** Jobs 81 and 84: Baloot (the games panel's type 13), a SUD game for four, from the room's games button: created, its four seats taken, started, and settled when the three others leave. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BalootGameTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void balootIsPlayedByFourToItsSettlement() {
        Map<String, Object> owner = jobs.user("5551640");
        List<Map<String, Object>> others = List.of(GameScreens.player(jobs, "5551641"), GameScreens.player(jobs, "5551642"), GameScreens.player(jobs, "5551643"));
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.openGame(room, 13);
        GameScreens.playAndLeave(jobs, room, "create", "third_game", "game_id", others);
        GameScreens.awaitAny("Ludo one more");
        GameScreens.awaitAny(String.valueOf(owner.get("nickname")));
    }
}
