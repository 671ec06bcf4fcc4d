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

/** Job 65: the owner makes a mic wheel from the room's tools (turntable); a member on a seat is on it; it turns and the winner's seat shows. */
@RunWith(RobolectricTestRunner.class)
public class WheelGameTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        GameScreens.leave();
        jobs.stop();
    }

    @Test
    public void aMicWheelTurnsToOneOfTheSeatedMembers() {
        Map<String, Object> owner = jobs.user("5551651");
        Map<String, Object> member = jobs.user("5551652");
        String roomId = (String) owner.get("room_id");
        // the room's switch for its PK, turntable and finger guessing tools
        GameScreens.callAs(jobs, owner, "room", "chat_room_info_edit", "room_id", roomId, "type", "8", "content", "1");
        Activity room = GameScreens.openOwnRoom(jobs, owner);
        BlockingQueue<String> memberSocket = GameScreens.socketIn(jobs, member, roomId);
        GameScreens.callAs(jobs, owner, "room", "chat_room_up_seat", "room_id", roomId, "seat", "1");
        GameScreens.callAs(jobs, member, "room", "chat_room_up_seat", "room_id", roomId, "seat", "3");
        Screens.click(room, "chat_room_bottom_more_tools");
        GameScreens.clickText("Turntable");
        GameScreens.clickText("Chat room wheel mic");
        GameScreens.awaitText(memberSocket, "\"status\":1");
        GameScreens.click(room, "turn_action");
        Matcher order = Pattern.compile("\"result_list\":\\[\"(\\d)\",\"(\\d)\"\\]").matcher(GameScreens.awaitText(memberSocket, "\"status\":4"));
        assertTrue(order.find());
        GameScreens.awaitAny("Chat room wheel out mic " + order.group(1));
        // the wheel turns again 8 s later (real time), leaving the winner
        Screens.idle(Duration.ofSeconds(45));
        GameScreens.awaitAny("Chat room wheel win mic " + order.group(2));
    }
}
