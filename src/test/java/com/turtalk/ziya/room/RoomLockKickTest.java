/*
 * Three Robolectric tests of being kept out of a room, each with a Peer on the other side and with
 * @After leaving the room and stopping jobs. The lock test has the owner's peer store a password,
 * enters through RoomNavigator and answers the password prompt twice. The kick test uses the
 * seat's tool dialog and checks the blacklist's opentime. The last has the owner's peer kick the
 * logged-in user and waits for the room to close, while prompt polls every window for a new shown
 * password field.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.turtalk.ziya.R;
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
import room.RoomNavigator;

/** Jobs 39/48: a locked room asks the joining user for its password. Job 44: a kick asks how long, and the member stays out that long; a member in the room leaves it, told why. */
@RunWith(RobolectricTestRunner.class)
public class RoomLockKickTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void aLockedRoomAsksForItsPassword() {
        Map<String, Object> me = jobs.user("5553501");
        RoomScreens.Peer owner = new RoomScreens.Peer(jobs, "5553502", "0");
        String roomId = (String) owner.user.get("room_id");
        // The owner's edit stores 4321, the password the second prompt later accepts.
        owner.form("do=room&op=chat_room_info_edit&room_id=" + roomId + "&type=11&content=4321");
        RoomScreens.logIn(jobs, me);
        RoomNavigator.enterRoom(Screens.app(), roomId);
        Activity room = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));

        // A null previous field lets any shown password field count.
        EditText first = prompt(room, null);
        first.setText("1111");
        RoomScreens.clickText(room.getString(R.string.sure));
        // a wrong one is refused: asked again, still outside
        prompt(room, first).setText("4321");
        assertFalse(ChatRoomManager.isJoined || room.isFinishing());
        RoomScreens.clickText(room.getString(R.string.sure));
        RoomScreens.awaitJoined();
        assertTrue(ChatRoomManager.isJoined && !room.isFinishing());
        owner.close();
    }

    @Test
    public void aKickAsksHowLongAndKeepsTheMemberOut() {
        Map<String, Object> owner = jobs.user("5553511");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5553512", roomId);
        guest.form("do=room&op=chat_room_up_seat&room_id=" + roomId + "&seat=2");
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        RoomScreens.await(room, String.valueOf(guest.user.get("nickname")));

        RoomScreens.clickSeat(room, 2);
        RoomScreens.clickId(room, "chat_tool_kill_room");
        RoomScreens.clickText("1 hour");
        RoomScreens.clickId(room, "submit");
        // Retries the join every half second, at most 20 times, until the reply mentions removed.
        for (int i = 0; i < 20 && !guest.form("do=room&op=join_room&room_id=" + roomId).contains("removed"); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(guest.form("do=room&op=join_room&room_id=" + roomId).contains("removed"));
        // kept out until an hour from now, as picked
        String black = RoomScreens.form(jobs.getBackend().baseUrl(), owner, "do=room&op=chat_room_black_list&room_id=" + roomId);
        // The greedy .* keeps the digits of the last opentime in the reply; with no match the
        // string is left whole and parseLong throws.
        long until = Long.parseLong(black.replaceAll(".*\"opentime\":(\\d+).*", "$1"));
        // opentime is in seconds, like currentTimeMillis / 1000: for now = 1000000 it must lie
        // strictly between 1003540 and 1003660.
        assertTrue(black, Math.abs(until - System.currentTimeMillis() / 1000 - 3600) < 60);
        guest.close();
    }

    @Test
    public void aKickedMemberInTheRoomLeavesItAndIsToldWhy() {
        Map<String, Object> me = jobs.user("5553521");
        RoomScreens.Peer owner = new RoomScreens.Peer(jobs, "5553522", "0");
        String roomId = (String) owner.user.get("room_id");
        RoomScreens.logIn(jobs, me);
        Activity room = RoomScreens.open(roomId);

        // The kick comes straight from the owner's peer with kill_time=0, without the duration
        // dialog.
        owner.form("do=room&op=kill_out_of_room&room_id=" + roomId + "&id=" + me.get("user_id") + "&kill_time=0");
        for (int i = 0; i < 20 && !room.isFinishing(); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(room.isFinishing() && !ChatRoomManager.getInstance().isInRoom());
        assertEquals(room.getString(R.string.chat_room_operation_kill_out_of_room_is_killed), ShadowToast.getTextOfLatestToast());
        owner.close();
    }

    /** Waits up to 10 s for the shown password field of a prompt other than the one before. */
    private static EditText prompt(Activity room, EditText before) {
        int id = room.getResources().getIdentifier("input_edit", "id", room.getPackageName());
        // 20 rounds of 500 ms give the 10 s limit; every window root is searched, not only the
        // Activity's.
        for (int i = 0; i < 20; i++) {
            for (View root : RoomScreens.windows()) {
                View v = root.findViewById(id);
                if (v instanceof EditText && v.isShown() && v != before) return (EditText) v;
            }
            Screens.idle(Duration.ofMillis(500));
        }
        throw new AssertionError("no password asked for; shown: " + RoomScreens.allText());
    }
}
