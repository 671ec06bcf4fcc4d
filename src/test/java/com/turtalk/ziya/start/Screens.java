package com.turtalk.ziya.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app the way the launcher does, under Robolectric: it starts the manifest's launcher
 * activity, follows the activities each screen starts, and reads what a screen shows (its visible
 * text) or draws it to a PNG.
 */
public final class Screens {

    private Screens() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launch intent of the manifest's launcher activity. */
    public static Intent launcherIntent() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (intent == null) {
            throw new IllegalStateException("The manifest declares no launcher activity");
        }
        return intent;
    }

    /** Starts the activity an intent names, through create/start/resume, and lets the main looper run. */
    public static Activity start(Intent intent) {
        try {
            ComponentName component = intent.getComponent();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            idle(Duration.ZERO);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the main looper run the posted work, and the clock advance by the given time. The clock
     * moves in steps of at most 100 ms with a short real pause after each, so that answers arriving
     * on background threads (the backend stand-in's) are posted and run within the given time.
     */
    public static void idle(Duration duration) {
        Duration step = Duration.ofMillis(100);
        Duration left = duration;
        do {
            Duration now = left.compareTo(step) < 0 ? left : step;
            shadowOf(Looper.getMainLooper()).idleFor(now);
            shadowOf(Looper.getMainLooper()).idle();
            left = left.minus(now);
            if (!left.isZero()) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        } while (!left.isZero());
    }

    /**
     * The app's activity tracker follows the lifecycle of the first Application it was asked for,
     * and Robolectric makes one Application a test: tell it which screen is in front now.
     */
    public static void frontIs(Activity screen) {
        try {
            java.lang.reflect.Field current = common.ActivityTracker.class.getDeclaredField("current");
            current.setAccessible(true);
            current.set(common.ActivityTracker.getInstance(), new java.lang.ref.WeakReference<>(screen));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity some screen started, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits (on the Robolectric clock, up to the limit) until a screen starts another activity. */
    public static Intent awaitStarted(Duration limit) {
        Duration step = Duration.ofMillis(500);
        for (Duration waited = Duration.ZERO; waited.compareTo(limit) <= 0; waited = waited.plus(step)) {
            Intent next = nextStarted();
            if (next != null) {
                return next;
            }
            idle(step);
            try {
                Thread.sleep(150); // the backend answers on its own threads, in real time
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** The view of a screen with the given id name (R.id.name), or null. */
    public static View byId(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    /** Clicks the view with the given id name and lets the main looper run. */
    public static void click(Activity activity, String name) {
        View view = byId(activity, name);
        if (view == null) {
            throw new IllegalStateException(activity.getClass().getSimpleName() + " shows no view " + name);
        }
        view.performClick();
        idle(Duration.ZERO);
    }

    /** Types text into the text field with the given id name. */
    public static void type(Activity activity, String name, String text) {
        View view = byId(activity, name);
        if (!(view instanceof TextView)) {
            throw new IllegalStateException(activity.getClass().getSimpleName() + " shows no text field " + name);
        }
        ((TextView) view).setText(text);
    }

    /** The texts of the shown TextViews (buttons and edits included) of a screen, top to bottom. */
    public static List<String> visibleText(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText();
            if ((shown == null || shown.length() == 0) && text.getHint() != null) {
                shown = "[" + text.getHint() + "]";
            }
            if (shown != null && shown.toString().trim().length() > 0) {
                texts.add(shown.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws a screen's window to a PNG file (needs Robolectric's native graphics). */
    public static File savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Prints a screen's name and visible text and saves its PNG as dir/NN-Name.png. */
    public static void show(Activity activity, File dir, int index) throws IOException {
        show(activity, dir, index, activity.getClass().getSimpleName());
    }

    /** As show, under the given name (a screen with pages, e.g. "MainActivity-tab2"). */
    public static void show(Activity activity, File dir, int index, String name) throws IOException {
        System.out.println("=== " + index + ". " + name);
        for (String line : visibleText(activity)) {
            System.out.println("    " + line.replace('\n', ' '));
        }
        File png = savePng(activity, new File(dir, String.format("%02d-%s.png", index, name)));
        System.out.println("    (picture: " + png.getPath() + ")");
    }
}
