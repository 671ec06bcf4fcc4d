/*
 * Chat item listener that only holds the message list controller passed to its constructor and
 * declares no methods itself.
 */
package app.chat.holder;

import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomIncomingTextMessageViewHolder;

public final class ItemStateClickListener implements ChatRoomCustomIncomingTextMessageViewHolder.ChatItemListener {

    public final ChatRoomMessageListController state;

    public ItemStateClickListener(ChatRoomMessageListController state) {
        this.state = state;
    }
}
