package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class CommunityRecommendBean implements Serializable {
    @SerializedName("for_each_indexed") private String forEachIndexed;
    @SerializedName("bundle_extra") private String bundleExtra;
    @SerializedName("string_array_list_extra") private String stringArrayListExtra;
    @SerializedName("int_extra") private String intExtra;
    private String indices;
    @SerializedName("hot_topic") private List<Object> hotTopic;
    @SerializedName("post_uid") private String postUid;

    public String getForEachIndexed() {
        return forEachIndexed;
    }

    public void setForEachIndexed(String forEachIndexed) {
        this.forEachIndexed = forEachIndexed;
    }

    public String getBundleExtra() {
        return bundleExtra;
    }

    public void setBundleExtra(String bundleExtra) {
        this.bundleExtra = bundleExtra;
    }

    public String getStringArrayListExtra() {
        return stringArrayListExtra;
    }

    public void setStringArrayListExtra(String stringArrayListExtra) {
        this.stringArrayListExtra = stringArrayListExtra;
    }

    public String getIntExtra() {
        return intExtra;
    }

    public void setIntExtra(String intExtra) {
        this.intExtra = intExtra;
    }

    public String getIndices() {
        return indices;
    }

    public void setIndices(String indices) {
        this.indices = indices;
    }

    public List<Object> getHotTopic() {
        return hotTopic;
    }

    public void setHotTopic(List<Object> hotTopic) {
        this.hotTopic = hotTopic;
    }

    public String getPostUid() {
        return postUid;
    }

    public void setPostUid(String postUid) {
        this.postUid = postUid;
    }
}
