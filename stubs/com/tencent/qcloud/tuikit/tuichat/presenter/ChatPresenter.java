// Stand-in for Tencent TUIKit's tuichat ChatPresenter: the loaded messages of one chat, loading history from and sending to the IM,
// and new messages of the chat as they arrive, revoked ones leaving it (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ChatPresenter {
    public static final int MSG_PAGE_COUNT = 20;

    protected final List<TUIMessageBean> loadedMessageInfoList = new ArrayList<>();
    private MessageRecyclerView messageRecyclerView;
    private OnNewMessageListener onNewMessageListener;
    private boolean chatFragmentShow;
    private V2TIMAdvancedMsgListener msgListener;

    public abstract ChatInfo getChatInfo();

    public int getChatType() {
        ChatInfo info = getChatInfo();
        return info == null ? ChatInfo.TYPE_C2C : info.getType();
    }

    /** The layout of a message row's content; 0 keeps the default row. */
    public int getMessageContent() {
        return 0;
    }

    public void setMessageRecycleView(MessageRecyclerView view) {
        messageRecyclerView = view;
    }

    public List<TUIMessageBean> getLoadedMessageInfoList() {
        return loadedMessageInfoList;
    }

    public void setOnNewMessageListener(OnNewMessageListener listener) {
        onNewMessageListener = listener;
    }

    public void setChatFragmentShow(boolean show) {
        chatFragmentShow = show;
    }

    protected boolean safetyCall() {
        return getChatInfo() != null;
    }

    private boolean isGroup() {
        return getChatInfo() != null && getChatInfo().getType() == ChatInfo.TYPE_GROUP;
    }

    private boolean belongs(V2TIMMessage message) {
        ChatInfo info = getChatInfo();
        if (info == null) return false;
        return isGroup() ? info.getId().equals(message.getGroupID()) : info.getId().equals(message.getUserID());
    }

    /** Listens for new messages of this chat. */
    public void initListener() {
        if (msgListener != null) return;
        msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (!belongs(msg)) return;
                TUIMessageBean bean = ChatMessageParser.parseMessage(msg);
                if (bean != null) ChatPresenter.this.onRecvNewMessage(bean);
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                for (TUIMessageBean loaded : loadedMessageInfoList) {
                    if (msgID.equals(loaded.getId())) {
                        deleteMessage(loaded);
                        return;
                    }
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void onRecvNewMessage(TUIMessageBean bean) {
        for (TUIMessageBean loaded : loadedMessageInfoList) {
            if (loaded.getId() != null && loaded.getId().equals(bean.getId())) return;
        }
        loadedMessageInfoList.add(bean);
        updateAdapter(MessageRecyclerView.DATA_CHANGE_TYPE_ADD_BACK, 1);
        if (onNewMessageListener != null) onNewMessageListener.onNewMessage(bean);
    }

    /** Loads a page of messages older than {@code locateMessage} (or the newest page) into the list. */
    public void loadMessage(int type, TUIMessageBean locateMessage, IUIKitCallback<List<TUIMessageBean>> callback) {
        // The type argument is only passed on to onMessageLoadCompleted, which ignores it, so
        // every call here fetches older cloud messages and puts them in front of the list.
        // TUIKit's presenter also loads newer messages and pages around a located message.
        ChatInfo info = getChatInfo();
        if (info == null) return;
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setCount(MSG_PAGE_COUNT);
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG);
        if (locateMessage != null) option.setLastMsg(locateMessage.getV2TIMMessage());
        if (isGroup()) option.setGroupID(info.getId()); else option.setUserID(info.getId());
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<TUIMessageBean> beans = ChatMessageParser.parseMessageList(messages);
                Collections.reverse(beans);
                onMessageLoadCompleted(beans, type);
                TUIChatUtils.callbackOnSuccess(callback, beans);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIChat", code, desc);
            }
        });
    }

    /** Older pages go before the loaded messages. */
    protected void onMessageLoadCompleted(List<TUIMessageBean> data, int getType) {
        loadedMessageInfoList.addAll(0, data);
        updateAdapter(MessageRecyclerView.DATA_CHANGE_TYPE_LOAD, data.size());
    }

    public void sendMessage(TUIMessageBean message, boolean retry, IUIKitCallback<TUIMessageBean> callback) {
        // Unlike TUIKit, which adds the message to the loaded list as sending before the IM
        // answers, this stub never adds the sent message to loadedMessageInfoList and ignores
        // retry. A failure only changes the bean's status; the list is not refreshed.
        ChatInfo info = getChatInfo();
        if (info == null || message == null) return;
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), isGroup() ? null : info.getId(),
                isGroup() ? info.getId() : null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        message.setCommonAttribute(sent);
                        TUIChatUtils.callbackOnSuccess(callback, message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
                        if (callback != null) callback.onError("TUIChat", code, desc);
                    }
                });
    }

    public void deleteMessage(TUIMessageBean message) {
        int index = loadedMessageInfoList.indexOf(message);
        if (index < 0) return;
        loadedMessageInfoList.remove(index);
        updateAdapter(MessageRecyclerView.DATA_CHANGE_TYPE_DELETE, index);
    }

    public void clearMessage() {
        loadedMessageInfoList.clear();
        updateAdapter(MessageRecyclerView.DATA_CHANGE_TYPE_REFRESH, 0);
    }

    public void updateAdapter(int type, int value) {
        if (messageRecyclerView != null) messageRecyclerView.onDataChanged(type, value);
    }

    public interface OnNewMessageListener {
        void onNewMessage(TUIMessageBean message);
    }
}
