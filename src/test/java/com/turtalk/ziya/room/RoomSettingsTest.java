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

/** Job 48: the owner renames the room in its settings; the settings show the new name and another member reads it. Then the owner sets a password, which joining the room asks for; unlocked again, the password row asks for a new one. */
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

        // then locks the room with a password: none or a wrong one is refused, the right one lets in
        Screens.click(settings, "chat_room_pwd");
        RoomScreens.awaitAny("Encrypt the room");
        EditText password = shownEditText(settings, "input_edit");
        password.setText("4321");
        RoomScreens.clickText("Encrypt the room");
        for (int i = 0; i < 20 && !guest.form("do=room&op=join_room&room_id=" + roomId).contains("Wrong room password"); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(guest.form("do=room&op=join_room&room_id=" + roomId).contains("Wrong room password"));
        assertTrue(guest.form("do=room&op=join_room&room_id=" + roomId + "&password=1234").contains("Wrong room password"));
        assertTrue(guest.form("do=room&op=join_room&room_id=" + roomId + "&password=4321").contains("Evening talk"));

        // the locked room's password row offers to change it or unlock; once unlocked, it asks for a new one in place
        Screens.click(settings, "chat_room_pwd");
        RoomScreens.clickText(settings.getString(com.turtalk.ziya.R.string.chat_room_encrypt_cancel));
        RoomScreens.clickText("OK");
        for (int i = 0; i < 20 && guest.form("do=room&op=join_room&room_id=" + roomId).contains("Wrong room password"); i++) Screens.idle(Duration.ofMillis(500));
        Screens.click(settings, "chat_room_pwd");
        shownEditText(settings, "input_edit").setText("8765");
        RoomScreens.clickText(settings.getString(com.turtalk.ziya.R.string.set_pwd));
        for (int i = 0; i < 20 && !guest.form("do=room&op=join_room&room_id=" + roomId).contains("Wrong room password"); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(guest.form("do=room&op=join_room&room_id=" + roomId + "&password=8765").contains("Evening talk"));
        guest.close();
    }

    /** The owner forbids guests' text, then opens that picker again and confirms it unchanged: the rule stays forbidden. */
    @Test
    public void confirmingTheTextRuleUnchangedKeepsIt() {
        Map<String, Object> owner = jobs.user("5551003");
        String roomId = (String) owner.get("room_id");
        String info = "do=room&op=chat_room_detail_info&room_id=" + roomId;
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        Screens.click(room, "top_more");
        RoomScreens.clickId(room, "chat_room_setting");
        Activity settings = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));

        Screens.click(settings, "chat_room_tourist_send_text");
        RoomScreens.clickId(settings, "count1");
        RoomScreens.clickId(settings, "confirm");
        for (int i = 0; i < 20 && !RoomScreens.form(jobs.getBackend().baseUrl(), owner, info).contains("\"text_auth\":\"2\""); i++) Screens.idle(Duration.ofMillis(500));
        Screens.click(settings, "chat_room_tourist_send_text");
        RoomScreens.clickId(settings, "confirm");
        Screens.idle(Duration.ofSeconds(1));

        assertTrue(RoomScreens.form(jobs.getBackend().baseUrl(), owner, info).contains("\"text_auth\":\"2\""));
    }

    /** The shown field of that id name in the topmost window holding one (the dialog). */
    private static EditText shownEditText(Activity screen, String name) {
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        EditText found = null;
        for (View root : RoomScreens.windows()) {
            View v = root.findViewById(id);
            if (v instanceof EditText && v.isShown()) found = (EditText) v;
        }
        if (found == null) throw new AssertionError("no " + name + " shown");
        return found;
    }
}
