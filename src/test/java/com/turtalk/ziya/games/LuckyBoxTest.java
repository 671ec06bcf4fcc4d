/*
 * Walks the lucky box through the owner's room. It opens the box from the games panel, asks for
 * luxury draws the owner cannot afford, pays for ten silver draws, and then reads the prize list
 * and the draw record. Each click goes through GameScreens. The idle waits let the UI and the
 * backend catch up before the views are read.
 */
package com.turtalk.ziya.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import network.Jobs;

/**
 * Job 67: the lucky box opens from the room's games panel; 100 luxury draws are more than the user's coins,
 * ten silver draws are paid (250) and their ten prizes show, and the draw record lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyBoxTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void tenSilverDrawsArePaidAndTheirPrizesShow() {
        Map<String, Object> owner = jobs.user("5551711");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        GameScreens.click(room, "chat_room_bottom_game");
        GameScreens.awaitAny("Game style lucky");
        RecyclerView list = (RecyclerView) GameScreens.find(room.getResources().getIdentifier("recycler_game", "id", room.getPackageName()));
        // findViewHolderForAdapterPosition returns null for items that are not laid out, so the
        // list scrolls to item 16 and idles before the click.
        list.scrollToPosition(16);
        Screens.idle(Duration.ofMillis(200));
        list.findViewHolderForAdapterPosition(16).itemView.performClick();
        Screens.idle(Duration.ofSeconds(2));

        GameScreens.click(room, "radio_luxury");
        GameScreens.click(room, "image_draw3");
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        GameScreens.click(room, "radio_silver");
        GameScreens.click(room, "image_draw2");
        Screens.idle(Duration.ofSeconds(5));
        // The ten silver draws cost 250, so the balance is 5000 − 250 = 4750.
        assertEquals(4750L, GameScreens.balance(jobs, owner));
        RecyclerView prizes = (RecyclerView) GameScreens.find(room.getResources().getIdentifier("result_gift_recycler", "id", room.getPackageName()));
        // find can return null, so the null check comes before the item count is read.
        assertTrue("no prizes shown: " + GameScreens.allText(), prizes != null && prizes.getAdapter().getItemCount() > 0);

        GameScreens.click(room, "result_lb_btn1");
        GameScreens.click(room, "record");
        RecyclerView records = (RecyclerView) GameScreens.find(room.getResources().getIdentifier("recycler", "id", room.getPackageName()));
        // The record holds one entry per draw, so the ten silver draws give 10 rows.
        assertEquals(10, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) records.getAdapter()).getData().size());
    }
}
