/*
 * Holds one broadcast about a room as a flat set of fields: the room's id, entry data and counts,
 * the user behind it, a content string and a type code. Each field is read and written through a
 * plain getter and setter pair, with no checks and no derived values, so whatever a deserializer
 * or caller stores is returned unchanged. No field carries a @SerializedName, so under Gson's
 * default naming each JSON key must equal the field name exactly, such as "room_id" or
 * "online_number".
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class GatherBroadcastMessage implements Serializable {
    /**
     * A JSON boolean. Gson matches the field name, so the key is "live" and not "isLive", even
     * though the accessor is isLive.
     */
    private boolean live;
    private String room_id;
    private String text_room;
    /**
     * The room password is stored as a plain string next to the rest of the broadcast and returned
     * exactly as given.
     */
    private String password;
    private String avatar;
    private int sex;
    /**
     * Public, unlike its neighbours, so callers can write it directly as well as through
     * setLive_picture. Both paths write the same field.
     */
    public String live_picture;
    private String room_avatar;
    private String room_name;
    /**
     * room_number and online_number are ints, so a missing key leaves 0, which looks the same as a
     * real zero.
     */
    private int room_number;
    private int online_number;
    private String user_name;
    private String user_no;
    private String content;
    private int type;
    private String family_avatar;
    private String user_id;
    private String family_id;

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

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

    public String getLive_picture() {
        return live_picture;
    }

    public void setLive_picture(String live_picture) {
        this.live_picture = live_picture;
    }

    public String getRoom_avatar() {
        return room_avatar;
    }

    public void setRoom_avatar(String room_avatar) {
        this.room_avatar = room_avatar;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public int getRoom_number() {
        return room_number;
    }

    public void setRoom_number(int room_number) {
        this.room_number = room_number;
    }

    public int getOnline_number() {
        return online_number;
    }

    public void setOnline_number(int online_number) {
        this.online_number = online_number;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFamily_avatar() {
        return family_avatar;
    }

    public void setFamily_avatar(String family_avatar) {
        this.family_avatar = family_avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFamily_id() {
        return family_id;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }
}
