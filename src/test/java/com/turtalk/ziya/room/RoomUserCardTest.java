/*
 * Checks the member card that opens when the owner taps a seated guest. The bottom bar's labels
 * must be drawn with a real width. The card must offer kick and remove from seat, while its invite
 * entry is drawn at zero width. Following must flip the button's text. After the kick the guest's
 * name must leave the room, and the guest must be refused on rejoining. The helpers drawnWidth and
 * find walk every window's view tree to measure shown text.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.turtalk.ziya.start.Screens;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import network.Jobs;

/** Jobs 43 and 44: the owner taps a member's seat, follows them from the card, then removes them from the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomUserCardTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        jobs.stop();
    }

    @Test
    public void theOwnerFollowsAMemberFromTheCardAndRemovesThem() {
        Map<String, Object> owner = jobs.user("5550931");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5550932", roomId);
        guest.form("do=room&op=chat_room_up_seat&room_id=" + roomId + "&seat=2");
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        String name = String.valueOf(guest.user.get("nickname"));
        RoomScreens.await(room, name);
        // The word itself is the assertion message, so a failure names the missing label.
        for (String word : new String[] {"Chat", "Emoji", "Games", "Tools", "Gift", "Moments", "More"}) assertTrue(word, drawnWidth(word) > 0);

        RoomScreens.clickSeat(room, 2);
        RoomScreens.awaitAny("More details");
        assertTrue(drawnWidth("Kick from room") > 0 && drawnWidth("Remove from seat") > 0);
        // drawnWidth fails if no view has the text, so "Invite to seat" is present but drawn 0
        // wide.
        assertEquals(0, drawnWidth("Invite to seat"));
        RoomScreens.clickText("User data follow");
        // The follow button's text changes to "User data cancel follow" once the follow has gone
        // through.
        RoomScreens.awaitAny("User data cancel follow");

        RoomScreens.clickId(room, "chat_tool_kill_room");
        RoomScreens.clickId(room, "submit");
        // Polls up to 20 × 500 ms = 10 s for the guest's name to leave the room's visible text.
        for (int i = 0; i < 20 && Screens.visibleText(room).contains(name); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(!Screens.visibleText(room).contains(name));
        // After the kick, the guest's own join request is answered with a reply containing
        // "removed".
        assertTrue(guest.form("do=room&op=join_room&room_id=" + roomId).contains("removed"));
        guest.close();
    }

    /** The width of the shown word in any window (0 when its icon is hidden); fails when no window has it. */
    private static int drawnWidth(String word) {
        List<View> found = new ArrayList<>();
        for (View root : RoomScreens.windows()) find(root, word, found);
        assertTrue(word + " not on the screen", !found.isEmpty());
        // The last match found is measured, so when a word shows in several windows, the copy from
        // the window listed last is used.
        return found.get(found.size() - 1).getWidth();
    }

    private static void find(View view, String word, List<View> found) {
        // A hidden view's whole subtree is skipped, so text under a hidden parent is never
        // matched.
        if (!view.isShown()) return;
        // contentEquals compares against any CharSequence, so styled text still matches the plain
        // word.
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) found.add(view);
        if (view instanceof ViewGroup) {
            // The search goes depth-first in child order; this order decides which match comes
            // last.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), word, found);
        }
    }
}
