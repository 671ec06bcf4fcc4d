/*
 * Records an operation on a room member: the member's avatar, nickname, user_no and user_id, the
 * op_nickname of whoever performed it, and add_time; there are plain accessors and no validation.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class ChatRoomOperateBean implements Serializable {
    private String avatar;
    private String nickname;
    private String user_no;
    private String user_id;
    private String op_nickname;
    /**
     * add_time is an int here, while ChatRoomOnlineMember keeps its add_time as a long, so moving
     * a value between the two needs a cast.
     */
    private int add_time;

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

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getOp_nickname() {
        return op_nickname;
    }

    public void setOp_nickname(String op_nickname) {
        this.op_nickname = op_nickname;
    }

    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
