/*
 * Tests the session as the socket drives it: a token the backend rejects, logging out from
 * settings, and logging in again when the network returns. The socket manager and SocketClient's
 * started flag outlive a single test in the process. For that reason start releases the manager
 * and clears the flag, and stop releases the manager again. socketLogins counts one user's socket
 * logins in the backend's log. The reconnect test compares that count before and after it fires
 * the network callbacks by hand.
 */
package com.turtalk.ziya.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Network;

import com.lorvofen.liaoba.api.NetWorkApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import app.util.UserHelper;
import chat.socket.ChatSocketManager;
import chat.socket.SocketClient;

/**
 * The session: the socket refuses a token the backend does not hold (6), the user logs out (17), the
 * socket logs in again after a lost network comes back (1, 180).
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private StartJobs jobs;

    @Before
    public void start() throws Exception {
        jobs = new StartJobs();
        NetWorkApi.initServer();
        // The socket lives for the process: a fresh start has none, and no connect under way.
        ChatSocketManager.Companion.getInstance().release();
        // Real time passes so that any connect already under way on the socket's own threads can
        // finish before the started flag is cleared.
        Thread.sleep(1000);
        SocketClient.Companion.setStarted(false);
    }

    /** Waits up to 15 s of real time (the socket runs on its own threads) until the condition holds. */
    private static void awaitTrue(java.util.function.BooleanSupplier condition) {
        // The deadline is real time, unlike Screens.awaitStarted, which counts on the Robolectric
        // clock. Each round still idles the looper for 200 ms so that posted callbacks run.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) Screens.idle(Duration.ofMillis(200));
    }

    @After
    public void stop() {
        // Released first, as in start, so that no socket is left for the next test.
        ChatSocketManager.Companion.getInstance().release();
        jobs.stop();
    }

    @Test
    public void aTokenTheSocketRefusesLeadsBackToTheLoginChoice() {
        Map<String, Object> user = jobs.backend.store().register("5550196", "secret6", "20");
        // What an earlier login left on the device, with a session the backend no longer holds.
        UserHelper.putBoolean("isLogin", true);
        UserHelper.putString("id", (String) user.get("user_id"));
        // A token the backend never issued for this user.
        UserHelper.putString("token", "0123456789abcdef");

        // Starting from the launcher, a device marked as logged in must reach the main screen
        // within 5 s.
        Screens.start(Screens.launcherIntent());
        Intent main = Screens.awaitStarted(Duration.ofSeconds(5));
        assertEquals(StartFlowTest.MAIN, main.getComponent().getClassName());
        Screens.start(main);

        Intent reset = null;
        // Loops for up to 15 s of real time, taking each started intent in turn and skipping those
        // with other actions, until one carries the Reset_loging action.
        for (long end = System.currentTimeMillis() + 15_000; reset == null && System.currentTimeMillis() < end; ) {
            Intent next = Screens.awaitStarted(Duration.ofMillis(500));
            if (next != null && "com.turtalk.ziya.Reset_loging".equals(next.getAction())) reset = next;
        }
        assertNotNull("the refused session stayed logged in", reset);
        // The refusal must come through the socket, so the backend must have logged a socket
        // Login.
        assertTrue(jobs.logged("socket Login"));
        // The action is resolved through the manifest to check that it maps to the login-choice
        // screen.
        ResolveInfo target = Screens.app().getPackageManager().resolveActivity(reset, 0);
        assertNotNull("nothing answers the reset-login intent", target);
        assertEquals(StartFlowTest.CHOSE_LOGIN, target.activityInfo.name);

        // Starts that screen with the reset intent and an explicit component. Starting it must
        // clear the token and the isLogin flag.
        Screens.start(new Intent(reset).setComponent(new ComponentName(Screens.app(), target.activityInfo.name)));
        assertEquals("", UserHelper.getToken());
        assertFalse(UserHelper.getBoolean("isLogin", false));
    }

    @Test
    public void loggingOutFromSettingsEndsTheSession() {
        // Reuses SettingsTest's helper, which logs in and opens SetActivity.
        Activity set = SettingsTest.settings(jobs, "5550197");
        Screens.click(set, "set_exit");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Accepts the logout question through its positive button.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(Duration.ZERO);
        Intent next = Screens.awaitStarted(Duration.ofSeconds(2));
        assertEquals(StartFlowTest.CHOSE_LOGIN, next.getComponent().getClassName());
        assertTrue(set.isFinishing());
        assertFalse(UserHelper.getBoolean("isLogin", false));
    }

    /**
     * Counts the socket Login lines that carry this user's id. The count is taken while holding
     * jobs.log's lock, since other threads may add to the log while it is read.
     */
    private int socketLogins(String userId) {
        int n = 0;
        synchronized (jobs.log) {
            for (String line : jobs.log) if (line.startsWith("socket Login") && line.contains("\"user_id\":" + userId)) n++;
        }
        return n;
    }

    @Test
    public void theSocketLogsInAgainWhenTheNetworkComesBack() {
        Intent main = jobs.logIn("5550199", "secret7");
        String userId = UserHelper.getUserId();
        Screens.start(main);
        Screens.start(Screens.launcherIntent());
        awaitTrue(() -> socketLogins(userId) > 0 && ChatSocketManager.Companion.isLoggedIn());
        // Exactly one login before the drop, so a later count of 2 means exactly one new login.
        assertEquals(1, socketLogins(userId));
        assertTrue(ChatSocketManager.Companion.isLoggedIn());

        ConnectivityManager connectivity = (ConnectivityManager) Screens.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity.getActiveNetwork();
        // Copies the registered callbacks so that the loops below do not walk the shadow's own
        // collection.
        java.util.List<ConnectivityManager.NetworkCallback> callbacks = new java.util.ArrayList<>(shadowOf(connectivity).getNetworkCallbacks());
        assertFalse("nothing watches the network", callbacks.isEmpty());
        // Fires onLost on every callback, drops the backend's socket connections to match, then
        // after half a second fires onAvailable.
        for (ConnectivityManager.NetworkCallback callback : callbacks) callback.onLost(network);
        jobs.backend.dropSocketConnections();
        Screens.idle(Duration.ofMillis(500));
        for (ConnectivityManager.NetworkCallback callback : callbacks) callback.onAvailable(network);

        awaitTrue(() -> socketLogins(userId) >= 2);
        // Exactly 2 means the socket logged in once more after the network returned, and only
        // once.
        assertEquals("the socket did not log in again", 2, socketLogins(userId));
        awaitTrue(ChatSocketManager.Companion::isLoggedIn);
        assertTrue(ChatSocketManager.Companion.isLoggedIn());
    }
}
