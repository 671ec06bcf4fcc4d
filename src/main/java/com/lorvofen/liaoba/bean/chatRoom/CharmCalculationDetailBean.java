package com.lorvofen.liaoba.bean.chatRoom;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;
import com.turtalk.ziya.R;

import java.io.Serializable;

import app.util.ResourceUtils;

/** A room's charm calculation as the detail dialog shows it: its top spender, its top charm, its totals. */
public class CharmCalculationDetailBean implements Serializable {
    @SerializedName("cost_info") private CostInfo costInfo;
    @SerializedName("charm_info") private CharmInfo charmInfo;
    @SerializedName("active_title") private String activeTitle;
    @SerializedName("active_total_charm") private long activeTotalCharm;
    @SerializedName("total_user") private int totalUser;
    private String time;
    @SerializedName("remain_time") private long remainTime;

    public CostInfo getCostInfo() {
        return costInfo == null ? new CostInfo() : costInfo;
    }

    public CharmInfo getCharmInfo() {
        return charmInfo == null ? new CharmInfo() : charmInfo;
    }

    public String getActiveTitle() {
        return activeTitle;
    }

    public long getActiveTotalCharm() {
        return activeTotalCharm;
    }

    public int getTotalUser() {
        return totalUser;
    }

    public String getTime() {
        return time;
    }

    public long getRemainTime() {
        return remainTime;
    }

    /** The crown drawn over a top user's avatar: the female one for sex 2, the male one otherwise. */
    public Drawable getHeader(int sex) {
        return ResourceUtils.getDrawable(sex == 2 ? R.drawable.charm_calculation_top_female : R.drawable.charm_calculation_top_male);
    }

    /** A user on the calculation's top: id, name, avatar, sex. */
    public static class TopUser implements Serializable {
        private String user_id;
        private String nickname;
        private String avatar;
        private int sex;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }
    }

    /** The user who spent the most during the calculation. */
    public static class CostInfo extends TopUser {
        @SerializedName("cost_value") private double costValue;

        public double getCostValue() {
            return costValue;
        }
    }

    /** The user who received the most charm during the calculation. */
    public static class CharmInfo extends TopUser {
        private double charm_value;

        public double getCharm_value() {
            return charm_value;
        }
    }
}
