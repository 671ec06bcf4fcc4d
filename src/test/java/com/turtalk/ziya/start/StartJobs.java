package com.turtalk.ziya.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.UserHelper;
import backend.BackendStandIn;

/**
 * What the start, login and settings tests share: a fresh install against the backend stand-in, its
 * log (the codes it sends), logging a user in as the phone login leaves it, and the dialogs a screen shows.
 */
public final class StartJobs {
    final BackendStandIn backend;
    final List<String> log = new ArrayList<>();
    private final Handler logs = collect(log);

    /** A handler that adds each line the stand-in logs to the list. */
    public static Handler collect(List<String> log) {
        return new Handler() {
            @Override
            public void publish(LogRecord record) {
                synchronized (log) {
                    log.add(record.getMessage());
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
    }

    StartJobs() throws Exception {
        UserHelper.clearPrefs();
        StartFlowTest.noLoginTriedYet();
        // A fresh process has sent no one back to the login choice yet.
        com.lorvofen.base.BaseModuleApp.loginRedirecting = false;
        freshActivityTracker();
        backend = BackendStandIn.start(0);
        System.setProperty("ziya.backend", backend.baseUrl());
        Logger.getLogger("backend").addHandler(logs);
    }

    /**
     * The app's ActivityTracker is made once per process and follows the activities of the
     * application it was made with; tests share one process but each has its own application, so
     * each test gets the tracker a fresh start would make.
     */
    private static void freshActivityTracker() throws Exception {
        Object lazy = common.ActivityTracker.class.getDeclaredMethod("access$getINSTANCE$delegate$cp").invoke(null);
        java.lang.reflect.Constructor<common.ActivityTracker> make =
                common.ActivityTracker.class.getDeclaredConstructor(android.app.Application.class);
        make.setAccessible(true);
        java.lang.reflect.Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        value.set(lazy, make.newInstance(Screens.app()));
    }

    void stop() {
        Logger.getLogger("backend").removeHandler(logs);
        System.clearProperty("ziya.backend");
        backend.stop();
    }

    static Intent screen(String className) {
        return new Intent().setComponent(new ComponentName(Screens.app(), className));
    }

    /**
     * Registers an account and logs it in as a person does after the launcher: the login choice (it
     * ends any earlier session), then the phone login; answers the main screen's intent.
     */
    Intent logIn(String mobile, String password) {
        backend.store().register(mobile, password, "20");
        Screens.start(screen(StartFlowTest.CHOSE_LOGIN));
        Activity login = Screens.start(screen(StartFlowTest.LOGIN));
        Screens.type(login, "login_account", mobile);
        Screens.type(login, "login_pwd", password);
        Screens.click(login, "login_login");
        Intent main = Screens.awaitStarted(Duration.ofSeconds(10));
        assertNotNull("login opened nothing", main);
        return main;
    }

    Activity logInToMain(String mobile, String password) {
        return Screens.start(logIn(mobile, password));
    }

    /** Waits (up to 10 s) until a screen starts the activity of that simple name, passing over others. */
    static Intent awaitStarted(String simpleName) {
        for (int i = 0; i < 20; i++) {
            Intent next = Screens.awaitStarted(Duration.ofMillis(500));
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().endsWith("." + simpleName)) return next;
        }
        throw new AssertionError(simpleName + " was not started");
    }

    /**
     * Picks a small PNG in the gallery a click opens: the click goes through the picture selector,
     * whose screen the test plays, answering as it does when it closes.
     */
    public static void pickPicture(Runnable openGallery) throws Exception {
        // The selector ignores a second open within 600 ms of its clock, which restarts with each test.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        openGallery.run();
        java.io.File picture = java.io.File.createTempFile("picked", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setMimeType("image/png");
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Screens.idle(Duration.ofSeconds(1));
    }

    /** The code the stand-in sent to an account, or null while it sent none. */
    String codeSentTo(String account) {
        return codeIn(log, account);
    }

    /** The last code that a log collected by {@link #collect} shows sent to the account, or null. */
    public static String codeIn(List<String> log, String account) {
        Pattern sent = Pattern.compile("SMS code for " + Pattern.quote(account) + ": (\\d{6})");
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                Matcher m = sent.matcher(log.get(i));
                if (m.find()) return m.group(1);
            }
        }
        return null;
    }

    boolean logged(String text) {
        synchronized (log) {
            for (String line : log) if (line.contains(text)) return true;
        }
        return false;
    }

    /** The dialog a screen showed last, asserted to be showing. */
    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        assertTrue("the dialog is not showing", dialog.isShowing());
        return dialog;
    }

    /** Clicks a view of a dialog by its id name and lets the main looper run. */
    static void click(Dialog dialog, String name) {
        int id = Screens.app().getResources().getIdentifier(name, "id", Screens.app().getPackageName());
        View view = dialog.findViewById(id);
        assertNotNull("the dialog shows no " + name, view);
        view.performClick();
        Screens.idle(Duration.ZERO);
    }

    /** Answers a screen's request for a result with what the started screen set before finishing. */
    static void returnResult(Activity from, Activity started) {
        shadowOf(from).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        Screens.idle(Duration.ZERO);
    }

    /**
     * Clicks the row of a list that shows the given text, or for null what answers a click in its
     * last row (an "add" footer); the list is laid out first.
     */
    static void clickRow(Activity activity, String list, String text) {
        RecyclerView recycler = (RecyclerView) Screens.byId(activity, list);
        assertNotNull(activity.getClass().getSimpleName() + " shows no list " + list, recycler);
        // The list loads from the backend, which answers in real time: look again for up to about 10 s.
        for (int attempt = 0; attempt < 40; attempt++) {
            recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, 480, 4000);
            for (int i = 0; i < recycler.getChildCount(); i++) {
                View row = recycler.getChildAt(i);
                if (text == null ? i == recycler.getChildCount() - 1 : shows(row, text)) {
                    View target = text == null ? clickable(row) : row.hasOnClickListeners() ? row : showing(row, text);
                    (target != null ? target : row).performClick();
                    Screens.idle(Duration.ZERO);
                    return;
                }
            }
            Screens.idle(Duration.ofMillis(100));
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + list);
    }

    private static View clickable(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = clickable(((ViewGroup) view).getChildAt(i));
                if (inner != null) return inner;
            }
        }
        return view.hasOnClickListeners() ? view : null;
    }

    /** The innermost view of a row that shows the text and answers a click (a header's own view). */
    private static View showing(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = showing(((ViewGroup) view).getChildAt(i), text);
                if (inner != null) return inner;
            }
        }
        return view.hasOnClickListeners() && shows(view, text) ? view : null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
