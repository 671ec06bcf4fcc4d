/*
 * Carries two mirrored sides of one pk_id record: a current_* group and an other_* group. Each
 * side names a room (id, number, text room, password) and a user (id, number, name, avatar), and
 * the record also holds start and end times and a gift. Every accessor reads or writes its field
 * directly, with no checks, copying or derived values, so a caller gets back exactly what was set,
 * null included. Being Serializable, an instance can be passed whole through Java serialization.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape; adding, removing
 * or retyping a field changes it, and bytes written by the earlier shape no longer deserialize.
 */
public class PkOperationMessage implements Serializable {
    /**
     * The current_* fields and the other_* fields below form matching sets of eight, so a field
     * added to one side needs its twin on the other to keep the two sides symmetric.
     */
    private String current_room_id;
    private String current_user_id;
    private String current_user_no;
    private String current_user_name;
    private String current_user_avatar;
    private String current_text_room;
    /**
     * Room numbers are plain ints, so an unset message reads 0 rather than null, and callers
     * cannot tell "not set" from a real 0.
     */
    private int current_room_number;
    private String current_password;
    /**
     * The times are ints, not longs, so values beyond the int range cannot be held, and unset
     * times read 0.
     */
    private int end_time;
    private int start_time;
    private String other_room_id;
    private String other_user_id;
    private String other_user_no;
    private String other_user_name;
    private String other_user_avatar;
    private String other_text_room;
    private int other_room_number;
    private String other_password;
    /**
     * pk_id has the same name and type as PkSquareItemBean.pk_id. gift_id and gift_url are
     * independent strings, and nothing here checks that they refer to the same gift.
     */
    private String pk_id;
    private String gift_url;
    private String gift_id;

    public String getCurrent_room_id() {
        return current_room_id;
    }

    public void setCurrent_room_id(String current_room_id) {
        this.current_room_id = current_room_id;
    }

    public String getCurrent_user_id() {
        return current_user_id;
    }

    public void setCurrent_user_id(String current_user_id) {
        this.current_user_id = current_user_id;
    }

    public String getCurrent_user_no() {
        return current_user_no;
    }

    public void setCurrent_user_no(String current_user_no) {
        this.current_user_no = current_user_no;
    }

    public String getCurrent_user_name() {
        return current_user_name;
    }

    public void setCurrent_user_name(String current_user_name) {
        this.current_user_name = current_user_name;
    }

    public String getCurrent_user_avatar() {
        return current_user_avatar;
    }

    public void setCurrent_user_avatar(String current_user_avatar) {
        this.current_user_avatar = current_user_avatar;
    }

    public String getCurrent_text_room() {
        return current_text_room;
    }

    public void setCurrent_text_room(String current_text_room) {
        this.current_text_room = current_text_room;
    }

    public int getCurrent_room_number() {
        return current_room_number;
    }

    public void setCurrent_room_number(int current_room_number) {
        this.current_room_number = current_room_number;
    }

    public String getCurrent_password() {
        return current_password;
    }

    public void setCurrent_password(String current_password) {
        this.current_password = current_password;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public String getOther_room_id() {
        return other_room_id;
    }

    public void setOther_room_id(String other_room_id) {
        this.other_room_id = other_room_id;
    }

    public String getOther_user_id() {
        return other_user_id;
    }

    public void setOther_user_id(String other_user_id) {
        this.other_user_id = other_user_id;
    }

    public String getOther_user_no() {
        return other_user_no;
    }

    public void setOther_user_no(String other_user_no) {
        this.other_user_no = other_user_no;
    }

    public String getOther_user_name() {
        return other_user_name;
    }

    public void setOther_user_name(String other_user_name) {
        this.other_user_name = other_user_name;
    }

    public String getOther_user_avatar() {
        return other_user_avatar;
    }

    public void setOther_user_avatar(String other_user_avatar) {
        this.other_user_avatar = other_user_avatar;
    }

    public String getOther_text_room() {
        return other_text_room;
    }

    public void setOther_text_room(String other_text_room) {
        this.other_text_room = other_text_room;
    }

    public int getOther_room_number() {
        return other_room_number;
    }

    public void setOther_room_number(int other_room_number) {
        this.other_room_number = other_room_number;
    }

    public String getOther_password() {
        return other_password;
    }

    public void setOther_password(String other_password) {
        this.other_password = other_password;
    }

    public String getPk_id() {
        return pk_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }

    public String getGift_url() {
        return gift_url;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }
}
