/*
 * Holds one leaderboard row, with fields filled by Gson from the server's JSON. Most getters
 * return the raw field. The avatar, nickname and user-number getters first call
 * SVipPrivilegeManager.canUseRankHint(s_vip, rank_hint); when it returns true they return
 * placeholders instead of the real values. getSummy formats value as the displayed score, unless
 * the caller has set isHideRankValue. getUser_id and getUser_no fall back to other identifiers
 * when their own field is empty.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.util.LevelBadges;

import java.util.List;
import java.util.Locale;

import permission.SVipPrivilegeManager;

import app.format.NumberFormatter;

public class Rankings {

    private String avatar;
    private String nickname;
    /**
     * Mapped from JSON key "remark_name"; getNickname returns it in place of nickname when it is
     * not empty.
     */
    @SerializedName("remark_name")
    private String remarkName;
    private int level;
    private int sex;
    private int age;
    private int is_vip;
    private int vip;
    private long vip_time;
    private int s_vip;
    private String user_id;
    private String birth_year;
    private String op_id;
    private String password;
    private int crystal_room_purple;
    private int crystal_room_level;
    private double cost_money;
    /**
     * The ranking figure shown by getSummy.
     */
    private double value;

    @SerializedName("country_flag")
    private String countryFlag;
    private List<String> room_honour;

    /**
     * 房间水晶等级
     */
    public int getCrystalLevel()
    {
        return crystal_room_purple;
    }
    private String text_room;
    private String user_no;

    public int getCrystal_room_level() {
        return crystal_room_level;
    }

    public double getCost_money() {
        return cost_money;
    }

    public String getUser_id() {
        // A null or empty user_id falls back to op_id, e.g. user_id "" and op_id "42" gives "42";
        // if both are missing the result is op_id's null.
        return null == user_id || user_id.isEmpty()?op_id:user_id;
    }
    public int getSVIP() {
        return s_vip;
    }

    public int getVip() {
        return vip;
    }

    public int getRealVip()
    {
        // Passes both the level and vip_time to LevelBadges.validLevel, whereas getVip returns the
        // stored level unchanged.
        return LevelBadges.validLevel(vip,vip_time);
    }

    public int getAge() {
        return age;
    }

    /**
     * Public and set directly; together with s_vip it decides masking through canUseRankHint in
     * isRankHint, getAvatar, getMineAvatar, getNickname and getUser_no.
     */
    public int rank_hint;
    /**
     * 是否隐藏具体排行消费值，默认否
     */
    public transient boolean isHideRankValue = false;
    public String getSummy()
    {
        // Hidden values show a fixed "*****". Otherwise formatCompact uses Locale.ENGLISH so the
        // output does not change with the device locale.
        return isHideRankValue?"*****":NumberFormatter.formatCompact(value,Locale.ENGLISH);
    }

    /**
     * 排行榜是否隐藏头像、昵称与编号
     * @return
     */
    public boolean isRankHint()
    {
        return SVipPrivilegeManager.canUseRankHint(s_vip, rank_hint);
    }


    public String getAvatar() {
        // When masked, returns a fixed placeholder image; getMineAvatar uses a second placeholder
        // for the same check.
        return SVipPrivilegeManager.canUseRankHint(s_vip, rank_hint) ?"https://image.example/user/default_picture/svip_avatar_hide_def.png": avatar;
    }
    public String getMineAvatar() {
        return SVipPrivilegeManager.canUseRankHint(s_vip, rank_hint) ?"https://image.example/user/default_picture/svip_avatar_hide_def2.png": avatar;
    }

    public String getPassword() {
        return password;
    }

    public String getNickname() {
        // Checks masking first, then prefers a non-empty remark name, e.g. remarkName "" and
        // nickname "Ann" gives "Ann".
        return SVipPrivilegeManager.canUseRankHint(s_vip, rank_hint)?SVipPrivilegeManager.getHiddenNickname():TextUtils.isEmpty(remarkName)?nickname:remarkName;
    }

    public int getLevel() {
        return level;
    }

    public int getSex() {
        return sex;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getBirth_year() {
        return birth_year;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public List<String> getRoom_honour() {
        return room_honour;
    }

    public String getText_room() {
        return text_room;
    }

    public String getUser_no() {
        // Masked rows get "" so no number shows. Otherwise an empty user_no falls back to
        // getUser_id, which may in turn fall back to op_id.
        return SVipPrivilegeManager.canUseRankHint(s_vip, rank_hint) ?"" : null == user_no || user_no.isEmpty()?getUser_id():user_no;
    }

    public long getVip_time() {
        return vip_time;
    }

    public void setVip_time(long vip_time) {
        this.vip_time = vip_time;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setBirth_year(String birth_year) {
        this.birth_year = birth_year;
    }
}
