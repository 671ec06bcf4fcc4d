/*
 * Funds one user, has them send a single gift to a second user through the app's gift logic, then
 * hosts the ranking list fragment in a bare activity and waits for the sender's nickname to show.
 * The backend store held by Jobs is the shared state: the credit must come before the gift, and
 * the gift must finish before the list loads, or the list has nothing to show.
 */
package com.turtalk.ziya.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftListLogic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.home.RankingListFragment;
import network.Jobs;

/** Job 29: after a gift, the wealth ranking list shows its sender. */
@RunWith(RobolectricTestRunner.class)
public class RankingScreenTest {
    /**
     * A new Jobs per test instance keeps each test's users and backend data apart.
     */
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        jobs.stop();
    }

    @Test
    public void theWealthRankingShowsTheGiftSender() {
        Map<String, Object> sender = jobs.user("5550741");
        Map<String, Object> guest = jobs.user("5550742");
        // The sender gets 1000 coins before acting, so the gift below has a balance to spend from.
        jobs.getBackend().store().credit((String) sender.get("user_id"), 1000);
        jobs.actAs(sender);
        String roomId = (String) sender.get("room_id");
        // The gift list is fetched for the sender's own room, and the first gift in it is the one
        // sent.
        List<Gift> gifts = Jobs.Companion.await(new ChatRoomGiftListLogic().getGiftList(1, roomId));
        // One of that gift goes to the guest; awaiting the call means the backend holds the gift
        // before the ranking is read.
        Jobs.Companion.await(new ChatRoomGiftDialogLogic().giftGiveNew(roomId, (String) guest.get("user_id"), gifts.get(0).getId(), 1, "", false, 0));

        Bundle args = new Bundle();
        // the tycoons (coins spent) are kind 3 of these lists (charm is 0, rooms 6)
        args.putInt("ranking_type", 3);
        args.putInt("time_ranking_type", 0);
        Fragment list = new RankingListFragment();
        list.setArguments(args);
        // A plain FragmentActivity hosts the list, so only the fragment and its arguments decide
        // what is shown.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists before the wait starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        HomeScreensTest.awaitShown(host, (String) sender.get("nickname"));
    }
}
