/*
 * One entry of a user's recent status. Ranks, an activity id, a post, an album and an object id
 * come from JSON, while title, content and images are transient and filled on the device. type is
 * not transient, so it is read from "type" and written out again. Gson and Java serialization skip
 * the transient fields, so a copy made either way loses them.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RecentStatusBean implements Serializable {
    @SerializedName("con_rank") private String conRank;
    @SerializedName("charm_rank") private String charmRank;
    @SerializedName("activity_id") private String activityId;
    @SerializedName("post_info") private com.lorvofen.liaoba.bean.community.PostListBean postInfo;
    /**
     * This server list comes from "album"; images below is a separate device-side list.
     */
    private java.util.List<String> album;
    /** Built on the device for the recent-status card (a string resource), never read from the server. */
    private transient int title;
    /**
     * Unlike title, content and images, this is read from JSON.
     */
    private int type;
    /**
     * As a CharSequence it can hold styled text; being transient, it is null after any serialized
     * copy.
     */
    private transient CharSequence content;
    @SerializedName("object_id") private String objectId;
    /**
     * Gson skips transient fields, so this is not filled from an "images" key even if the server
     * sends one.
     */
    private transient java.util.List<String> images;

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

    public com.lorvofen.liaoba.bean.community.PostListBean getPostInfo() {
        return postInfo;
    }

    public void setPostInfo(com.lorvofen.liaoba.bean.community.PostListBean postInfo) {
        this.postInfo = postInfo;
    }

    public java.util.List<String> getAlbum() {
        return album;
    }

    public void setAlbum(java.util.List<String> album) {
        this.album = album;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public java.util.List<String> getImages() {
        return images;
    }

    public void setImages(java.util.List<String> images) {
        this.images = images;
    }
}
