/*
 * Bundles the data for one couple's level view: a list of ConInfo point and level pairs, a slim
 * nested CpInfo and a list of Top entries, each under its snake_case key. Inside this class the
 * name CpInfo resolves to the nested type, not the package-level one.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class CpPrivilegeBean implements Serializable {
    /**
     * con_info is a list kept in the order of the JSON array and stays null when the key is
     * absent.
     */
    @SerializedName("con_info") private List<ConInfo> conInfo;
    /**
     * This field is the nested CpInfo below, which has only five String fields, so cp_level
     * arrives as text here, although the package-level CpInfo parses cp_level as an int.
     */
    @SerializedName("cp_info") private CpInfo cpInfo;
    @SerializedName("top_list") private List<Top> topList;

    public List<ConInfo> getConInfo() {
        return conInfo;
    }

    public void setConInfo(List<ConInfo> conInfo) {
        this.conInfo = conInfo;
    }

    public CpInfo getCpInfo() {
        return cpInfo;
    }

    public void setCpInfo(CpInfo cpInfo) {
        this.cpInfo = cpInfo;
    }

    public List<Top> getTopList() {
        return topList;
    }

    public void setTopList(List<Top> topList) {
        this.topList = topList;
    }

    /** The viewed couple: both ids, its level, the viewer's points and when the level ends. */
    public static class CpInfo implements Serializable {
        @SerializedName("user_id") private String userId;
        @SerializedName("other_id") private String otherId;
        @SerializedName("cp_level") private String cpLevel;
        @SerializedName("my_point") private String myPoint;
        /**
         * cp_level_end_time is a String here, whereas the package-level CpInfo reads cp_end_time
         * as a long.
         */
        @SerializedName("cp_level_end_time") private String cpLevelEndTime;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getOtherId() {
            return otherId;
        }

        public void setOtherId(String otherId) {
            this.otherId = otherId;
        }

        public String getCpLevel() {
            return cpLevel;
        }

        public void setCpLevel(String cpLevel) {
            this.cpLevel = cpLevel;
        }

        public String getMyPoint() {
            return myPoint;
        }

        public void setMyPoint(String myPoint) {
            this.myPoint = myPoint;
        }

        public String getCpLevelEndTime() {
            return cpLevelEndTime;
        }

        public void setCpLevelEndTime(String cpLevelEndTime) {
            this.cpLevelEndTime = cpLevelEndTime;
        }
    }
}
