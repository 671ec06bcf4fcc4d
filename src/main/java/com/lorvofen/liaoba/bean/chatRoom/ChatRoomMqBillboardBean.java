/*
 * Holds one room billboard entry, a numeric type plus content and a separate value string, and can
 * be serialized; the accessors only store and return the fields and check nothing.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class ChatRoomMqBillboardBean implements Serializable {
    private String value;
    private int type;
    private String content;

    public ChatRoomMqBillboardBean() {
    }

    /**
     * Sets only type and content, so value stays null until setValue is called.
     */
    public ChatRoomMqBillboardBean(int type, String content) {
        this.type = type;
        this.content = content;
    }


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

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
}
