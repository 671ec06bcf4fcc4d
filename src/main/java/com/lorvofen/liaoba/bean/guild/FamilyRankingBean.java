package com.lorvofen.liaoba.bean.guild;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.FamilyBean;

import java.io.Serializable;
import java.util.List;

/** A page of families (a ranking or the recommended ones); the first page also brings the activity. */
public class FamilyRankingBean implements Serializable {
    private List<FamilyBean> list;
    @SerializedName("activity_info") private ActivityInfo activityInfo;

    public List<FamilyBean> getList() {
        return list;
    }

    public ActivityInfo getActivityInfo() {
        return activityInfo;
    }
}
