/*
 * Follows one group from creation to chat entirely through the UI under Robolectric. User a
 * creates a group, picking the avatar by answering the picture selector directly, and posts in the
 * new group's chat. User b then opens the groups screen from the Messages tab, finds the group,
 * opens its page and joins, which lands in the chat with a's message. openGroups, pickPicture and
 * find are package-visible static helpers, and shown is the private search that openGroups uses.
 */
package com.turtalk.ziya.msg;

import static com.turtalk.ziya.msg.MessagesTabTest.awaitText;
import static com.turtalk.ziya.msg.MessagesTabTest.messagesOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import network.Jobs;

/** Groups: created, found, joined and chatted in (jobs 105, 111, 112). */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    /**
     * Each test instance has its own Jobs, which stop() shuts down after each test.
     */
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        jobs.stop();
    }

    /** A creates a group from the Messages tab's +; B finds it there, joins it, and reads A's message in its chat. */
    @Test
    public void aGroupIsCreatedFoundJoinedAndChattedIn() throws Exception {
        Map<String, Object> a = jobs.user("5551801");
        Map<String, Object> b = jobs.user("5551802");
        String aId = (String) a.get("user_id");
        // messagesOf logs a in and shows the Messages tab, and openGroups then returns the groups
        // screen.
        Activity recommend = openGroups(messagesOf(jobs, a));
        awaitText(recommend, recommend.getString(com.turtalk.ziya.R.string.group_create)).performClick();
        Activity create = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        // The click on the avatar view is passed in as a Runnable so that pickPicture can run it
        // after it prepares the selector.
        pickPicture(() -> Screens.click(create, "img_group_avatar"));
        Screens.type(create, "edit_group_name", "Tea lovers");
        Screens.type(create, "edit_group_introduction", "We talk about tea");
        Screens.idle(Duration.ofMillis(500));
        Screens.click(create, "btn_create_group");
        // The ten-second wait gives time for the group to be created and its chat to start.
        Activity chat = Screens.start(Screens.awaitStarted(Duration.ofSeconds(10)));
        awaitText(chat, "Tea lovers");
        // The chat input is found by its type, InputView. Its text field is filled directly and
        // send_btn is clicked.
        InputView input = find(chat.getWindow().getDecorView(), InputView.class);
        input.getInputText().setText("Welcome to the tea group");
        Screens.click(chat, "send_btn");
        Screens.idle(Duration.ofSeconds(1));

        Activity found = openGroups(messagesOf(jobs, b));
        View row = awaitText(found, "Tea lovers");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Activity page = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitText(page, "We talk about tea");
        awaitText(page, page.getString(com.turtalk.ziya.R.string.family_apply_join)).performClick();
        Activity theirs = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        // Chat lines here read the sender's id, a colon and then the text, so b sees a's message
        // under aId.
        awaitText(theirs, aId + ": Welcome to the tea group");
    }

    /** The Messages tab's + opens the groups screen. */
    static Activity openGroups(Activity main) {
        // The view id is looked up by name, and shown() skips every view that is not shown, so a
        // hidden view with the same id is never the one clicked.
        View plus = shown(main.getWindow().getDecorView(), main.getResources().getIdentifier("fragment_main_img", "id", main.getPackageName()));
        plus.performClick();
        Activity groups = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        // The one-second idle lets the groups screen settle before it is returned.
        Screens.idle(Duration.ofSeconds(1));
        return groups;
    }

    /**
     * Searches depth first, pruning at the first view that is not shown, so a hidden subtree is
     * skipped whole. It returns null when no shown view has the id.
     */
    private static View shown(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the gallery and picks a picture from it. */
    static void pickPicture(Runnable openGallery) throws Exception {
        // Sets the static lastClickTime field in DoubleUtils to zero before the gallery click is
        // made.
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        openGallery.run();
        // The gallery intent is consumed and never started, because the pick is answered directly
        // below.
        Screens.nextStarted(); // the gallery, where the user picks this picture
        // The drawable is copied into a temp file so that the picked media has a real file behind
        // its path. REPLACE_EXISTING is needed because createTempFile has already made an empty
        // file at that path.
        File picture = File.createTempFile("picked", ".png");
        Files.copy(new File("src/main/res/drawable/default_preloading.png").toPath(), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Hands the one-item list straight to the selector's result listener, just as a pick made
        // in the gallery would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Screens.idle(Duration.ofSeconds(1));
    }

    /**
     * Returns the first view of the type in depth-first order, or null if none matches. Unlike
     * shown(), it also searches views that are not shown.
     */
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
