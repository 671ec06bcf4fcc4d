package com.turtalk.ziya.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.UserHelper;
import backend.BackendStandIn;

/**
 * The start chain against the backend stand-in: with no one logged in the launcher leads to the
 * login choice; phone login with an account the stand-in holds reaches the main screen; a wrong
 * password shows the error. A screen missing from the build fails the test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    static final String GUIDE = "com.lorvofen.liaoba.view.main.activity.GuideActivity";
    static final String CHOSE_LOGIN = "com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity";
    static final String LOGIN = "com.lorvofen.liaoba.view.login.activity.LoginActivity";
    static final String MAIN = "com.lorvofen.liaoba.view.main.activity.MainActivity";

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        for (String screen : new String[]{GUIDE, CHOSE_LOGIN, LOGIN, MAIN}) {
            Class.forName(screen);
        }
        // The app's key-value store (the MMKV stand-in) lives for the process, not for one test's
        // application: each test starts as a fresh install, with nothing stored and no one logged in.
        UserHelper.clearPrefs();
        noLoginTriedYet();
        backend = BackendStandIn.start(0);
        System.setProperty("ziya.backend", backend.baseUrl());
    }

    /**
     * The phone login allows five tries a minute, counted in a store that lives for the process:
     * a fresh install has tried none.
     */
    static void noLoginTriedYet() {
        app.util.StarChatCache.getInstance().remove("limit_login_times");
        com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity.loginFlags = 0;
    }

    @After
    public void stopBackend() {
        System.clearProperty("ziya.backend");
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void withNoOneLoggedInTheAppStartsAtTheLoginChoice() {
        Screens.start(Screens.launcherIntent());
        Intent next = Screens.awaitStarted(Duration.ofSeconds(5));
        assertNotNull("the launcher opened nothing", next);
        assertEquals(CHOSE_LOGIN, next.getComponent().getClassName());
    }

    private void phoneLogin(String number, String password) {
        Activity login = Screens.start(new Intent().setComponent(new ComponentName(Screens.app(), LOGIN)));
        Screens.type(login, "login_account", number);
        Screens.type(login, "login_pwd", password);
        Screens.click(login, "login_login");
    }

    @Test
    public void phoneLoginWithAnAccountOfTheBackendReachesTheMainScreen() {
        backend.store().register("5550123", "secret", "");
        phoneLogin("5550123", "secret");
        Intent next = Screens.awaitStarted(Duration.ofSeconds(10));
        assertNotNull("login opened nothing", next);
        assertEquals(MAIN, next.getComponent().getClassName());
        Activity main = Screens.start(next);
        assertNotNull(Screens.byId(main, "activity_main_group"));
    }

    @Test
    public void aWrongPasswordShowsTheError() {
        backend.store().register("5550124", "secret", "");
        phoneLogin("5550124", "wrong");
        Screens.idle(Duration.ofSeconds(3));
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
    }
}
