/*
 * Holds a vote round as Gson reads it: two lists of VoteUserBean, the current user's entry, timing
 * values, status, type and a gift image. listToSort is the only renamed field, from list_to_sort;
 * the rest use their own names as keys. The accessors only copy fields, so nothing here sorts,
 * counts or times anything.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class VoteHistoryBean implements Serializable {
    /**
     * listToSort and list are separate lists of the same type, filled from different keys; each is
     * null when its key is missing.
     */
    @SerializedName("list_to_sort") private List<VoteUserBean> listToSort;
    private int remain_time;
    /**
     * M_end_time is the only long among the time fields; remain_time and start_time are ints and
     * fail to parse past the int range.
     */
    private long M_end_time;
    private List<VoteUserBean> list;
    private int status;
    private String my_number;
    private int type;
    private VoteUserBean user_info;
    private String gift_avatar;
    private int start_time;

    public List<VoteUserBean> getListToSort() {
        return listToSort;
    }

    public void setListToSort(List<VoteUserBean> listToSort) {
        this.listToSort = listToSort;
    }

    public int getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(int remain_time) {
        this.remain_time = remain_time;
    }

    public long getM_end_time() {
        return M_end_time;
    }

    public void setM_end_time(long M_end_time) {
        this.M_end_time = M_end_time;
    }

    public List<VoteUserBean> getList() {
        return list;
    }

    public void setList(List<VoteUserBean> list) {
        this.list = list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMy_number() {
        return my_number;
    }

    public void setMy_number(String my_number) {
        this.my_number = my_number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public VoteUserBean getUser_info() {
        return user_info;
    }

    public void setUser_info(VoteUserBean user_info) {
        this.user_info = user_info;
    }

    public String getGift_avatar() {
        return gift_avatar;
    }

    public void setGift_avatar(String gift_avatar) {
        this.gift_avatar = gift_avatar;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }
}
