/*
 * Groups what the server returns for one couple: the package-level CpInfo record, a list of ring
 * entries, a jump URL string and a list of background strings, each mapped from its snake_case
 * key. Both lists stay null, not empty, when their keys are absent, so callers must check before
 * iterating.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.io.Serializable;

public class CoupleDetailBean implements Serializable {
    @SerializedName("cp_info") private CpInfo cpInfo;
    @SerializedName("ring_info") private List<RingPropBean> ringInfo;
    @SerializedName("jump_url") private String jumpUrl;
    @SerializedName("background_list") private List<String> backgroundList;

    public CpInfo getCpInfo() {
        return cpInfo;
    }

    public void setCpInfo(CpInfo cpInfo) {
        this.cpInfo = cpInfo;
    }

    public List<RingPropBean> getRingInfo() {
        return ringInfo;
    }

    public void setRingInfo(List<RingPropBean> ringInfo) {
        this.ringInfo = ringInfo;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public List<String> getBackgroundList() {
        return backgroundList;
    }

    public void setBackgroundList(List<String> backgroundList) {
        this.backgroundList = backgroundList;
    }
}
