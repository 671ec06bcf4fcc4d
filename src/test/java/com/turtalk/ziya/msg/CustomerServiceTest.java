/*
 * Drives the app as user A from the Messages tab into the customer-service chat, types a message
 * and sends it. It then signs in to the IM SDK as the service account and reads that account's
 * conversation list to check that A's text arrived. The follow prompt must be accepted between the
 * two sends, and the conversation query waits on an idle period because its callback fills a
 * shared list.
 */
package com.turtalk.ziya.msg;

import static com.turtalk.ziya.msg.MessagesTabTest.awaitText;
import static com.turtalk.ziya.msg.MessagesTabTest.messagesOf;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.lorvofen.liaoba.tencentIM.IMManager;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import network.Jobs;

/** Job 120: the Messages tab's header opens the chat with customer service (100008), and a message is sent to it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        jobs.stop();
    }

    @Test
    public void aMessageReachesCustomerService() {
        // The user's map supplies the id that the service side's conversation must later match;
        // view_faq on A's Messages tab opens the chat, which is started once its intent shows up
        // within five seconds.
        Map<String, Object> a = jobs.user("5551741");
        String aId = (String) a.get("user_id");
        Screens.click(messagesOf(jobs, a), "view_faq");
        Activity chat = Screens.start(Screens.awaitStarted(Duration.ofSeconds(5)));
        Screens.idle(Duration.ofSeconds(1));
        // The IM kit's input has no id, so it is found by walking the chat's view tree.
        inputOf(chat.getWindow().getDecorView()).getInputText().setText("My coins did not arrive");
        // The service account is a super user: the chat asks to follow it before the first message.
        Screens.click(chat, "send_btn");
        // After the pause the latest dialog is the follow prompt; its positive button accepts it,
        // and send is tapped again because the first tap only raised the prompt.
        Screens.idle(Duration.ofMillis(500));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(Duration.ofSeconds(1));
        Screens.click(chat, "send_btn");
        awaitText(chat, "My coins did not arrive");

        // Logging in as the service account lets the test read the receiving side's conversations,
        // up to 50 from the start.
        IMManager.getInstance().login("100008", "");
        List<V2TIMConversation> theirs = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationList(0, 50, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                theirs.addAll(result.getConversationList());
            }

            // An error leaves the list empty, so the get(0) below fails the test instead of
            // passing silently.
            @Override
            public void onError(int code, String desc) {
            }
        });
        // The idle gives the callback time to fill the list; the newest conversation is expected
        // to be A's, ending with the sent text.
        Screens.idle(Duration.ofSeconds(1));
        assertEquals(aId, theirs.get(0).getUserID());
        assertEquals("My coins did not arrive", theirs.get(0).getLastMessage().getTextElem().getText());
    }

    /** The chat's input (the IM kit's view, with no id). */
    private static InputView inputOf(View view) {
        // Depth-first search that returns the first InputView in pre-order, or null when the tree
        // has none; leaves are skipped by the instanceof check in the loop condition.
        if (view instanceof InputView) return (InputView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            InputView found = inputOf(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
