package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GroupMemberOperation implements Serializable {
    @SerializedName("operate_type") private int operateType;
    private int position;

    public GroupMemberOperation() {
    }

    public GroupMemberOperation(int operateType, int position) {
        this.operateType = operateType;
        this.position = position;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
