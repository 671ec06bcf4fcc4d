/*
 * Gson fills eight independent booleans from snake_case keys. A key missing from the response
 * leaves its flag false, so an absent permission reads as not granted. Nothing here links the
 * flags to each other, so callers must test each one they need.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** What the viewer may do with a post: which admin menu rows show. */
public class AdminMenuPermission implements Serializable {
    /**
     * Held apart from topicAdmin; a true here does not set or imply topicAdmin anywhere in this
     * class.
     */
    @SerializedName("super_admin") private boolean superAdmin;
    @SerializedName("topic_admin") private boolean topicAdmin;
    private boolean poster;
    @SerializedName("have_topic") private boolean haveTopic;
    @SerializedName("in_topic") private boolean inTopic;
    @SerializedName("top_in_square") private boolean topInSquare;
    @SerializedName("admin_only") private boolean adminOnly;
    @SerializedName("in_post_detail") private boolean inPostDetail;

    public boolean isSuperAdmin() {
        return superAdmin;
    }

    public void setSuperAdmin(boolean superAdmin) {
        this.superAdmin = superAdmin;
    }

    public boolean isTopicAdmin() {
        return topicAdmin;
    }

    public void setTopicAdmin(boolean topicAdmin) {
        this.topicAdmin = topicAdmin;
    }

    public boolean isPoster() {
        return poster;
    }

    public void setPoster(boolean poster) {
        this.poster = poster;
    }

    /**
     * Accessors are named after the fields, so haveTopic reads as isHaveTopic and inTopic as
     * isInTopic.
     */
    public boolean isHaveTopic() {
        return haveTopic;
    }

    public void setHaveTopic(boolean haveTopic) {
        this.haveTopic = haveTopic;
    }

    public boolean isInTopic() {
        return inTopic;
    }

    public void setInTopic(boolean inTopic) {
        this.inTopic = inTopic;
    }

    public boolean isTopInSquare() {
        return topInSquare;
    }

    public void setTopInSquare(boolean topInSquare) {
        this.topInSquare = topInSquare;
    }

    public boolean isAdminOnly() {
        return adminOnly;
    }

    public void setAdminOnly(boolean adminOnly) {
        this.adminOnly = adminOnly;
    }

    public boolean isInPostDetail() {
        return inPostDetail;
    }

    public void setInPostDetail(boolean inPostDetail) {
        this.inPostDetail = inPostDetail;
    }
}
