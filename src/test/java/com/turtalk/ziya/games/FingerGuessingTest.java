package com.turtalk.ziya.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.BlockingQueue;

import network.Jobs;

/**
 * Job 64: in a room with finger guessing on, the owner opens it from the tools panel, is told to choose a hand
 * first, then challenges with a hand and the first gift: the gift is paid and the challenge reaches a member's
 * room as a chat line. A member takes a challenge up from its line: their hand against the challenger's decides
 * who gets both stakes, and the result line shows the round's card.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerGuessingTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void aChallengeIsPaidAndReachesTheRoom() {
        Map<String, Object> owner = jobs.user("5551701");
        Map<String, Object> member = jobs.user("5551702");
        String roomId = (String) owner.get("room_id");
        GameScreens.callAs(jobs, owner, "room", "chat_room_info_edit", "room_id", roomId, "type", "8", "content", "1");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        BlockingQueue<String> memberSocket = GameScreens.socketIn(jobs, member, roomId);
        GameScreens.click(room, "chat_room_bottom_more_tools");
        GameScreens.clickText("Finger guessing game");
        GameScreens.click(room, "to_play");
        assertEquals("Chat room game chose finger hint", ShadowToast.getTextOfLatestToast());
        GameScreens.click(room, "finger_b");
        GameScreens.clickRow(room, "gift_recycler", "x1");
        GameScreens.click(room, "to_play");
        String line = GameScreens.awaitText(memberSocket, "Finger guessing game");
        // the line names its sender
        assertTrue(line, line.contains("\"nickname\":\"" + owner.get("nickname") + "\""));
        assertEquals(4990L, GameScreens.balance(jobs, owner));
    }

    @Test
    public void aMemberTakesUpAChallengeAndTheHandsDecide() {
        Map<String, Object> owner = GameScreens.player(jobs, "5551703");
        Map<String, Object> member = jobs.user("5551704");
        String roomId = (String) owner.get("room_id");
        Activity room = GameScreens.openRoom(jobs, member, roomId);
        GameScreens.callAs(jobs, owner, "room", "to_finger_guessing_game", "room_id", roomId, "gift_id", "1", "chose_number", "1", "chose_type", "1");
        // a later open challenge of the owner's, with another hand: the tapped line's challenge is the one taken up
        GameScreens.callAs(jobs, owner, "room", "to_finger_guessing_game", "room_id", roomId, "gift_id", "1", "chose_number", "1", "chose_type", "2");
        GameScreens.socketIn(jobs, owner, roomId);
        String line = "{\"message_type\":1,\"message_content\":{\"type\":2,\"user\":{\"id\":\"" + owner.get("user_id")
                + "\",\"name\":\"" + owner.get("nickname") + "\"},\"text\":\"Finger guessing game\",\"result\":\"1\"}}";
        org.json.JSONObject data = new org.json.JSONObject();
        try {
            data.put("content", line).put("room_id", Integer.parseInt(roomId)).put("send_user_id", Integer.parseInt((String) owner.get("user_id")));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        GameScreens.send("SendToChatRoom", data.toString());
        GameScreens.awaitAny(owner.get("nickname") + ": Finger guessing game");
        GameScreens.clickText(owner.get("nickname") + ": Finger guessing game");
        GameScreens.click(room, "to_vs");
        assertEquals("Chat room game chose finger hint", ShadowToast.getTextOfLatestToast());
        GameScreens.click(room, "finger_a");
        GameScreens.click(room, "to_vs");
        GameScreens.awaitAny("Finger guessing: " + owner.get("nickname") + " won 20 coins");
        // the result line shows the round's card: the member lost to the owner's hand
        GameScreens.clickText(member.get("nickname") + ": Finger guessing: " + owner.get("nickname") + " won 20 coins");
        assertEquals(member.get("nickname"), ((TextView) GameScreens.find(id(room, "name1"))).getText().toString());
        assertEquals(owner.get("nickname"), ((TextView) GameScreens.find(id(room, "name2"))).getText().toString());
        assertTrue(GameScreens.find(id(room, "win_icon2")) != null && GameScreens.find(id(room, "win_icon1")) == null);
        assertEquals(4990L, GameScreens.balance(jobs, member));
        // the owner's second challenge stays open, its stake held
        assertEquals(5000L, GameScreens.balance(jobs, owner));
    }

    private static int id(Activity room, String name) {
        return room.getResources().getIdentifier(name, "id", room.getPackageName());
    }
}
