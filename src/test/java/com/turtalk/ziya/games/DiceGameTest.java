package com.turtalk.ziya.games;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGADrawable;
import com.turtalk.ziya.room.RoomScreens;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import network.Jobs;

/**
 * Job 66: the owner sets the room's dice to three in its settings' dice dialog; a member hears of it. The owner rolls
 * from a seat: it shows on that seat and reaches the member as three dice; the member's roll shows on theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class DiceGameTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void theRoomsDiceCountAndARollReachAMember() {
        Map<String, Object> owner = jobs.user("5551681");
        Map<String, Object> member = jobs.user("5551682");
        String roomId = (String) owner.get("room_id");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        BlockingQueue<String> memberSocket = GameScreens.socketIn(jobs, member, roomId);
        GameScreens.click(room, "top_more");
        GameScreens.click(room, "chat_room_setting");
        Activity settings = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        GameScreens.click(settings, "chat_room_dice_count");
        GameScreens.click(settings, "count3");
        GameScreens.click(settings, "submit");
        GameScreens.awaitText(memberSocket, "\"dice_count\":3");
        settings.finish();
        Screens.idle(Duration.ofSeconds(1));
        // a profile completed in this run of the app (the login screen of an earlier test turns it off)
        chatroom.ChatRoomManager.getInstance().isAutoPlay = true;
        // the owner rolls from their seat: the dice show on it, and the member hears the seat and who rolled
        RoomScreens.clickSeat(room, 2);
        RoomScreens.clickText("Up seat");
        RoomScreens.await(room, String.valueOf(owner.get("nickname")));
        GameScreens.click(room, "chat_room_bottom_send_msg");
        GameScreens.click(room, "chat_room_input_dice");
        String frame = GameScreens.awaitText(memberSocket, "num_result");
        Matcher roll = Pattern.compile("\"num_result\":\"([^\"]*)\"").matcher(frame);
        assertTrue(roll.find());
        assertTrue(roll.group(1), roll.group(1).matches("[1-6],[1-6],[1-6]"));
        assertTrue(frame, frame.contains("\"seat_position\":2") && frame.contains("\"user_id\":\"" + owner.get("user_id") + "\""));
        for (int i = 0; i < 20 && !diceOn(room, 2); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(diceOn(room, 2));

        // the member, seated, rolls in their room: it shows on their seat in the owner's room
        GameScreens.callAs(jobs, member, "room", "chat_room_up_seat", "room_id", roomId, "seat", "3");
        RoomScreens.await(room, String.valueOf(member.get("nickname")));
        String dice = "{\"emoji_type\":1,\"emoji_svga\":\"\",\"num_result\":\"4,2,6\",\"seat_position\":3,\"user_id\":\"" + member.get("user_id") + "\"}";
        GameScreens.send("SendToChatRoom", new Gson().toJson(Map.of("room_id", Integer.parseInt(roomId),
                "content", new Gson().toJson(Map.of("message_type", 7, "data", dice)))));
        for (int i = 0; i < 20 && !diceOn(room, 3); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(diceOn(room, 3));
    }

    /** Whether the seat (1-based) plays or played a dice roll. */
    private static boolean diceOn(Activity room, int seat) {
        List<View> found = new ArrayList<>();
        int id = room.getResources().getIdentifier("emoji_svga", "id", room.getPackageName());
        collect(Screens.byId(room, "seat_content_view"), id, found);
        return ((ImageView) found.get(seat - 1)).getDrawable() instanceof SVGADrawable;
    }

    private static void collect(View view, int id, List<View> into) {
        if (view.getId() == id) into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, into);
        }
    }
}
