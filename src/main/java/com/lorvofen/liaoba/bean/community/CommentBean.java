package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {
    @SerializedName("create_time_format") private String createTimeFormat;
    @SerializedName("create_time") private int createTime;
    @SerializedName("reply_image") private String replyImage;
    private String images;
    @SerializedName("img_recycler_width") private String imgRecyclerWidth;
    @SerializedName("img_recycler_height") private String imgRecyclerHeight;
    private String image;
    @SerializedName("item_type") private int itemType;
    @SerializedName("post_comment_info") private String postCommentInfo;
    @SerializedName("total_comment") private String totalComment;
    @SerializedName("like_power") private int likePower;
    private int id;
    @SerializedName("object_id") private String objectId;
    @SerializedName("reply_content") private String replyContent;
    @SerializedName("reply_voice") private String replyVoice;
    @SerializedName("from_avatar") private String fromAvatar;
    private boolean disposed;
    @SerializedName("on_next") private String onNext;
    @SerializedName("sub_list") private List<Object> subList;
    @SerializedName("from_nickname") private String fromNickname;
    @SerializedName("total_like") private String totalLike;
    @SerializedName("total_share") private String totalShare;
    private boolean like;
    private boolean delete;
    private boolean screen;
    @SerializedName("reply_seconds") private String replySeconds;
    @SerializedName("parcelable_extra") private String parcelableExtra;
    @SerializedName("int_extra") private String intExtra;
    @SerializedName("string_array_list_extra") private String stringArrayListExtra;
    @SerializedName("comment_info") private String commentInfo;
    @SerializedName("post_info") private String postInfo;
    @SerializedName("from_uid") private String fromUid;
    @SerializedName("boolean_extra") private String booleanExtra;
    @SerializedName("to_nickname") private String toNickname;
    @SerializedName("can_like") private String canLike;
    @SerializedName("comment_status") private int commentStatus;
    @SerializedName("to_uid") private int toUid;
    private List<Object> child;

    public String getCreateTimeFormat() {
        return createTimeFormat;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        this.createTimeFormat = createTimeFormat;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getReplyImage() {
        return replyImage;
    }

    public void setReplyImage(String replyImage) {
        this.replyImage = replyImage;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getImgRecyclerWidth() {
        return imgRecyclerWidth;
    }

    public void setImgRecyclerWidth(String imgRecyclerWidth) {
        this.imgRecyclerWidth = imgRecyclerWidth;
    }

    public String getImgRecyclerHeight() {
        return imgRecyclerHeight;
    }

    public void setImgRecyclerHeight(String imgRecyclerHeight) {
        this.imgRecyclerHeight = imgRecyclerHeight;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getPostCommentInfo() {
        return postCommentInfo;
    }

    public void setPostCommentInfo(String postCommentInfo) {
        this.postCommentInfo = postCommentInfo;
    }

    public String getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(String totalComment) {
        this.totalComment = totalComment;
    }

    public int getLikePower() {
        return likePower;
    }

    public void setLikePower(int likePower) {
        this.likePower = likePower;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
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

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void setDisposed(boolean disposed) {
        this.disposed = disposed;
    }

    public String getOnNext() {
        return onNext;
    }

    public void setOnNext(String onNext) {
        this.onNext = onNext;
    }

    public List<Object> getSubList() {
        return subList;
    }

    public void setSubList(List<Object> subList) {
        this.subList = subList;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public String getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(String totalLike) {
        this.totalLike = totalLike;
    }

    public String getTotalShare() {
        return totalShare;
    }

    public void setTotalShare(String totalShare) {
        this.totalShare = totalShare;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean isScreen() {
        return screen;
    }

    public void setScreen(boolean screen) {
        this.screen = screen;
    }

    public String getReplySeconds() {
        return replySeconds;
    }

    public void setReplySeconds(String replySeconds) {
        this.replySeconds = replySeconds;
    }

    public String getParcelableExtra() {
        return parcelableExtra;
    }

    public void setParcelableExtra(String parcelableExtra) {
        this.parcelableExtra = parcelableExtra;
    }

    public String getIntExtra() {
        return intExtra;
    }

    public void setIntExtra(String intExtra) {
        this.intExtra = intExtra;
    }

    public String getStringArrayListExtra() {
        return stringArrayListExtra;
    }

    public void setStringArrayListExtra(String stringArrayListExtra) {
        this.stringArrayListExtra = stringArrayListExtra;
    }

    public String getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(String commentInfo) {
        this.commentInfo = commentInfo;
    }

    public String getPostInfo() {
        return postInfo;
    }

    public void setPostInfo(String postInfo) {
        this.postInfo = postInfo;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getBooleanExtra() {
        return booleanExtra;
    }

    public void setBooleanExtra(String booleanExtra) {
        this.booleanExtra = booleanExtra;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public String getCanLike() {
        return canLike;
    }

    public void setCanLike(String canLike) {
        this.canLike = canLike;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public List<Object> getChild() {
        return child;
    }

    public void setChild(List<Object> child) {
        this.child = child;
    }
}
