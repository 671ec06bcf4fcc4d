// Stand-in for Tencent TUIKit's tuichat ChatInfo (which chat a chat screen shows) (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;

    private String chatName;
    private int type = TYPE_C2C;
    private String id;
    private DraftInfo draft;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    /** The @-mentions the chat was opened with (null when none). */
    private java.util.List<?> atInfoList;

    public java.util.List<?> getAtInfoList() {
        return atInfoList;
    }

    public void setAtInfoList(java.util.List<?> atInfoList) {
        this.atInfoList = atInfoList;
    }
}
