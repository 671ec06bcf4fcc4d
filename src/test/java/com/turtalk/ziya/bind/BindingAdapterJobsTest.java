/*
 * Signs one user in through Jobs, hosts MineFragment alone in a bare FragmentActivity, taps its
 * video entry and starts the screen that the tap asked for. It then polls that screen's view tree
 * for the no-data string and asserts that a view with that text is found and visible on screen.
 * After each test, Jobs is stopped and the cached user info is blanked so the next test starts
 * without this user.
 */
package com.turtalk.ziya.bind;

import static com.turtalk.ziya.profile.ProfileScreensTest.find;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;

import app.home.MineFragment;
import app.util.UserHelper;
import network.Jobs;

/** The data-binding lists' empty views, driven from their screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BindingAdapterJobsTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        jobs.stop();
        UserHelper.putString("user_info_cache", "");
    }

    /** Job 151: while no room plays a video, the Me tab's hot videos say there is none. */
    @Test
    public void theHotVideosSayWhenNoRoomPlaysOne() {
        Map<String, Object> ann = jobs.user("5552801");
        jobs.actAs(ann);
        ActivityController<FragmentActivity> tab = Robolectric.buildActivity(FragmentActivity.class).setup();
        tab.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        Screens.click(tab.get(), "image_video");
        Activity hot = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        String none = hot.getString(R.string.no_data);
        // Up to 20 rounds of 500 ms give the list about 10 s to answer; the loop ends as soon as
        // the text appears.
        for (int i = 0; i < 20 && find(hot.getWindow().getDecorView(), none) == null; i++) Screens.idle(Duration.ofMillis(500));
        View empty = find(hot.getWindow().getDecorView(), none);
        // The failure message carries every visible text, so a failing run shows what the screen
        // held instead.
        assertTrue(Screens.visibleText(hot).toString(), empty != null && empty.getGlobalVisibleRect(new Rect()));
        tab.destroy();
    }
}
