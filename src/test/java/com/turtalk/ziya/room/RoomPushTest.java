/*
 * Four Robolectric tests of what the logged-in user's room shows when others act through Peers or
 * form requests. The owner sees a guest's welcome line and online avatar, and eleven guests
 * overflow the online list, where leavers must not return to it. An owner's theme change reaches a
 * member's room record, and a followed user's gathering opens a GatherReceiveDialog for a fan in a
 * room. Most checks poll every 500 ms, up to 20 times, since the pushes arrive after the request.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.chatroom.dialog.GatherReceiveDialog;
import chatroom.ChatRoomManager;
import network.Jobs;

/** What one member does reaches the others' rooms: job 39, a guest coming in; job 51, the owner changing the theme; job 32, a gathering reaching a fan in a room. */
@RunWith(RobolectricTestRunner.class)
public class RoomPushTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theOwnerSeesTheGuestComeInAndListedOnline() {
        Map<String, Object> owner = jobs.user("5554601");
        String roomId = (String) owner.get("room_id");
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);

        // The guest connects only after the room is open, so the owner must see the arrival as it
        // happens.
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5554602", roomId);
        String name = String.valueOf(guest.user.get("nickname"));
        // the newcomer's entry line in the room's chat
        RoomScreens.awaitPart(room, room.getString(R.string.chat_room_new_user_welcome_hint, name));
        // and the guest's avatar shown among the members online
        RecyclerView online = (RecyclerView) Screens.byId(room, "chat_room_online_recycler");
        boolean listed = false;
        for (int i = 0; i < 20 && !listed; i++) {
            Screens.idle(Duration.ofMillis(500));
            // A row counts only when its adapter item is the guest and getGlobalVisibleRect finds
            // some of it on screen; a row scrolled out or hidden gives false.
            for (int j = 0; j < online.getChildCount(); j++) {
                View row = online.getChildAt(j);
                ChatRoomOnlineMember member = (ChatRoomOnlineMember) ((BaseQuickAdapter<?, ?>) online.getAdapter()).getItem(online.getChildAdapterPosition(row));
                listed |= guest.user.get("user_id").equals(member.getUser_id()) && row.getGlobalVisibleRect(new Rect());
            }
        }
        assertTrue("the guest is not shown online", listed);
        guest.close();
    }

    /** Past ten members online the oldest wait unlisted; one who leaves from there is not listed again when a listed one leaves. */
    @Test
    public void aGuestWhoLeftWhileUnlistedIsNotListedLater() {
        Map<String, Object> owner = jobs.user("5554631");
        String roomId = (String) owner.get("room_id");
        RoomScreens.logIn(jobs, owner);
        RoomScreens.open(roomId);
        List<RoomScreens.Peer> guests = new ArrayList<>();
        // Eleven guests, one past the ten listed, with numbers from 5554640 for i = 0 to 5554650
        // for i = 10.
        for (int i = 0; i < 11; i++) guests.add(new RoomScreens.Peer(jobs, "55546" + (40 + i), roomId));
        RoomScreens.Peer first = guests.get(0), last = guests.get(10);
        for (int i = 0; i < 20 && !listed(last); i++) Screens.idle(Duration.ofMillis(500));
        // The newest guest is listed while the first, the oldest, waits unlisted.
        assertTrue(listed(last) && !listed(first));

        first.close();
        // The unlisted guest leaves first and the listed one a second later, so a freed slot could
        // refill with the one already gone.
        Screens.idle(Duration.ofSeconds(1));
        last.close();
        for (int i = 0; i < 20 && listed(last); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(!listed(last) && !listed(first));
        // subList(1, 10) closes the nine in between; the first and last are closed above.
        for (RoomScreens.Peer guest : guests.subList(1, 10)) guest.close();
    }

    private static boolean listed(RoomScreens.Peer peer) {
        // A copy of the online list is walked, not the manager's list itself.
        for (ChatRoomOnlineMember m : new ArrayList<>(ChatRoomManager.getInstance().getOnlineMembers())) {
            if (peer.user.get("user_id").equals(m.getUser_id())) return true;
        }
        return false;
    }

    @Test
    public void aMemberSeesTheRoomTakeTheOwnersNewTheme() {
        RoomScreens.Peer owner = new RoomScreens.Peer(jobs, "5554611", "0");
        String roomId = (String) owner.user.get("room_id");
        jobs.getBackend().store().credit((String) owner.user.get("user_id"), 1000);
        Map<String, Object> member = jobs.user("5554612");
        RoomScreens.logIn(jobs, member);
        Activity room = RoomScreens.open(roomId);
        // A fresh room starts with an empty background, so the later value can only come from the
        // theme change.
        assertEquals("", ChatRoomManager.getInstance().getChatRoomRef().getBackground());

        assertTrue(owner.form("do=room&op=room_theme_change&room_id=" + roomId + "&theme_id=3").contains("\"error\":200"));
        for (int i = 0; i < 20 && !"/themes/3.png".equals(ChatRoomManager.getInstance().getChatRoomRef().getBackground()); i++) Screens.idle(Duration.ofMillis(500));
        assertEquals("/themes/3.png", ChatRoomManager.getInstance().getChatRoomRef().getBackground());
        owner.close();
    }

    @Test
    public void aFanSittingInARoomGetsTheGatheringInvitation() {
        Map<String, Object> fan = jobs.user("5554621");
        Map<String, Object> gatherer = jobs.user("5554622");
        String baseUrl = jobs.getBackend().baseUrl();
        assertTrue(RoomScreens.form(baseUrl, fan, "do=user_basic&op=follow&target_id=" + gatherer.get("user_id")).contains("\"error\":200"));
        app.util.UserHelper.putBoolean("isLogin", true);
        RoomScreens.logIn(jobs, fan);
        Screens.frontIs(RoomScreens.open((String) fan.get("room_id")));

        assertTrue(RoomScreens.form(baseUrl, gatherer, "do=room&op=gather&type=1&room_id=" + gatherer.get("room_id") + "&content=sing").contains("\"error\":200"));
        // waitFor repeats the lambda, idling 100 ms each time, until it returns a dialog that is
        // showing.
        Dialog invite = Jobs.Companion.waitFor(() -> {
            Screens.idle(Duration.ofMillis(100));
            for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof GatherReceiveDialog && shown.isShowing()) return shown;
            return null;
        });
        // The invitation names the gatherer's room as its nickname followed by 's room.
        assertEquals(gatherer.get("nickname") + "'s room", ((TextView) invite.findViewById(R.id.room_name)).getText().toString());
    }
}
