/*
 * Models one post as the server sends it: author, text, voice and images, topic, vote data,
 * counters and flags, with nested CommentBean lists and VotePostBean vote entries. As a
 * MultiItemEntity it hands itemType to a multi-type adapter to pick the row layout. As a
 * Parcelable it travels as one Gson JSON string that carries the nested objects too. Fields
 * without @SerializedName use their Java names as keys. canLike and showSayHi derive display
 * choices from is_block, and showSayHi also uses the current user id.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.Gson;
import android.os.Parcelable;
import android.os.Parcel;
import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;
import java.util.List;

public class PostListBean implements Parcelable, MultiItemEntity {
    @SerializedName("create_time_format") private String createTimeFormat;
    /**
     * A separate create_post_time int also exists; the two come from different keys and nothing
     * here ties them together.
     */
    @SerializedName("create_time") private int createTime;
    /**
     * A single image string beside the images and thumbnails lists; each comes from its own key
     * and none is built from another.
     */
    private String image;
    private ArrayList<String> images;
    @SerializedName("item_type") private int itemType;
    /**
     * One of two comment lists: post_comment_info here and comment_info further down. Setting
     * either leaves the other unchanged.
     */
    @SerializedName("post_comment_info") private List<CommentBean> postCommentInfo;
    /**
     * A list of VotePostBean options, null when vote_options is absent.
     */
    @SerializedName("vote_options") private List<VotePostBean> voteOptions;
    /**
     * Stored as sent, not computed from voteOptions; a caller that changes the options must keep
     * this total in step itself.
     */
    @SerializedName("total_vote_number") private int totalVoteNumber;
    private int id;
    private String content;
    private String voice;
    @SerializedName("post_avatar") private String postAvatar;
    /**
     * showSayHi turns this into decimal text to compare it with the current user id.
     */
    @SerializedName("post_uid") private int postUid;
    /**
     * End times here, in top_end_time and in vote_end_time are strings as sent; nothing in this
     * class parses them or compares them with the clock.
     */
    @SerializedName("topic_top_end_time") private String topicTopEndTime;
    private int isLike;
    @SerializedName("total_like") private int totalLike;
    @SerializedName("topic_id") private int topicId;
    @SerializedName("topic_title") private String topicTitle;
    @SerializedName("topic_introduce") private String topicIntroduce;
    @SerializedName("topic_image") private String topicImage;
    @SerializedName("recommend_num") private int recommendNum;
    @SerializedName("total_share") private int totalShare;
    @SerializedName("vote_end_time") private String voteEndTime;
    @SerializedName("post_nickname") private String postNickname;
    @SerializedName("top_end_time") private String topEndTime;
    private int isAdminCommentOnly;
    private int isRecommend;
    @SerializedName("total_comment") private int totalComment;
    /**
     * Strings, while most counters are ints. Gson reads a JSON number here as text, so 12 arrives
     * as "12" and needs parsing before any arithmetic.
     */
    @SerializedName("total_view") private String totalView;
    @SerializedName("total_golds") private String totalGolds;
    private int isVote;
    private int status;
    @SerializedName("look_rang") private int lookRang;
    private int isDelete;
    private int isScreen;
    @SerializedName("banner_url") private String bannerUrl;
    @SerializedName("jump_url") private String jumpUrl;
    /**
     * Read from img_recycler_width if sent. A value set by a caller survives parceling, since
     * every non-null field goes into the JSON.
     */
    @SerializedName("img_recycler_width") private int imgRecyclerWidth;
    @SerializedName("img_recycler_height") private int imgRecyclerHeight;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList; null when the key is absent.
     */
    private ArrayList<String> thumbnails;
    private int seconds;
    /**
     * A String, while id and topicId are ints.
     */
    @SerializedName("room_id") private String roomId;
    /**
     * Keyed by its own name and false unless sent or set; it rides through parceling like every
     * other field.
     */
    private boolean cache;
    @SerializedName("post_sex") private int postSex;
    @SerializedName("album_list") private List<String> albumList;
    /**
     * A single VotePostBean under vote_info, separate from the vote_options list of the same type.
     */
    @SerializedName("vote_info") private VotePostBean voteInfo;
    @SerializedName("like_power") private int likePower;
    /**
     * Gson keys by field name, so the JSON key is isNew even though the setter is setNew.
     */
    private boolean isNew;
    private boolean power;
    /**
     * Read by canLike and showSayHi; only the value 1 counts as blocked.
     */
    @SerializedName("is_block") private int isBlock;
    /**
     * The key is is_reviewed; the field drops the is prefix, and the accessors are isReviewed and
     * setReviewed.
     */
    @SerializedName("is_reviewed") private boolean reviewed;
    /**
     * The second comment list; both lists are written into the parcel in full.
     */
    @SerializedName("comment_info") private List<CommentBean> commentInfo;
    @SerializedName("post_type") private int postType;
    /**
     * An int like create_time; a JSON value outside int range makes Gson fail the whole parse.
     */
    @SerializedName("create_post_time") private int createPostTime;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    /**
     * Returned to the multi-type adapter; 0 unless item_type is sent or setItemType is called.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<CommentBean> getPostCommentInfo() {
        return postCommentInfo;
    }

    public void setPostCommentInfo(List<CommentBean> postCommentInfo) {
        this.postCommentInfo = postCommentInfo;
    }

    public List<VotePostBean> getVoteOptions() {
        return voteOptions;
    }

    public void setVoteOptions(List<VotePostBean> voteOptions) {
        this.voteOptions = voteOptions;
    }

    public int getTotalVoteNumber() {
        return totalVoteNumber;
    }

    public void setTotalVoteNumber(int totalVoteNumber) {
        this.totalVoteNumber = totalVoteNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getPostAvatar() {
        return postAvatar;
    }

    public void setPostAvatar(String postAvatar) {
        this.postAvatar = postAvatar;
    }

    public int getPostUid() {
        return postUid;
    }

    public void setPostUid(int postUid) {
        this.postUid = postUid;
    }

    public String getTopicTopEndTime() {
        return topicTopEndTime;
    }

    public void setTopicTopEndTime(String topicTopEndTime) {
        this.topicTopEndTime = topicTopEndTime;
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

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getTopicIntroduce() {
        return topicIntroduce;
    }

    public void setTopicIntroduce(String topicIntroduce) {
        this.topicIntroduce = topicIntroduce;
    }

    public String getTopicImage() {
        return topicImage;
    }

    public void setTopicImage(String topicImage) {
        this.topicImage = topicImage;
    }

    public int getRecommendNum() {
        return recommendNum;
    }

    public void setRecommendNum(int recommendNum) {
        this.recommendNum = recommendNum;
    }

    public int getTotalShare() {
        return totalShare;
    }

    public void setTotalShare(int totalShare) {
        this.totalShare = totalShare;
    }

    public String getVoteEndTime() {
        return voteEndTime;
    }

    public void setVoteEndTime(String voteEndTime) {
        this.voteEndTime = voteEndTime;
    }

    public String getPostNickname() {
        return postNickname;
    }

    public void setPostNickname(String postNickname) {
        this.postNickname = postNickname;
    }

    public String getTopEndTime() {
        return topEndTime;
    }

    public void setTopEndTime(String topEndTime) {
        this.topEndTime = topEndTime;
    }

    public int getIsAdminCommentOnly() {
        return isAdminCommentOnly;
    }

    public void setIsAdminCommentOnly(int isAdminCommentOnly) {
        this.isAdminCommentOnly = isAdminCommentOnly;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }

    public String getTotalView() {
        return totalView;
    }

    public void setTotalView(String totalView) {
        this.totalView = totalView;
    }

    public String getTotalGolds() {
        return totalGolds;
    }

    public void setTotalGolds(String totalGolds) {
        this.totalGolds = totalGolds;
    }

    public int getIsVote() {
        return isVote;
    }

    public void setIsVote(int isVote) {
        this.isVote = isVote;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLookRang() {
        return lookRang;
    }

    public void setLookRang(int lookRang) {
        this.lookRang = lookRang;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsScreen() {
        return isScreen;
    }

    public void setIsScreen(int isScreen) {
        this.isScreen = isScreen;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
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

    public ArrayList<String> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(ArrayList<String> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public int getPostSex() {
        return postSex;
    }

    public void setPostSex(int postSex) {
        this.postSex = postSex;
    }

    public List<String> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(List<String> albumList) {
        this.albumList = albumList;
    }

    public VotePostBean getVoteInfo() {
        return voteInfo;
    }

    public void setVoteInfo(VotePostBean voteInfo) {
        this.voteInfo = voteInfo;
    }

    public int getLikePower() {
        return likePower;
    }

    public void setLikePower(int likePower) {
        this.likePower = likePower;
    }

    /**
     * Has the same name as the field, which Java allows because fields and methods have separate
     * namespaces.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isPower() {
        return power;
    }

    public void setPower(boolean power) {
        this.power = power;
    }

    /**
     * False when the author and the reader block each other (is_block 1): likes are refused.
     */
    public boolean canLike() {
        // A missing is_block leaves 0, so likes are allowed; any value other than 1 allows them
        // too.
        return isBlock != 1;
    }

    /**
     * The greet button shows on other users' posts, unless author and reader block each other.
     */
    public boolean showSayHi() {
        // Both tests must pass. String.valueOf turns postUid 42 into "42", which hides the button
        // only when the helper returns exactly "42". A null id never equals, so then is_block
        // alone decides, and is_block 1 hides the button even on other users' posts.
        return !String.valueOf(postUid).equals(app.util.UserHelper.getUserId()) && isBlock != 1;
    }

    public int getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(int isBlock) {
        this.isBlock = isBlock;
    }

    public boolean isReviewed() {
        return reviewed;
    }

    public void setReviewed(boolean reviewed) {
        this.reviewed = reviewed;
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
        // A fresh default Gson writes the whole graph, nested comments and vote beans included,
        // into one string. Null fields are left out and come back null, and the static CREATOR is
        // skipped. Posts with many nested comments make this string, and so the parcel, large.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Must read exactly the one string writeToParcel wrote, at the same position in the parcel.
     */
    public static final Creator<PostListBean> CREATOR = new Creator<PostListBean>() {
        @Override
        public PostListBean createFromParcel(Parcel in) {
            // Gson builds a fresh bean through the default constructor, so fields missing from the
            // string keep 0, false or null. A null string yields null rather than a bean.
            return new Gson().fromJson(in.readString(), PostListBean.class);
        }

        @Override
        public PostListBean[] newArray(int size) {
            return new PostListBean[size];
        }
    };

    public List<CommentBean> getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(List<CommentBean> commentInfo) {
        this.commentInfo = commentInfo;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getCreatePostTime() {
        return createPostTime;
    }

    public void setCreatePostTime(int createPostTime) {
        this.createPostTime = createPostTime;
    }
}
