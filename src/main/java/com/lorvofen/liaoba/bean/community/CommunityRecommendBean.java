package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class CommunityRecommendBean implements Serializable {
    @SerializedName("hot_topic") private List<Object> hotTopic;

    public List<Object> getHotTopic() {
        return hotTopic;
    }

    public void setHotTopic(List<Object> hotTopic) {
        this.hotTopic = hotTopic;
    }
}
