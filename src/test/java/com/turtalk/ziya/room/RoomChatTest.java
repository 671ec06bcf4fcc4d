/*
 * Checks the room's chat both ways between the app's owner and a `RoomScreens.Peer` in the same
 * room. Each test makes an owner, seats or connects a peer, logs the owner in and opens the room.
 * Lines typed and sent in the room's input are checked at the peer with
 * `guest.next("SendToChatRoom")`. The peer's own lines are waited for in the room with
 * `awaitPart`. The second test goes through the seat card's Mention and the emoji panel, which
 * only acts once the owner has taken a seat.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.messages.MessageInput;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import network.Jobs;

/** Job 42: a line typed in the room's input reaches another member, and theirs shows in the room's chat; a mention and a seat emoji reach them too. */
@RunWith(RobolectricTestRunner.class)
public class RoomChatTest {
    /**
     * Each test gets its own `Jobs`, since JUnit makes a new instance for every test method.
     */
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        // Leaving the room screens first closes them while the backend they use is still running.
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
        // The chat box lives inside the `MessageInput` view, so the text is set on the field it
        // exposes.
        EditText field = ((MessageInput) Screens.byId(room, "message_input")).getInputEditText();
        field.setText("hello everyone");
        RoomScreens.clickText("OK");
        // The peer's received event must carry the typed text before the room's own copy is waited
        // for.
        assertTrue(String.valueOf(guest.next("SendToChatRoom").get("content")).contains("hello everyone"));
        RoomScreens.awaitPart(room, "hello everyone");

        guest.send("SendToChatRoom", "{\"room_id\":" + roomId + ",\"content\":\"welcome\"}");
        // `awaitPart` matches part of a shown text, so the sender's name or prefix around
        // "welcome" does not matter.
        RoomScreens.awaitPart(room, "welcome");
        guest.close();
    }

    @Test
    public void aMentionAndAnEmojiReachTheRoom() {
        Map<String, Object> owner = jobs.user("5550923");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5550924", roomId);
        // Seating the peer on seat 2 lets its seat be tapped below to open its card.
        guest.form("do=room&op=chat_room_up_seat&room_id=" + roomId + "&seat=2");
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        String name = String.valueOf(guest.user.get("nickname"));
        RoomScreens.await(room, name);

        RoomScreens.clickSeat(room, 2);
        android.widget.TextView input = ((MessageInput) Screens.byId(room, "message_input")).getInputEditText();
        // the card acts once it has the member's details; a line is sent once the room's voice has connected
        for (int i = 0; i < 10 && !input.getText().toString().contains("@" + name); i++) RoomScreens.clickText("Mention");
        // The greeting is added after the mention, so the sent line holds both.
        input.append("hi");
        for (int i = 0; i < 10 && input.getText().length() > 0; i++) RoomScreens.clickText("OK");
        assertTrue(String.valueOf(guest.next("SendToChatRoom")).contains("@" + name));

        // The owner takes seat 1, and the peer's `MsdInfoUpdateEvent` confirms the seat change
        // before the emoji panel opens.
        RoomScreens.clickSeat(room, 1);
        RoomScreens.clickText("Up seat");
        guest.next("MsdInfoUpdateEvent");
        Screens.click(room, "chat_room_bottom_em");
        RecyclerView emojis = null;
        // The emoji list sits in a dialog's window, not the room's, so every window root is
        // searched for the "recycler" id. When several roots match, the last one is kept.
        int id = room.getResources().getIdentifier("recycler", "id", room.getPackageName());
        for (View root : RoomScreens.windows()) if (root.findViewById(id) instanceof RecyclerView) emojis = root.findViewById(id);
        // Tapping the first emoji sends it. The peer's event is then checked for "emoji" rather
        // than for a particular emoji.
        emojis.getChildAt(0).performClick();
        assertTrue(String.valueOf(guest.next("SendToChatRoom")).contains("emoji"));
        guest.close();
    }
}
