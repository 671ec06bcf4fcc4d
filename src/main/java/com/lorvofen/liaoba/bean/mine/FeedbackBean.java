/*
 * Holds one feedback summary row parsed by Gson: the user's values and level, the question text,
 * the reply text and two flags, one for read state and one for whether a reply exists. Unlike the
 * nested row in CustomerFeedbackBean, the values here are Strings and user_level is an int.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class FeedbackBean implements Serializable {
    private String id;
    /**
     * The three value fields are Strings here, so any numeric use needs a parse that can fail on
     * empty text.
     */
    @SerializedName("con_value") private String conValue;
    @SerializedName("charm_value") private String charmValue;
    @SerializedName("active_value") private String activeValue;
    @SerializedName("user_level") private int userLevel;
    private String question_des;
    @SerializedName("reply_desc") private String replyDesc;
    /**
     * read is unannotated, so it maps to the key read and is false when that key is absent.
     */
    private boolean read;
    /**
     * is_reply fills isReply, and a missing key leaves false, the same as no reply.
     */
    @SerializedName("is_reply") private boolean isReply;

    /** Whether customer service has answered. */
    public boolean isReply() {
        return isReply;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConValue() {
        return conValue;
    }

    public void setConValue(String conValue) {
        this.conValue = conValue;
    }

    public String getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(String charmValue) {
        this.charmValue = charmValue;
    }

    public String getActiveValue() {
        return activeValue;
    }

    public void setActiveValue(String activeValue) {
        this.activeValue = activeValue;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getQuestion_des() {
        return question_des;
    }

    public void setQuestion_des(String question_des) {
        this.question_des = question_des;
    }

    public String getReplyDesc() {
        return replyDesc;
    }

    public void setReplyDesc(String replyDesc) {
        this.replyDesc = replyDesc;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
