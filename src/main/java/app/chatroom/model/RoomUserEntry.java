/*
 * A chat-room list entry that links an event type to a user, with an optional count, remark and
 * timestamp. Three constructors fill in more or fewer of these.
 */
package app.chatroom.model;

import chatroom.action.ChatRoomEventType;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;

public class RoomUserEntry {
    private String remark;
    private ChatRoomUser user;
    private BroadcastBean broadcast;
    /**
     * Stays 0 until setTimestamp is called.
     */
    private long timestamp = 0;
    private int count;
    private ChatRoomEventType target;

    public RoomUserEntry(ChatRoomEventType target, ChatRoomUser user, int count) {
        this.target = target;
        this.user = user;
        this.count = count;
    }

    public ChatRoomUser getUser() {
        return user;
    }

    public String getUserId() {
        // A missing user gives an empty string rather than null; getUserName works the same way.
        if (user == null) return "";
        return user.getId();
    }

    public String getUserName() {
        if (user == null) return "";
        return user.getName();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ChatRoomEventType getTarget() {
        return target;
    }

    public BroadcastBean getBroadcast() {
        return broadcast;
    }

    public String getRemark() {
        // An unset remark reads back as an empty string.
        return remark == null ? "" : remark;
    }

    public int getCount() {
        return count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Leaves user null and count 0, so the user getters return empty strings.
     */
    public RoomUserEntry(ChatRoomEventType target) {
        this.target = target;
    }

    public RoomUserEntry(ChatRoomEventType target, ChatRoomUser user) {
        this.target = target;
        this.user = user;
    }
}
