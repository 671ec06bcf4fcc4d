/*
 * Drives the fruit machine from the owner's room by tapping board cells, then polls the screen
 * until the round's result appears. The test compares the balance the app shows and the record
 * list with what the backend answers. Real sleeps alternate with looper idles because the round
 * ends on its own rather than on a tap.
 */
package com.turtalk.ziya.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import network.Jobs;

/**
 * Job 68: the lucky fruit machine opens from the room's games panel; 100 coins go on the apple (x5) and 100 on
 * the last fruit (x45); when the round ends its result shows, the coins the app shows are what the backend
 * paid out for the bets, and the record lists the round once the next one is open.
 */
@RunWith(RobolectricTestRunner.class)
public class FruitMachineTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own Jobs, stopped in
     * stop.
     */
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void aRoundsBetsArePaidByItsFruit() throws InterruptedException {
        Map<String, Object> owner = jobs.user("5551721");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.click(room, "chat_room_bottom_game");
        GameScreens.awaitAny("Game style lucky");
        RecyclerView list = (RecyclerView) GameScreens.find(id(room, "recycler_game"));
        // Scrolling first binds the row, because findViewHolderForAdapterPosition returns null for
        // a position with no bound view.
        list.scrollToPosition(15);
        Screens.idle(Duration.ofMillis(200));
        list.findViewHolderForAdapterPosition(15).itemView.performClick();
        Screens.idle(Duration.ofSeconds(2));

        ViewGroup board = (ViewGroup) GameScreens.find(id(room, "lucky_view"));
        bet(board, 0);
        bet(board, 7);
        // Two bets of 100 taken from the 5000 that openOwnRoom credits: 5000 - 100 - 100 = 4800.
        assertEquals(4800L, GameScreens.balance(jobs, owner));
        View result = null;
        // Polls up to 150 times, each a 200 ms sleep plus a 100 ms idle, until the result view is
        // shown; find returns null until then.
        for (int i = 0; i < 150 && result == null; i++) {
            Thread.sleep(200);
            Screens.idle(Duration.ofMillis(100));
            result = GameScreens.find(id(room, "view_result_base"));
        }
        assertTrue("no result shown: " + GameScreens.allText(), result != null);
        long coins = GameScreens.balance(jobs, owner);
        // Three outcomes: no bet wins (4800), the apple pays 100 × 5 = 500 (5300), or the last
        // fruit pays 100 × 45 = 4500 (9300).
        assertTrue(String.valueOf(coins), coins == 4800L || coins == 5300L || coins == 9300L);
        // The shown balance must match the backend's coins exactly, with no thousands separator.
        assertEquals(String.valueOf(coins), ((TextView) GameScreens.find(id(room, "tv_balance"))).getText().toString());

        // The record is checked only once round 2 is open, so round 1 has finished and is listed.
        for (int i = 0; i < 50 && !GameScreens.allText().contains("Lucky fruit round count 2"); i++) {
            Thread.sleep(200);
            Screens.idle(Duration.ofMillis(100));
        }
        GameScreens.click(room, "record");
        Screens.idle(Duration.ofSeconds(1));
        RecyclerView records = (RecyclerView) GameScreens.find(id(room, "recycler"));
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) records.getAdapter()).getData().size());
        assertTrue(GameScreens.allText().toString(), GameScreens.allText().contains("Lucky fruit round count 1"));
    }

    @Test
    public void theChosenChipStaysInTheRowAfterABet() {
        Map<String, Object> owner = jobs.user("5551723");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.click(room, "chat_room_bottom_game");
        GameScreens.awaitAny("Game style lucky");
        RecyclerView list = (RecyclerView) GameScreens.find(id(room, "recycler_game"));
        list.scrollToPosition(15);
        Screens.idle(Duration.ofMillis(200));
        list.findViewHolderForAdapterPosition(15).itemView.performClick();
        Screens.idle(Duration.ofSeconds(2));

        bet((ViewGroup) GameScreens.find(id(room, "lucky_view")), 0);
        RadioGroup chips = (RadioGroup) GameScreens.find(id(room, "rg_gold"));
        // The chip checked before the bet must still be visible in its row after it.
        assertEquals(View.VISIBLE, chips.findViewById(chips.getCheckedRadioButtonId()).getVisibility());
    }

    /** Taps the fruit of the board (confirming the stake when asked). */
    private static void bet(ViewGroup board, int fruit) {
        board.getChildAt(fruit).performClick();
        Screens.idle(Duration.ofSeconds(1));
        // find returns only shown views, so confirm is null when no stake confirmation appeared,
        // and the tap is skipped.
        View confirm = GameScreens.find(id(board.getContext(), "confirm"));
        if (confirm != null) confirm.performClick();
        Screens.idle(Duration.ofSeconds(1));
    }

    private static int id(android.content.Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
