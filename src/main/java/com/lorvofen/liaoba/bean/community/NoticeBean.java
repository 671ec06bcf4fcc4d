/*
 * Models one notification row as Gson reads it. It holds the acting user (from_uid, from_nickname,
 * from_avatar), the object, action and type ids, the reply_* content and voice, a thumb and a
 * number. A separate be_* set holds flags and comment content, image and voice. Only plain
 * accessors act on the data and no method combines fields, so how type, number and the flags are
 * read is up to callers.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class NoticeBean implements Serializable {
    private int id;
    @SerializedName("object_id") private int objectId;
    @SerializedName("action_id") private int actionId;
    /**
     * The key is is_floor while the field and accessors drop the is prefix, so it reads as
     * isFloor() and is set with setFloor.
     */
    @SerializedName("is_floor") private boolean floor;
    /**
     * Stored as sent; nothing here checks it against a list size, so a caller that indexes with it
     * must bounds-check first.
     */
    @SerializedName("comment_position") private int commentPosition;
    @SerializedName("from_uid") private int fromUid;

    @SerializedName("from_avatar") private String fromAvatar;
    /**
     * An int: a JSON value outside int range makes Gson fail the whole parse rather than clip it.
     */
    @SerializedName("create_time") private int createTime;
    @SerializedName("from_nickname") private String fromNickname;
    private int type;
    /**
     * Keys must match the sender's spelling exactly; a key spelled otherwise leaves this int 0
     * with no error.
     */
    @SerializedName("action_is_scr") private int actionIsScr;
    @SerializedName("reply_content") private String replyContent;
    @SerializedName("reply_voice") private String replyVoice;
    private String thumb;
    private int number;
    /**
     * Ints like action_is_scr, so a missing be_is_del or be_is_scr reads as 0, the same as a sent
     * 0.
     */
    @SerializedName("be_is_del") private int beIsDel;
    @SerializedName("be_is_scr") private int beIsScr;
    /**
     * A single image string, unlike the images list that CommentBean keeps.
     */
    @SerializedName("be_comment_image") private String beCommentImage;
    @SerializedName("be_comment_content") private String beCommentContent;
    /**
     * The be_comment_* and reply_* values come from different keys; setting one set never touches
     * the other.
     */
    @SerializedName("be_comment_voice") private String beCommentVoice;

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getActionIsScr() {
        return actionIsScr;
    }

    public void setActionIsScr(int actionIsScr) {
        this.actionIsScr = actionIsScr;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyVoice() {
        return replyVoice;
    }

    public void setReplyVoice(String replyVoice) {
        this.replyVoice = replyVoice;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getBeIsDel() {
        return beIsDel;
    }

    public void setBeIsDel(int beIsDel) {
        this.beIsDel = beIsDel;
    }

    public int getBeIsScr() {
        return beIsScr;
    }

    public void setBeIsScr(int beIsScr) {
        this.beIsScr = beIsScr;
    }

    public String getBeCommentImage() {
        return beCommentImage;
    }

    public void setBeCommentImage(String beCommentImage) {
        this.beCommentImage = beCommentImage;
    }

    public String getBeCommentContent() {
        return beCommentContent;
    }

    public void setBeCommentContent(String beCommentContent) {
        this.beCommentContent = beCommentContent;
    }

    public String getBeCommentVoice() {
        return beCommentVoice;
    }

    public void setBeCommentVoice(String beCommentVoice) {
        this.beCommentVoice = beCommentVoice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public boolean isFloor() {
        return floor;
    }

    public void setFloor(boolean floor) {
        this.floor = floor;
    }

    public int getCommentPosition() {
        return commentPosition;
    }

    public void setCommentPosition(int commentPosition) {
        this.commentPosition = commentPosition;
    }

    public int getFromUid() {
        return fromUid;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }
}
