/*
 * Holds one support record for a room as Gson parses it. Six fields take their JSON keys from
 * their own snake_case names, while weekCost and onlineNum are renamed through @SerializedName.
 * The accessors only read and write fields.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RoomSupportHistoryBean implements Serializable {
    /**
     * support_level and add_time are ints, so a missing key reads as 0 rather than null, unlike
     * the String fields.
     */
    private int support_level;
    private String owner_gold;
    private String admin_gold;
    private String create_no;
    private String admin_no;
    private int add_time;
    /**
     * weekCost is a String here, while RoomSupportInfoBean keeps week_cost as a long and formats
     * it itself.
     */
    @SerializedName("week_cost") private String weekCost;
    @SerializedName("online_num") private String onlineNum;

    public int getSupport_level() {
        return support_level;
    }

    public void setSupport_level(int support_level) {
        this.support_level = support_level;
    }

    public String getOwner_gold() {
        return owner_gold;
    }

    public void setOwner_gold(String owner_gold) {
        this.owner_gold = owner_gold;
    }

    public String getAdmin_gold() {
        return admin_gold;
    }

    public void setAdmin_gold(String admin_gold) {
        this.admin_gold = admin_gold;
    }

    public String getCreate_no() {
        return create_no;
    }

    public void setCreate_no(String create_no) {
        this.create_no = create_no;
    }

    public String getAdmin_no() {
        return admin_no;
    }

    public void setAdmin_no(String admin_no) {
        this.admin_no = admin_no;
    }

    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public String getWeekCost() {
        return weekCost;
    }

    public void setWeekCost(String weekCost) {
        this.weekCost = weekCost;
    }

    public String getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(String onlineNum) {
        this.onlineNum = onlineNum;
    }
}
