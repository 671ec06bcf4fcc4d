/*
 * Turns a possibly null chat-room list into a usable one by substituting a new empty list.
 */
package app.format;

import com.lorvofen.liaoba.bean.ChatRoom;

import java.util.ArrayList;
import java.util.List;

public final class ChatRoomLists {
    public static final List<ChatRoom> nonNullList(List<ChatRoom> list) {
        return list != null ? list : new ArrayList<>();
    }
}
