/*
 * Holds one pinned room message, built in one of three ways: by Gson from message_top_info, by the
 * six-argument constructor, or from a CustomTextMessage. Only the last of these sets msgId from
 * the message's seq.
 */
package com.lorvofen.liaoba.bean.group;

import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage;
import java.io.Serializable;

public class AVChatRoomTopMessageBean implements Serializable {
    private String uid;
    private String code;
    private String avatar;
    private String nickname;
    private String msg;
    private long time;
    /** The seq of the group message it was made from (0 for one the user sent). */
    private long msgId;

    /**
     * Gson uses this no-argument constructor, when one is present, before it fills the fields by
     * their own names.
     */
    public AVChatRoomTopMessageBean() {
    }

    /**
     * Leaves msgId at 0, the value the field's comment reserves for a message the user sent.
     */
    public AVChatRoomTopMessageBean(String uid, String code, String avatar, String nickname, String msg, long time) {
        this.uid = uid;
        this.code = code;
        this.avatar = avatar;
        this.nickname = nickname;
        this.msg = msg;
        this.time = time;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * A top message made from a received custom text message: its text.
     */
    public AVChatRoomTopMessageBean(com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage message) {
        // Only the text is copied, so uid, code, avatar, nickname and time stay null or 0 after
        // this constructor.
        this.msg = message.getMsg();
        // The wrapped IM message can be absent; msgId then stays 0, and the bean looks like a
        // message the user sent.
        if (message.getV2TIMMessage() != null) this.msgId = message.getV2TIMMessage().getSeq();
    }

    /**
     * There is no setter, so msgId comes only from the CustomTextMessage constructor or from Gson
     * under the key msgId.
     */
    public long getMsgId() {
        return msgId;
    }
}
