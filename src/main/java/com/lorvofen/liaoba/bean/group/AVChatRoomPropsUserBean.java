package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AVChatRoomPropsUserBean implements Serializable {
    private int type;
    private int level;
    @SerializedName("mine_info") private Object mineInfo;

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

    public Object getMineInfo() {
        return mineInfo;
    }

    public void setMineInfo(Object mineInfo) {
        this.mineInfo = mineInfo;
    }
}
