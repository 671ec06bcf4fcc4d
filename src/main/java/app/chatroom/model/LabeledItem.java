/*
 * Pairs a display label with the ChatRoomEventType it stands for, both fixed at construction.
 */
package app.chatroom.model;

import chatroom.action.ChatRoomEventType;

public class LabeledItem {
    private ChatRoomEventType target;
    private String label;

    public LabeledItem(ChatRoomEventType target, String label) {
        this.target = target;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public ChatRoomEventType getTarget() {
        return target;
    }
}
