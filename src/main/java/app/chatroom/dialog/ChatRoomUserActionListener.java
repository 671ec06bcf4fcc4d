/*
 * Callback that reports an event of a given type on a chat room user at a list position.
 */
package app.chatroom.dialog;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

import chatroom.action.ChatRoomEventType;

/**
 * 通用的聊天编辑用户接口
 */
public interface ChatRoomUserActionListener {
    void onUserAction(ChatRoomEventType eventType, ChatRoomUser user, int position);
}
