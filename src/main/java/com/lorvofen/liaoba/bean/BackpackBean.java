package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BackpackBean implements Serializable {
    @SerializedName("prop_id") private String propId;
    @SerializedName("effective_time") private int effectiveTime;
    @SerializedName("expired_time") private int expiredTime;
    @SerializedName("prop_type_for_int") private int propTypeForInt;
    private String id;
    @SerializedName("number_for_int") private int numberForInt;
    private String number;
    private String thumb;
    private int price;
    @SerializedName("in_week") private boolean inWeek;

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public int getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(int expiredTime) {
        this.expiredTime = expiredTime;
    }

    public int getPropTypeForInt() {
        return propTypeForInt;
    }

    public void setPropTypeForInt(int propTypeForInt) {
        this.propTypeForInt = propTypeForInt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNumberForInt() {
        return numberForInt;
    }

    public void setNumberForInt(int numberForInt) {
        this.numberForInt = numberForInt;
    }

    /** How many of the item the backpack holds, as the server writes it. */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isInWeek() {
        return inWeek;
    }

    public void setInWeek(boolean inWeek) {
        this.inWeek = inWeek;
    }
}
