package com.turtalk.ziya.screens;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lorvofen.liaoba.tencentIM.IMManager;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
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

    /** Job 117: the system messages (from the Messages tab's header) show the welcome message the backend holds for a new user. */
    @Test
    public void systemMessagesShowTheWelcome() {
        Map<String, Object> me = jobs.user("5550721");
        Activity main = com.turtalk.ziya.msg.MessagesTabTest.messagesOf(jobs, me);
        Screens.click(main, "view_system");
        Activity screen = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        HomeScreensTest.awaitShown(screen, "Welcome, " + me.get("nickname"));
    }

    /** Job 104: A writes to B in a private chat; B's chat with A shows the message (through the IM stand-in). */
    @Test
    public void twoUsersChatPrivately() {
        Map<String, Object> a = jobs.user("5550731");
        Map<String, Object> b = jobs.user("5550732");
        String aId = (String) a.get("user_id"), bId = (String) b.get("user_id");
        jobs.getBackend().store().followsOf(aId).add(bId);
        jobs.getBackend().store().followsOf(bId).add(aId);
        jobs.actAs(a);
        IMManager.getInstance().login(aId, "");
        IMManager.getInstance().startChat(Screens.app(), bId, (String) b.get("nickname"));
        Activity chat = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        Screens.idle(Duration.ofSeconds(1));
        InputView input = find(chat.getWindow().getDecorView(), InputView.class);
        input.getInputText().setText("Hello from A");
        Screens.click(chat, "send_btn");

        jobs.actAs(b);
        IMManager.getInstance().login(bId, "");
        IMManager.getInstance().startChat(Screens.app(), aId, (String) a.get("nickname"));
        Activity theirs = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        HomeScreensTest.awaitShown(theirs, a.get("nickname") + ": Hello from A");
    }

    /** The first view of the type in the tree (the chat's input is the IM kit's view, with no ids). */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
