/*
 * Exercises rows of the Settings screen reached from the Me tab: say-hi and friend level,
 * invitation code, the about screen's version check, and binding a mail address. settings logs in
 * and opens SetActivity, and SessionTest reuses it. open clicks a row and starts whatever activity
 * that row launches. Each test checks both what the screens show and what the backend store holds
 * for the logged-in user's token.
 */
package com.turtalk.ziya.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.turtalk.ziya.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import app.util.UserHelper;

/** Me → Settings: say-hi and friend level (167), the invitation (167), about's version check (173), binding a mail (168). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private StartJobs jobs;

    @Before
    public void start() throws Exception {
        jobs = new StartJobs();
    }

    @After
    public void stop() {
        jobs.stop();
    }

    /** Logs in and opens Me → Settings. */
    static Activity settings(StartJobs jobs, String mobile) {
        // Every mobile logs in with the same password, secret9.
        MainActivity main = (MainActivity) jobs.logInToMain(mobile, "secret9");
        main.openDeepLinkPage("mine");
        Screens.idle(Duration.ofSeconds(1));
        Screens.click(main, "fragment_mine_setting");
        // Waits up to 2 s for the settings entry to start an activity, which must be SetActivity.
        Activity set = Screens.start(Screens.awaitStarted(Duration.ofSeconds(2)));
        assertEquals("SetActivity", set.getClass().getSimpleName());
        return set;
    }

    /** Clicks a settings row and opens the screen it starts. */
    static Activity open(Activity from, String row) {
        Screens.click(from, row);
        // Allows 5 s, because a row may wait on the backend before it starts its screen.
        Intent next = Screens.awaitStarted(Duration.ofSeconds(5));
        assertNotNull(row + " opened nothing", next);
        return Screens.start(next);
    }

    @Test
    public void greetingsGoOffAndTheFriendLevelIsCappedAt100() {
        Activity set = settings(jobs, "5550191");
        Screens.click(set, "set_say_hi_status");
        Dialog confirm = StartJobs.shownDialog();
        // A short idle lets the dialog lay out before positions are read.
        Screens.idle(Duration.ofMillis(100));
        int[] message = new int[2];
        int[] sure = new int[2];
        // Reads window coordinates. The confirm button's top must be at or below the message's
        // bottom; for example, a message at y 200 with height 80 needs confirm at y 280 or lower.
        confirm.findViewById(R.id.tips).getLocationInWindow(message);
        confirm.findViewById(R.id.confirm).getLocationInWindow(sure);
        assertTrue("the buttons stand under the message", sure[1] >= message[1] + confirm.findViewById(R.id.tips).getHeight());
        // The centred confirm button must not be shown in this dialog.
        assertFalse(confirm.findViewById(R.id.confirm_center).isShown());
        StartJobs.click(confirm, "confirm");
        Screens.idle(Duration.ofSeconds(2));
        // The default is true, so a missing key fails the assertion.
        assertFalse(UserHelper.getBoolean("user_say_hi_status", true));
        Map<String, Object> me = jobs.backend.store().userOfToken(UserHelper.getToken());
        assertEquals("0", me.get("say_hi_status"));

        Screens.click(set, "set_add_friend_requirement");
        Dialog level = StartJobs.shownDialog();
        TextView requirement = level.findViewById(R.id.requirement);
        // Typing 150 reads back as 100, because the field itself caps the input.
        requirement.setText("150");
        assertEquals("100", requirement.getText().toString());
        StartJobs.click(level, "confirm");
        Screens.idle(Duration.ofSeconds(2));
        // The row shows the capped value once the backend has answered.
        assertEquals("100", ((TextLay) Screens.byId(set, "set_add_friend_requirement")).getContent());
        assertEquals("100", me.get("add_friend_level"));

        // A new SetActivity must show 100 again after the dialog is confirmed without typing, so
        // the value shown is the one kept.
        Activity again = Screens.start(new Intent(set, set.getClass()));
        Screens.click(again, "set_add_friend_requirement");
        StartJobs.click(StartJobs.shownDialog(), "confirm");
        Screens.idle(Duration.ofSeconds(2));
        assertEquals("the level shown is the one kept", "100", ((TextLay) Screens.byId(again, "set_add_friend_requirement")).getContent());
    }

    @Test
    public void aNewUserNamesTheirInviterByCode() {
        Map<String, Object> inviter = jobs.backend.store().register("5550192", "secret9", "20");
        Activity set = settings(jobs, "5550193");
        Activity invited = open(set, "invitation");
        assertEquals("BeInvitedActivity", invited.getClass().getSimpleName());
        Screens.idle(Duration.ofSeconds(2));

        // 999999 stands for a code that no registered user holds.
        Screens.type(invited, "edit_code", "999999");
        Screens.click(invited, "btn_submit");
        Screens.idle(Duration.ofSeconds(2));
        assertEquals("No user has this invitation code", ShadowToast.getTextOfLatestToast());

        // The inviter's user_no serves as the invitation code.
        Screens.type(invited, "edit_code", String.valueOf(inviter.get("user_no")));
        Screens.click(invited, "btn_submit");
        Screens.idle(Duration.ofSeconds(2));
        // The right code brings up a confirm dialog before the inviter is saved.
        Dialog confirm = StartJobs.shownDialog();
        StartJobs.click(confirm, "confirm");
        Screens.idle(Duration.ofSeconds(2));
        assertTrue(Screens.visibleText(invited).toString(), Screens.visibleText(invited).contains(String.valueOf(inviter.get("nickname"))));
        // The store must link the logged-in user to the inviter's user_id.
        assertEquals(inviter.get("user_id"), jobs.backend.store().userOfToken(UserHelper.getToken()).get("inviter_id"));
    }

    @Test
    public void aboutsVersionCheckOpensTheDownloadAddress() {
        Activity about = open(settings(jobs, "5550194"), "set_about");
        Screens.click(about, "check_version");
        Intent view = Screens.awaitStarted(Duration.ofSeconds(5));
        assertNotNull("the version check opened nothing", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The version check must open an ACTION_VIEW for the backend's base URL followed by
        // /download/.
        assertEquals(jobs.backend.baseUrl() + "/download/", String.valueOf(view.getData()));
    }

    @Test
    public void aMailAddressIsBoundFromTheBindScreen() {
        Activity bind = open(settings(jobs, "5550195"), "account_bind");
        Screens.idle(Duration.ofSeconds(2));
        // The bind screen must already show the logged-in mobile.
        assertTrue(((TextLay) Screens.byId(bind, "mobile")).getContent().length() > 0);
        Activity mail = open(bind, "mail");
        assertEquals("AccountBindMailActivity", mail.getClass().getSimpleName());

        Screens.type(mail, "email", "layla@example.com");
        Screens.click(mail, "get_code");
        Screens.idle(Duration.ofSeconds(2));
        // The code is read from the backend's record of codes sent to this address.
        String code = jobs.codeSentTo("layla@example.com");
        assertNotNull("no code was sent", code);
        Screens.type(mail, "password", "mailpass1");
        Screens.click(mail, "bind_submit");
        // Submitting without a code is refused with the code_verification_enter_hint toast.
        assertEquals(mail.getString(R.string.code_verification_enter_hint), ShadowToast.getTextOfLatestToast());
        Screens.type(mail, "code_edit", code);
        Screens.click(mail, "bind_submit");
        Screens.idle(Duration.ofSeconds(2));
        assertTrue("the mail screen stayed open", mail.isFinishing());
        // Hands the mail screen's result back so that the bind screen shows the new address in its
        // mail row.
        StartJobs.returnResult(bind, mail);
        assertTrue(((TextLay) Screens.byId(bind, "mail")).getContent().length() > 0);
        assertEquals("layla@example.com", jobs.backend.store().userOfToken(UserHelper.getToken()).get("email"));
    }
}
