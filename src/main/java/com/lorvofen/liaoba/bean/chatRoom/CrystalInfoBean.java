package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One crystal level of a room (1 green to 5 gold): how far it is filled, the prizes it drops when it
 * bursts, and, once it burst, the top contributors.
 */
public class CrystalInfoBean implements Serializable {
    private int crystal_type;
    private List<TopUser> top_user_info = new ArrayList<>();
    private List<Prize> prize_info = new ArrayList<>();
    private long crystal_current_count;
    private long crystal_total_count;

    public int getCrystal_type() {
        return crystal_type;
    }

    public void setCrystal_type(int crystal_type) {
        this.crystal_type = crystal_type;
    }

    public List<TopUser> getTop_user_info() {
        return top_user_info == null ? new ArrayList<>() : top_user_info;
    }

    public void setTop_user_info(List<TopUser> top_user_info) {
        this.top_user_info = top_user_info;
    }

    public List<Prize> getPrize_info() {
        return prize_info;
    }

    public void setPrize_info(List<Prize> prize_info) {
        this.prize_info = prize_info;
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

    /** A top contributor of a burst crystal. */
    public static class TopUser implements Serializable {
        private String user_id;
        private String user_name;
        private String avatar;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /** A prize the crystal can drop: its picture, name and count. */
    public static class Prize implements Serializable {
        private String icon;
        private String name;
        private int number;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }
    }
}
