package com.turtalk.ziya.games;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import network.Jobs;

/** Job 80: Crush, a SUD game, from the room's games button: created, a seat taken by another user, started, and its score posted to the room's chat when the other player leaves. */
@RunWith(RobolectricTestRunner.class)
public class CrushGameTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void crushIsPlayedToItsSettlement() {
        Map<String, Object> owner = jobs.user("5551590");
        Map<String, Object> guest = GameScreens.player(jobs, "5551591");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.openGame(room, 12);
        GameScreens.playAndLeave(jobs, room, "view_crush_dialog_part8", "third_game", "game_id", List.of(guest));
        GameScreens.awaitAny("Game crush");
        GameScreens.awaitAny(String.valueOf(owner.get("nickname")));
    }
}
