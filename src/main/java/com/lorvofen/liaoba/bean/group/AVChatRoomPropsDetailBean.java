package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AVChatRoomPropsDetailBean implements Serializable {
    @SerializedName("mine_info") private AVChatRoomPropsUserBean mineInfo;
    @SerializedName("other_info") private AVChatRoomPropsUserBean otherInfo;
    @SerializedName("service_time") private long serviceTime;

    public AVChatRoomPropsUserBean getMineInfo() {
        return mineInfo;
    }

    public void setMineInfo(AVChatRoomPropsUserBean mineInfo) {
        this.mineInfo = mineInfo;
    }

    public AVChatRoomPropsUserBean getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(AVChatRoomPropsUserBean otherInfo) {
        this.otherInfo = otherInfo;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }

}
