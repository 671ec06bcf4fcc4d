package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

/**
 * One message on a room's socket channel. message_type says what it carries (see
 * roomdata.GiftManager for the codes): a chat line in message_content, or a room event whose
 * fields are the JSON object in data. As the socket relays it, it comes wrapped: content holds
 * the sent text (such a message as JSON, or a plain line), with the room and the sender's id.
 */
public class Message implements Serializable {
    private int message_type;
    private ChatRoomMessage message_content;
    private String data;
    private String content;
    private int room_id;
    private int send_user_id;

    public Message() {
    }

    public Message(int message_type, ChatRoomMessage message_content, String data) {
        this.message_type = message_type;
        this.message_content = message_content;
        this.data = data;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public ChatRoomMessage getMessage_content() {
        return message_content;
    }

    public void setMessage_content(ChatRoomMessage message_content) {
        this.message_content = message_content;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getContent() {
        return content;
    }

    public int getRoom_id() {
        return room_id;
    }

    public int getSend_user_id() {
        return send_user_id;
    }
}
