/*
 * Checks entering a voice room in two ways. First, Home's room list is hosted in a bare
 * `FragmentActivity`, its first row is tapped, and the started room screen is built from the
 * intent that tap produced. The peer must then receive a `JoinRoom` event. Second, the owner
 * already sits in the open room when a `RoomScreens.Peer` connects, and the room's enter banner is
 * polled for the newcomer's nickname. `list` finds the room list's `RecyclerView` anywhere in the
 * host's views.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import app.home.CategoryRoomFragment;
import network.Jobs;

/** Job 39: a room in Home's room list opens the voice room, which joins it: a member already there sees the newcomer arrive. */
@RunWith(RobolectricTestRunner.class)
public class RoomEnterTest {
    /**
     * A fresh `Jobs` per test instance keeps the users and rooms of one test out of the next.
     */
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        RoomScreens.leave();
        // Stopping the jobs comes after leaving the room screens, so those screens close while the
        // backend is still up.
        jobs.stop();
    }

    @Test
    public void aRoomOfTheListOpensAndJoins() {
        Map<String, Object> owner = jobs.user("5550901");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5550902", (String) owner.get("room_id"));
        RoomScreens.logIn(jobs, owner);
        // Home's list fragment only needs a host activity, so a plain `FragmentActivity` is set up
        // and the fragment is added into its content view.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // `commitNow` attaches the fragment at once, so its list can be searched for right away.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CategoryRoomFragment.newInstance(4)).commitNow();
        RecyclerView list = null;
        // Retries up to 20 times, 500 ms apart (10 s), re-searching the view tree each time
        // because the list may appear or fill only after its request answers.
        for (int i = 0; i < 20 && (list == null || list.getChildCount() == 0); i++) {
            Screens.idle(Duration.ofMillis(500));
            list = list(home.getWindow().getDecorView());
        }
        list.getChildAt(0).performClick();
        Intent opened = Screens.awaitStarted(Duration.ofSeconds(5));
        // A missing intent means the row's tap started no screen within 5 s.
        assertNotNull(opened);
        Activity room = Screens.start(opened);

        RoomScreens.await(room, owner.get("nickname") + "'s room");
        RoomScreens.await(room, "8");
        // The peer's `JoinRoom` event shows the opened screen also joined the room on the backend,
        // not just drew it.
        guest.next("JoinRoom");
        guest.close();
    }

    @Test
    public void aNewcomerShowsInTheEnterBanner() {
        Map<String, Object> owner = jobs.user("5550903");
        String roomId = (String) owner.get("room_id");
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        RoomScreens.await(room, owner.get("nickname") + "'s room");

        // The peer connects only after the owner is in the room, so its arrival reaches the owner
        // as a live entry.
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5550904", roomId);
        String name = String.valueOf(guest.user.get("nickname"));
        ViewGroup banner = (ViewGroup) Screens.byId(room, "enter_dispatcher_layout");
        boolean shown = false;
        // Polls up to 50 × 100 ms (5 s) and checks every text child of the banner, since entries
        // may come and go while it animates.
        for (int i = 0; i < 50 && !shown; i++) {
            Screens.idle(Duration.ofMillis(100));
            for (int k = 0; k < banner.getChildCount(); k++) {
                View line = banner.getChildAt(k);
                // `contentEquals` compares with the shown `CharSequence` as it is, even when the
                // text is styled rather than a plain `String`.
                shown |= line instanceof android.widget.TextView && name.contentEquals(((android.widget.TextView) line).getText());
            }
        }
        assertTrue(name + " not in the enter banner", shown);
        guest.close();
    }

    /**
     * Searches depth-first in child order and returns the first `RecyclerView` found, or null when
     * the tree has none yet.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
