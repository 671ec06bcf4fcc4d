package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CpPrivilegeBean implements Serializable {
    @SerializedName("cp_info") private Object cpInfo;
    @SerializedName("con_info") private String conInfo;

    public Object getCpInfo() {
        return cpInfo;
    }

    public void setCpInfo(Object cpInfo) {
        this.cpInfo = cpInfo;
    }

    public String getConInfo() {
        return conInfo;
    }

    public void setConInfo(String conInfo) {
        this.conInfo = conInfo;
    }
}
