package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SVipInfoBean implements Serializable {
    private boolean freeze;
    private boolean level;
    private String point;
    @SerializedName("next_level_point") private String nextLevelPoint;
    @SerializedName("privilege_auth_info") private String privilegeAuthInfo;
    @SerializedName("real_level") private int realLevel;
    @SerializedName("switch_on") private String switchOn;

    public boolean isFreeze() {
        return freeze;
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }

    public boolean getLevel() {
        return level;
    }

    public void setLevel(boolean level) {
        this.level = level;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getNextLevelPoint() {
        return nextLevelPoint;
    }

    public void setNextLevelPoint(String nextLevelPoint) {
        this.nextLevelPoint = nextLevelPoint;
    }

    public String getPrivilegeAuthInfo() {
        return privilegeAuthInfo;
    }

    public void setPrivilegeAuthInfo(String privilegeAuthInfo) {
        this.privilegeAuthInfo = privilegeAuthInfo;
    }

    public int getRealLevel() {
        return realLevel;
    }

    public void setRealLevel(int realLevel) {
        this.realLevel = realLevel;
    }

    public String getSwitchOn() {
        return switchOn;
    }

    public void setSwitchOn(String switchOn) {
        this.switchOn = switchOn;
    }

    public static class Record implements Serializable {

    }

    public static class PrivilegeBean implements Serializable {
        @SerializedName("switch_on") private String switchOn;

        public String getSwitchOn() {
            return switchOn;
        }

        public void setSwitchOn(String switchOn) {
            this.switchOn = switchOn;
        }
    }

    public static class PrivilegeAuth implements Serializable {

    }
}
