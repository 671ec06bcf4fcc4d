/*
 * Holds a user's avatar, nickname, id and one number, which Gson reads from keys of the same
 * names. VoteHistoryBean uses this type both in its lists and for user_info.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class VoteUserBean implements Serializable {
    private String user_avatar;
    private String nickname;
    /**
     * number is an int and reads 0 when absent.
     */
    private int number;
    private String user_id;

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
