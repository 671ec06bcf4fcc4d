/*
 * Checks the room support flow from start to finish on Robolectric screens. The guest is credited
 * and gives the owner a gift, the owner's request goes straight to the backend, and only then does
 * the app log in and open the room. The test then moves from the room to its settings, support
 * screen, admin picker and history. Each of these screens is built from the intent that the
 * previous click started, and the picker's result is handed back by hand. The stop() method leaves
 * the room and stops jobs after each test.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import network.Jobs;

/** Job 53: the owner opens the room's support from its settings, whose level comes from the week's gifts, names a member its support admin, and sees the week in the history. */
@RunWith(RobolectricTestRunner.class)
public class RoomSupportTest {
    /**
     * Each test instance builds its own Jobs. The test creates its users through this Jobs and
     * credits them in its backend store.
     */
    private final Jobs jobs = new Jobs();

    /**
     * JUnit runs this even when the test fails, so the next test does not start inside a room.
     */
    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theOwnerNamesASupportAdmin() {
        Map<String, Object> owner = jobs.user("5551051");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5551052", roomId);
        // The guest is credited first so the gift it gives on the next line can be paid.
        jobs.getBackend().store().credit((String) guest.user.get("user_id"), 1000);
        guest.form("do=room&op=gift_give_new&room_id=" + roomId + "&gift_id=5&number=1&target_id=" + owner.get("user_id"));
        String base = jobs.getBackend().baseUrl();
        // Sent as the owner through the backend's base URL before the app logs in, so the room
        // already has this state when its screens load.
        RoomScreens.form(base, owner, "do=room&op=new_chat_room_member_set&room_id=" + roomId + "&user_id=" + guest.user.get("user_id"));
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);

        Screens.click(room, "top_more");
        RoomScreens.clickId(room, "chat_room_setting");
        // awaitStarted waits up to 5 s for the next started intent, and start turns that intent
        // into a running activity. Every screen below is opened with the same pair.
        Activity settings = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        Screens.click(settings, "chat_room_support");
        Activity support = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.await(support, "D");
        RoomScreens.await(support, "1000");
        Screens.click(support, "btn_reward");
        // The intent is kept because the picker's result has to be delivered back against it.
        Intent picking = Screens.awaitStarted(Duration.ofSeconds(5));
        Activity admins = Screens.start(picking);
        String name = String.valueOf(guest.user.get("nickname"));
        RoomScreens.await(admins, name);
        RoomScreens.clickText(name);
        RoomScreens.clickText("Sure");
        // Robolectric does not pass results between activities. The picker's result intent is
        // given to the support screen by hand, with RESULT_OK and the original picking intent.
        shadowOf(support).receiveResult(picking, Activity.RESULT_OK, shadowOf(admins).getResultIntent());
        // Gives the support screen time to handle the result before the admin's name is awaited.
        Screens.idle(Duration.ofSeconds(1));
        RoomScreens.await(support, name);
        // the history lists this week: its level from the week's gifts, the rewards and the support admin
        Screens.click(support, "toolbar_history");
        Activity history = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.await(history, "Room suppport level 1");
        assertTrue(Screens.visibleText(history).containsAll(java.util.List.of("100", "20", "1000", String.valueOf(guest.user.get("user_no")))));
        // The request passes room_id 0, yet the answer must still carry this room's id.
        assertTrue(guest.form("do=room_support&op=support_info&room_id=0").contains("\"room_id\":\"" + roomId + "\""));
        guest.close();
    }
}
