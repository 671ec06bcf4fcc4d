package com.turtalk.ziya.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import backend.BackendStandIn;

/**
 * The start command (see README): with the backend stand-in running, runs the app from the
 * manifest's launcher on and, for each screen it reaches, prints the visible text and saves a PNG
 * into the directory given by -Dstart.out. At the login choice it takes the phone login with an
 * account of the stand-in, and on the main screen it opens each tab. Skipped without -Dstart.out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {

    static final String NUMBER = "5550100";
    static final String PASSWORD = "secret";

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        String out = System.getProperty("start.out");
        if (out == null || out.isEmpty()) {
            return;
        }
        backend = BackendStandIn.start(0);
        System.setProperty("ziya.backend", backend.baseUrl());
        System.out.println("backend stand-in at " + backend.baseUrl() + "; account " + NUMBER + " / " + PASSWORD);
    }

    @AfterClass
    public static void stopBackend() {
        if (backend != null) {
            System.clearProperty("ziya.backend");
            backend.stop();
        }
    }

    @Test
    public void tour() throws Exception {
        String out = System.getProperty("start.out");
        Assume.assumeTrue("run with -Dstart.out=<dir>", out != null && !out.isEmpty());
        backend.store().register(NUMBER, PASSWORD, "");
        File dir = new File(out);
        int index = 1;
        Intent next = Screens.launcherIntent();
        while (next != null && index <= 12) {
            Activity screen = Screens.start(next);
            String name = screen.getClass().getSimpleName();
            Screens.show(screen, dir, index++);
            if (name.equals("ChoseLoginActivity")) {
                Screens.click(screen, "mobile_login");
            } else if (name.equals("LoginActivity")) {
                Screens.type(screen, "login_account", NUMBER);
                Screens.type(screen, "login_pwd", PASSWORD);
                Screens.click(screen, "login_login");
                Screens.show(screen, dir, index++, name + "-sent");
            } else if (name.equals("MainActivity")) {
                View tabs = Screens.byId(screen, "activity_main_group");
                for (int tab = 1; tab < 6 && tabs != null; tab++) {
                    tabs.getClass().getMethod("select", int.class).invoke(tabs, tab);
                    Screens.idle(Duration.ofSeconds(1));
                    Screens.show(screen, dir, index++, name + "-tab" + tab);
                }
                break;
            }
            next = Screens.awaitStarted(Duration.ofSeconds(10));
        }
    }
}
