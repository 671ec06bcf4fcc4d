package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RecentStatusBean implements Serializable {
    @SerializedName("con_rank") private String conRank;
    @SerializedName("charm_rank") private String charmRank;
    @SerializedName("activity_id") private String activityId;
    @SerializedName("post_info") private Object postInfo;
    private String album;
    private String title;
    private int type;
    private String content;
    @SerializedName("object_id") private String objectId;
    private String images;

    public String getConRank() {
        return conRank;
    }

    public void setConRank(String conRank) {
        this.conRank = conRank;
    }

    public String getCharmRank() {
        return charmRank;
    }

    public void setCharmRank(String charmRank) {
        this.charmRank = charmRank;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public Object getPostInfo() {
        return postInfo;
    }

    public void setPostInfo(Object postInfo) {
        this.postInfo = postInfo;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
