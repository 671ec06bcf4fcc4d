// Stand-in for Tencent TUIKit's tuichat TUIMessageBean: a V2TIMMessage as the chat UI shows it (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_REVOKE = 275;

    private transient V2TIMMessage v2TIMMessage;
    private String id;
    private long messageTime;
    private String extra;
    private int status;

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        this.id = v2TIMMessage.getMsgID();
        this.messageTime = v2TIMMessage.getTimestamp();
        // This stub copies the SDK's status number as it is, while the library maps it and turns a
        // locally revoked message into MSG_STATUS_REVOKE.
        this.status = v2TIMMessage.getStatus();
    }

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return id;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public String getSender() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public boolean isGroup() {
        return v2TIMMessage != null && v2TIMMessage.getGroupID() != null && !v2TIMMessage.getGroupID().isEmpty();
    }

    public String getUserId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getUserID();
    }

    /** The message's element type (1 text, 2 custom ...). */
    public int getMsgType() {
        return v2TIMMessage == null ? V2TIMMessage.V2TIM_ELEM_TYPE_NONE : v2TIMMessage.getElemType();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The sender's profile as the IM gives it with the message. */
    public String getNickName() {
        return v2TIMMessage == null ? null : v2TIMMessage.getNickName();
    }

    public String getNameCard() {
        return v2TIMMessage == null ? null : v2TIMMessage.getNameCard();
    }

    public String getFaceUrl() {
        return v2TIMMessage == null ? null : v2TIMMessage.getFaceUrl();
    }

    public String getFriendRemark() {
        return v2TIMMessage == null ? null : v2TIMMessage.getFriendRemark();
    }
}
