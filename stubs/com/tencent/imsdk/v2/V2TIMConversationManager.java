// Stand-in for Tencent IM SDK's V2TIMConversationManager: the in-memory conversations of V2TIMManager's IM,
// newest first; each logged-in user has their own.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private final Map<String, Map<String, V2TIMConversation>> byUser = new HashMap<>();
    private Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();

    V2TIMConversationManager() {
    }

    /** Switches to the conversations of the user who logged in. */
    synchronized void switchTo(String user) {
        conversations = byUser.computeIfAbsent(String.valueOf(user), k -> new LinkedHashMap<>());
    }

    /** A conversation of another user (the receiver of a message). */
    synchronized V2TIMConversation obtainFor(String user, int type, String peer) {
        Map<String, V2TIMConversation> mine = conversations;
        conversations = byUser.computeIfAbsent(String.valueOf(user), k -> new LinkedHashMap<>());
        try {
            return obtain(type, peer);
        } finally {
            conversations = mine;
        }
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
        // a group's messages go with it; a private chat's stay with the other user
        if (removed != null && removed.getType() == V2TIMConversation.V2TIM_GROUP) V2TIMManager.getMessageManager().forget(removed);
        if (callback != null) V2TIMManager.MAIN.post(callback::onSuccess);
    }
}
