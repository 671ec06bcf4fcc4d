/*
 * Exercises feedback four ways: a logged-in user sends a new one with a picture, someone on the
 * phone login sends one under a typed number, my feedback lists two entries with a
 * customer-service reply, and the help centre opens an answer and filters hot questions. Results
 * are read from visible text, toasts, and the lines StartJobs logs from the backend. actAs
 * switches the token between users, and awaitShown polls a screen for up to ten seconds.
 */
package com.turtalk.ziya.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.model.common.FeedBackLogic;
import com.lorvofen.liaoba.model.mine.FAQListLogic;
import com.lorvofen.liaoba.model.mine.FeedbackDetailLogic;
import com.turtalk.ziya.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.format.Router;
import app.util.UserHelper;
import network.Jobs;

/** 174: a new feedback, as a low rating of the app opens it (Router.openFeedback), with a picture. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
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
    public void aFeedbackWithAPictureReachesCustomerService() throws Exception {
        Activity main = jobs.logInToMain("5550200", "secret8");
        // openFeedback only starts an intent; awaitStarted catches it and Screens.start launches
        // the screen from it.
        Router.openFeedback(main);
        Activity feedback = Screens.start(Screens.awaitStarted(Duration.ofSeconds(2)));
        // The screen's class is matched by simple name, so it need not be imported here.
        assertEquals("FeedbackNewActivity", feedback.getClass().getSimpleName());
        Screens.idle(Duration.ofSeconds(1));
        assertTrue(Screens.visibleText(feedback).toString(), Screens.visibleText(feedback).contains(feedback.getString(R.string.feed_back_type2)));

        StartJobs.clickRow(feedback, "feed_back_type_list", feedback.getString(R.string.feed_back_type2));
        Screens.type(feedback, "feed_back_content", "too short");
        // Confirming with the short text must toast the problem-description tip rather than send
        // anything.
        Screens.click(feedback, "confirm");
        assertEquals(feedback.getString(R.string.feed_back_problem_des_toast), ShadowToast.getTextOfLatestToast());

        String problem = "The room list stays empty after I log in again";
        Screens.type(feedback, "feed_back_content", problem);
        // The tap on the image list is passed to pickPicture as a callback, so the picture is
        // picked during that tap.
        StartJobs.pickPicture(() -> StartJobs.clickRow(feedback, "recycler_image", null));

        Screens.click(feedback, "confirm");
        // Polls up to 20 times at 500 ms, ten seconds in all, and stops as soon as the backend
        // logs the feedback.
        for (int i = 0; i < 20 && !jobs.logged("feedback from"); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue("no feedback reached the backend", jobs.logged("feedback from"));
        assertTrue(jobs.logged(problem));
        // The problem text and a stored upload in the log show that both the text and the picture
        // arrived.
        assertTrue(jobs.logged("stored /s3/"));
    }

    /** 13: someone who cannot log in opens feedback from the phone login and sends it, with a picture, under the account typed. */
    @Test
    public void someoneWhoCannotLogInSendsFeedbackFromThePhoneLogin() throws Exception {
        Screens.start(StartJobs.screen(StartFlowTest.CHOSE_LOGIN));
        Activity login = Screens.start(StartJobs.screen(StartFlowTest.LOGIN));
        // The login screen's toolbar carries the feedback entry in its right text view; toolbarOf
        // finds that toolbar in the window's view tree.
        toolbarOf(login.getWindow().getDecorView()).getRightTextView().performClick();
        Activity feedback = Screens.start(StartJobs.awaitStarted("LoginFeedbackActivity"));
        Screens.type(feedback, "feed_back_content", "too short");
        // Unlike the logged-in screen, this one disables confirm while the text is too short.
        assertFalse("a short problem can be sent", Screens.byId(feedback, "confirm").isEnabled());

        String problem = "My password is refused since I changed phones";
        Screens.type(feedback, "feed_back_content", problem);
        // The number typed here is the account the feedback is filed under, as the log line
        // checked below shows.
        Screens.type(feedback, "number", "5550299");
        Screens.idle(Duration.ofSeconds(1));
        StartJobs.pickPicture(() -> StartJobs.clickRow(feedback, "recycler_image", null));
        Screens.click(feedback, "confirm");
        // The screen finishing within ten seconds is taken as the send succeeding; otherwise the
        // last toast explains why.
        for (int i = 0; i < 20 && !feedback.isFinishing(); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue("the feedback screen stays: " + ShadowToast.getTextOfLatestToast(), feedback.isFinishing());
        assertTrue(jobs.logged("feedback from 5550299: " + problem));
        assertTrue(jobs.logged("stored /s3/"));
    }

    /** 174: Settings' my feedback lists the user's feedback: one not answered yet, one with customer service's reply. */
    @Test
    public void myFeedbackShowsTheUnansweredAndTheAnsweredOne() {
        Activity set = SettingsTest.settings(jobs, "5550202");
        String late = "My coins came an hour after the recharge";
        String closes = "The gift panel closes by itself";
        // Both feedbacks are sent through the logic directly, with type "2", no picture and no
        // screen.
        Jobs.Companion.await(new FeedBackLogic().toFeedBack("2", late, "", false, "", List.of()));
        Jobs.Companion.await(new FeedBackLogic().toFeedBack("2", closes, "", false, "", List.of()));
        // The assertion pins index 1 of page 1 as the first feedback sent, so the later one sits
        // at index 0.
        FeedbackBean asked = Jobs.Companion.await(new FAQListLogic().getMyFeedbackList(1)).get(1);
        assertEquals(late, asked.getQuestion_des());

        // customer service replies to the first, as its side of the feedback detail does
        String mine = UserHelper.getToken();
        Map<String, Object> service = jobs.backend.store().serviceAccount("100008");
        // The service account logs in, and its token replaces the user's for the reply call.
        actAs(jobs.backend.store().login((String) service.get("user_id")));
        String reply = "The recharge waited for the bank; your coins are in";
        Jobs.Companion.await(new FeedbackDetailLogic().replyFeedback(false, asked.getId(), reply, "", List.of(), "", false));
        // The user's token is restored before opening my feedback, so the list loads for the user
        // and not the service account.
        actAs(mine);

        Activity feedback = SettingsTest.open(set, "set_feedback_mine");
        awaitShown(feedback, closes);
        awaitShown(feedback, late);
        awaitShown(feedback, reply);
    }

    /**
     * Sets the token both on BaseModuleApp and in UserHelper's stored value, so each place the app
     * keeps it names the same user.
     */
    private static void actAs(String token) {
        BaseModuleApp.token = token;
        UserHelper.putString("token", token);
    }

    /**
     * Searches depth-first and returns the first CommonToolbar found, or null if the tree has
     * none; a view that is not a ViewGroup ends its loop at once.
     */
    private static CommonToolbar toolbarOf(View view) {
        if (view instanceof CommonToolbar) return (CommonToolbar) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CommonToolbar toolbar = toolbarOf(((ViewGroup) view).getChildAt(i));
            if (toolbar != null) return toolbar;
        }
        return null;
    }

    /**
     * Joins the visible texts with newlines and looks for the text as a substring, polling up to
     * 20 times at 500 ms before failing with every visible text.
     */
    private static void awaitShown(Activity screen, String text) {
        for (int i = 0; i < 20 && !String.join("\n", Screens.visibleText(screen)).contains(text); i++) Screens.idle(Duration.ofMillis(500));
        assertTrue(text + " not shown: " + Screens.visibleText(screen), String.join("\n", Screens.visibleText(screen)).contains(text));
    }

    /** 174: Settings' help centre lists the room questions and opens an answer; the hot questions are those read. */
    @Test
    public void theHelpCentreAnswersAQuestionAndCountsItHot() {
        Activity faq = SettingsTest.open(SettingsTest.settings(jobs, "5550201"), "set_feedback");
        String read = "How do I open my own room?";
        awaitShown(faq, read);
        // Tapping the question's row starts the answer screen, which must show the answer text.
        StartJobs.clickRow(faq, "recycler_fragment", read);
        awaitShown(Screens.start(Screens.awaitStarted(Duration.ofSeconds(2))), "Each account has one room.");

        // Tapping the hot type in the type grid must still list the question just read, and must
        // not list the room question that was never opened.
        StartJobs.clickRow(faq, "recycler_faq_type", faq.getString(R.string.faq_type_hot));
        awaitShown(faq, read);
        assertTrue(Screens.visibleText(faq).toString(), !Screens.visibleText(faq).contains("How does my room level up?"));
    }
}
