/*
 * The owner opens the room with a guest Peer present and taps the online count. The recorded
 * screen is started by hand, and the test waits until both the guest's and the owner's nicknames
 * are listed.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertNotNull;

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

/** Job 46: the room's online count opens the list of the members in the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomOnlineTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theOnlineListShowsTheMembers() {
        Map<String, Object> owner = jobs.user("5550941");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5550942", roomId);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);

        Screens.click(room, "ll_online");
        // The tap must start another screen within five seconds; Robolectric only records the
        // Intent, so Screens.start builds the Activity from it.
        Intent list = Screens.awaitStarted(Duration.ofSeconds(5));
        assertNotNull(list);
        Activity online = Screens.start(list);
        RoomScreens.await(online, String.valueOf(guest.user.get("nickname")));
        RoomScreens.await(online, String.valueOf(owner.get("nickname")));
        guest.close();
    }
}
