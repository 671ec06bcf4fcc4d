/*
 * Holds one received entry: an avatar string and a content string. Gson fills them from keys with
 * the same names.
 */
package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class TaskReceivedBean implements Serializable {
    private String avatar;
    private String content;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
