/*
 * One row of a ranking list that pairs a user with an accepter, each with avatar, nickname, sex
 * and VIP data, plus a level and two ranking values. It implements MultiItemEntity so a multi-item
 * adapter can choose the row layout from getItemType. It implements Serializable so instances can
 * be passed whole between components. The ranking values are only exposed as compact formatted
 * strings, and several text getters replace null with "".
 */
package com.lorvofen.liaoba.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.mine.BackPacket;

import app.format.NumberFormatter;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class RankingCPBean implements MultiItemEntity, Serializable {
    /**
     * View-type values returned by getItemType. Every row starts as ITEM_TYPE2 unless setItemType
     * changes it.
     */
    public static final int ITEM_TYPE1 = 1;
    public static final int ITEM_TYPE2 = 2;
    private int itemType = ITEM_TYPE2;
    private String accepter_avatar;
    private String accepter_id;
    private String accepter_nickname;
    private int accepter_sex;
    private int accepter_vip;
    private String avatar;
    @SerializedName("cp_level")
    private int cpLevel;
    /**
     * Package-private, unlike the other fields; outside code reads it through getHold_info.
     */
    List<BackPacket> hold_info;
    @SerializedName("month_value")
    private double monthValue;
    private String nickname;
    private int sex;
    private String svga;
    private long accepter_vip_time;
    private int type;
    private String user_id;
    private double value;
    private int vip;
    private long vip_time;

    public String getAccepter_avatar() {
        return accepter_avatar;
    }

    /**
     * The ids and nicknames map null to "", but the avatars and svga are returned as stored and
     * may be null.
     */
    public String getAccepter_id() {
        return accepter_id == null ? "" : accepter_id;
    }

    public String getAccepter_nickname() {
        return accepter_nickname == null ? "" : accepter_nickname;
    }

    public int getAccepter_sex() {
        return accepter_sex;
    }

    public int getAccepter_vip() {
        return accepter_vip;
    }

    public long getAccepter_vip_time() {
        return accepter_vip_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCpLevel() {
        return cpLevel;
    }

    public List<BackPacket> getHold_info() {
        return hold_info;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Passes Locale.ENGLISH every time, whatever the device locale is, so both values go through
     * the same fixed formatting.
     */
    private String getValueFormat(double number) {
        return NumberFormatter.formatCompact(number, Locale.ENGLISH);
    }

    /**
     * The raw monthly double is never exposed; callers get only the formatted text.
     */
    public String getMonthValue() {
        return getValueFormat(monthValue);
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getSvga() {
        return svga;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    /**
     * Like getMonthValue, returns formatted text rather than the stored double.
     */
    public String getValue() {
        return getValueFormat(value);
    }

    public int getVip() {
        return vip;
    }

    public long getVip_time() {
        return vip_time;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


}
