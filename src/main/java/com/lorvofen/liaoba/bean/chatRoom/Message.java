package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Bundle;
import java.io.Serializable;

public class Message implements Serializable {
    private String message_content;
    public String what;
    private Bundle data;

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public String getWhat() {
        return what;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    public Bundle getData() {
        return data;
    }

    public void setData(Bundle data) {
        this.data = data;
    }
}
