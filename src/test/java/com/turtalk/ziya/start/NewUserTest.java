/*
 * Follows a newly registered user through the first-run offers and the profile screens. Before
 * starting the main screen, each offer test sets the preference flag that a registration leaves.
 * It then checks that the flag is cleared as soon as the offer is shown, and follows the screen
 * the offer leads to. completeProfile fills in name, gender, country and avatar from the Me tab,
 * and both profile tests use it; the second one then asks for a country change from the finished
 * profile.
 */
package com.turtalk.ziya.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.lorvofen.liaoba.view.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import app.util.UserHelper;

/** A new user: the reward room (job 16) and completing the profile from the Me tab (job 14). */
@RunWith(RobolectricTestRunner.class)
public class NewUserTest {
    /**
     * Built anew for each test and stopped after it.
     */
    private StartJobs jobs;

    @Before
    public void start() throws Exception {
        jobs = new StartJobs();
    }

    @After
    public void stop() {
        jobs.stop();
    }

    @Test
    public void theRewardTakesTheNewUserIntoAnotherUsersRoom() {
        // Another registered user gives the reward a room to send the new user into.
        Map<String, Object> other = jobs.backend.store().register("5550181", "secret1", "20");
        Intent main = jobs.logIn("5550182", "secret2");
        // As a registration leaves it (RegisterActivity.trackRegistrationSuccess, ChoseLoginActivity).
        UserHelper.putBoolean("show_new_user_reward", true);
        Screens.start(main);

        Dialog reward = StartJobs.shownDialog();
        // The flag must already be off while the dialog is showing, so the reward is offered only
        // once.
        assertFalse("the reward is offered again", UserHelper.getBoolean("show_new_user_reward", false));
        StartJobs.click(reward, "active_reward");
        Intent room = StartJobs.awaitStarted("ChatRoomActivity");
        // The room opened must be the other user's, passed as the CHAT_ROOM_ID extra.
        assertEquals(other.get("room_id"), room.getStringExtra("CHAT_ROOM_ID"));
        assertFalse(reward.isShowing());
    }

    @Test
    public void aNewUserFollowsTheUsersRecommendedToThem() {
        // Two other users are registered first, and both are expected among the recommendations.
        Map<String, Object> first = jobs.backend.store().register("5550185", "secret1", "20");
        Map<String, Object> second = jobs.backend.store().register("5550186", "secret1", "20");
        Intent main = jobs.logIn("5550187", "secret2");
        // As a registration leaves it (RegisterActivity.trackRegistrationSuccess, ChoseLoginActivity).
        UserHelper.putBoolean("show_new_user_recommend", true);
        Screens.start(main);
        Activity recommended = Screens.start(StartJobs.awaitStarted("NewUserRecommendActivity"));
        // Gives the recommendation list a second to load from the backend.
        Screens.idle(Duration.ofSeconds(1));
        assertTrue(Screens.visibleText(recommended).toString(), Screens.visibleText(recommended).containsAll(
                java.util.List.of(String.valueOf(first.get("nickname")), String.valueOf(second.get("nickname")))));
        // Like the reward flag, the recommend flag is cleared once the screen has been shown.
        assertFalse(UserHelper.getBoolean("show_new_user_recommend", false));

        Screens.click(recommended, "follow");
        Screens.idle(Duration.ofSeconds(2));
        // A dialog is expected after following, but its contents are not checked. Only the follows
        // recorded by the backend store are asserted.
        StartJobs.shownDialog();
        // The follow list is read for the logged-in user's id taken from UserHelper.
        assertTrue(jobs.backend.store().followsOf(UserHelper.getUserId()).containsAll(
                java.util.List.of(first.get("user_id"), second.get("user_id"))));
    }

