/*
 * Runs screens from settings, Home, a user card, the friend request dialog and the private chat
 * under Robolectric, as Ann or Bob against the backend that Jobs runs. Each test checks that the
 * screen's controls show and work. Activities that clicks start are caught with
 * Screens.awaitStarted and launched by hand. Dialogs are read with ShadowDialog.getLatestDialog.
 * The pick helper feeds a picture straight to the picture selector's result listener, and
 * photosSent counts the chat's photo messages by their sender line.
 */
package com.turtalk.ziya.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.mine.activity.SetActivity;
import com.lorvofen.liaoba.view.mine.activity.TasksActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.turtalk.ziya.R;
import com.turtalk.ziya.room.RoomScreens;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import app.util.StringUtils;
import app.util.UserHelper;
import network.Jobs;

/** Jobs whose screens crashed or hid their controls: blocked users, ban appeals, the daily check-in, a friend request, the private chat's tools. */
@RunWith(RobolectricTestRunner.class)
public class LayoutJobsTest {
    private final Jobs jobs = new Jobs();
    private final Map<String, Object> ann = jobs.user("5552801");
    private final Map<String, Object> bob = jobs.user("5552802");
    /**
     * The ids are read once for the calls that take a user id.
     */
    private final String annId = (String) ann.get("user_id");
    private final String bobId = (String) bob.get("user_id");

    @After
    public void stop() {
        // The appeal test raises both levels; setting them back to 0 keeps them from carrying into
        // later tests.
        UserHelper.putInt("user_active_level", 0);
        UserHelper.putInt("user_wealth_level", 0);
        jobs.stop();
    }

    /** Job 171: Ann blocks Bob from his card; her settings' blocked list shows him, and removing him empties it. */
    @Test
    public void aBlockedUserIsListedAndRemoved() throws Exception {
        jobs.actAs(ann);
        // The block is made through the logic call; only the blocked list is checked on screen.
        Jobs.Companion.await(new UserDetailsPageLogic().addToBlack(bobId));
        Activity settings = Screens.start(new Intent(Screens.app(), SetActivity.class));
        Screens.click(settings, "set_black_list");
        Activity blocked = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        // A row shows the nickname, two spaces, "ID:" and user_no; the same text is checked after
        // removal.
        RoomScreens.awaitAny(bob.get("nickname") + "  ID:" + bob.get("user_no"));
        RoomScreens.clickText(blocked.getString(R.string.remove_from_black_list));
        Screens.idle(Duration.ofSeconds(1));
        assertFalse(Screens.visibleText(blocked).contains(bob.get("nickname") + "  ID:" + bob.get("user_no")));
        // Reopening the list shows the removal reached the backend, not just the adapter.
        blocked = Screens.start(new Intent(Screens.app(), blocked.getClass()));
        Screens.idle(Duration.ofSeconds(2));
        assertFalse(Screens.visibleText(blocked).contains(bob.get("nickname") + "  ID:" + bob.get("user_no")));
    }

    /** Job 175: Bob is banned; Ann finds the ban in her settings' order hall, opens it and appeals with her reason: the record counts her appeal. */
    @Test
    public void aBanIsAppealedFromTheOrderHall() throws Exception {
        jobs.actAs(ann);
        // The reason "Spam" is the text the detail screen is later awaited by.
        Jobs.Companion.await(new OrderHallLogic().bannedId(bobId, "Spam", 3));
        UserHelper.putInt("user_active_level", 10);
        UserHelper.putInt("user_wealth_level", 15);
        Activity settings = Screens.start(new Intent(Screens.app(), SetActivity.class));
        Screens.click(settings, "set_order_hall");
        Activity hall = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        // The appeal count text as the hall shows it before any appeal; clicking it opens the
        // ban's detail.
        String appeals = StringUtils.format(R.string.order_appeal_assist, 0);
        RoomScreens.awaitAny((String) bob.get("nickname"));
        RoomScreens.clickText(appeals);
        Activity detail = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.awaitAny("Spam");
        Screens.click(detail, "appeal");
        Intent editIntent = Screens.awaitStarted(Duration.ofSeconds(5));
        Activity edit = Screens.start(editIntent);
        // Submitting with no reason must only show the enter-your-reason toast.
        RoomScreens.clickText(edit.getString(R.string.submit));
        assertEquals(edit.getString(R.string.enter_your_reason), ShadowToast.getTextOfLatestToast());
        Screens.type(edit, "et_explain", "It was a joke");
        RoomScreens.clickText(edit.getString(R.string.submit));
        // With a reason typed, submitting finishes the edit screen.
        assertTrue(edit.isFinishing());
        // Robolectric doesn't pass results between activities, so the edit screen's result code
        // and intent are handed to the detail screen as if it had started edit for a result.
        shadowOf(detail).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Screens.idle(Duration.ofSeconds(1));
        // The count must now read 1.
        RoomScreens.awaitAny(StringUtils.format(R.string.order_appeal_assist, 1));
    }

