/*
 * Holds one room entry of the list that RequestListener.getEndLiveRecommendList returns: picture,
 * country flag, avatar, nickname, online count, recommend value, type, room id, user number and
 * user id. No field is annotated, so each JSON key must match its snake_case field name, and the
 * getters and setters mirror those names (getOnline_num, getIs_recommend).
 */
package com.lorvofen.feature.live.bean;

import java.io.Serializable;

public class RecommendRoomInfo implements Serializable {
    private String live_picture;
    private String country_flag;
    private String avatar;
    private String nickname;
    private int online_num;
    /**
     * Read as an int, not a boolean, so Gson fails on a JSON true or false here; online_num and
     * this field are 0 when their keys are absent.
     */
    private int is_recommend;
    private String type;
    private String room_id;
    private String user_no;
    private String user_id;

    public String getLive_picture() {
        return live_picture;
    }

    public void setLive_picture(String live_picture) {
        this.live_picture = live_picture;
    }

    public String getCountry_flag() {
        return country_flag;
    }

    public void setCountry_flag(String country_flag) {
        this.country_flag = country_flag;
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

    public int getOnline_num() {
        return online_num;
    }

    public void setOnline_num(int online_num) {
        this.online_num = online_num;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
