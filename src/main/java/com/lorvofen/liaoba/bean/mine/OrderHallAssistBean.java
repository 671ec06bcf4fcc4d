/*
 * One complaint entry inside OrderHallBean.complain_list, with the complainer's avatar and
 * nickname, a time and a reason. No field is annotated, so each JSON key must equal its field
 * name, such as "complain_avatar".
 */
package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class OrderHallAssistBean implements Serializable {
    private String user_id;
    private String complain_avatar;
    private String complain_nickname;
    /**
     * This is an int, so a JSON number beyond int range makes Gson's parse fail.
     */
    private int add_time;
    private String reason;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getComplain_avatar() {
        return complain_avatar;
    }

    public void setComplain_avatar(String complain_avatar) {
        this.complain_avatar = complain_avatar;
    }

    public String getComplain_nickname() {
        return complain_nickname;
    }

    public void setComplain_nickname(String complain_nickname) {
        this.complain_nickname = complain_nickname;
    }

    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
