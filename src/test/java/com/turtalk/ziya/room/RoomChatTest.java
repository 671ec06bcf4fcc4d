package com.turtalk.ziya.room;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.stfalcon.chatkit.messages.MessageInput;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import network.Jobs;

/** Job 42: a line typed in the room's input reaches another member, and theirs shows in the room's chat. */
@RunWith(RobolectricTestRunner.class)
public class RoomChatTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void aLineGoesToTheRoomAndAnAnswerComesBack() {
        Map<String, Object> owner = jobs.user("5550921");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5550922", roomId);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);

        Screens.click(room, "chat_room_bottom_send_msg");
        EditText field = ((MessageInput) Screens.byId(room, "message_input")).getInputEditText();
        field.setText("hello everyone");
        RoomScreens.clickText("OK");
        assertTrue(String.valueOf(guest.next("SendToChatRoom").get("content")).contains("hello everyone"));
        RoomScreens.awaitPart(room, "hello everyone");

        guest.send("SendToChatRoom", "{\"room_id\":" + roomId + ",\"content\":\"welcome\"}");
        RoomScreens.awaitPart(room, "welcome");
        guest.close();
    }
}
