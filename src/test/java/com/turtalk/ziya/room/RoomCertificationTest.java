package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import network.Jobs;

/** Job 53: the owner of a certified room opens its certificate from the room's profile: the month's task counts the gifts given in the room, the rewards page sets the week's gifts against the level's target and shows the levels' bonuses, and a reward not reached yet is refused. */
@RunWith(RobolectricTestRunner.class)
public class RoomCertificationTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theOwnerSeesTheCertificationTasksAndRewards() {
        Map<String, Object> owner = jobs.user("5551091");
        String roomId = (String) owner.get("room_id");
        jobs.getBackend().store().certifyRoom(roomId);
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5551092", roomId);
        jobs.getBackend().store().credit((String) guest.user.get("user_id"), 1000);
        guest.form("do=room&op=gift_give_new&room_id=" + roomId + "&gift_id=5&number=1&target_id=" + owner.get("user_id"));
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);

        Screens.click(room, "chat_room_avatar");
        RoomScreens.clickId(room, "view_cert_info");
        Activity certificate = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.await(certificate, "1,000/10,000");
        RoomScreens.clickText("Certification rewards");
        RoomScreens.await(certificate, "Room cert week trophy task 1K 5K");
        int bonuses = Collections.frequency(RoomScreens.allText(), "4000");
        RoomScreens.clickId(certificate, "trophy_rule");
        assertTrue("the levels' bonuses are not shown", Collections.frequency(RoomScreens.allText(), "4000") > bonuses);
        RoomScreens.clickId(certificate, "close");
        RoomScreens.clickId(certificate, "btn_receive");
        assertEquals("Room cert week trophy task finish hint", ShadowToast.getTextOfLatestToast());
        guest.close();
    }
}
