/*
 * Wraps the hot_topic list of TopicBean entries as Gson reads it; the list is null, not empty,
 * when the key is absent.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class CommunityRecommendBean implements Serializable {
    @SerializedName("hot_topic") private List<TopicBean> hotTopic;

    public List<TopicBean> getHotTopic() {
        return hotTopic;
    }

    public void setHotTopic(List<TopicBean> hotTopic) {
        this.hotTopic = hotTopic;
    }
}
