package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;
import java.util.List;

public class CrystalInfoBean implements Serializable {
    private int crystal_type;
    private String top_user_info;
    private List<Object> prize_info;
    private int crystal_current_count;
    private int crystal_total_count;

    public int getCrystal_type() {
        return crystal_type;
    }

    public void setCrystal_type(int crystal_type) {
        this.crystal_type = crystal_type;
    }

    public String getTop_user_info() {
        return top_user_info;
    }

    public void setTop_user_info(String top_user_info) {
        this.top_user_info = top_user_info;
    }

    public List<Object> getPrize_info() {
        return prize_info;
    }

    public void setPrize_info(List<Object> prize_info) {
        this.prize_info = prize_info;
    }

    public int getCrystal_current_count() {
        return crystal_current_count;
    }

    public void setCrystal_current_count(int crystal_current_count) {
        this.crystal_current_count = crystal_current_count;
    }

    public int getCrystal_total_count() {
        return crystal_total_count;
    }

    public void setCrystal_total_count(int crystal_total_count) {
        this.crystal_total_count = crystal_total_count;
    }
}
