package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class ChatRoomMqBillboardBean implements Serializable {
    private String value;
    private Object type;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }
}
