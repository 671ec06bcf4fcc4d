package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AdminMenuPermission implements Serializable {
    @SerializedName("super_admin") private String superAdmin;
    @SerializedName("topic_admin") private boolean topicAdmin;
    private String poster;
    @SerializedName("have_topic") private boolean haveTopic;
    @SerializedName("in_topic") private boolean inTopic;
    @SerializedName("top_in_square") private String topInSquare;
    @SerializedName("admin_only") private boolean adminOnly;
    @SerializedName("in_post_detail") private boolean inPostDetail;

    public String getSuperAdmin() {
        return superAdmin;
    }

    public void setSuperAdmin(String superAdmin) {
        this.superAdmin = superAdmin;
    }

    public boolean getTopicAdmin() {
        return topicAdmin;
    }

    public void setTopicAdmin(boolean topicAdmin) {
        this.topicAdmin = topicAdmin;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public boolean getHaveTopic() {
        return haveTopic;
    }

    public void setHaveTopic(boolean haveTopic) {
        this.haveTopic = haveTopic;
    }

    public boolean getInTopic() {
        return inTopic;
    }

    public void setInTopic(boolean inTopic) {
        this.inTopic = inTopic;
    }

    public String getTopInSquare() {
        return topInSquare;
    }

    public void setTopInSquare(String topInSquare) {
        this.topInSquare = topInSquare;
    }

    public boolean getAdminOnly() {
        return adminOnly;
    }

    public void setAdminOnly(boolean adminOnly) {
        this.adminOnly = adminOnly;
    }

    public boolean getInPostDetail() {
        return inPostDetail;
    }

    public void setInPostDetail(boolean inPostDetail) {
        this.inPostDetail = inPostDetail;
    }
}
