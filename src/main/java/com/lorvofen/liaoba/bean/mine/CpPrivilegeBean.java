package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class CpPrivilegeBean implements Serializable {
    @SerializedName("con_info") private String conInfo;
    @SerializedName("cp_info") private Object cpInfo;
    @SerializedName("top_list") private List<Object> topList;

    public String getConInfo() {
        return conInfo;
    }

    public void setConInfo(String conInfo) {
        this.conInfo = conInfo;
    }

    public Object getCpInfo() {
        return cpInfo;
    }

    public void setCpInfo(Object cpInfo) {
        this.cpInfo = cpInfo;
    }

    public List<Object> getTopList() {
        return topList;
    }

    public void setTopList(List<Object> topList) {
        this.topList = topList;
    }
}
