/*
 * One blacklisted member as the server lists it: profile fields (avatar, sex, nickname, user
 * number), who added them, and two times. No field carries @SerializedName, so each JSON key must
 * match its field name exactly, as with user_no and create_time.
 */
package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class BlackMember implements Serializable {
    private String avatar;
    private int sex;
    private String nickname;
    private String user_no;
    private String add_member;
    private int opentime;
    private int create_time;
    /**
     * Three identifiers sit side by side, id, user_id and user_no; the class links none of them,
     * so a caller must pick the one its request expects.
     */
    private String id;
    private String user_id;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public String getAdd_member() {
        return add_member;
    }

    public void setAdd_member(String add_member) {
        this.add_member = add_member;
    }

    public int getOpentime() {
        return opentime;
    }

    public void setOpentime(int opentime) {
        this.opentime = opentime;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
