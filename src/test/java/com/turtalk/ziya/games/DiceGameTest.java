package com.turtalk.ziya.games;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import network.Jobs;

/** Job 66: the owner sets the room's dice to three in its settings' dice dialog; a member hears of it, and the owner's roll reaches the member as three dice. */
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
        GameScreens.click(room, "chat_room_bottom_send_msg");
        GameScreens.click(room, "chat_room_input_dice");
        Matcher roll = Pattern.compile("\"num_result\":\"([^\"]*)\"").matcher(GameScreens.awaitText(memberSocket, "num_result"));
        assertTrue(roll.find());
        assertTrue(roll.group(1), roll.group(1).matches("[1-6],[1-6],[1-6]"));
    }
}
