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

/** The lobby's rules, as the room's Ludo panel meets them: a stake one cannot pay opens no game. */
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
        assertEquals(0L, GameScreens.balance(jobs, owner));
        assertFalse(GameScreens.allText().contains("Games joined tips " + owner.get("nickname")));
    }
}
