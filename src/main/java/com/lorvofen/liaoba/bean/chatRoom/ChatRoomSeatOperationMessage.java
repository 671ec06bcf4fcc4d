/*
 * Describes an action at a seat in the room, parsed with Gson: the seat_position, an emoji given
 * by type, image URL and SVGA, a num_result string, and a ChatRoomMessage embedded under the key
 * "chat_room_message".
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ChatRoomSeatOperationMessage implements Serializable {
    private int emoji_type;
    private String emoji_url;
    @SerializedName("chat_room_message") private ChatRoomMessage chatRoomMessage;
    private int seat_position;
    private String emoji_svga;
    /**
     * num_result is kept as text, not as a number; DynamicEmoji.getLocalEmojiSvgaDynamic takes
     * such a string and draws it as the animation's "result" text when it is not empty.
     */
    private String num_result;

    public int getEmoji_type() {
        return emoji_type;
    }

    public void setEmoji_type(int emoji_type) {
        this.emoji_type = emoji_type;
    }

    public String getEmoji_url() {
        return emoji_url;
    }

    public void setEmoji_url(String emoji_url) {
        this.emoji_url = emoji_url;
    }

    public ChatRoomMessage getChatRoomMessage() {
        return chatRoomMessage;
    }

    public void setChatRoomMessage(ChatRoomMessage chatRoomMessage) {
        this.chatRoomMessage = chatRoomMessage;
    }

    public int getSeat_position() {
        return seat_position;
    }

    public void setSeat_position(int seat_position) {
        this.seat_position = seat_position;
    }

    public String getEmoji_svga() {
        return emoji_svga;
    }

    public void setEmoji_svga(String emoji_svga) {
        this.emoji_svga = emoji_svga;
    }

    public String getNum_result() {
        return num_result;
    }

    public void setNum_result(String num_result) {
        this.num_result = num_result;
    }
}
