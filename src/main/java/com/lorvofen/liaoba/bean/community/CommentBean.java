/*
 * Models one comment as the server sends it, with replies nested in child as further CommentBean
 * objects, so a thread is a tree of this type. Gson maps the snake_case keys. The fields images,
 * id, isLike, isScreen, isDelete and child have no @SerializedName and use their own names as
 * keys. As a MultiItemEntity it hands itemType to a multi-type adapter to pick the row layout. As
 * a Parcelable it travels as one Gson JSON string.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.Gson;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import android.os.Parcel;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class CommentBean implements MultiItemEntity, Parcelable {
    @SerializedName("create_time_format") private String createTimeFormat;
    /**
     * Nothing here derives create_time_format from this int or the reverse; both are stored as
     * sent. A JSON value outside int range makes Gson fail the whole parse.
     */
    @SerializedName("create_time") private int createTime;
    @SerializedName("reply_image") private String replyImage;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList here; the list is null when the key is
     * absent.
     */
    private ArrayList<String> images;
    /**
     * Read from img_recycler_width if sent. A value set by a caller also survives parceling,
     * because the JSON written there holds every non-null field.
     */
    @SerializedName("img_recycler_width") private int imgRecyclerWidth;
    @SerializedName("img_recycler_height") private int imgRecyclerHeight;
    @SerializedName("like_power") private int likePower;
    @SerializedName("total_comment") private int totalComment;
    /**
     * Stays 0 unless item_type is sent or setItemType is called, so set it before the bean enters
     * a multi-type list whose layouts depend on it.
     */
    @SerializedName("item_type") private int itemType;
    private int id;
    @SerializedName("object_id") private int objectId;
    @SerializedName("post_id") private int postId;
    @SerializedName("reply_content") private String replyContent;
    @SerializedName("reply_voice") private String replyVoice;
    @SerializedName("from_avatar") private String fromAvatar;
    @SerializedName("from_nickname") private String fromNickname;
    @SerializedName("from_uid") private int fromUid;
    private int isLike;
    @SerializedName("total_like") private int totalLike;
    @SerializedName("reply_seconds") private int replySeconds;
    @SerializedName("total_share") private int totalShare;
    private int isScreen;
    @SerializedName("comment_status") private int commentStatus;
    private int isDelete;
    @SerializedName("to_nickname") private String toNickname;
    @SerializedName("to_uid") private int toUid;
    /**
     * Each reply carries its own child list, and both Gson and the parcel walk the full depth of
     * the tree.
     */
    private List<CommentBean> child;
    /**
     * canLike reads this, and only the value 1 blocks.
     */
    @SerializedName("is_block") private int isBlock;
    /**
     * Stored as sent; no method in this class reads it.
     */
    @SerializedName("is_top") private int isTop;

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

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public int getImgRecyclerWidth() {
        return imgRecyclerWidth;
    }

    public void setImgRecyclerWidth(int imgRecyclerWidth) {
        this.imgRecyclerWidth = imgRecyclerWidth;
    }

    public int getImgRecyclerHeight() {
        return imgRecyclerHeight;
    }

    public void setImgRecyclerHeight(int imgRecyclerHeight) {
        this.imgRecyclerHeight = imgRecyclerHeight;
    }

    public int getLikePower() {
        return likePower;
    }

    public void setLikePower(int likePower) {
        this.likePower = likePower;
    }

    public int getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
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

    public String getFromNickname() {
        return fromNickname;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public int getFromUid() {
        return fromUid;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }

    public int getReplySeconds() {
        return replySeconds;
    }

    public void setReplySeconds(int replySeconds) {
        this.replySeconds = replySeconds;
    }

    public int getTotalShare() {
        return totalShare;
    }

    public void setTotalShare(int totalShare) {
        this.totalShare = totalShare;
    }

    public int getIsScreen() {
        return isScreen;
    }

    public void setIsScreen(int isScreen) {
        this.isScreen = isScreen;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public List<CommentBean> getChild() {
        return child;
    }

    public void setChild(List<CommentBean> child) {
        this.child = child;
    }

    /**
     * False when the author and the reader block each other (is_block 1): likes are refused.
     */
    public boolean canLike() {
        // A missing is_block leaves 0, so likes are allowed; any other value, such as 2, allows
        // them too.
        return isBlock != 1;
    }

    public int getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(int isBlock) {
        this.isBlock = isBlock;
    }

    /**
     * Travels in intents and bundles as its JSON form, the same shape the server sends.
     */
    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string, never a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A fresh default Gson writes every non-static, non-transient field under its serialized
        // name, children included. Null fields are left out and so come back null, and the static
        // CREATOR is skipped.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Must read exactly the one string that writeToParcel wrote, at the same position in the
     * parcel.
     */
    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel in) {
            // Gson creates the bean through the default constructor, so fields missing from the
            // string keep 0, false or null. A null string yields null instead of a bean.
            return new Gson().fromJson(in.readString(), CommentBean.class);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }
}
