/*
 * One live-room card decoded from JSON. It holds strings for user_id, room_id, user_no, cover,
 * title and nickname, and ints for status and online_num. The strings are null and the ints 0 when
 * their keys are absent, and nothing is computed from them.
 */
package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class HomeLiveItem implements Serializable {
    /**
     * status is a raw int. This class gives no meaning to its values.
     */
    private int status;
    private String user_id;
    private String room_id;
    /**
     * user_no is held apart from user_id, and neither is derived from the other.
     */
    private String user_no;
    private String cover;
    private String title;
    private String nickname;
    /**
     * online_num is copied as received, with no bounds applied.
     */
    private int online_num;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOnline_num() {
        return online_num;
    }

    public void setOnline_num(int online_num) {
        this.online_num = online_num;
    }
}
