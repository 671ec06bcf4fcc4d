/*
 * Resets a password by SMS, starting from the phone login's forgot link, then logs in with the new
 * password. The reset screen is RegisterActivity, and the country picker's result is handed back
 * to it by hand. The code dialog loads a WebView slide check, and the test feeds the check's
 * answer through the WebView client in the form the JS bridge uses. The backend must record a code
 * for the number only after that answer. A wrong code is refused with a toast, and the right code
 * finishes the screen.
 */
package com.turtalk.ziya.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.turtalk.ziya.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Job 10: from the phone login's "forgot password" to a new password by SMS. The country comes from
 * the picker (the stand-in's country list), no code is sent before the slide check answers, a wrong
 * code is refused, the right one sets the password the phone login then takes.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
    /**
     * Compared as a class-name string against the intent that the forgot link starts.
     */
    private static final String REGISTER = "com.lorvofen.liaoba.view.login.activity.RegisterActivity";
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
    public void aPasswordIsResetWithTheCodeSentAfterTheSlideCheck() throws Exception {
        // The account starts with oldpass1, so the final login with newpass2 proves the password
        // changed.
        jobs.backend.store().register("5550177", "oldpass1", "20");
        Activity login = Screens.start(StartJobs.screen(StartFlowTest.LOGIN));
        Screens.click(login, "login_forget");
        Intent next = Screens.awaitStarted(Duration.ofSeconds(2));
        assertEquals(REGISTER, next.getComponent().getClassName());
        Activity reset = Screens.start(next);

        Screens.click(reset, "ll_chose_country");
        Activity picker = Screens.start(Screens.awaitStarted(Duration.ofSeconds(2)));
        Screens.idle(Duration.ofSeconds(2));
        StartJobs.clickRow(picker, "recycler", "Egypt");
        // Picking a row finishes the picker by itself; its result still has to be passed on by
        // hand.
        assertTrue(picker.isFinishing());
        StartJobs.returnResult(reset, picker);
        // The first visible text that starts with "+" is the dial code shown. If none is shown, an
        // empty string is compared, and the assertion fails.
        assertEquals("+20", Screens.visibleText(reset).stream().filter(t -> t.startsWith("+")).findFirst().orElse(""));

        Screens.type(reset, "account", "5550177");
        Screens.click(reset, "registerGetCode");
        Dialog how = StartJobs.shownDialog();
        // Chooses the SMS way in the dialog and then confirms it.
        StartJobs.click(how, "m_bg_sms");
        StartJobs.click(how, "button_allow");

        Dialog check = StartJobs.shownDialog();
        WebView page = check.findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        // The check must load the bundled sms_verify page, and that asset must call the
        // getSlideData handler that the answer below names.
        assertTrue(url, url.contains("sms_verify/verify.html"));
        try (InputStream html = Screens.app().getAssets().open("sms_verify/verify.html")) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("callHandler('getSlideData'"));
        }
        Screens.idle(Duration.ofSeconds(1));
        // Waits a second so that a code sent too early would already show in the backend's record.
        assertNull("a code went out before the slide check", jobs.codeSentTo("5550177"));

        // The page slid to its end: it queues its answer and the bridge fetches it, as the WebView would.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        // A JSON array holding one message for the getSlideData handler; its data is itself a JSON
        // string, which is why the quotes are escaped twice.
        String answer = "[{\"handlerName\":\"getSlideData\",\"data\":\"{\\\"ticket\\\":\\\"5f3a\\\",\\\"slide\\\":100}\"}]";
        // The first URL signals that a message is queued; the second returns the URL-encoded
        // queue, in the form the bridge's fetch takes.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "yy://__QUEUE_MESSAGE__/");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "yy://return/_fetchQueue/" + URLEncoder.encode(answer, "UTF-8"));
        Screens.idle(Duration.ofSeconds(2));
        assertTrue(!check.isShowing());
        String code = jobs.codeSentTo("5550177");
        assertNotNull("no code was sent after the slide check", code);

        // Guarantees a wrong code: "000000", unless that is the code actually sent, in which case
        // "111111".
        Screens.type(reset, "registerCode", code.equals("000000") ? "111111" : "000000");
        Screens.type(reset, "register_password", "newpass2");
        Screens.click(reset, "register_next");
        Screens.idle(Duration.ofSeconds(2));
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
        // The refused code leaves the reset screen open for another try.
        assertTrue(!reset.isFinishing());

        Screens.type(reset, "registerCode", code);
        Screens.click(reset, "register_next");
        Screens.idle(Duration.ofSeconds(2));
        assertTrue("the reset screen stayed open", reset.isFinishing());

        // A fresh login screen takes the new password. The 10 s limit allows for the login round
        // trip to the backend.
        Activity again = Screens.start(StartJobs.screen(StartFlowTest.LOGIN));
        Screens.type(again, "login_account", "5550177");
        Screens.type(again, "login_pwd", "newpass2");
        Screens.click(again, "login_login");
        Intent main = Screens.awaitStarted(Duration.ofSeconds(10));
        assertNotNull("the new password did not log in", main);
        assertEquals(StartFlowTest.MAIN, main.getComponent().getClassName());
    }
}
