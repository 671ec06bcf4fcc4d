package com.lorvofen.liaoba.bean.guild;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.FamilyBean;

import java.io.Serializable;
import java.util.List;

public class ActivityInfo implements Serializable {
    /** The page of the family activity. */
    @SerializedName("jump_url") private String jumpUrl;
    /** The leading families of the activity, first place first. */
    @SerializedName("top_list") private List<FamilyBean> topList;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public List<FamilyBean> getTopList() {
        return topList;
    }
}
