/*
 * Holds one ranking row for a pair of users: a number string, both avatars and ids, a ring list
 * and a level. The fields carry the JSON keys' snake_case names directly, so renaming a field
 * changes the key Gson reads unless an annotation is added.
 */
package com.lorvofen.liaoba.bean.mine;

import java.util.List;

import java.io.Serializable;

public class CpRingsRankBean implements Serializable {
    private String number;
    /**
     * ring_list holds strings in server order and is null, not empty, when the key is missing.
     */
    private List<String> ring_list;
    private String avatar;
    private String other_avatar;
    /**
     * cp_level parses as an int, matching the package-level CpInfo.
     */
    private int cp_level;
    private String user_id;
    private String other_id;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<String> getRing_list() {
        return ring_list;
    }

    public void setRing_list(List<String> ring_list) {
        this.ring_list = ring_list;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOther_avatar() {
        return other_avatar;
    }

    public void setOther_avatar(String other_avatar) {
        this.other_avatar = other_avatar;
    }

    public int getCp_level() {
        return cp_level;
    }

    public void setCp_level(int cp_level) {
        this.cp_level = cp_level;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOther_id() {
        return other_id;
    }

    public void setOther_id(String other_id) {
        this.other_id = other_id;
    }
}