    /** Jobs 20 and 147: Home offers the day's check-in; checking in shows the reward, and the tasks' check-in row then shows the day done. */
    @Test
    public void theDailyCheckInIsTakenOnce() throws Exception {
        jobs.actAs(ann);
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class));
        Screens.idle(Duration.ofSeconds(2));
        RoomScreens.clickId(main, "check_in");
        android.app.Dialog checkIn = ShadowDialog.getLatestDialog();
        TextView check = checkIn.findViewById(R.id.btn_check);
        // Before the first check-in the button must be both visible and enabled.
        assertTrue(check.isShown() && check.isEnabled());
        check.performClick();
        Screens.idle(Duration.ofSeconds(1));
        assertTrue(checkIn.findViewById(R.id.text_reward_gold).isShown());
        checkIn.dismiss();

        Activity tasks = Screens.start(new Intent(Screens.app(), TasksActivity.class));
        Screens.idle(Duration.ofSeconds(1));
        Screens.click(tasks, "btn_check_in");
        Screens.idle(Duration.ofSeconds(1));
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        // != compares identity, so Tasks must open a new dialog, and its disabled button shows the
        // day is already taken.
        assertTrue(again != checkIn && again.isShowing());
        assertFalse(again.findViewById(R.id.btn_check).isEnabled());
    }

    /** Job 20: a task of Home's check-in dialog brings the main screen back (single top) on Home's pages, without a crash. */
    @Test
    public void aCheckInTaskReopensHome() throws Exception {
        jobs.actAs(ann);
        // The controller is kept so the intent the task sends back can be delivered to this Main
        // with newIntent.
        org.robolectric.android.controller.ActivityController<MainActivity> main = org.robolectric.Robolectric.buildActivity(MainActivity.class,
                new Intent(Screens.app(), MainActivity.class)).setup();
        Screens.idle(Duration.ofSeconds(2));
        RoomScreens.clickId(main.get(), "check_in");
        android.app.Dialog checkIn = ShadowDialog.getLatestDialog();
        checkIn.findViewById(R.id.btn_check).performClick();
        Screens.idle(Duration.ofSeconds(3));
        RecyclerView tasks = checkIn.findViewById(R.id.recycler_task);
        // The recycler is measured 1080 wide and at most 1920 tall, then laid out by hand, because
        // findViewHolderForAdapterPosition finds only rows that are laid out.
        tasks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        tasks.layout(0, 0, 1080, tasks.getMeasuredHeight());
        // Drains the intents started so far, so the next one read is the task's.
        while (Screens.nextStarted() != null) { }
        tasks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.action).performClick(); // "Follow a user": GO
        Intent back = Screens.nextStarted();
        // The task's intent must carry FLAG_ACTIVITY_SINGLE_TOP so the running Main gets it
        // through onNewIntent.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        main.newIntent(back);
        Screens.idle(Duration.ofSeconds(1));
        // After the new intent Main must still show Home's recommend tab.
        assertTrue(Screens.visibleText(main.get()).contains(main.get().getString(R.string.fragment_home_tab_recommend)));
    }

    /** Job 121: Ann writes her own words into the friend request of a room card; Bob's notice holds them. */
    @Test
    public void aFriendRequestSendsTheWordsTyped() throws Exception {
        jobs.actAs(ann);
        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        app.friendrequest.FriendRequestDialog.Companion.newInstance(bobId).show(host.getSupportFragmentManager(), "");
        // Idle lets the dialog fragment attach, so the latest dialog is the request.
        Screens.idle(Duration.ofSeconds(1));
        android.app.Dialog request = ShadowDialog.getLatestDialog();
        ((com.lorvofen.liaoba.view.common.wedget.InputLayoutView) request.findViewById(R.id.input_view)).setText("Hi Bob, from the room");
        request.findViewById(R.id.confirm).performClick();
        Screens.idle(Duration.ofSeconds(1));

        // As Bob, the first friend notice must carry Ann's typed words as its last message.
        jobs.actAs(bob);
        java.util.List<com.lorvofen.liaoba.bean.mine.FriendNoticeBean> notices =
                Jobs.Companion.await(new com.lorvofen.liaoba.model.main.MainLogic().getFriendNotice());
        assertEquals("Hi Bob, from the room", notices.get(0).getLastMessage());
    }

    /** Job 121: from Bob's card Ann sends him a friend request; Bob's friend notices hold it. */
    @Test
    public void aFriendRequestIsSentFromAUsersCard() throws Exception {
        jobs.actAs(ann);
        Activity card = Screens.start(new Intent(Screens.app(), UserDetailActivity.class).putExtra("target_id", bobId));
        RoomScreens.awaitAny((String) bob.get("nickname"));
        Screens.click(card, "user_send_msg");
        android.app.Dialog request = ShadowDialog.getLatestDialog();
        // allText reads every window, so it finds the add-friend text in the dialog over the card.
        assertTrue(RoomScreens.allText().contains(card.getString(R.string.add_friend)));
        request.findViewById(R.id.confirm).performClick();
        Screens.idle(Duration.ofSeconds(1));

        jobs.actAs(bob);
        java.util.List<com.lorvofen.liaoba.bean.mine.FriendNoticeBean> notices =
                Jobs.Companion.await(new com.lorvofen.liaoba.model.main.MainLogic().getFriendNotice());
        // Bob's first notice must name Ann as the sender.
        assertEquals(ann.get("nickname"), notices.get(0).getNickname());
    }

    /** Job 104: in their private chat Ann opens the games tool (the sheep game starts its match with Bob) and sends a picture from the picture tool. */
    @Test
    public void thePrivateChatsToolsOpen() throws Exception {
        // Each follows the other in the backend store before the chat opens.
        jobs.getBackend().store().followsOf(annId).add(bobId);
        jobs.getBackend().store().followsOf(bobId).add(annId);
        jobs.actAs(ann);
        IMManager.getInstance().login(annId, "");
        IMManager.getInstance().startChat(Screens.app(), bobId, (String) bob.get("nickname"));
        Activity chat = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        Screens.idle(Duration.ofSeconds(1));
        // find walks the chat's window for the InputView that holds the tool grid.
        RecyclerView tools = find(chat.getWindow().getDecorView(), InputView.class).getToolRecycler();
        // The tool at position 4 is clicked; the assertion after it requires the sheep game button
        // to show.
        tools.findViewHolderForAdapterPosition(4).itemView.performClick();
        Screens.idle(Duration.ofSeconds(1));
        assertTrue(Screens.byId(chat, "game_tool_sheep").isShown());
        Screens.click(chat, "game_tool_sheep");
        Intent match = Screens.awaitStarted(Duration.ofSeconds(5));
        // Only the end of the started class name is compared.
        assertTrue(match.getComponent().getClassName().endsWith("DorvaNoMatchActivity"));

        // the camera tool opens the phone's camera; the photo taken is sent
        shadowOf(Screens.app()).grantPermissions(android.Manifest.permission.CAMERA);
        // A camera activity with an ACTION_IMAGE_CAPTURE filter is registered so the capture
        // intent resolves to something.
        android.content.ComponentName camera = new android.content.ComponentName("com.example.camera", "com.example.camera.Capture");
        android.content.IntentFilter capture = new android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(Screens.app().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(Screens.app().getPackageManager()).addIntentFilterForActivity(camera, capture);
        // The tool at position 2 must start an image capture, and the picture fed back makes one
        // photo message.
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, pick(() -> tools.findViewHolderForAdapterPosition(2).itemView.performClick()).getAction());
        assertEquals(1, photosSent(chat));
        // the picture tool opens the gallery; the picture picked is sent
        assertTrue(pick(() -> tools.findViewHolderForAdapterPosition(1).itemView.performClick()).getComponent().getClassName().endsWith("PictureSelectorSupporterActivity"));
        assertEquals(2, photosSent(chat));
    }

    /** Opens a picker with the click and answers it with a small picture, as the picker does; the screen it opened. */
    private static Intent pick(Runnable open) throws Exception {
        // Zeroing DoubleUtils' static lastClickTime makes each pick count as a fresh click, so a
        // second pick soon after the first still opens.
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        open.run();
        // Waits up to 2 s for the intent the tool started.
        Intent opened = Screens.awaitStarted(Duration.ofSeconds(2));
        File picture = File.createTempFile("picked", ".png");
        // The path is relative, so it resolves against the directory the tests run from.
        java.nio.file.Files.copy(new File("src/main/res/drawable/default_preloading.png").toPath(), picture.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setMimeType("image/png");
        java.util.ArrayList<LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        // The listener gets the one-picture list directly, as when a user confirms a pick in the
        // selector.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Screens.idle(Duration.ofSeconds(2));
        return opened;
    }

    /** The photo messages the chat shows. */
    private int photosSent(Activity chat) {
        int n = 0;
        for (String text : Screens.visibleText(chat)) if (text.equals(ann.get("nickname") + ":")) n++;
        return n;
    }

    /**
     * Depth-first search that checks the view itself first and returns the first match of the
     * type, or null if none is found.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
