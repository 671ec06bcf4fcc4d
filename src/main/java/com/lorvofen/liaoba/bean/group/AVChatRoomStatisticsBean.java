/*
 * Holds one page of a room's weekly figures: the room's totals of active, skill and gift value,
 * plus one AdminStatistics per admin under admin_list with the same three figures. Apart from
 * page, the fields have getters only, so they keep what Gson filled in.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AVChatRoomStatisticsBean implements Serializable {
    /**
     * The only field with a setter; its JSON key is page, as spelled.
     */
    private int page;
    /** The week's totals of the room. */
    @SerializedName("active_value") private long activeValue;
    @SerializedName("skill_value") private long skillValue;
    @SerializedName("gift_value") private long giftValue;
    /** Each admin's share of the week. */
    @SerializedName("admin_list") private ArrayList<AdminStatistics> adminList;


    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public long getActiveValue() {
        return activeValue;
    }

    public long getSkillValue() {
        return skillValue;
    }

    public long getGiftValue() {
        return giftValue;
    }

    /**
     * Gson builds an ArrayList here directly because the field is declared with that concrete
     * type; it is null when admin_list is absent.
     */
    public ArrayList<AdminStatistics> getAdminList() {
        return adminList;
    }

    /** One admin of the room and what they brought in over the week. */
    public static class AdminStatistics implements Serializable {
        /**
         * The key user_id lands in a field also named user_id, so its getter is getUser_id rather
         * than getUserId.
         */
        @SerializedName("user_id") private String user_id;
        private String nickname;
        private String avatar;
        /**
         * The same three keys as the room totals, kept per admin; this class never sums them into
         * the room figures.
         */
        @SerializedName("active_value") private long activeValue;
        @SerializedName("skill_value") private long skillValue;
        @SerializedName("gift_value") private long giftValue;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public long getActiveValue() {
            return activeValue;
        }

        public long getSkillValue() {
            return skillValue;
        }

        public long getGiftValue() {
            return giftValue;
        }
    }
}
