/*
 * Checks that the owner can buy a theme from the room's More menu. The owner is credited 1000,
 * logs in, opens the room, picks Theme 2 and confirms. The test then checks three things: the
 * toast, the background held by ChatRoomManager, and the owner's credit as read through
 * TreasureLogic.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lorvofen.liaoba.model.chatRoom.TreasureLogic;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import chatroom.ChatRoomManager;
import network.Jobs;

/** Job 51: the owner buys a theme for the room from the room's menu; it is paid and the room wears it. */
@RunWith(RobolectricTestRunner.class)
public class RoomThemesTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theOwnerBuysATheme() {
        Map<String, Object> owner = jobs.user("5551041");
        String roomId = (String) owner.get("room_id");
        // The final assertion expects 900, so Theme 2 costs 100 in this store: 1000 − 100 = 900.
        jobs.getBackend().store().credit((String) owner.get("user_id"), 1000);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);

        Screens.click(room, "top_more");
        RoomScreens.clickId(room, "chat_room_theme");
        Activity themes = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.await(themes, "Theme 2");
        RoomScreens.clickText("Theme 2");
        RoomScreens.clickText("OK");
        // ShadowToast returns the text of the most recent toast.
        assertEquals("Edit success", ShadowToast.getTextOfLatestToast());
        // The room's state is read from the ChatRoomManager singleton rather than from the screen.
        assertEquals("/themes/2.png", ChatRoomManager.getInstance().getChatRoomRef().getBackground());
        // Jobs.Companion.await waits for the credit lookup and returns its result.
        assertEquals(900, (int) Jobs.Companion.await(new TreasureLogic().getCredit("")).getCredit());
    }
}