    /** Me → the profile row → completing the profile (name, gender, country, avatar); answers the main screen. */
    private MainActivity completeProfile(String mobile) throws Exception {
        // Every mobile passed in logs in with the same password, secret3.
        MainActivity main = (MainActivity) jobs.logInToMain(mobile, "secret3");
        main.openDeepLinkPage("mine");
        Screens.idle(Duration.ofSeconds(1));
        Screens.click(main, "mine_detail");
        // The profile row must start PerfectUserDetailsActivity, the completion screen.
        Activity profile = Screens.start(Screens.awaitStarted(Duration.ofSeconds(2)));
        assertEquals("PerfectUserDetailsActivity", profile.getClass().getSimpleName());

        Screens.type(profile, "nickname", "Layla");
        Screens.click(profile, "girl");
        Screens.click(profile, "country");
        Activity picker = Screens.start(Screens.awaitStarted(Duration.ofSeconds(2)));
        Screens.idle(Duration.ofSeconds(2));
        // Picks India in the picker and hands the picker's result back to the profile screen by
        // hand.
        StartJobs.clickRow(picker, "recycler", "India");
        StartJobs.returnResult(profile, picker);
        // Name, gender and country alone must leave finish disabled, because the avatar is still
        // required.
        assertFalse("finish is open without an avatar", Screens.byId(profile, "finish").isEnabled());

        // The avatar click runs inside pickPicture, which answers the picture request it starts.
        StartJobs.pickPicture(() -> Screens.click(profile, "fr_avatar"));
        assertTrue(Screens.byId(profile, "finish").isEnabled());

        Screens.click(profile, "finish");
        // Polls up to 20 times at 500 ms each, 10 s in all, for the profile screen to finish after
        // the backend answers.
        for (int i = 0; i < 20 && !profile.isFinishing(); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue("the profile screen stayed open", profile.isFinishing());
        return main;
    }

    @Test
    public void theProfileIsCompletedWithAvatarNameGenderAndCountry() throws Exception {
        completeProfile("5550183");
        Map<String, Object> me = jobs.backend.store().userOfToken(UserHelper.getToken());
        assertEquals("Layla", me.get("nickname"));
        // Choosing "girl" is stored as sex 2.
        assertEquals("2", String.valueOf(me.get("sex")));
        // The India row picked in completeProfile is stored as country_id "5".
        assertEquals("5", me.get("country_id"));
        assertTrue(String.valueOf(me.get("avatar")), String.valueOf(me.get("avatar")).endsWith(".png"));
    }

    @Test
    public void aCountryOutsideTheAreaIsAskedForFromTheProfile() throws Exception {
        // Starts from a completed profile, so this time mine_detail opens MyInfoActivity and not
        // the completion screen.
        MainActivity main = completeProfile("5550184");
        Screens.click(main, "mine_detail");
        Activity info = Screens.start(StartJobs.awaitStarted("MyInfoActivity"));
        Screens.click(info, "user_country");
        Intent asked;
        // The profile's picker (the one that offers a country outside the area), past any screen started before.
        do asked = StartJobs.awaitStarted("CountrySelectActivity"); while (!asked.getBooleanExtra("canChangeArea", false));
        Activity picker = Screens.start(asked);
        Screens.idle(Duration.ofSeconds(2));
        // The row to pick is the one labelled with the app's my_info_change_country string, not a
        // country name; it opens the change-request screen.
        StartJobs.clickRow(picker, "recycler", picker.getString(com.turtalk.ziya.R.string.my_info_change_country));
        Activity change = Screens.start(StartJobs.awaitStarted("ChangeMoreCountryActivity"));

        Screens.click(change, "view_select");
        Activity other = Screens.start(Screens.awaitStarted(Duration.ofSeconds(2)));
        Screens.idle(Duration.ofSeconds(2));
        // Brazil is chosen in the second picker and returned to the change screen.
        StartJobs.clickRow(other, "recycler", "Brazil");
        StartJobs.returnResult(change, other);
        Screens.click(change, "btn_apply");
        // Applying without a reason is refused with the enter_reason_hint toast.
        assertEquals(change.getString(com.turtalk.ziya.R.string.enter_reason_hint), ShadowToast.getTextOfLatestToast());
        Screens.type(change, "et_reason", "I moved to Brazil");
        Screens.click(change, "btn_apply");
        Dialog sure = StartJobs.shownDialog();
        StartJobs.click(sure, "confirm");
        Screens.idle(Duration.ofSeconds(2));
        // After a reason is typed and the confirm dialog is accepted, the request screen must
        // finish.
        assertTrue("the request screen stayed open", change.isFinishing());
        // The change is stored only as a request: the store holds "7" under country_request for
        // the Brazil pick.
        assertEquals("7", jobs.backend.store().userOfToken(UserHelper.getToken()).get("country_request"));
    }
}
