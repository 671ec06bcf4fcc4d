// Stand-in for Tencent IM SDK's V2TIMConversationManager: the in-memory conversations of V2TIMManager's IM,
// newest first.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();

    V2TIMConversationManager() {
    }

    synchronized V2TIMConversation obtain(int type, String peer) {
        V2TIMConversation probe = new V2TIMConversation(type, peer);
        V2TIMConversation conversation = conversations.get(probe.getConversationID());
        if (conversation == null) {
            conversation = probe;
            conversations.put(conversation.getConversationID(), conversation);
        }
        return conversation;
    }

    synchronized List<V2TIMConversation> all() {
        return new ArrayList<>(conversations.values());
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> sorted;
        synchronized (this) {
            sorted = new ArrayList<>();
            for (V2TIMConversation conversation : conversations.values()) {
                if (conversation.lastMessage != null) sorted.add(conversation);
            }
        }
        sorted.sort((a, b) -> Long.compare(b.lastMessage.getTimestamp(), a.lastMessage.getTimestamp()));
        int from = (int) Math.min(nextSeq, sorted.size());
        int to = Math.min(from + count, sorted.size());
        V2TIMConversationResult result =
                new V2TIMConversationResult(to, to >= sorted.size(), new ArrayList<>(sorted.subList(from, to)));
        V2TIMManager.MAIN.post(() -> callback.onSuccess(result));
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        synchronized (this) {
            V2TIMConversation conversation = conversations.get(conversationID);
            if (conversation != null) conversation.pinned = isPinned;
        }
        if (callback != null) V2TIMManager.MAIN.post(callback::onSuccess);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMConversation removed;
        synchronized (this) {
            removed = conversations.remove(conversationID);
        }
        if (removed != null) V2TIMManager.getMessageManager().forget(removed);
        if (callback != null) V2TIMManager.MAIN.post(callback::onSuccess);
    }
}
