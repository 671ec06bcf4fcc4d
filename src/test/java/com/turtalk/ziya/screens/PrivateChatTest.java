package com.turtalk.ziya.screens;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.lorvofen.liaoba.tencentIM.IMManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.turtalk.ziya.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import chat.ChatFragment2;
import network.Jobs;

/** Job 104: a text typed and sent in the private chat screen is stored in the conversation with the peer. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {
    private final Jobs jobs = new Jobs();

    @After
    public void stop() {
        jobs.stop();
    }

    @Test
    public void aSentTextIsStoredInTheConversation() {
        Map<String, Object> me = jobs.user("5550731");
        Map<String, Object> peer = jobs.user("5550732");
        jobs.actAs(me);
        String peerIm = IMManager.getInstance().toImUserId((String) peer.get("user_id"));
        ChatInfo info = new ChatInfo();
        info.setType(ChatInfo.TYPE_C2C);
        info.setId(peerIm);
        info.setChatName((String) peer.get("nickname"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ChatFragment2.Companion.newInstance(info)).commitNow();
        Screens.idle(Duration.ofSeconds(2));

        InputView input = find(host.getWindow().getDecorView(), InputView.class);
        input.getInputText().setText("hello there");
        find(input, Button.class).performClick();
        Screens.idle(Duration.ofSeconds(1));

        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setUserID(peerIm);
        option.setCount(10);
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG);
        List<String> texts = new ArrayList<>();
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage m : messages) texts.add(m.getTextElem() == null ? "" : m.getTextElem().getText());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        Screens.idle(Duration.ofMillis(200));
        assertEquals(List.of("hello there"), texts);
    }

    private static <T extends View> T find(View view, Class<T> type) {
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
