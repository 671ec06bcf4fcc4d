// Stand-in for Tencent TUIKit's tuiconversation ConversationPresenter: reads the IM's conversations into the list (pinned first),
// reloads it when a message arrives, pins and deletes conversations (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {
    private static final int PAGE = 100;
    private ConversationListAdapter adapter;
    private V2TIMAdvancedMsgListener msgListener;

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setConversationListener() {
        if (msgListener != null) return;
        msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                loadConversation(0);
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void loadConversation(long nextSeq) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> infos = new ArrayList<>();
                for (V2TIMConversation conversation : result.getConversationList()) infos.add(toInfo(conversation));
                infos.sort((a, b) -> Boolean.compare(b.isTop(), a.isTop()));
                if (adapter != null) adapter.setDataProvider(infos);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private static ConversationInfo toInfo(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setConversationId(conversation.getConversationID());
        info.setGroup(group);
        info.setId(group ? conversation.getGroupID() : conversation.getUserID());
        info.setTitle(conversation.getShowName());
        info.setTop(conversation.isPinned());
        info.setUnRead(conversation.getUnreadCount());
        info.setLastMessage(conversation.getLastMessage());
        if (conversation.getLastMessage() != null) info.setLastMessageTime(conversation.getLastMessage().getTimestamp());
        return info;
    }

    public void setConversationTop(ConversationInfo conversation, IUIKitCallback<Void> callback) {
        boolean top = !conversation.isTop();
        V2TIMManager.getConversationManager().pinConversation(conversation.getConversationId(), top, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                conversation.setTop(top);
                loadConversation(0);
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIConversation", code, desc);
            }
        });
    }

    public void deleteConversation(ConversationInfo conversation) {
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loadConversation(0);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
