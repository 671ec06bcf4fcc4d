/*
 * Checks that the home page's games list shows a room only after a player has logged in over the
 * socket, joined that room and started a game there. One user does this on a bare OkHttp WebSocket
 * while a second user's room stays idle. A third user then logs into the app and the games
 * fragment is attached to an empty activity. The test waits for the playing room's label to appear
 * and checks that the idle room is not listed.
 */
package com.turtalk.ziya.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lorvofen.liaoba.socket.bean.BaseBeanData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import app.home.HomeGamesFragment2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** 3: the games page lists the rooms where a game is played (as the socket saw it), and no others. */
@RunWith(RobolectricTestRunner.class)
public class GameRoomsTest {
    /**
     * Built anew in start before each test and stopped in stop after it.
     */
    private StartJobs jobs;
    /**
     * Kept as a field so that stop can cancel the socket even when an assertion fails partway
     * through.
     */
    private WebSocket player;

    @Before
    public void start() throws Exception {
        jobs = new StartJobs();
    }

    @After
    public void stop() {
        if (player != null) player.cancel();
        jobs.stop();
    }

    /**
     * Builds one socket frame by putting the message name in message_id, the JSON payload as a
     * string in data and a nanoTime stamp in time, then serializing the whole bean with Gson.
     */
    private static String frame(Gson gson, String name, String data) {
        BaseBeanData bean = new BaseBeanData();
        bean.setMessage_id(name);
        bean.setData(data);
        bean.setTime(String.valueOf(System.nanoTime()));
        return gson.toJson(bean);
    }

    @Test
    public void theGamesPageListsTheRoomPlayingLudo() {
        Map<String, Object> host = jobs.backend.store().register("5550210", "secret1", "20");
        Map<String, Object> idle = jobs.backend.store().register("5550211", "secret1", "20");
        String token = jobs.backend.store().login((String) host.get("user_id"));
        Gson gson = new Gson();
        // The listener handles no events, because the test only sends frames and learns what
        // happened from the backend's log.
        player = new OkHttpClient().newWebSocket(new Request.Builder().url(jobs.backend.websocketUrl()).build(), new WebSocketListener() { });
        // The frames are sent in this order: log in with the issued token, join the host's own
        // room, then send the game frame for that room.
        player.send(frame(gson, "Login", "{\"user_id\":" + host.get("user_id") + ",\"token\":\"" + token + "\"}"));
        player.send(frame(gson, "JoinRoom", "{\"command\":1,\"room_id\":" + host.get("room_id") + "}"));
        player.send(frame(gson, "SendToLudo", "{\"room_id\":" + host.get("room_id") + ",\"type\":1}"));
        // Polls up to 20 times at 200 ms each, about 4 s in all, until the log shows the game
        // frame. Nothing fails here if the frame never arrives; the assertions below catch that.
        for (int i = 0; i < 20 && !jobs.logged("socket SendToLudo"); i++) Screens.idle(Duration.ofMillis(200));

        // A third account looks at the list, so neither room's owner is the one viewing it.
        jobs.logInToMain("5550212", "secret1");
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment games = HomeGamesFragment2.Companion.newInstance(1);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, games).commitNow();
        String playing = host.get("nickname") + "'s room";
        // Polls up to 20 times at 500 ms each, because the list fills in asynchronously.
        for (int i = 0; i < 20 && !Screens.visibleText(screen).contains(playing); i++) Screens.idle(Duration.ofMillis(500));
        // The whole visible text is the failure message, so a failing run shows what the page
        // listed instead.
        assertTrue(Screens.visibleText(screen).toString(), Screens.visibleText(screen).contains(playing));
        assertFalse(Screens.visibleText(screen).contains(idle.get("nickname") + "'s room"));
    }
}
