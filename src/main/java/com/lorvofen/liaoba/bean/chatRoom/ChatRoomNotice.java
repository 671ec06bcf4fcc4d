package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class ChatRoomNotice implements Serializable {
    private int type;
    private String content;
    private String room_id;
    private String content_en;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getContent_en() {
        return content_en;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }
}
