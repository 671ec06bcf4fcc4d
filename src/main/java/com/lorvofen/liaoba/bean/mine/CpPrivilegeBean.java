package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CpPrivilegeBean implements Serializable {
    @SerializedName("con_info") private String conInfo;
    @SerializedName("cp_info") private Object cpInfo;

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
}
