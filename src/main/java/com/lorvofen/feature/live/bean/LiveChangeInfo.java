/*
 * A serializable holder of a user (numeric id, user number, nickname, avatar), a room and its text
 * room, a stream URL and an int type, with a plain getter and setter for each. No field is
 * annotated, so a field-based mapper such as Gson reads and writes them under these snake_case
 * names.
 */
package com.lorvofen.feature.live.bean;

import java.io.Serializable;

public class LiveChangeInfo implements Serializable {
    private int user_id;
    /**
     * Kept as a String, as room_id is in LiveInfo.
     */
    private String room_id;
    private String text_room;
    private String avatar;
    private String nickname;
    private String user_no;
    /**
     * Nothing here checks the URL, and it stays null unless it is set.
     */
    private String stream_url;
    private int type;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getText_room() {
        return text_room;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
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

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getStream_url() {
        return stream_url;
    }

    public void setStream_url(String stream_url) {
        this.stream_url = stream_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
