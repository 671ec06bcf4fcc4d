// Stand-in for Tencent IM SDK's V2TIMMessageManager: creates messages, stores a sent message in its
// conversation (with the next sequence number and its sender's profile) and delivers it to the message listeners; reads history
// pages back from the store; a group message the backend recalls leaves the store and the listeners hear of it.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<V2TIMMessage>> history = new HashMap<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    private static V2TIMMessage create(MessageBaseElement element) {
        V2TIMMessage message = new V2TIMMessage();
        List<MessageBaseElement> elements = new ArrayList<>();
        elements.add(element);
        message.getMessage().setMessageBaseElements(elements);
        return message;
    }

    public V2TIMMessage createTextMessage(String text) {
        TextElement element = new TextElement();
        element.setTextContent(text);
        return create(element);
    }

    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        V2TIMMessage message = createTextMessage(text);
        message.getMessage().setGroupAtUserList(new ArrayList<>(atUserList));
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        CustomElement element = new CustomElement();
        element.setData(data);
        return create(element);
    }

    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        Message record = message.getMessage();
        boolean group = groupID != null && !groupID.isEmpty();
        V2TIMConversation conversation = V2TIMManager.getConversationManager()
                .obtain(group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C, group ? groupID : receiver);
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMConversation theirs = group ? null : V2TIMManager.getConversationManager().obtainFor(receiver, V2TIMConversation.V2TIM_C2C, me);
        synchronized (this) {
            List<V2TIMMessage> messages = history.computeIfAbsent(key(group, group ? groupID : receiver), k -> new ArrayList<>());
            // a group message is known by its sender, sequence and random (Message.getMsgID), as the group's history lists it
            record.setMsgID(group ? null : UUID.randomUUID().toString());
            record.setSenderUserID(V2TIMManager.getInstance().getLoginUser());
            // the sender's profile goes with the message
            record.setNickName(V2TIMManager.profileOf(me).getNickName());
            record.setFaceUrl(V2TIMManager.profileOf(me).getFaceUrl());
            record.setIsMessageSender(true);
            record.setMessageType(group ? Message.MESSAGE_TYPE_GROUP : Message.MESSAGE_TYPE_C2C);
            record.setGroupID(group ? groupID : null);
            record.setReceiverUserID(group ? null : receiver);
            record.setSeq(messages.isEmpty() ? 1 : messages.get(messages.size() - 1).getSeq() + 1);
            record.setTimestamp(System.currentTimeMillis() / 1000);
            record.setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
            messages.add(message);
            conversation.lastMessage = message;
            if (theirs != null) {
                theirs.lastMessage = message;
                theirs.unreadCount++;
            }
        }
        V2TIMManager.MAIN.post(() -> {
            if (callback != null) {
                callback.onProgress(100);
                callback.onSuccess(message);
            }
            for (V2TIMAdvancedMsgListener listener : listeners) listener.onRecvNewMessage(message);
        });
        return record.getMsgID();
    }

    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        boolean group = option.getGroupID() != null && !option.getGroupID().isEmpty();
        String id = key(group, group ? option.getGroupID() : option.getUserID());
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (this) {
            List<V2TIMMessage> messages = history.getOrDefault(id, Collections.emptyList());
            boolean older = option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
                    || option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG;
            long anchor = option.getLastMsg() == null ? (older ? Long.MAX_VALUE : 0) : option.getLastMsg().getSeq();
            List<Integer> types = option.getMessageTypeList();
            for (int i = 0; i < messages.size() && page.size() < option.getCount(); i++) {
                V2TIMMessage m = messages.get(older ? messages.size() - 1 - i : i);
                if (older ? m.getSeq() >= anchor : m.getSeq() <= anchor) continue;
                if (types != null && !types.isEmpty() && !types.contains(m.getElemType())) continue;
                page.add(m);
            }
        }
        V2TIMManager.MAIN.post(() -> callback.onSuccess(page));
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        for (V2TIMConversation conversation : V2TIMManager.getConversationManager().all()) conversation.unreadCount = 0;
        if (callback != null) V2TIMManager.MAIN.post(callback::onSuccess);
    }

    /** The history of a group, or of the private chat between the logged-in user and peer (the same for both). */
    private static String key(boolean group, String peer) {
        if (group) return "group_" + peer;
        String me = String.valueOf(V2TIMManager.getInstance().getLoginUser());
        return "c2c_" + (me.compareTo(peer) < 0 ? me + "|" + peer : peer + "|" + me);
    }

    /** A group's messages, oldest first, as the IM server keeps them (the app's backend reads them to serve a group's history). */
    public synchronized List<V2TIMMessage> groupMessages(String groupID) {
        return new ArrayList<>(history.getOrDefault(key(true, groupID), Collections.emptyList()));
    }

    /** Takes a group's message (by its sequence) out of the group's history, as the IM server's recall does for the app's
     * backend; the members' chats hear of it. False when the group has no such message. */
    public boolean recallGroupMessage(String groupID, long seq) {
        V2TIMMessage recalled = null;
        synchronized (this) {
            List<V2TIMMessage> messages = history.getOrDefault(key(true, groupID), Collections.emptyList());
            for (V2TIMMessage m : messages) if (m.getSeq() == seq) recalled = m;
            if (recalled == null) return false;
            messages.remove(recalled);
        }
        String id = recalled.getMsgID();
        V2TIMManager.MAIN.post(() -> {
            for (V2TIMAdvancedMsgListener listener : listeners) listener.onRecvMessageRevoked(id);
        });
        return true;
    }

    synchronized void forget(V2TIMConversation conversation) {
        history.remove(key(conversation.getType() == V2TIMConversation.V2TIM_GROUP,
                conversation.getType() == V2TIMConversation.V2TIM_GROUP ? conversation.getGroupID() : conversation.getUserID()));
    }

    /** Sets how a group's messages are received (2: received without notice); kept in the group's profile. */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        V2TIMManager.getGroupManager().obtain(groupID).setRecvOpt(opt);
        if (callback != null) V2TIMManager.MAIN.post(callback::onSuccess);
    }
}
