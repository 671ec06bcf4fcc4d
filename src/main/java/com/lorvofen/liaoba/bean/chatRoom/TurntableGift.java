/*
 * Describes the prize gift of the turntable game as Gson reads it: totalGold comes from
 * total_gold, and the other fields from keys of their own names. No value is checked or derived,
 * so number and totalGold are stored independently.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TurntableGift implements Serializable {
    private String id;
    private int number;
    private boolean free;
    private String big_thumb;
    /**
     * select is a plain boolean with a setter, so callers can change it after parsing; it starts
     * false when absent.
     */
    private boolean select;
    @SerializedName("total_gold") private int totalGold;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public String getBig_thumb() {
        return big_thumb;
    }

    public void setBig_thumb(String big_thumb) {
        this.big_thumb = big_thumb;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getTotalGold() {
        return totalGold;
    }

    public void setTotalGold(int totalGold) {
        this.totalGold = totalGold;
    }
}
