/*
 * Robolectric drives one gift end to end. The owner's account gets 1000 coins, a second account
 * joins as a Peer and takes seat 2 by a form request, and the owner then opens the room and waits
 * for that guest's nickname. The gift panel is tried first with no gift picked, then with Gift 2.
 * The guest's next SendToChatRoom message and the new balance confirm the gift, and the
 * billboard's ranking screen must list the owner.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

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
 * Jobs 45 and 55: the owner opens the gift panel from the bottom bar, gives the member on a seat a gift; the member
 * sees it, the panel shows the balance less its price, and the room's ranking lists the giver.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void aGiftFromTheCardReachesTheMemberAndTheRanking() {
        Map<String, Object> owner = jobs.user("5550961");
        String roomId = (String) owner.get("room_id");
        jobs.getBackend().store().credit((String) owner.get("user_id"), 1000);
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5550962", roomId);
        guest.form("do=room&op=chat_room_up_seat&room_id=" + roomId + "&seat=2");
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        RoomScreens.await(room, String.valueOf(guest.user.get("nickname")));

        Screens.click(room, "chat_room_bottom_gift");
        RoomScreens.awaitAny("Balance: 1000");
        RoomScreens.clickText("Send");
        assertEquals("Choose a gift", ShadowToast.getTextOfLatestToast());
        RoomScreens.clickText("Gift 2");
        RoomScreens.clickText("Send");
        Map<String, Object> gift = guest.next("SendToChatRoom");
        // The map holds numbers as Double, so the type is compared with 2.0; an Integer 2 would
        // not be equal.
        assertEquals(2.0, gift.get("message_type"));
        // The balance goes from 1000 to 950, so Gift 2 is priced at 50.
        RoomScreens.awaitAny("Balance: 950");

        Screens.click(room, "chat_room_billboard_tv");
        Intent ranking = Screens.awaitStarted(Duration.ofSeconds(5));
        assertNotNull(ranking);
        Activity list = Screens.start(ranking);
        RoomScreens.await(list, String.valueOf(owner.get("nickname")));
        guest.close();
    }
}
