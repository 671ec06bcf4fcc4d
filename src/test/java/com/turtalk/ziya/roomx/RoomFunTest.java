package com.turtalk.ziya.roomx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.turtalk.ziya.room.RoomScreens;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import chatroom.ChatRoomManager;
import network.Jobs;
import room.ChatRoomService;

/** The voice room's extras (jobs 56-63, 88-94), each from the room's own buttons and tools. */
@RunWith(RobolectricTestRunner.class)
public class RoomFunTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    /** The owner logs in, a guest joins the room's socket, the owner opens the room. */
    private Activity openRoom(String owner, String guest) {
        Map<String, Object> user = jobs.user(owner);
        this.owner = user;
        String roomId = (String) user.get("room_id");
        this.guest = new RoomScreens.Peer(jobs, guest, roomId);
        RoomScreens.logIn(jobs, user);
        return RoomScreens.open(roomId);
    }

    private RoomScreens.Peer guest;
    private Map<String, Object> owner;

    /** Sets the text of the topmost shown view with that id (an EditText of a dialog). */
    private static void type(Activity screen, String id, String text) {
        int found = screen.getResources().getIdentifier(id, "id", screen.getPackageName());
        TextView into = null;
        for (View root : RoomScreens.windows()) {
            View v = root.findViewById(found);
            if (v != null && v.isShown()) into = (TextView) v;
        }
        assertNotNull("no " + id + " shown", into);
        into.setText(text);
    }

    /** Job 60: the owner starts a charm calculation from the tools; a theme is needed; the room and its members are told. */
    @Test
    public void job60CharmCalculation() {
        Activity room = openRoom("5552601", "5552602");
        Screens.click(room, "chat_room_bottom_more_tools");
        RoomScreens.clickText("Chat room operation charm calculation");
        RoomScreens.clickId(room, "btn_create");
        assertEquals("Enter theme hint", ShadowToast.getTextOfLatestToast());
        type(room, "edit_desc", "Best singer");
        RoomScreens.clickId(room, "btn_create");
        RoomScreens.awaitAny("Calculation open user name format " + owner.get("nickname"));
        assertTrue(guest.next("SendToChatRoom").get("data").toString().contains("\"total_time\":3600"));
        guest.close();
    }

    /** Job 94: while the user is in a room a foreground service shows the room's ongoing notification; leaving stops it. */
    @Test
    public void job94OngoingRoomNotification() {
        Activity room = openRoom("5552941", "5552942");
        Intent started = Shadows.shadowOf(Screens.app()).getNextStartedService();
        assertEquals(ChatRoomService.class.getName(), started.getComponent().getClassName());
        ChatRoomService service = Robolectric.buildService(ChatRoomService.class, started).create().startCommand(0, 1).get();
        Notification shown = Shadows.shadowOf(service).getLastForegroundNotification();
        String roomName = ChatRoomManager.getInstance().getChatRoomRef().getRoom_name();
        assertTrue(String.valueOf(shown.extras.get(Notification.EXTRA_TEXT)).contains(roomName));
        ChatRoomManager.getInstance().exitRoom();
        assertEquals(ChatRoomService.class.getName(), Shadows.shadowOf(Screens.app()).getNextStoppedService().getComponent().getClassName());
        guest.close();
    }
}
