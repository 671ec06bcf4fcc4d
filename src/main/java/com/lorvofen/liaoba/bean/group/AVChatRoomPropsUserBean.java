/*
 * Holds one side's prop figures as Gson reads them: value, current_value and next_value, plus
 * type, level and an end_time long. It has getters and setters only.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AVChatRoomPropsUserBean implements Serializable {
    /**
     * value, currentValue and nextValue are three independent ints; nothing here keeps
     * currentValue between value and nextValue or checks their order.
     */
    private int value;
    @SerializedName("current_value") private int currentValue;
    @SerializedName("next_value") private int nextValue;

    /**
     * type and level are raw ints whose values this class neither names nor checks.
     */
    private int type;
    private int level;
    /**
     * Gson leaves this at 0 when end_time is missing, which compared with a clock reads as a time
     * long past.
     */
    @SerializedName("end_time") private long endTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }

    public int getNextValue() {
        return nextValue;
    }

    public void setNextValue(int nextValue) {
        this.nextValue = nextValue;
    }
}
