/*
 * Checks two home screens against the Jobs backend by waiting for the owner's room name, the
 * nickname plus "'s room", to appear. One test hosts CategoryRoomFragment in a bare activity. The
 * other types the nickname into the search box and fires the search action. awaitShown polls the
 * visible text and fails with what was shown.
 */
package com.turtalk.ziya.screens;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvofen.liaoba.view.main.activity.SearchActivity;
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

/** Home screens against the backend stand-in: the rooms tab lists my room; search finds a room by name. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private final Jobs jobs = new Jobs();
    private final Map<String, Object> owner = jobs.user("5550701");
    /**
     * Both tests wait for this text, so it must match how the room's name is shown.
     */
    private final String roomName = owner.get("nickname") + "'s room";

    @After
    public void stop() {
        jobs.stop();
    }

    /** Waits up to 10 s until the screen shows the text. */
    static void awaitShown(Activity screen, String text) {
        // 20 tries with 500 ms of idle each give the 10 s limit.
        for (int i = 0; i < 20; i++) {
            if (Screens.visibleText(screen).contains(text)) return;
            Screens.idle(Duration.ofMillis(500));
        }
        throw new AssertionError(text + " not shown; shown: " + Screens.visibleText(screen));
    }

    @Test
    public void theMyRoomsTabListsMyRoom() {
        jobs.actAs(owner);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = CategoryRoomFragment.newInstance(4);
        // commitNow attaches the fragment under android.R.id.content at once, so its views exist
        // before polling starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        awaitShown(host, roomName);
    }

    @Test
    public void searchFindsARoomByName() {
        // The search runs as a second user, not as the room's owner.
        jobs.actAs(jobs.user("5550702"));
        Activity search = Screens.start(new Intent(Screens.app(), SearchActivity.class));
        TextView box = (TextView) Screens.byId(search, "edit_search");
        box.setText(String.valueOf(owner.get("nickname")));
        // IME_ACTION_SEARCH acts as the keyboard's search key, which starts the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitShown(search, roomName);
    }
}
