package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class PostListBean implements Serializable, MultiItemEntity {
    @SerializedName("create_time_format") private String createTimeFormat;
    @SerializedName("create_time") private int createTime;
    @SerializedName("reply_image") private String replyImage;
    private String images;
    @SerializedName("img_recycler_width") private String imgRecyclerWidth;
    @SerializedName("img_recycler_height") private String imgRecyclerHeight;
    private String image;
    @SerializedName("item_type") private int itemType;
    @SerializedName("post_comment_info") private String postCommentInfo;
    private String id;
    private String content;
    private String voice;
    @SerializedName("post_avatar") private String postAvatar;
    @SerializedName("like_power") private int likePower;
    @SerializedName("vote_options") private String voteOptions;
    @SerializedName("total_vote_number") private int totalVoteNumber;
    @SerializedName("comment_info") private String commentInfo;
    @SerializedName("create_post_permission") private String createPostPermission;
    @SerializedName("sub_list") private String subList;
    private String seconds;
    private boolean reviewed;
    @SerializedName("post_uid") private String postUid;
    @SerializedName("can_like") private String canLike;
    private boolean like;
    @SerializedName("look_rang") private int lookRang;
    @SerializedName("room_id") private String roomId;
    private boolean screen;
    @SerializedName("total_like") private String totalLike;
    @SerializedName("top_end_time") private String topEndTime;
    @SerializedName("post_id") private String postId;
    @SerializedName("topic_top_end_time") private String topicTopEndTime;
    @SerializedName("vote_end_time") private int voteEndTime;
    @SerializedName("vote_info") private Object voteInfo;
    @SerializedName("recommend_num") private int recommendNum;
    @SerializedName("menu_res_id") private String menuResId;
    @SerializedName("total_share") private String totalShare;
    @SerializedName("int_extra") private String intExtra;
    @SerializedName("string_extra") private String stringExtra;
    @SerializedName("bundle_extra") private String bundleExtra;
    @SerializedName("string_array_list_extra") private String stringArrayListExtra;
    @SerializedName("parcelable_extra") private String parcelableExtra;
    @SerializedName("boolean_extra") private String booleanExtra;
    @SerializedName("post_nickname") private String postNickname;
    @SerializedName("topic_id") private int topicId;
    @SerializedName("admin_comment_only") private boolean adminCommentOnly;
    private boolean recommend;
    @SerializedName("total_comment") private String totalComment;
    @SerializedName("total_view") private String totalView;
    @SerializedName("total_golds") private String totalGolds;
    private boolean vote;
    private int status;
    private boolean delete;
    @SerializedName("banner_url") private String bannerUrl;
    @SerializedName("jump_url") private String jumpUrl;
    @SerializedName("topic_title") private String topicTitle;
    @SerializedName("topic_introduce") private String topicIntroduce;
    @SerializedName("topic_image") private String topicImage;
    private List<Object> thumbnails;
    @SerializedName("show_say_hi") private String showSayHi;
    private boolean cache;
    @SerializedName("post_sex") private String postSex;
    @SerializedName("album_list") private String albumList;
    private boolean isNew;
    private String keys;
    private boolean power;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public int getLikePower() {
        return likePower;
    }

    public void setLikePower(int likePower) {
        this.likePower = likePower;
    }

    public String getVoteOptions() {
        return voteOptions;
    }

    public void setVoteOptions(String voteOptions) {
        this.voteOptions = voteOptions;
    }

    public int getTotalVoteNumber() {
        return totalVoteNumber;
    }

    public void setTotalVoteNumber(int totalVoteNumber) {
        this.totalVoteNumber = totalVoteNumber;
    }

    public String getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(String commentInfo) {
        this.commentInfo = commentInfo;
    }

    public String getCreatePostPermission() {
        return createPostPermission;
    }

    public void setCreatePostPermission(String createPostPermission) {
        this.createPostPermission = createPostPermission;
    }

    public String getSubList() {
        return subList;
    }

    public void setSubList(String subList) {
        this.subList = subList;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public boolean isReviewed() {
        return reviewed;
    }

    public void setReviewed(boolean reviewed) {
        this.reviewed = reviewed;
    }

    public String getPostUid() {
        return postUid;
    }

    public void setPostUid(String postUid) {
        this.postUid = postUid;
    }

    public String getCanLike() {
        return canLike;
    }

    public void setCanLike(String canLike) {
        this.canLike = canLike;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLookRang() {
        return lookRang;
    }

    public void setLookRang(int lookRang) {
        this.lookRang = lookRang;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isScreen() {
        return screen;
    }

    public void setScreen(boolean screen) {
        this.screen = screen;
    }

    public String getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(String totalLike) {
        this.totalLike = totalLike;
    }

    public String getTopEndTime() {
        return topEndTime;
    }

    public void setTopEndTime(String topEndTime) {
        this.topEndTime = topEndTime;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getTopicTopEndTime() {
        return topicTopEndTime;
    }

    public void setTopicTopEndTime(String topicTopEndTime) {
        this.topicTopEndTime = topicTopEndTime;
    }

    public int getVoteEndTime() {
        return voteEndTime;
    }

    public void setVoteEndTime(int voteEndTime) {
        this.voteEndTime = voteEndTime;
    }

    public Object getVoteInfo() {
        return voteInfo;
    }

    public void setVoteInfo(Object voteInfo) {
        this.voteInfo = voteInfo;
    }

    public int getRecommendNum() {
        return recommendNum;
    }

    public void setRecommendNum(int recommendNum) {
        this.recommendNum = recommendNum;
    }

    public String getMenuResId() {
        return menuResId;
    }

    public void setMenuResId(String menuResId) {
        this.menuResId = menuResId;
    }

    public String getTotalShare() {
        return totalShare;
    }

    public void setTotalShare(String totalShare) {
        this.totalShare = totalShare;
    }

    public String getIntExtra() {
        return intExtra;
    }

    public void setIntExtra(String intExtra) {
        this.intExtra = intExtra;
    }

    public String getStringExtra() {
        return stringExtra;
    }

    public void setStringExtra(String stringExtra) {
        this.stringExtra = stringExtra;
    }

    public String getBundleExtra() {
        return bundleExtra;
    }

    public void setBundleExtra(String bundleExtra) {
        this.bundleExtra = bundleExtra;
    }

    public String getStringArrayListExtra() {
        return stringArrayListExtra;
    }

    public void setStringArrayListExtra(String stringArrayListExtra) {
        this.stringArrayListExtra = stringArrayListExtra;
    }

    public String getParcelableExtra() {
        return parcelableExtra;
    }

    public void setParcelableExtra(String parcelableExtra) {
        this.parcelableExtra = parcelableExtra;
    }

    public String getBooleanExtra() {
        return booleanExtra;
    }

    public void setBooleanExtra(String booleanExtra) {
        this.booleanExtra = booleanExtra;
    }

    public String getPostNickname() {
        return postNickname;
    }

    public void setPostNickname(String postNickname) {
        this.postNickname = postNickname;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public boolean isAdminCommentOnly() {
        return adminCommentOnly;
    }

    public void setAdminCommentOnly(boolean adminCommentOnly) {
        this.adminCommentOnly = adminCommentOnly;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public String getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(String totalComment) {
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

    public boolean isVote() {
        return vote;
    }

    public void setVote(boolean vote) {
        this.vote = vote;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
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

    public List<Object> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<Object> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getShowSayHi() {
        return showSayHi;
    }

    public void setShowSayHi(String showSayHi) {
        this.showSayHi = showSayHi;
    }

    public boolean getCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public String getPostSex() {
        return postSex;
    }

    public void setPostSex(String postSex) {
        this.postSex = postSex;
    }

    public String getAlbumList() {
        return albumList;
    }

    public void setAlbumList(String albumList) {
        this.albumList = albumList;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public boolean isPower() {
        return power;
    }

    public void setPower(boolean power) {
        this.power = power;
    }
}
