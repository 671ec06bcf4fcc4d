/*
 * Holds one PK record as Gson parses it: the match state (status, winner, total_time, the two
 * scores, room and pk ids), a PkUserInfo for each side, and further fields such as avatar, rank,
 * nickname or remark, sex, vip data and contribution, charm, active and support values. Fields
 * with @SerializedName are read from the key in the annotation. The rest are matched by their own
 * names under Gson's default naming, which is why they keep snake_case names and accessors like
 * getTotal_time. Every accessor reads or writes its field directly, with no checks.
 */
package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Serializable, so the whole graph (both PkUserInfo sides and their support lists) goes through
 * Java serialization; any field added here must have a Serializable type or be transient, or
 * writing it fails.
 */
public class PkInfo implements Serializable {
    /**
     * Primitive fields stay 0 when their key is absent from the JSON, so a 0 status cannot be told
     * from a missing one.
     */
    private int status;
    private String winner;
    private int total_time;
    /**
     * The scores are Strings, though PkUserInfo.score is an int. Gson accepts a JSON number into a
     * String field, so parse the text before doing arithmetic; the field is null when the key is
     * missing.
     */
    private String left_score;
    private String right_score;
    private String user_id;
    private String room_id;
    /**
     * left_info and right_info are separate objects parsed from nested JSON; either is null when
     * its key is absent, so check it before reading its fields.
     */
    private PkUserInfo left_info;
    private PkUserInfo right_info;
    private String pk_id;
    private String avatar;
    private int rank;
    @SerializedName("nickname_or_remark") private String nicknameOrRemark;
    private int sex;
    private int vip;
    @SerializedName("vip_time") private int vipTime;
    @SerializedName("s_vip") private String sVip;
    @SerializedName("contribution_value") private String contributionValue;
    @SerializedName("charm_value") private String charmValue;
    @SerializedName("active_value") private String activeValue;
    /**
     * This is an int here, while PkSupportUser keeps support_score as a String. Gson reads a
     * quoted number such as "12" into this int as 12, but throws on non-numeric text.
     */
    @SerializedName("support_score") private int supportScore;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public int getTotal_time() {
        return total_time;
    }

    public void setTotal_time(int total_time) {
        this.total_time = total_time;
    }

    public String getLeft_score() {
        return left_score;
    }

    public void setLeft_score(String left_score) {
        this.left_score = left_score;
    }

    public String getRight_score() {
        return right_score;
    }

    public void setRight_score(String right_score) {
        this.right_score = right_score;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public PkUserInfo getLeft_info() {
        return left_info;
    }

    public void setLeft_info(PkUserInfo left_info) {
        this.left_info = left_info;
    }

    public PkUserInfo getRight_info() {
        return right_info;
    }

    public void setRight_info(PkUserInfo right_info) {
        this.right_info = right_info;
    }

    public String getPk_id() {
        return pk_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getNicknameOrRemark() {
        return nicknameOrRemark;
    }

    public void setNicknameOrRemark(String nicknameOrRemark) {
        this.nicknameOrRemark = nicknameOrRemark;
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

    public int getVipTime() {
        return vipTime;
    }

    public void setVipTime(int vipTime) {
        this.vipTime = vipTime;
    }

    public String getsVip() {
        return sVip;
    }

    public void setsVip(String sVip) {
        this.sVip = sVip;
    }

    public String getContributionValue() {
        return contributionValue;
    }

    public void setContributionValue(String contributionValue) {
        this.contributionValue = contributionValue;
    }

    public String getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(String charmValue) {
        this.charmValue = charmValue;
    }

    public String getActiveValue() {
        return activeValue;
    }

    public void setActiveValue(String activeValue) {
        this.activeValue = activeValue;
    }

    public int getSupportScore() {
        return supportScore;
    }

    public void setSupportScore(int supportScore) {
        this.supportScore = supportScore;
    }
}
