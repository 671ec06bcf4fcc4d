/*
 * One transfer entry as read by Gson. No field is annotated, so each snake_case field name is the
 * JSON key itself, and renaming a field, even to camel case, stops Gson from filling it. money and
 * dollar are strings, while gold and create_time are ints.
 */
package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class TransferRecord implements Serializable {
    private String other_id;
    private String money;
    private String nickname;
    private String user_no;
    private String avatar;
    private String dollar;
    /**
     * gold and create_time are ints: a JSON value with a fraction, or one beyond the int range,
     * fails the parse rather than being cut down.
     */
    private int gold;
    private int create_time;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDollar() {
        return dollar;
    }

    public void setDollar(String dollar) {
        this.dollar = dollar;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getOther_id() {
        return other_id;
    }

    public void setOther_id(String other_id) {
        this.other_id = other_id;
    }
}
