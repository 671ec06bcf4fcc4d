/*
 * Checks that the gift dialog, opened over a bare FragmentActivity with a member already chosen,
 * sends the first gift in its list and charges the sender. The owner gets 1000 coins and is made
 * the acting user. A listener on the dialog records each sent gift's name. The test clicks the
 * first gift and then the send button, polling with Screens.idle while the list loads and the send
 * answers.
 */
package com.turtalk.ziya.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.chatroom.gift.GiftDialog;
import network.Jobs;

/** Job 45: in a voice room the gift panel sends the picked gift to a member and the sender pays for it. */
@RunWith(RobolectricTestRunner.class)
public class GiftPanelTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        jobs.stop();
    }

    @Test
    public void theGiftPanelSendsTheChosenGift() {
        Map<String, Object> owner = jobs.user("5550711");
        Map<String, Object> guest = jobs.user("5550712");
        // 1000 is the starting credit that the last assertion compares against.
        jobs.getBackend().store().credit((String) owner.get("user_id"), 1000);
        jobs.actAs(owner);
        Activity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftDialog panel = new GiftDialog(room, 0, "", (String) owner.get("room_id"));
        List<String> sent = new ArrayList<>();
        panel.setOnGiftSendListener((giftUrl, effectUrl, giftName, count, price, nickname, avatar, effectKey) -> sent.add(giftName));
        // The dialog opens already aimed at the guest, so no member has to be picked on screen.
        panel.chooseMemberAndShow(new ChatRoomUser((String) guest.get("user_id"), (String) guest.get("nickname"), ""));

        int listId = room.getResources().getIdentifier("gift_list", "id", room.getPackageName());
        Screens.idle(Duration.ofMillis(500));
        ViewGroup gifts = panel.findViewById(listId);
        // Waits up to 10 s (20 × 500 ms) for the gift list to fill before clicking its first
        // entry.
        for (int i = 0; i < 20 && gifts.getChildCount() == 0; i++) Screens.idle(Duration.ofMillis(500));
        gifts.getChildAt(0).performClick();
        View send = panel.findViewById(room.getResources().getIdentifier("gift_send", "id", room.getPackageName()));
        send.performClick();
        // Same 10 s limit for the listener to record the send; one send must give exactly one
        // name.
        for (int i = 0; i < 20 && sent.isEmpty(); i++) Screens.idle(Duration.ofMillis(500));

        assertEquals(1, sent.size());
        // A credit under 1000 shows the gift was paid for; the exact price isn't checked.
        assertTrue(Jobs.Companion.await(new TreasureLogic().getCredit("")).getCredit() < 1000);
    }
}
