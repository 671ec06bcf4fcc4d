/*
 * Drives account deletion from Settings through the bind and conditions screens to the confirm
 * screen. It then backs out with cancel and logs out, and logs in again with the same account,
 * accepting the dialog shown there. Each step opens the next screen from the one before it, so the
 * order of calls is the order a person taps. StartJobs is made before each test and stopped after
 * it.
 */
package com.turtalk.ziya.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Deleting the account from Settings (170), then keeping it at the next login (12). */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest {
    private StartJobs jobs;

    @Before
    public void start() throws Exception {
        // StartJobs is built per test because its constructor can throw, which a field initialiser
        // could not declare.
        jobs = new StartJobs();
    }

    @After
    public void stop() {
        jobs.stop();
    }

    @Test
    public void aDeletedAccountIsKeptAtTheNextLogin() {
        Activity bind = SettingsTest.open(SettingsTest.settings(jobs, "5550198"), "account_bind");
        Activity conditions = SettingsTest.open(bind, "del_account");
        Screens.idle(Duration.ofSeconds(2));
        // If the next button is hidden, a deletion condition blocks the flow and the test stops
        // here with that message.
        assertTrue("a condition stands in the way", Screens.byId(conditions, "btn_next").isShown());
        Activity confirm = SettingsTest.open(conditions, "btn_next");

        // The first tap comes before the read box is checked, so it must only toast the
        // read-confirm tip.
        Screens.click(confirm, "btn_del");
        assertEquals(confirm.getString(com.turtalk.ziya.R.string.delete_account_read_confirm_tips), ShadowToast.getTextOfLatestToast());
        Screens.click(confirm, "check_read");
        Screens.click(confirm, "btn_del");
        Dialog sure = StartJobs.shownDialog();
        // Cancelling the final dialog must leave the confirm screen's group visible, as checked
        // below.
        StartJobs.click(sure, "cancel");
        Screens.idle(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, Screens.byId(confirm, "group").getVisibility());
        Screens.click(confirm, "btn_logout");
        // Logout has to start the login choice screen within two seconds.
        Intent choice = Screens.awaitStarted(Duration.ofSeconds(2));
        assertEquals(StartFlowTest.CHOSE_LOGIN, choice.getComponent().getClassName());

        Screens.start(choice);
        Activity login = Screens.start(StartJobs.screen(StartFlowTest.LOGIN));
        Screens.type(login, "login_account", "5550198");
        Screens.type(login, "login_pwd", "secret9");
        Screens.click(login, "login_login");
        Screens.idle(Duration.ofSeconds(2));
        // After logging in with the same account and password, a dialog is expected; confirming it
        // must lead to the main screen within ten seconds.
        Dialog keep = StartJobs.shownDialog();
        StartJobs.click(keep, "confirm");
        Intent main = Screens.awaitStarted(Duration.ofSeconds(10));
        assertNotNull("keeping the account logged in nowhere", main);
        assertEquals(StartFlowTest.MAIN, main.getComponent().getClassName());
    }
}
