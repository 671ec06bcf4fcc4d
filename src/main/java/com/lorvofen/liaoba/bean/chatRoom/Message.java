package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Message implements Serializable {
    @SerializedName("treasure_bean") private String treasureBean;
    @SerializedName("at_user_list") private String atUserList;
    @SerializedName("gift_broadcast_message") private String giftBroadcastMessage;
    public String what;
    private String data;
    private String message_content;

    public String getTreasureBean() {
        return treasureBean;
    }

    public void setTreasureBean(String treasureBean) {
        this.treasureBean = treasureBean;
    }

    public String getAtUserList() {
        return atUserList;
    }

    public void setAtUserList(String atUserList) {
        this.atUserList = atUserList;
    }

    public String getGiftBroadcastMessage() {
        return giftBroadcastMessage;
    }

    public void setGiftBroadcastMessage(String giftBroadcastMessage) {
        this.giftBroadcastMessage = giftBroadcastMessage;
    }

    public String getWhat() {
        return what;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }
}
