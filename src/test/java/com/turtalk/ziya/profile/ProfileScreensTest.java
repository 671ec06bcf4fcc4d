/*
 * Robolectric tests that drive the profile screens (the Me tab, another user's profile, fans,
 * visitors, report, friend pick, levels, medals, nickname edit, album and hot videos) against the
 * backend held by one `Jobs` instance. Each test picks the acting user with `actAs`, then opens a
 * screen either by starting an activity from an Intent or by hosting `MineFragment` in a bare
 * `FragmentActivity`. Clicks start no next activity by themselves, so each test takes the Intent
 * from `Screens.awaitStarted` and starts it itself. Results are checked by polling the visible
 * text. The static helpers `awaitShown`, `clickText` and `find` are also imported by
 * `SvipPrivilegeTest` and `TaskScreensTest`.
 */
package com.turtalk.ziya.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity;
import com.lorvofen.liaoba.model.community.PostCreateLogic;
import com.lorvofen.liaoba.view.mine.activity.MedalsActivity;
import com.lorvofen.liaoba.view.mine.activity.MyInfoTextEditActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.UserLevelActivity;
import com.turtalk.ziya.R;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.home.MineFragment;
import network.ApiClient;
import network.Jobs;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The Me tab, another user's profile, following, fans, levels, medals and the nickname edit, through their screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own `Jobs` and its
     * own `ann` and `bob` maps. Changes a test makes to these maps, such as a new nickname or
     * `is_premium`, do not reach other tests.
     */
    private final Jobs jobs = new Jobs();
    private final Map<String, Object> ann = jobs.user("5551001");
    private final Map<String, Object> bob = jobs.user("5551002");

    /**
     * Runs after every test, even one that fails, so each test's `Jobs` is stopped.
     */
    @After
    public void stop() {
        jobs.stop();
    }

    /** Jobs 134, 135, 138: Ann follows Bob from his profile; Bob's Me tab counts a fan and his fans list shows Ann. */
    @Test
    public void aFollowFromAProfileShowsInTheOthersFans() {
        // The acting user must be set before the profile is opened, so that the follow is sent as
        // `ann`.
        jobs.actAs(ann);
        Activity profile = Screens.start(new Intent(Screens.app(), UserDetailActivity.class).putExtra("target_id", (String) bob.get("user_id")));
        // Waits for the profile to load, so the follow button is clicked on a filled-in screen.
        awaitShown(profile, (String) bob.get("nickname"));
        Screens.click(profile, "user_follow");
        // Gives the follow request a second to finish before the acting user changes to `bob`.
        Screens.idle(Duration.ofSeconds(1));

        jobs.actAs(bob);
        // `setup()` takes the host through its whole lifecycle, and `commitNow` attaches the
        // fragment at once, so its views exist for the next lines.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        awaitShown(host, (String) bob.get("nickname"));
        // `ann` is the only follower, so the fans count must read exactly "1".
        assertEquals("1", ((TextView) Screens.byId(host, "mine_fans_count")).getText().toString());
        Screens.click(host, "mine_fans_count");
        // The click only asks for the fans screen, so the asked Intent is started here.
        Activity fans = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitShown(fans, (String) ann.get("nickname"));
    }

    /** Job 135: another user's profile has a page with their posts. */
    @Test
    public void aProfileShowsTheUsersPosts() {
        jobs.actAs(bob);
        // The post is created as `bob` through the logic class with a JSON body, and the call is
        // awaited so the post exists before `ann` opens the profile.
        Jobs.Companion.await(new PostCreateLogic().createPost(RequestBody.Companion.create("{\"content\":\"Bob was here\"}",
                MediaType.Companion.get("application/json; charset=utf-8"))));
        jobs.actAs(ann);
        Activity profile = Screens.start(new Intent(Screens.app(), UserDetailActivity.class).putExtra("target_id", (String) bob.get("user_id")));
        ((ViewPager2) Screens.byId(profile, "view_pager")).setCurrentItem(2, false);
        // Line above turns the pager to page index 2 without animation; the post text appears once
        // that page has loaded.
        awaitShown(profile, "Bob was here");
    }

    /** Job 135: Bob's profile shows his avatar (the default one: he has none), and its info page begins with his nickname and user number. */
    @Test
    public void aProfileShowsTheUsersNameAndNumber() {
        jobs.actAs(ann);
        Activity profile = Screens.start(new Intent(Screens.app(), UserDetailActivity.class).putExtra("target_id", (String) bob.get("user_id")));
        // The number is shown with an "ID:" prefix; for a `user_no` of 42 the text is "ID:42".
        awaitShown(profile, "ID:" + bob.get("user_no"));
        // `find` returns the TextView holding the number; the loop below climbs its parents until
        // one contains `user_nickname`, which is the smallest container holding both texts.
        View page = find(profile.getWindow().getDecorView(), "ID:" + bob.get("user_no"));
        while (page.findViewById(R.id.user_nickname) == null) page = (View) page.getParent();
        // Checks that the nickname sits in the same page as the number.
        assertEquals(bob.get("nickname"), ((TextView) page.findViewById(R.id.user_nickname)).getText().toString());
        // A non-null drawable shows that the avatar view displays an image even for a user without
        // one.
        assertNotNull(((android.widget.ImageView) Screens.byId(profile, "userAvatar")).getDrawable());
    }

    /** Job 138: Ann looks at Bob's profile twice; Bob's visitors list, opened from his Me tab, counts one visitor and says when and how often she came. */
    @Test
    public void aProfileVisitShowsInTheVisitorsList() {
        jobs.actAs(ann);
        // Two separate visits, each waiting for the profile to load, so the backend records both.
        for (int i = 0; i < 2; i++) {
            Activity profile = Screens.start(new Intent(Screens.app(), UserDetailActivity.class).putExtra("target_id", (String) bob.get("user_id")));
            awaitShown(profile, (String) bob.get("nickname"));
        }

        jobs.actAs(bob);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        awaitShown(host, (String) bob.get("nickname"));
        Screens.click(host, "mine_visitor_count");
        Activity visitors = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        awaitShown(visitors, (String) ann.get("nickname"));
        // The header is followed by the count of distinct visitors in brackets: two visits by
        // `ann` give "(1)".
        awaitShown(visitors, visitors.getString(R.string.user_had_look_me) + "(1)");
        // Shows the time of the visit and how many times it happened: here two.
        awaitShown(visitors, "just now | 2 Times");
    }

    /** Job 138: Bob, a premium subscriber, searches his visitors: a visitor whose name or number holds the words is found, the other not. */
    @Test
    public void aPremiumUserSearchesTheVisitorsByNameOrNumber() {
        // `cy` exists only in this test, as a visitor whose name must not match the first search.
        Map<String, Object> cy = jobs.user("5551003");
        ann.put("nickname", "Annie");
        cy.put("nickname", "Cy");
        // Set on `bob` before his Me tab loads, so the visitors screen offers the search.
        bob.put("is_premium", 1);
        for (Map<String, Object> visitor : List.of(ann, cy)) {
            jobs.actAs(visitor);
            Activity profile = Screens.start(new Intent(Screens.app(), UserDetailActivity.class).putExtra("target_id", (String) bob.get("user_id")));
            awaitShown(profile, (String) bob.get("nickname"));
        }

        jobs.actAs(bob);
        // the Me tab loads Bob afresh (his premium), as on a start
        MineFragment.lastUserDetailTime = 0;
        // The host is built after the static reset above, so the fragment requests `bob` again.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        awaitShown(host, (String) bob.get("nickname"));
        Screens.click(host, "mine_visitor_count");
        Activity visitors = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        InputLayoutView search = (InputLayoutView) Screens.byId(visitors, "search");
        // Each row lists the query, the name that must be shown and the name that must not be.
        // "NNI" matches "Annie" only when case is ignored, so the first row also checks a
        // case-blind search; the second row looks `cy` up by his `user_no`.
        for (String[] found : new String[][] {{"NNI", "Annie", "Cy"}, {(String) cy.get("user_no"), "Cy", "Annie"}}) {
            search.setText(found[0]);
            // Sends the search action, as the keyboard's search key would.
            search.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            awaitShown(visitors, found[1]);
            // Checked only after the expected name appears, so the list has already been replaced
            // by the search result.
            assertFalse(Screens.visibleText(visitors).contains(found[2]));
        }
    }

    /** Job 137: Ann reports Bob from the menu of his profile; the report screen sends it and says so. */
    @Test
    public void aUserIsReportedFromTheProfileMenu() {
        jobs.actAs(ann);
        Activity profile = Screens.start(new Intent(Screens.app(), UserDetailActivity.class).putExtra("target_id", (String) bob.get("user_id")));
        awaitShown(profile, (String) bob.get("nickname"));
        ((CommonToolbar) Screens.byId(profile, "toolbar")).getRightView().performClick();
        // Gives the menu dialog time to appear, so `getLatestDialog` returns it.
        Screens.idle(Duration.ofMillis(500));
        // Clicks the entry whose text exactly equals the report string in that dialog's views.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.report)).performClick();
        Activity report = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        // The report screen is told whom to report through the `report_user_id` extra.
        assertEquals(bob.get("user_id"), report.getIntent().getStringExtra("report_user_id"));
        Screens.type(report, "feed_back_content", "Spam in the chat");
        Screens.click(report, "confirm");
        Screens.idle(Duration.ofSeconds(1));
        // After the send, the toast confirms it and the screen closes.
        assertEquals(report.getString(R.string.feed_back_report_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    /** Job 139: on the recharge page Ann picks a friend among those she follows; the friend row then shows the one picked. */
    @Test
    public void aFollowedUserIsPickedOnTheRechargePage() {
        Map<String, Object> cy = jobs.user("5551003");
        jobs.actAs(ann);
        for (Map<String, Object> followed : List.of(bob, cy)) {
            // Both follows go straight to the API and are awaited, so the pick list has both users
            // before the wallet opens.
            Jobs.Companion.await(ApiClient.getInstance().build().create(CommonApi.class)
                    .followUser(UserParamsMapUtils.getFollowParams((String) followed.get("user_id"), true)).compose(new ResultTransformer<>()));
        }
        Activity wallet = Screens.start(new Intent(Screens.app(), AccountDetailActivity.class));
        // Lets the wallet page load before its friend row is clicked.
        Screens.idle(Duration.ofMillis(500));
        Screens.click(wallet, "ll_chose_user");
        // The asked Intent is kept because `receiveResult` needs that same Intent to deliver the
        // pick back to the wallet.
        Intent asked = Screens.awaitStarted(Duration.ofSeconds(5));
        Activity pick = Screens.start(asked);
        awaitShown(pick, (String) bob.get("nickname"));
        // `find` gives `cy`'s name view; the loop below climbs to the direct child of the
        // RecyclerView, the row itself, which takes the click.
        View row = find(pick.getWindow().getDecorView(), (String) cy.get("nickname"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // Picking a row finishes the pick screen.
        assertTrue(pick.isFinishing());
        // The result is not delivered by itself here, so the pick screen's result Intent is handed
        // to the wallet as the answer to `asked`.
        org.robolectric.Shadows.shadowOf(wallet).receiveResult(asked, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(pick).getResultIntent());
        Screens.idle(Duration.ofMillis(500));
        // The friend row now shows `cy`, the user picked, not the first one listed.
        assertEquals(cy.get("nickname"), ((TextView) Screens.byId(wallet, "friend_name")).getText().toString());
    }

    /** Jobs 140, 141: coins spent raise the giver level; the coins received earn the receiver a medal, taken onto his profile. */
    @Test
    public void spentCoinsShowAsLevelAndMedal() {
        String annId = (String) ann.get("user_id");
        // `ann` needs coins before she can give the gift.
        jobs.getBackend().store().credit(annId, 1000);
        jobs.actAs(ann);
        Jobs.Companion.await(new com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic()
                .giftGiveNew((String) ann.get("room_id"), (String) bob.get("user_id"), "4", 1, "", false, 0));
        Activity level = Screens.start(new Intent(Screens.app(), UserLevelActivity.class));
        // After the gift, `ann`'s level page shows "LV.2".
        awaitShown(level, "LV.2");
        jobs.actAs(bob);
        Activity medals = Screens.start(new Intent(Screens.app(), MedalsActivity.class));
        String roomKing = medals.getString(R.string.medal_name_room_king);
        awaitShown(medals, roomKing);
        View row = find(medals.getWindow().getDecorView(), roomKing);
        while (row.findViewById(R.id.receiver_tag) == null) row = (View) row.getParent();
        // The row of the medal shows its receiver tag.
        assertTrue(row.findViewById(R.id.receiver_tag).isShown());
        row.performClick();
        Screens.idle(Duration.ofMillis(500));
        // the popup of its tiers: the first (lowest) is earned
        List<View> windows = com.turtalk.ziya.room.RoomScreens.windows();
        // The newest window, the last in the list, is the tier popup; the loop below climbs to the
        // first clickable view holding the medal name.
        View first = find(windows.get(windows.size() - 1), roomKing);
        while (!first.isClickable()) first = (View) first.getParent();
        first.performClick();
        Screens.idle(Duration.ofSeconds(1));
        Activity profile = Screens.start(new Intent(Screens.app(), UserDetailActivity.class).putExtra("target_id", (String) bob.get("user_id")));
        awaitShown(profile, (String) bob.get("nickname"));
        RecyclerView taken = (RecyclerView) Screens.byId(profile, "mRvMedal");
        // Polls up to 20 × 500 ms, 10 s, for the medal list to become visible.
        for (int i = 0; i < 20 && !taken.isShown(); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue("no medal shown", taken.isShown());
        // Exactly one medal is shown on the profile.
        assertEquals(1, taken.getAdapter().getItemCount());
    }

    /** Job 136: an empty nickname is refused by the edit screen's own check; a name is handed back. */
    @Test
    public void anEmptyNicknameIsRefusedOnTheEditScreen() {
        jobs.actAs(ann);
        // The `tag` extra picks the nickname field and the empty `content` extra starts the field
        // empty.
        Activity edit = Screens.start(new Intent(Screens.app(), MyInfoTextEditActivity.class).putExtra("tag", "nickname").putExtra("content", ""));
        clickText(edit, edit.getString(R.string.sure));
        // Refusal is shown as a toast with the nickname hint.
        assertEquals(edit.getString(R.string.user_edit_nickname_hint), ShadowToast.getTextOfLatestToast());

        Screens.type(edit, "info_edit", "Ann");
        clickText(edit, edit.getString(R.string.sure));
        // A non-empty name is returned in the result Intent's `content` extra.
        assertEquals("Ann", org.robolectric.Shadows.shadowOf(edit).getResultIntent().getStringExtra("content"));
    }

    /** A full album of nine photos has no add button; deleting one brings it back. */
    @Test
    public void deletingFromAFullAlbumBringsBackTheAddButton() {
        jobs.actAs(ann);
        java.util.ArrayList<com.lorvofen.liaoba.bean.mine.UserAlbumBean> album = new java.util.ArrayList<>();
        // Each photo is first added on the backend with `add_album`, so its id comes from there;
        // nine photos fill the album.
        for (int i = 0; i < 9; i++) {
            com.lorvofen.liaoba.bean.mine.UserAlbumBean photo = new com.lorvofen.liaoba.bean.mine.UserAlbumBean();
            photo.setImageUrl("album/" + i + ".png");
            photo.setId(Jobs.Companion.await(ApiClient.getInstance().build().create(CommonApi.class)
                    .postResult(new com.lorvofen.liaoba.model.RequestParamsBuilder().add("op", "add_album").add("image_url", photo.getImageUrl()).build("change"))
                    .compose(new ResultTransformer<>())));
            photo.setStatus(1);
            album.add(photo);
        }
        Activity screen = Screens.start(new Intent(Screens.app(), com.lorvofen.liaoba.view.mine.activity.MyAlbumActivity.class).putParcelableArrayListExtra("user_album", album));
        RecyclerView photos = (RecyclerView) Screens.byId(screen, "recycler");
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) photos.getAdapter();
        // The add button is the adapter's footer, which is absent for a full album.
        assertEquals(0, adapter.getFooterLayoutCount());
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.del).performClick();
        // Polls up to 10 × 500 ms while the list still holds nine photos.
        for (int i = 0; i < 10 && adapter.getData().size() == 9; i++) Screens.idle(Duration.ofMillis(500));
        assertEquals(8, adapter.getData().size());
        // With eight photos the footer, the add button, returns.
        assertEquals(1, adapter.getFooterLayoutCount());
    }

    /** Job 151: Bob's room plays a video; Ann's Me tab video image lists it among the hot rooms and a tap enters it. */
    @Test
    public void aRoomPlayingAVideoShowsInTheHotVideos() throws Exception {
        String roomId = (String) bob.get("room_id");
        // A `Peer` is made with `jobs`, its own user id and `bob`'s room, and closed at the end of
        // the test.
        com.turtalk.ziya.room.RoomScreens.Peer guest = new com.turtalk.ziya.room.RoomScreens.Peer(jobs, "5551510", roomId);
        // The video URL is URL-encoded, since it goes inside the query string.
        bobSends("do=index_youtube&op=upload_video&room_id=" + roomId + "&video_url="
                + java.net.URLEncoder.encode("https://www.youtube.com/watch?v=abcdEFG1234", "UTF-8"));
        String list = bobSends("do=index_youtube&op=video_list&room_id=" + roomId + "&type=2&page=1");
        // Takes the first `"id":"<digits>"` in the list response; the whole response is the
        // assertion message if none is found.
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("\"id\":\"(\\d+)\"").matcher(list);
        assertTrue(list, id.find());
        // Uses that video id in `bob`'s room with `operation=1`.
        bobSends("do=room&op=operate_room_youtube&operation=1&video_id=" + id.group(1));

        jobs.actAs(ann);
        // The controller is kept so that the host can be destroyed at the end.
        org.robolectric.android.controller.ActivityController<FragmentActivity> tab = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = tab.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        Screens.click(host, "image_video");
        Activity hot = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        // The hot list labels each room as "<nickname>'s room".
        awaitShown(hot, (String) bob.get("nickname") + "'s room");
        ((RecyclerView) Screens.byId(hot, "recycler_view")).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first row starts the room screen with `bob`'s room id in `CHAT_ROOM_ID`.
        assertEquals(roomId, Screens.awaitStarted(Duration.ofSeconds(5)).getStringExtra("CHAT_ROOM_ID"));
        guest.close();
        tab.destroy();
        app.util.UserHelper.putString("user_info_cache", "");
    }

    /**
     * Sends a GET to the backend's `index.php` with the query and `bob`'s token appended, and
     * returns the response body as a string; try-with-resources closes the response.
     */
    private String bobSends(String query) throws java.io.IOException {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(jobs.getBackend().baseUrl() + "/app/index.php?" + query + "&token=" + bob.get("token")).build()).execute()) {
            return r.body().string();
        }
    }

    /** Waits up to 10 s until the screen shows the text. */
    static void awaitShown(Activity screen, String text) {
        // 20 tries 500 ms apart give up to 10 s; on a miss the error lists the visible text.
        for (int i = 0; i < 20; i++) {
            if (Screens.visibleText(screen).contains(text)) return;
            Screens.idle(Duration.ofMillis(500));
        }
        throw new AssertionError(text + " not shown; shown: " + Screens.visibleText(screen));
    }

    /** Clicks the shown view with the text. */
    static void clickText(Activity screen, String text) {
        // Fails with the visible text when no shown view has the text, then idles 500 ms after the
        // click.
        View view = find(screen.getWindow().getDecorView(), text);
        assertNotNull(text + " not shown; shown: " + Screens.visibleText(screen), view);
        view.performClick();
        Screens.idle(Duration.ofMillis(500));
    }

    /**
     * Searches depth first, in child order, and returns the first shown TextView whose whole text
     * equals `text`, or null. A view that is not shown ends the search of its branch. "ID:4" does
     * not match "ID:42", since `contentEquals` compares the full text.
     */
    public static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
