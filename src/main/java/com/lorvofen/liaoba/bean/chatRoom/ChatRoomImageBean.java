/*
 * Describes one room image, held only as its url string.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class ChatRoomImageBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
