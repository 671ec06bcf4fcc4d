/*
 * Holds one broadcast entry as Gson reads it: the content, premium and top flags, and the sender's
 * profile values and room, pk, group and gift fields. Most Java field names are the JSON keys
 * themselves in snake_case, and only the banned fields and country_url go through @SerializedName.
 * The banned fields and group_id are public as well as having getters and setters.
 */
package com.lorvofen.liaoba.bean.discovery;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BroadcastBean implements Serializable {
    private String user_avatar;
    private String content;
    private boolean premium;
    private boolean top;
    private String id;
    private String user_id;
    /**
     * These three are Strings here but doubles in TopicBean.Admin, so the same keys parse to
     * different types per bean.
     */
    private String contribution_value;
    private String charm_value;
    private String active_value;
    /**
     * Gson matches keys case-sensitively, so the key s_vip fills only this field and S_vip fills
     * the separate field declared below.
     */
    private int s_vip;
    private String nickname;
    private String user_no;
    private String create_time;
    /**
     * room_id, pk_id and text_room are plain Strings taken as sent; this class does not check or
     * combine them.
     */
    private String room_id;
    private String pk_id;
    private String text_room;
    private String password;
    /**
     * Public like the banned fields, so it can be set directly as well as through setGroup_id.
     */
    public String group_id;
    /**
     * The three banned values are ints: Gson needs JSON integers within int range, and a missing
     * key leaves 0.
     */
    @SerializedName("banned_start_time") public int bannedStartTime;
    @SerializedName("banned_end_time") public int bannedEndTime;
    @SerializedName("banned_times") public int bannedTimes;
    private String gift_name;
    /**
     * An int here but a String in TopicBean.Admin.
     */
    private int sex;
    private int vip;
    /**
     * A long, so it takes values beyond int range, unlike the int vip-time fields of DisGiftWall.
     */
    private long vip_time;
    /**
     * Filled from country_url; its getter and setter use the camelCase name countryUrl.
     */
    @SerializedName("country_url") private String countryUrl;
    private int S_vip;

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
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

    /**
     * Returns the lowercase s_vip field, not S_vip.
     */
    public int getS_vip() {
        return s_vip;
    }

    public void setS_vip(int s_vip) {
        this.s_vip = s_vip;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getPk_id() {
        return pk_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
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

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public int getBannedStartTime() {
        return bannedStartTime;
    }

    public void setBannedStartTime(int bannedStartTime) {
        this.bannedStartTime = bannedStartTime;
    }

    public int getBannedEndTime() {
        return bannedEndTime;
    }

    public void setBannedEndTime(int bannedEndTime) {
        this.bannedEndTime = bannedEndTime;
    }

    public int getBannedTimes() {
        return bannedTimes;
    }

    public void setBannedTimes(int bannedTimes) {
        this.bannedTimes = bannedTimes;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVip_time() {
        return vip_time;
    }

    public void setVip_time(long vip_time) {
        this.vip_time = vip_time;
    }

    public String getCountryUrl() {
        return countryUrl;
    }

    public void setCountryUrl(String countryUrl) {
        this.countryUrl = countryUrl;
    }

    public String getContribution_value() {
        return contribution_value;
    }

    public void setContribution_value(String contribution_value) {
        this.contribution_value = contribution_value;
    }

    public String getCharm_value() {
        return charm_value;
    }

    public void setCharm_value(String charm_value) {
        this.charm_value = charm_value;
    }

    public String getActive_value() {
        return active_value;
    }

    public void setActive_value(String active_value) {
        this.active_value = active_value;
    }
}
