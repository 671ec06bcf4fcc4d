package com.lorvofen.liaoba.view.chatRoom.adapter.message;

/**
 * The row of an incoming text message in a room's message list; ChatItemListener is what the row
 * reports its clicks to (app.chat.holder.ItemStateClickListener).
 */
public class ChatRoomCustomIncomingTextMessageViewHolder {

    public interface ChatItemListener {
    }
}
