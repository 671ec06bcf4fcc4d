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
import java.util.List;
import java.util.Map;

import app.util.UserHelper;
import network.Jobs;

/** Job 50: the owner opens the room's level from its profile; the gift experience is what was given in the room, and a new number is refused below level 10. */
@RunWith(RobolectricTestRunner.class)
public class RoomLevelTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theLevelShowsTheRoomsGifts() {
        Map<String, Object> owner = jobs.user("5551031");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5551032", roomId);
        jobs.getBackend().store().credit((String) guest.user.get("user_id"), 1000);
        guest.form("do=room&op=gift_give_new&room_id=" + roomId + "&target_id=" + owner.get("user_id") + "&gift_id=3&number=2");
        RoomScreens.logIn(jobs, owner);
        UserHelper.putString("user_no", String.valueOf(owner.get("user_no")));
        Activity room = RoomScreens.open(roomId);

        Screens.click(room, "chat_room_avatar");
        RoomScreens.clickId(room, "ll_room_level");
        Activity level = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.awaitPart(level, "200/");
        Screens.click(level, "btn_upgrade");
        // the dialog names both numbers and the rule, with no Tips placeholder
        List<String> shown = RoomScreens.allText();
        assertTrue(shown.toString(), shown.contains("Room number") && shown.contains(String.valueOf(owner.get("user_no"))) && !shown.contains("Tips"));
        RoomScreens.clickText("Chat room cert upgrade");
        assertEquals("Auth room level 10", ShadowToast.getTextOfLatestToast());
        guest.close();
    }
}
