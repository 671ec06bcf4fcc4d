/*
 * Holds a crystal's full state as Gson reads it from JSON: counts, the numeric level, five
 * crystal_level_N strings, the prop, price, region, room and sender. next_type, crystal_id and
 * crystal_level_enum map onto camel-case fields through SerializedName, and the rest keep their
 * JSON names. The only logic is getCrystalLevelEnum, which falls back from the numeric
 * crystal_level to a matching CrystalModule when no enum was set. Being Serializable, the bean can
 * be put into a Bundle whole.
 */
package com.lorvofen.liaoba.socket.bean.struct;

import crystalmodule.CrystalModule;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CrystalMessageStructBean implements Serializable {
    private int count_down_time;
    @SerializedName("next_type") private int nextType;
    private int type;
    /**
     * The counts are long here, where CrystalBean uses int, so values above 2147483647 fit only in
     * this class.
     */
    private long crystal_current_count;
    private long crystal_total_count;
    /**
     * getCrystalLevelEnum compares this with CrystalModule.getLevel() while crystalLevelEnum is
     * unset.
     */
    private int crystal_level;
    private String room_id;
    private String crystal_level_1;
    private String crystal_level_2;
    private String crystal_level_3;
    private String crystal_level_4;
    private String crystal_level_5;
    @SerializedName("crystal_id") private String crystalId;
    private String prop_name;
    private String prop_url;
    private int price;
    private String user_avatar;
    private int region;
    /**
     * Filled from JSON crystal_level_enum or by the setter. Gson maps an enum by its constant name
     * unless the constant has its own SerializedName.
     */
    @SerializedName("crystal_level_enum") private CrystalModule crystalLevelEnum;
    private String text_room;
    private String sender_name;
    private String sender_no;
    /**
     * Gson reads this field under the JSON name isRankHint, while its accessors are isRankHint()
     * and setRankHint().
     */
    private boolean isRankHint;

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public String getSender_no() {
        return sender_no;
    }

    public void setSender_no(String sender_no) {
        this.sender_no = sender_no;
    }

    public boolean isRankHint() {
        return isRankHint;
    }

    public void setRankHint(boolean rankHint) {
        this.isRankHint = rankHint;
    }

    public int getCount_down_time() {
        return count_down_time;
    }

    public void setCount_down_time(int count_down_time) {
        this.count_down_time = count_down_time;
    }

    public int getNextType() {
        return nextType;
    }

    public void setNextType(int nextType) {
        this.nextType = nextType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCrystal_current_count() {
        return crystal_current_count;
    }

    public void setCrystal_current_count(long crystal_current_count) {
        this.crystal_current_count = crystal_current_count;
    }

    public long getCrystal_total_count() {
        return crystal_total_count;
    }

    public void setCrystal_total_count(long crystal_total_count) {
        this.crystal_total_count = crystal_total_count;
    }



    public int getCrystal_level() {
        return crystal_level;
    }

    public void setCrystal_level(int crystal_level) {
        this.crystal_level = crystal_level;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getCrystal_level_1() {
        return crystal_level_1;
    }

    public void setCrystal_level_1(String crystal_level_1) {
        this.crystal_level_1 = crystal_level_1;
    }

    public String getCrystal_level_2() {
        return crystal_level_2;
    }

    public void setCrystal_level_2(String crystal_level_2) {
        this.crystal_level_2 = crystal_level_2;
    }

    public String getCrystal_level_3() {
        return crystal_level_3;
    }

    public void setCrystal_level_3(String crystal_level_3) {
        this.crystal_level_3 = crystal_level_3;
    }

    public String getCrystal_level_4() {
        return crystal_level_4;
    }

    public void setCrystal_level_4(String crystal_level_4) {
        this.crystal_level_4 = crystal_level_4;
    }

    public String getCrystal_level_5() {
        return crystal_level_5;
    }

    public void setCrystal_level_5(String crystal_level_5) {
        this.crystal_level_5 = crystal_level_5;
    }

    public String getCrystalId() {
        return crystalId;
    }

    public void setCrystalId(String crystalId) {
        this.crystalId = crystalId;
    }

    public String getProp_name() {
        return prop_name;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    public String getProp_url() {
        return prop_url;
    }

    public void setProp_url(String prop_url) {
        this.prop_url = prop_url;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    /**
     * Walks CrystalModule.values() in declaration order and, only while crystalLevelEnum is null,
     * returns the first module whose level equals crystal_level. For example, with no enum set and
     * crystal_level 3, the first module whose getLevel() is 3 comes back. If an enum was set, or
     * no level matches, the stored field is returned, and that may be null. The match is not
     * saved, so each call walks the values again.
     */
    public CrystalModule getCrystalLevelEnum() {
        // the grade crystal_level numbers, unless one was set
        for (CrystalModule module : CrystalModule.values()) if (crystalLevelEnum == null && module.getLevel() == crystal_level) return module;
        return crystalLevelEnum;
    }

    /**
     * A non-null value overrides the crystal_level lookup, and setting null turns the lookup back
     * on.
     */
    public void setCrystalLevelEnum(CrystalModule crystalLevelEnum) {
        this.crystalLevelEnum = crystalLevelEnum;
    }

    public String getText_room() {
        return text_room;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }
}
