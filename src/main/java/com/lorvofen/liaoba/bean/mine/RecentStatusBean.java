package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RecentStatusBean implements Serializable {
    private String title;
    private int type;
    private String content;
    @SerializedName("object_id") private String objectId;
    private String images;
    @SerializedName("con_rank") private int conRank;
    @SerializedName("charm_rank") private int charmRank;
    @SerializedName("activity_id") private String activityId;
    @SerializedName("post_info") private String postInfo;
    private String album;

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

    public int getConRank() {
        return conRank;
    }

    public void setConRank(int conRank) {
        this.conRank = conRank;
    }

    public int getCharmRank() {
        return charmRank;
    }

    public void setCharmRank(int charmRank) {
        this.charmRank = charmRank;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPostInfo() {
        return postInfo;
    }

    public void setPostInfo(String postInfo) {
        this.postInfo = postInfo;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }
}
