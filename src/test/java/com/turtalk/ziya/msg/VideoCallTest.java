/*
 * Places a video call between two users in one Robolectric process. First b's main screen is
 * built, with the chat socket connected and logged in. Then a opens the private chat with b and
 * taps the call button. The call screen is created while its io work is held back on a gated
 * executor, and the gate opens only once b's main screen is at the front. B accepts and hangs up,
 * and both screens must finish. stop() undoes the socket, the Rx hook and the region setting.
 */
package com.turtalk.ziya.msg;

import static com.turtalk.ziya.msg.MessagesTabTest.awaitText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity;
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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import app.util.UserDataCache;
import app.util.UserHelper;
import chat.socket.ChatSocketManager;
import chat.socket.SocketClient;
import network.Jobs;

/** A video call (job 119): placed from the private chat, rung on the other side through the socket, accepted, ended. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        // The socket is closed and the Rx handlers are reset, so the io hook used in the test does
        // not reach later tests. The user_region value set for a is also cleared.
        closeSocket();
        RxJavaPlugins.reset();
        UserDataCache.Companion.getInstance().putString("user_region", "");
        jobs.stop();
    }

    private static void closeSocket() {
        // Releases the manager first and then resets the client beneath it.
        ChatSocketManager.Companion.getInstance().release();
        SocketClient.Companion.getInstance().reset();
    }

    @Test
    public void aCallIsPlacedRungAcceptedAndEnded() throws Exception {
        Map<String, Object> a = jobs.user("5551971");
        Map<String, Object> b = jobs.user("5551972");
        String aId = (String) a.get("user_id"), bId = (String) b.get("user_id");
        jobs.getBackend().store().followsOf(aId).add(bId);
        jobs.getBackend().store().followsOf(bId).add(aId);
        // B is on the main screen, connected to the chat socket (this process stands for B's phone there)
        jobs.actAs(b);
        // The login flag and the server setup come before MainActivity is built; setup() takes the
        // activity through create, start and resume.
        UserHelper.putBoolean("isLogin", true);
        com.lorvofen.liaoba.api.NetWorkApi.initServer();
        ActivityController<MainActivity> bMain = Robolectric.buildActivity(MainActivity.class).setup();
        closeSocket(); // a socket an earlier test left open (this process stands for one phone at a time)
        ChatSocketManager.Companion.getInstance().start(Screens.app());
        // The supplier gives null while the socket is not logged in and true once it is.
        Jobs.Companion.waitFor(() -> ChatSocketManager.Companion.isLoggedIn() ? true : null);

        // A, of a region with video calls, calls B from their private chat
        jobs.actAs(a);
        // The region value is written for a before the chat opens, and stop() clears it again.
        UserDataCache.Companion.getInstance().putString("user_region", "2");
        // Camera and audio permissions are granted up front, so the call screen can go ahead
        // without asking.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        IMManager.getInstance().login(aId, "");
        IMManager.getInstance().startChat(Screens.app(), bId, (String) b.get("nickname"));
        Activity chat = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        Screens.idle(Duration.ofSeconds(1));
        Screens.click(chat, "toolbar_more_1");
        // The call intent is only captured here, and the call screen is built from it below with
        // Robolectric, step by step.
        Intent call = Screens.awaitStarted(Duration.ofSeconds(5));
        // the call screen places the call once B's phone (this process) shows B's main screen again
        CountDownLatch gate = new CountDownLatch(1);
        ExecutorService held = Executors.newSingleThreadExecutor();
        held.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held));
        ActivityController<VideoChatActivity> caller = Robolectric.buildActivity(VideoChatActivity.class, call).create();
        // The handler is removed right after create(), so later calls to Schedulers.io() get the
        // normal scheduler again.
        RxJavaPlugins.setIoSchedulerHandler(null);
        // B's main screen is put at the front before the gate opens, so the held work runs while
        // b's screen is in front.
        Screens.frontIs(bMain.get());
        gate.countDown();
        Activity callee = Screens.start(Screens.awaitStarted(Duration.ofSeconds(10)));
        // The caller finishes its lifecycle only after the callee screen has started.
        caller.start().resume().visible();
        awaitText(caller.get(), caller.get().getString(R.string.video_call_calling));
        awaitText(callee, callee.getString(R.string.video_call_incoming));
        awaitText(callee, (String) a.get("nickname"));

        // B is the acting user when accepting, because the accept comes from b's side.
        jobs.actAs(b);
        Screens.click(callee, "video_accept");
        awaitText(callee, callee.getString(R.string.video_call_connected));
        // Both screens share the app's resources, so the callee's string works for the caller's
        // text as well.
        awaitText(caller.get(), callee.getString(R.string.video_call_connected));
        Screens.click(callee, "video_hang_up");
        Screens.idle(Duration.ofSeconds(1));
        assertTrue(callee.isFinishing());
        assertTrue(caller.get().isFinishing());
    }
}
