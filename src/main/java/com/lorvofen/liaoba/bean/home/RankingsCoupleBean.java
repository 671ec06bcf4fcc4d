/*
 * One couple on the couple ranking: two UserInfo sides read from left_info and right_info, a score
 * kept as text, both user ids, a couple level and a rank. The drawable is transient, so Gson never
 * fills it and Java serialization never keeps it; only setDrawable sets it. rank has no
 * annotation, so it reads a key named rank, and it also has a setter.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RankingsCoupleBean implements Serializable {
    @SerializedName("left_info") private UserInfo leftInfo;
    @SerializedName("right_info") private UserInfo rightInfo;
    private String value;
    @SerializedName("user_id") private String userId;
    @SerializedName("other_user_id") private String otherUserId;
    @SerializedName("cp_level") private int cpLevel;
    /** The couple's ring animation, once loaded (not part of the answer). */
    private transient com.opensource.svgaplayer.SVGADrawable drawable;
    private int rank;

    public UserInfo getLeftInfo() {
        return leftInfo;
    }

    public void setLeftInfo(UserInfo leftInfo) {
        this.leftInfo = leftInfo;
    }

    public UserInfo getRightInfo() {
        return rightInfo;
    }

    public void setRightInfo(UserInfo rightInfo) {
        this.rightInfo = rightInfo;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public int getCpLevel() {
        return cpLevel;
    }

    public void setCpLevel(int cpLevel) {
        this.cpLevel = cpLevel;
    }

    /**
     * Null until setDrawable runs, and null again in any copy made through Java serialization or
     * Gson, so a caller must check before drawing.
     */
    public com.opensource.svgaplayer.SVGADrawable getDrawable() {
        return drawable;
    }

    public void setDrawable(com.opensource.svgaplayer.SVGADrawable drawable) {
        this.drawable = drawable;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /** One side of the couple. */
    public static class UserInfo implements Serializable {
        /**
         * Getters only, so a side's fields change only through parsing. vip_time is a long, so
         * values past the int range fit.
         */
        private String avatar;
        private String nickname;
        private int vip;
        @SerializedName("vip_time") private long vipTime;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getVip() {
            return vip;
        }

        public long getVipTime() {
            return vipTime;
        }
    }
}
