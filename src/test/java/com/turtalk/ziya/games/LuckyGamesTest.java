package com.turtalk.ziya.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Map;

import network.Jobs;

/**
 * Jobs 71, 70 and 87: after a round of Ludo staked at 50, the room's games panel lists the lucky H5 games
 * after the room games; one opens in the panel's web view with the user and the room; its award bar shows
 * the 50 staked against the first level, and the lucky wheel it opens draws a prize that is paid in coins.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyGamesTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void aLuckyGameOpensAndItsWheelPaysAPrize() {
        Map<String, Object> owner = jobs.user("5551691");
        Map<String, Object> guest = GameScreens.player(jobs, "5551692");
        String roomId = (String) owner.get("room_id");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.openGame(room, 1);
        GameScreens.create(room);
        GameScreens.join(jobs, guest, roomId, "1", "game_join");
        GameScreens.click(room, "join_start");
        GameScreens.join(jobs, guest, roomId, "1", "game_cancel");
        GameScreens.awaitAny("Ludo one more");
        GameScreens.click(room, "dismiss");

        GameScreens.click(room, "chat_room_bottom_game");
        GameScreens.awaitAny("Game style lucky");
        RecyclerView list = (RecyclerView) GameScreens.find(room.getResources().getIdentifier("recycler_game", "id", room.getPackageName()));
        list.scrollToPosition(13);
        Screens.idle(Duration.ofMillis(200));
        list.findViewHolderForAdapterPosition(13).itemView.performClick();
        Screens.idle(Duration.ofSeconds(2));
        WebView game = (WebView) GameScreens.find(room.getResources().getIdentifier("playing_web", "id", room.getPackageName()));
        String url = Shadows.shadowOf(game).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://h5.example/games/lucky_fruit.html?room_id=" + roomId));
        assertTrue(url, url.contains("user_id=" + owner.get("user_id")));
        assertEquals(url, url.indexOf("room_id="), url.lastIndexOf("room_id="));

        GameScreens.awaitAny("50/50");
        GameScreens.clickText("50/50");
        GameScreens.click(room, "turn_action");
        TextView prize = null;
        for (int i = 0; i < 20 && prize == null; i++) {
            Screens.idle(Duration.ofMillis(500));
            prize = (TextView) GameScreens.find(room.getResources().getIdentifier("tv_result", "id", room.getPackageName()));
        }
        assertTrue("no prize shown: " + GameScreens.allText(), prize != null);
        assertEquals(5050L + Long.parseLong(prize.getText().toString()), GameScreens.balance(jobs, owner));
    }
}
