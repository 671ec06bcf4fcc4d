package com.turtalk.ziya.screens;

import android.app.Activity;
import android.content.Intent;

import com.lorvofen.liaoba.view.news.activity.SystemMessageActivity;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import network.Jobs;

/** Message screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        jobs.stop();
    }

    /** Job 117: the system messages screen shows the welcome message the backend holds for a new user. */
    @Test
    public void systemMessagesShowTheWelcome() {
        Map<String, Object> me = jobs.user("5550721");
        jobs.actAs(me);
        Activity screen = Screens.start(new Intent(Screens.app(), SystemMessageActivity.class));
        HomeScreensTest.awaitShown(screen, "Welcome, " + me.get("nickname"));
    }
}
