/*
 * Describes one PK between two sides as read from JSON. The user_ fields and the attack_ fields
 * mirror each other: id, number, nickname, avatar, text room, room number, room password, score
 * and score number. user_room and attach_room hold each side's room. The shared data covers pk_id,
 * start_time, end_time, total_time, a gift id and thumb, and the all_gift flag. Accessors only
 * copy values, so nothing keeps the two sides' scores or the times consistent with each other.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the JVM derives one from the fields. Changing the
 * field set stops older serialized copies from reading back.
 */
public class PkInfoBean implements Serializable {
    /**
     * user_room and attach_room are the string room fields of the two sides. The second is read
     * from the key "attach_room" exactly as spelled, and any other key leaves it null.
     */
    private String user_room;
    private String user_id;
    private String user_no;
    private String user_nickname;
    private String user_avatar;
    private String user_text_room;
    private int user_room_number;
    /**
     * Each side's room password is kept as a plain string and returned unchanged, so any holder of
     * this object holds both passwords.
     */
    private String user_room_password;
    /**
     * Scores are ints. A missing key reads as 0, so a side with no score data looks the same as a
     * side that scored nothing.
     */
    private int user_score;
    private int user_score_number;
    /**
     * total_time is an int copied as sent. Nothing here derives it from start_time and end_time.
     */
    private int total_time;
    private String attach_room;
    private String attack_id;
    private String attack_user_no;
    private String attack_nickname;
    private String attack_avatar;
    private String attack_text_room;
    private int attack_room_number;
    private String attack_room_password;
    private int attack_score;
    private int attack_score_number;
    private String pk_id;
    /**
     * start_time is an int while end_time is a long, so a start value above 2147483647 fails the
     * parse. end_time - start_time is computed as a long; for example, 5000L - 2000 gives 3000L.
     */
    private int start_time;
    private long end_time;
    private String thumb;
    /**
     * gift_id and thumb are single values that both sides share.
     */
    private String gift_id;
    /**
     * The only annotated field, read from "all_gift". Every other key must equal its field name.
     */
    @SerializedName("all_gift") private boolean allGift;

    public String getUser_room() {
        return user_room;
    }

    public void setUser_room(String user_room) {
        this.user_room = user_room;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_text_room() {
        return user_text_room;
    }

    public void setUser_text_room(String user_text_room) {
        this.user_text_room = user_text_room;
    }

    public int getUser_room_number() {
        return user_room_number;
    }

    public void setUser_room_number(int user_room_number) {
        this.user_room_number = user_room_number;
    }

    public String getUser_room_password() {
        return user_room_password;
    }

    public void setUser_room_password(String user_room_password) {
        this.user_room_password = user_room_password;
    }

    public int getUser_score() {
        return user_score;
    }

    public void setUser_score(int user_score) {
        this.user_score = user_score;
    }

    public int getUser_score_number() {
        return user_score_number;
    }

    public void setUser_score_number(int user_score_number) {
        this.user_score_number = user_score_number;
    }

    public int getTotal_time() {
        return total_time;
    }

    public void setTotal_time(int total_time) {
        this.total_time = total_time;
    }

    public String getAttach_room() {
        return attach_room;
    }

    public void setAttach_room(String attach_room) {
        this.attach_room = attach_room;
    }

    public String getAttack_id() {
        return attack_id;
    }

    public void setAttack_id(String attack_id) {
        this.attack_id = attack_id;
    }

    public String getAttack_user_no() {
        return attack_user_no;
    }

    public void setAttack_user_no(String attack_user_no) {
        this.attack_user_no = attack_user_no;
    }

    public String getAttack_nickname() {
        return attack_nickname;
    }

    public void setAttack_nickname(String attack_nickname) {
        this.attack_nickname = attack_nickname;
    }

    public String getAttack_avatar() {
        return attack_avatar;
    }

    public void setAttack_avatar(String attack_avatar) {
        this.attack_avatar = attack_avatar;
    }

    public String getAttack_text_room() {
        return attack_text_room;
    }

    public void setAttack_text_room(String attack_text_room) {
        this.attack_text_room = attack_text_room;
    }

    public int getAttack_room_number() {
        return attack_room_number;
    }

    public void setAttack_room_number(int attack_room_number) {
        this.attack_room_number = attack_room_number;
    }

    public String getAttack_room_password() {
        return attack_room_password;
    }

    public void setAttack_room_password(String attack_room_password) {
        this.attack_room_password = attack_room_password;
    }

    public int getAttack_score() {
        return attack_score;
    }

    public void setAttack_score(int attack_score) {
        this.attack_score = attack_score;
    }

    public int getAttack_score_number() {
        return attack_score_number;
    }

    public void setAttack_score_number(int attack_score_number) {
        this.attack_score_number = attack_score_number;
    }

    public String getPk_id() {
        return pk_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public boolean isAllGift() {
        return allGift;
    }

    public void setAllGift(boolean allGift) {
        this.allGift = allGift;
    }
}
