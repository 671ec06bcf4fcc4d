package com.turtalk.ziya.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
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
 * Job 69: the foodie game opens from the room's games panel (its lucky row's last entry); 100 coins go on the
 * first vegetable (x5) and, with the 1,000 chip, 1,000 on the last meat (x45); when the round ends its result
 * shows the bets and the coins the backend paid for them.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodieGameTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void aRoundsBetsArePaidByItsFood() throws InterruptedException {
        Map<String, Object> owner = jobs.user("5551751");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.openEntry(room, 17);
        GameScreens.awaitAny("Lucky fruit round count 1");

        ViewGroup wheel = (ViewGroup) GameScreens.find(id(room, "foodie_wheel"));
        bet(wheel, 0);
        // the second stake is the 1,000 chip
        ((RecyclerView) GameScreens.find(id(room, "rv_jetton"))).getChildAt(1).performClick();
        Screens.idle(Duration.ofMillis(300));
        bet(wheel, 7);
        assertEquals(3900L, GameScreens.balance(jobs, owner));
        View result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(200);
            Screens.idle(Duration.ofMillis(300));
            result = GameScreens.find(id(room, "tv_round"));
        }
        assertTrue("no result shown: " + GameScreens.allText(), result != null);
        assertEquals("Foodie round result 1", ((TextView) result).getText().toString());
        assertEquals("1,100", ((TextView) GameScreens.find(id(room, "tv_bet"))).getText().toString());
        long won = GameScreens.balance(jobs, owner) - 3900L;
        assertTrue(String.valueOf(won), won == 0 || won == 500 || won == 45000);
        assertEquals(String.valueOf(won), ((TextView) GameScreens.find(id(room, "tv_reward"))).getText().toString().replace(",", ""));
    }

    /** Taps the food card of the wheel (confirming the stake when asked). */
    private static void bet(ViewGroup wheel, int food) {
        wheel.getChildAt(food).performClick();
        Screens.idle(Duration.ofSeconds(1));
        View confirm = GameScreens.find(id(wheel.getContext(), "confirm"));
        if (confirm != null) confirm.performClick();
        Screens.idle(Duration.ofSeconds(1));
    }

    private static int id(android.content.Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
