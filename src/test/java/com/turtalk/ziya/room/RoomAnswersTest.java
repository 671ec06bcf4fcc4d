/*
 * Drives the voice room's screens under Robolectric against the backend that `Jobs` runs, and
 * checks each action on two sides: what the screens show and what the backend answers to later
 * `form` requests. A test usually makes an owner with a room, and often a `RoomScreens.Peer`
 * connected to the same room. The peer sends its own requests and takes the events the room pushes
 * with `next`, so the test can prove a tap reached other members. The owner is then logged in, the
 * room is opened, and the test clicks through dialogs and started screens. After each test, `stop`
 * leaves the room screens and shuts the jobs down. The static helpers at the end do the searching,
 * screenshots, polling and row lookup.
 */
package com.turtalk.ziya.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import network.Jobs;

/** The room's actions the stand-in answers, driven from their screens, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomAnswersTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own `Jobs` and the
     * backend state behind it.
     */
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        // The room screens are left before the jobs stop, so they close while the backend they
        // were started against is still up.
        RoomScreens.leave();
        jobs.stop();
    }

    /** Job 45: a gift won into the backpack is sent from the panel's Backpack tab: it leaves the backpack and reaches the seated member as a gift does. */
    @Test
    public void aBackpackGiftLeavesTheBackpackAndReachesTheMember() throws Exception {
        // The map `jobs.user` returns carries the keys read below, such as room_id, user_id,
        // nickname and user_no, and it is what `RoomScreens.form` and `logIn` take to act as that
        // user.
        Map<String, Object> owner = jobs.user("5554501");
        String roomId = (String) owner.get("room_id");
        Map<String, Object> me = jobs.user("5554502");
        String base = jobs.getBackend().baseUrl();
        // the owner's gift lottery: the user joins it with its gift and wins its prize, gift 2, into the backpack
        jobs.getBackend().store().lotteryMinuteSeconds = 2;
        // The owner's credit pays for the lottery and the user's credit pays for gift 1, which is
        // the lottery's entry gift.
        jobs.getBackend().store().credit((String) owner.get("user_id"), 100);
        jobs.getBackend().store().credit((String) me.get("user_id"), 10);
        RoomScreens.form(base, owner, "do=room_lottery&op=lottery_create&room_id=" + roomId + "&type=2&time=1&total_num=1&gift_id=1&param=2&num=1");
        // Giving gift 1 to the owner is what enters the user in the lottery.
        RoomScreens.form(base, me, "do=room&op=gift_give_new&room_id=" + roomId + "&target_id=" + owner.get("user_id") + "&gift_id=1&number=1");
        // Polls the user's backpack up to 40 times, 250 ms apart (10 s), until prize item 2 is
        // listed. If it never arrives, the loop just ends, and the failure shows at the panel
        // steps below.
        for (int i = 0; i < 40 && !RoomScreens.form(base, me, "do=room&op=bag_list&page=1").contains("\"prop_id\":\"2\""); i++) Thread.sleep(250);

        // Seating the peer on seat 2 gives the gift panel a member to send to.
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5554503", roomId);
        guest.form("do=room&op=chat_room_up_seat&room_id=" + roomId + "&seat=2");
        RoomScreens.logIn(jobs, me);
        Activity room = RoomScreens.open(roomId);
        // Waiting for the peer's nickname in the room makes sure its seat is drawn before the gift
        // panel opens.
        RoomScreens.await(room, String.valueOf(guest.user.get("nickname")));
        Screens.click(room, "chat_room_bottom_gift");
        RoomScreens.clickText("Backpack");
        // Waits for the backpack item's "50" text, the same text the loop after Send watches
        // disappear.
        RoomScreens.awaitAny("50");
        look("45-backpack");
        RoomScreens.clickText("Send");
        // The peer's next `SendToChatRoom` event is the gift as the room announces it.
        Map<String, Object> gift = guest.next("SendToChatRoom");
        // the panel drops the item, with no error shown
        for (int i = 0; i < 20 && RoomScreens.allText().contains("50"); i++) Screens.idle(Duration.ofMillis(250));
        assertFalse(RoomScreens.allText().contains("50"));
        // A null latest toast means no toast at all was shown during the test, so neither an error
        // nor any other message appeared.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Numbers in the event map are held as doubles, so the message type is compared with 2.0
        // rather than 2.
        assertEquals(2.0, gift.get("message_type"));
        assertTrue(guest.form("do=user_basic&op=gift_wall_list&user_id=" + guest.user.get("user_id")).contains("Gift 2"));
        // The backend's own bag list confirms that sending used up the item, not just the panel's
        // copy.
        assertFalse(RoomScreens.form(base, me, "do=room&op=bag_list&page=1").contains("\"prop_id\":\"2\""));
        guest.close();
    }

    /** Job 46: the members list's search box finds a member in the room by name or number, and nobody for a name not there. */
    @Test
    public void theMembersSearchFindsTheMember() throws Exception {
        Map<String, Object> owner = jobs.user("5554601");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5554602", roomId);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        // Tapping the online counter starts the members list as a new activity. `awaitStarted`
        // yields its intent and `Screens.start` builds it.
        Screens.click(room, "ll_online");
        Activity online = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.await(online, String.valueOf(guest.user.get("nickname")));
        // Searching by the peer's user number, not its name, covers the "by number" half of the
        // search.
        search(online, String.valueOf(guest.user.get("user_no")));
        RoomScreens.await(online, String.valueOf(guest.user.get("nickname")));
        // The owner is in the room too, so its missing name shows the list was filtered rather
        // than only scrolled.
        assertFalse(Screens.visibleText(online).contains(String.valueOf(owner.get("nickname"))));
        look("46-search");
        search(online, "nobody");
        assertFalse(Screens.visibleText(online).contains(String.valueOf(guest.user.get("nickname"))));
        guest.close();
    }

    /** Job 47: a tourist joins the room from its profile and becomes a member (once); the Activity tab opens an activity, subscribed to from its page. */
    @Test
    public void aTouristJoinsFromTheProfileAndSubscribesToItsActivity() throws Exception {
        Map<String, Object> owner = jobs.user("5554701");
        String roomId = (String) owner.get("room_id");
        String base = jobs.getBackend().baseUrl();
        // The start time is in epoch seconds, one hour ahead, so the activity is still upcoming
        // and can be subscribed to.
        RoomScreens.form(base, owner, "do=activity&op=create&room_id=" + roomId + "&theme=Poetry%20night&start_time=" + (System.currentTimeMillis() / 1000 + 3600) + "&duration=60");
        Map<String, Object> me = jobs.user("5554702");
        RoomScreens.logIn(jobs, me);
        Activity room = RoomScreens.open(roomId);

        Screens.click(room, "chat_room_avatar");
        RoomScreens.clickText("Family apply join");
        // The toast is read straight after the click, with no idling, so the join's answer has
        // already arrived when this runs.
        assertEquals("Action success tips", ShadowToast.getTextOfLatestToast());
        RoomScreens.awaitAny("Chat room give up role");
        look("47-joined");
        // The backend's permission for the user becomes 2 after the join, the value this test
        // takes for membership.
        assertTrue(RoomScreens.form(base, me, "do=room&op=user_permission&room_id=" + roomId).contains("\"data\":2"));
        // A second join request answers 409, which is how "once" is checked.
        assertTrue(RoomScreens.form(base, me, "do=room&op=to_member&room_id=" + roomId).contains("\"error\":409"));

        RoomScreens.clickText("Activity");
        RoomScreens.awaitAny("Poetry night");
        RoomScreens.clickText("Poetry night");
        Activity detail = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.await(detail, "Subscribe");
        Screens.click(detail, "bg_subscription");
        RoomScreens.await(detail, "Subscribed");
        Screens.savePng(detail, new File("target/look/47-activity.png"));
        // `active_id=1` counts on the activity made above being the first one in this fresh
        // backend.
        assertTrue(RoomScreens.form(base, me, "do=index_active&op=active_detail&active_id=1").contains("\"is_follow\":1"));
    }

    /** Job 47: a super admin (is_super 1) recommends the room from its profile and closes it for a reason with evidence; nobody gets in then, and others may do neither. */
    @Test
    public void aSuperAdminRecommendsAndClosesTheRoom() throws Exception {
        Map<String, Object> owner = jobs.user("5554703");
        String roomId = (String) owner.get("room_id");
        String base = jobs.getBackend().baseUrl();
        // The owner is not a super admin, so the backend refuses the recommend request (`type=1`)
        // with 403.
        assertTrue(RoomScreens.form(base, owner, "do=room_set&op=room_set&room_id=" + roomId + "&type=1").contains("\"error\":403"));
        Map<String, Object> admin = jobs.user("5554704");
        // `edited` is the same map as `admin`; the cast only lets `is_super` be set on it before
        // `logIn` reads it.
        @SuppressWarnings("unchecked") Map<String, Object> edited = admin;
        edited.put("is_super", 1);
        RoomScreens.logIn(jobs, admin);
        // The app keeps its own flag for super admins; it is set here after login so the profile's
        // menu offers Recommend and closure.
        app.util.UserHelper.putBoolean("is_super_admin", true);
        Activity room = RoomScreens.open(roomId);

        Screens.click(room, "chat_room_avatar");
        RoomScreens.clickId(room, "chat_room_more");
        RoomScreens.clickText("Recommend");
        assertEquals("Action success tips", ShadowToast.getTextOfLatestToast());
        assertTrue(RoomScreens.form(base, owner, "do=recommend&op=index&page=1").contains("\"recommend\":true"));

        RoomScreens.clickId(room, "chat_room_more");
        RoomScreens.clickText("Chat room operation closure room");
        RoomScreens.clickText("Banned type1");
        // `pickPicture` is private in `StartJobs`, so it is reached by reflection and handed the
        // tap on the evidence image as the `Runnable` to run.
        java.lang.reflect.Method pick = Class.forName("com.turtalk.ziya.start.StartJobs").getDeclaredMethod("pickPicture", Runnable.class);
        pick.setAccessible(true);
        pick.invoke(null, (Runnable) () -> RoomScreens.clickId(room, "select_img"));
        // Idles a fixed 5 s (20 × 250 ms) so that picking and showing the evidence image finish
        // before the screenshot.
        for (int i = 0; i < 20; i++) Screens.idle(Duration.ofMillis(250));
        look("47-closure");
        RoomScreens.clickText("Sure");
        // Polls up to 5 s for the success toast, since the closure request only answers after the
        // submit.
        for (int i = 0; i < 20 && !"Action success tips".equals(ShadowToast.getTextOfLatestToast()); i++) Screens.idle(Duration.ofMillis(250));
        assertEquals("Action success tips", ShadowToast.getTextOfLatestToast());
        // After the closure even the owner's join request is refused with 403.
        assertTrue(RoomScreens.form(base, owner, "do=room&op=join_room&room_id=" + roomId).contains("\"error\":403"));
    }

    /** Job 48: the owner files the room under a category, withdraws the dismissal asked for (only once) and applies for a home banner from the settings; others may not. */
    @Test
    public void theOwnerSetsTheCategoryWithdrawsTheDismissalAndAppliesForABanner() throws Exception {
        Map<String, Object> owner = jobs.user("5554801");
        String roomId = (String) owner.get("room_id");
        String base = jobs.getBackend().baseUrl();
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5554802", roomId);
        // The peer is no owner, so its category change is refused before the owner's own change is
        // tried.
        assertTrue(guest.form("do=room&op=tag_change&room_id=" + roomId + "&tag_id=2").contains("\"error\":403"));
        // banners are for rooms of level 5 on: 16 hours spent in it
        jobs.getBackend().store().addRoomTime(roomId, 17 * 3600);
        // Asking for the dismissal first gives the withdraw button below something to withdraw.
        RoomScreens.form(base, owner, "do=room&op=dismiss_room&room_id=" + roomId);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        Screens.click(room, "top_more");
        RoomScreens.clickId(room, "chat_room_setting");
        Activity settings = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));

        Screens.click(settings, "chat_room_type");
        Intent picking = Screens.awaitStarted(Duration.ofSeconds(5));
        Activity tags = Screens.start(picking);
        RoomScreens.await(tags, "Music");
        Screens.savePng(tags, new File("target/look/48-tags.png"));
        RoomScreens.clickText("Music");
        // Waits up to 5 s for the tag picker to finish after the choice.
        for (int i = 0; i < 20 && !tags.isFinishing(); i++) Screens.idle(Duration.ofMillis(250));
        // Robolectric does not carry a finished activity's result back by itself, so the picker's
        // OK is delivered to the settings screen here, with no data.
        org.robolectric.Shadows.shadowOf(settings).receiveResult(picking, Activity.RESULT_OK, null);
        RoomScreens.await(settings, "Music");
        // The peer reads the room's details from the backend, so the category is checked as
        // stored, not just as shown.
        assertTrue(guest.form("do=room&op=chat_room_detail_info&room_id=" + roomId).contains("\"tag_name\":\"Music\""));

        Screens.click(settings, "chat_room_dismiss");
        RoomScreens.clickText("Dismiss");
        RoomScreens.clickText("Withdraw");
        // The first withdraw cancels the dismissal asked for above; the repeat below finds nothing
        // asked for and gets the refusal toast.
        assertEquals("Withdraw success", ShadowToast.getTextOfLatestToast());
        Screens.click(settings, "chat_room_dismiss");
        RoomScreens.clickText("Dismiss");
        RoomScreens.clickText("Withdraw");
        assertEquals("The room's dismissal was not asked for", ShadowToast.getTextOfLatestToast());

        Screens.click(settings, "chat_room_banner_apply");
        Activity form = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.clickText("Choose the banner image");
        // Choosing the image starts a gallery intent; its result is faked with a file URI in the
        // next steps.
        Intent gallery = Screens.nextStarted();
        File picture = File.createTempFile("banner", ".png");
        // Writes a few bytes to the temporary file so the form gets a non-empty file to upload.
        java.nio.file.Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        org.robolectric.Shadows.shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // One value per text field, in the order the fields appear in the form. A form with more
        // than eight `EditText` children would run past the array.
        String[] typed = {"2027-01-01", "2027-01-07", "Evening talk", "Poems every night", "Poetry week", "Ann", "5550100", "5550101"};
        // The text fields sit two levels below the content view: the layout's root, then its first
        // child.
        android.view.ViewGroup fields = (android.view.ViewGroup) ((android.view.ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        fields = (android.view.ViewGroup) fields.getChildAt(0);
        for (int i = 0, n = 0; i < fields.getChildCount(); i++) {
            if (fields.getChildAt(i) instanceof android.widget.EditText) ((TextView) fields.getChildAt(i)).setText(typed[n++]);
        }
        Screens.savePng(form, new File("target/look/48-banner.png"));
        RoomScreens.clickText("Submit");
        // The form finishes once the submit succeeds; the loop waits up to 5 s for that before
        // reading the toast.
        for (int i = 0; i < 20 && !form.isFinishing(); i++) Screens.idle(Duration.ofMillis(250));
        assertEquals("Action success tips", ShadowToast.getTextOfLatestToast());
        // The same request sent by the peer, with placeholder fields, is refused with 403.
        assertTrue(guest.form("do=room&op=banner_apply&room_id=" + roomId + "&bg_img=x&ad_begin=a&ad_end=b&s_room_name=c&s_desc=d&s_title=e&s_contact=f&s_phone=g&s_tel=h").contains("\"error\":403"));
        guest.close();
    }

    /** Jobs 56 and 57: the music's hot tab lists the operators' songs; the video list's hot tab deletes a video from the user's own hot list, not from others'. */
    @Test
    public void theHotSongsShowAndAHotVideoIsDeleted() throws Exception {
        Map<String, Object> owner = jobs.user("5555601");
        String roomId = (String) owner.get("room_id");
        String base = jobs.getBackend().baseUrl();
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5555602", roomId);
        Map<String, Object> other = jobs.user("5555603");
        // Another user's upload puts a video on the hot list that both the owner and the peer see.
        RoomScreens.form(base, other, "do=index_youtube&op=upload_video&room_id=" + other.get("room_id") + "&video_url=https://www.youtube.com/watch?v=abcdEFG1234");
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        // the hot tabs are for users of level 7 on (the levels the app keeps from the user's info)
        app.util.UserHelper.putInt("user_wealth_level", 10);
        // Granting both audio permissions up front keeps the music screen from stopping at a
        // permission request.
        org.robolectric.Shadows.shadowOf(Screens.app()).grantPermissions("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_EXTERNAL_STORAGE");

        Screens.click(room, "chat_room_bottom_more_tools");
        RoomScreens.clickText("Music");
        Activity music = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        RoomScreens.clickText("Chat room music hot");
        RoomScreens.awaitAny("Desert Wind");
        Screens.savePng(music, new File("target/look/56-hot-music.png"));
        // a tap downloads the song into the device's music, from the stand-in's /music/
        RoomScreens.clickText("Desert Wind");
        // Polls up to 10 s (40 × 250 ms) for the download's success toast.
        for (int i = 0; i < 40 && !"Action success tips".equals(ShadowToast.getTextOfLatestToast()); i++) Screens.idle(Duration.ofMillis(250));
        assertEquals("Action success tips", ShadowToast.getTextOfLatestToast());
        File song = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MUSIC), "Desert Wind.mp3");
        assertTrue(song.length() > 0);
        // Besides the file being non-empty on disk, the media scanner must have been told its
        // path, so the song shows in the device's music.
        assertTrue(org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().contains(song.getAbsolutePath()));
        music.finish();
        // Finishing the music screen and idling a second brings the room back as the screen the
        // next clicks go to.
        Screens.idle(Duration.ofSeconds(1));

        Screens.click(room, "chat_room_bottom_more_tools");
        RoomScreens.clickText("Video");
        RoomScreens.clickText("Room youtube room hot list");
        RoomScreens.awaitAny("https://www.youtube.com/watch?v=abcdEFG1234");
        RoomScreens.clickId(room, "mIvMore");
        look("57-delete");
        RoomScreens.clickText("Delete");
        for (int i = 0; i < 20 && RoomScreens.allText().contains("https://www.youtube.com/watch?v=abcdEFG1234"); i++) Screens.idle(Duration.ofMillis(250));
        assertFalse(RoomScreens.allText().contains("https://www.youtube.com/watch?v=abcdEFG1234"));
        // The owner's hot list no longer has the video, while the peer's, checked next, still
        // does, so the deletion touched only the owner's own list.
        assertFalse(RoomScreens.form(base, owner, "do=index_youtube&op=video_list&type=1&page=1").contains("abcdEFG1234"));
        assertTrue(guest.form("do=index_youtube&op=video_list&type=1&page=1").contains("abcdEFG1234"));
        guest.close();
    }

    /** Job 87: the owner cleans the room's screen from the tools: every member's chat is emptied (RoomSetting type 2), the owner's own too; others may not clean it. */
    @Test
    public void theOwnerCleansTheScreen() throws Exception {
        Map<String, Object> owner = jobs.user("5558701");
        String roomId = (String) owner.get("room_id");
        RoomScreens.Peer guest = new RoomScreens.Peer(jobs, "5558702", roomId);
        RoomScreens.logIn(jobs, owner);
        Activity room = RoomScreens.open(roomId);
        // The peer's line gives the room's chat something for the cleaning to remove.
        guest.send("SendToChatRoom", "{\"room_id\":" + roomId + ",\"content\":\"welcome\"}");
        RoomScreens.awaitPart(room, "welcome");
        // The peer is no owner, so its clean request is refused with 403.
        assertTrue(guest.form("do=room_set&op=room_clear_msg&room_id=" + roomId).contains("\"error\":403"));

        Screens.click(room, "chat_room_bottom_more_tools");
        RoomScreens.clickText("Clean");
        look("87-clean");
        RoomScreens.clickText("OK");
        // The event's type is compared as the double 2.0, since numbers in the event map are
        // doubles.
        assertEquals(2.0, guest.next("RoomSetting").get("type"));
        // Polls up to 5 s for the owner's own chat to drop the line.
        for (int i = 0; i < 20 && String.valueOf(Screens.visibleText(room)).contains("welcome"); i++) Screens.idle(Duration.ofMillis(250));
        assertFalse(String.valueOf(Screens.visibleText(room)).contains("welcome"));
        guest.close();
    }

    /** Types into the screen's search box and presses the keyboard's search key. */
    private static void search(Activity screen, String text) {
        // The view with id "search" is a container whose first child is the text box.
        TextView box = (TextView) ((android.view.ViewGroup) Screens.byId(screen, "search")).getChildAt(0);
        box.setText(text);
        // Sending the search action straight to the box stands for the keyboard's key, and the
        // screen's editor-action listener then runs the search.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // A fixed 2 s of idling lets the search's request answer and the list redraw.
        Screens.idle(Duration.ofSeconds(2));
    }

    /** Saves what the screen shows, its dialogs drawn over it where they stand, as target/look/NAME.png. */
    public static void look(String name) throws java.io.IOException {
        // The first root taken from the window list gives the picture its size; the others, such
        // as dialogs, are drawn over it in list order.
        java.util.List<android.view.View> roots = RoomScreens.windows();
        android.view.View screen = roots.get(0);
        // `Bitmap.createBitmap` rejects a width or height of 0, so a root not yet laid out gives a
        // 1 × 1 picture instead of an exception.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(picture);
        // A new bitmap is fully transparent, so a white fill gives transparent views a background.
        canvas.drawColor(android.graphics.Color.WHITE);
        for (android.view.View root : roots) {
            int[] at = new int[2];
            // Each root is drawn at its place on the screen. A dialog's window, for example at
            // (40, 600), is shifted there before drawing.
            root.getLocationOnScreen(at);
            // `save` and `restore` around the shift keep one root's translation from adding to the
            // next.
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/look/" + name + ".png");
        // The target/look folder is made when missing, so the first screenshot of a run does not
        // fail.
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the file.
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }


    /** Waits up to 15 s (letting the screens run) until the condition holds. */
    public static void await(java.util.function.Supplier<Boolean> condition) {
        // The deadline is fixed once at 15 s from the start. Each failed check runs the screens
        // for 250 ms before the next one.
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; Screens.idle(Duration.ofMillis(250))) {
            if (condition.get()) return;
        }
        // A last check after the deadline lets a condition that became true during the final idle
        // still pass; otherwise the test fails with "not reached in time".
        assertTrue("not reached in time", condition.get());
    }

    /** The list row a view sits in. */
    public static android.view.View rowOf(android.view.View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (android.view.View) view.getParent();
        // The loop stops at the ancestor whose parent is the `RecyclerView`, which is the row it
        // holds. A view outside any `RecyclerView` runs past the hierarchy's top, where the cast
        // or the next `getParent` call fails.
        return view;
    }
}
