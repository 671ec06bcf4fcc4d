package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TopInfo implements Serializable {
    private String voice;
    private String seconds;
    @SerializedName("post_comment_info") private String postCommentInfo;
    private boolean reviewed;
    private String id;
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
    @SerializedName("vote_info") private String voteInfo;
    @SerializedName("total_vote_number") private int totalVoteNumber;
    @SerializedName("vote_options") private String voteOptions;
    @SerializedName("recommend_num") private int recommendNum;
    @SerializedName("menu_res_id") private String menuResId;
    @SerializedName("total_share") private String totalShare;

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public String getPostCommentInfo() {
        return postCommentInfo;
    }

    public void setPostCommentInfo(String postCommentInfo) {
        this.postCommentInfo = postCommentInfo;
    }

    public boolean isReviewed() {
        return reviewed;
    }

    public void setReviewed(boolean reviewed) {
        this.reviewed = reviewed;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getVoteInfo() {
        return voteInfo;
    }

    public void setVoteInfo(String voteInfo) {
        this.voteInfo = voteInfo;
    }

    public int getTotalVoteNumber() {
        return totalVoteNumber;
    }

    public void setTotalVoteNumber(int totalVoteNumber) {
        this.totalVoteNumber = totalVoteNumber;
    }

    public String getVoteOptions() {
        return voteOptions;
    }

    public void setVoteOptions(String voteOptions) {
        this.voteOptions = voteOptions;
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
}
