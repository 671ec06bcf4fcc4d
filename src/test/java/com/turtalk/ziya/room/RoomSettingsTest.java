package com.turtalk.ziya.room;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import network.Jobs;

/** Job 48: the owner renames the room in its settings; the settings show the new name and another member reads it. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theOwnerRenamesTheRoom() {
        Map<String, Object> owner = jobs.user("5551001");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5551002", roomId);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);

        Screens.click(room, "top_more");
        RoomScreens.clickId(room, "chat_room_setting");
        Activity settings = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        Screens.click(settings, "chat_room_name");
        Intent editing = Screens.awaitStarted(Duration.ofSeconds(5));
        Activity edit = Screens.start(editing);
        ViewGroup form = (ViewGroup) ((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("Evening talk");
        ((Button) form.getChildAt(1)).performClick();
        shadowOf(settings).receiveResult(editing, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        Screens.idle(Duration.ofSeconds(1));

        RoomScreens.await(settings, "Evening talk");
        assertTrue(guest.form("do=room&op=chat_room_detail_info&room_id=" + roomId).contains("Evening talk"));
        guest.close();
    }
}
