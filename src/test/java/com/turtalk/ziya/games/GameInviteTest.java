package com.turtalk.ziya.games;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.BlockingQueue;

import network.Jobs;

/** Job 85: the creator of a Ludo game invites from its panel; a fan, elsewhere in the app, gets the invitation to the game's room. */
@RunWith(RobolectricTestRunner.class)
public class GameInviteTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void aFanIsInvitedToTheGame() throws org.json.JSONException {
        Map<String, Object> owner = jobs.user("5551671");
        Map<String, Object> fan = jobs.user("5551672");
        GameScreens.callAs(jobs, fan, "user_basic", "follow", "target_id", (String) owner.get("user_id"));
        BlockingQueue<String> fanSocket = GameScreens.socketOf(jobs, fan);
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.openGame(room, 1);
        GameScreens.create(room);
        GameScreens.click(room, "join_invite");
        GameScreens.clickText("OK");
        org.json.JSONObject invite = new org.json.JSONObject(GameScreens.awaitFrame(fanSocket, "GroupState", 33).getString("extension"));
        assertEquals(owner.get("room_id"), invite.getString("room_id"));
        assertEquals(1, invite.getInt("type"));
    }
}
