/*
 * Signs in as a newly made user who follows nobody, opens the main screen, then the Square tab and
 * its Follow tab, and waits for the Follow list's empty-state text. The shared Jobs instance
 * supplies the user, sets who the app acts as, and is stopped after every test. clickText finds a
 * shown view by its exact text with find, then clicks it or the nearest clickable view holding it.
 */
package com.turtalk.ziya.community;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import network.Jobs;

/** A new user follows nobody: the Square's Follow tab is the first thing they meet there. */
@RunWith(RobolectricTestRunner.class)
public class SquareFollowEmptyTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        jobs.stop();
    }

    @Test
    public void aNewUsersFollowTabShowsTheEmptyView() {
        // The user must be made and acted as before MainActivity starts, so that the screen loads
        // as this newcomer.
        Map<String, Object> newcomer = jobs.user("5555001");
        jobs.actAs(newcomer);
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class));
        Screens.idle(Duration.ofSeconds(2));
        clickText(main, main.getString(R.string.main_tab_community));
        Screens.idle(Duration.ofSeconds(1));
        clickText(main, main.getString(R.string.follow));
        String empty = main.getString(R.string.post_follow_empty);
        // Polls at most 60 times, 250 ms apart, so about 15 s at most, and stops as soon as the
        // empty text shows; the assert after it reports what was shown instead.
        for (int i = 0; i < 60 && !Screens.visibleText(main).contains(empty); i++) {
            Screens.idle(Duration.ofMillis(250));
        }
        assertTrue("shown: " + Screens.visibleText(main), Screens.visibleText(main).contains(empty));
    }

    /** Clicks the shown view with exactly this text (or the clickable view holding it). */
    private static void clickText(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " on " + Screens.visibleText(screen));
        }
        // A tab's label is often not clickable itself, so the loop climbs to the nearest clickable
        // ancestor; it stops at the top view, whose parent is not a View, and clicks whatever it
        // reached.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.idle(Duration.ZERO);
    }

    private static View find(View view, String text) {
        // isShown is false when this view or any ancestor is hidden, so hidden pages and tabs are
        // pruned with all their children.
        if (!view.isShown()) {
            return null;
        }
        // Only an exact, whole-text match counts, and the first match in depth-first child order
        // wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
