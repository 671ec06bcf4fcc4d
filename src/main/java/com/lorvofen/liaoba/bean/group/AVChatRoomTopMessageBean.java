package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AVChatRoomTopMessageBean implements Serializable {
    @SerializedName("msg_type") private int msgType;
    private String extra;
    private String sender;
    @SerializedName("v2_tIMMessage") private Object v2TIMMessage;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public Object getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(Object v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }
}
