package com.turtalk.ziya.start;

import android.app.Activity;
import android.content.Intent;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The start command (see README): runs the app from the manifest's launcher on and, for each
 * screen it reaches, prints the visible text and saves a PNG into the directory given by
 * -Dstart.out. Skipped when that property is not set.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {

    @Test
    public void tour() throws Exception {
        String out = System.getProperty("start.out");
        Assume.assumeTrue("run with -Dstart.out=<dir>", out != null && !out.isEmpty());
        File dir = new File(out);
        int index = 1;
        Intent next = Screens.launcherIntent();
        while (next != null && index <= 10) {
            Activity screen = Screens.start(next);
            Screens.show(screen, dir, index++);
            next = Screens.awaitStarted(Duration.ofSeconds(5));
        }
    }
}
