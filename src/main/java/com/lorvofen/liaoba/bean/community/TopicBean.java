/*
 * Describes a topic as Gson reads it from server JSON, including TopInfo entries under top_list
 * and nested Admin records under admins. Its getItemType returns the item_type value, which a chad
 * multi-type adapter uses to choose a row layout. For Parcelable, writeToParcel turns the whole
 * object into one Gson JSON string and CREATOR parses that string back, so the parcel carries the
 * same keys as the server JSON, select included. isFollowed derives a boolean from the int follow
 * field.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.Gson;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import android.os.Parcel;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TopicBean implements MultiItemEntity, Parcelable {
    private String title;
    /**
     * No annotation, so Gson uses the key select; a value set in code is written into the parcel
     * JSON and restored with it.
     */
    private boolean select;
    private int id;
    /**
     * Backs getItemType; when item_type is missing it stays 0, and the adapter treats the item as
     * type 0.
     */
    @SerializedName("item_type") private int itemType;
    @SerializedName("topic_admin") private boolean topicAdmin;
    @SerializedName("top_list") private List<TopInfo> topList;
    private boolean official;
    private String image;
    private String introduce;
    @SerializedName("follow_user_number") private int followUserNumber;
    /**
     * totalComment and totalPosts are Strings while followUserNumber and newPost are ints, so the
     * counts do not share one type.
     */
    @SerializedName("total_comment") private String totalComment;
    private int follow;
    private List<Admin> admins;
    /**
     * Filled from official_type, independently of official, so the two flags can hold different
     * values.
     */
    @SerializedName("official_type") private boolean officialType;
    private String region;
    @SerializedName("new_post") private int newPost;
    @SerializedName("total_posts") private String totalPosts;
    @SerializedName("rank_avatar") private List<String> rankAvatar;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isTopicAdmin() {
        return topicAdmin;
    }

    public void setTopicAdmin(boolean topicAdmin) {
        this.topicAdmin = topicAdmin;
    }

    public List<TopInfo> getTopList() {
        return topList;
    }

    public void setTopList(List<TopInfo> topList) {
        this.topList = topList;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getFollowUserNumber() {
        return followUserNumber;
    }

    public void setFollowUserNumber(int followUserNumber) {
        this.followUserNumber = followUserNumber;
    }

    public String getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(String totalComment) {
        this.totalComment = totalComment;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public List<Admin> getAdmins() {
        return admins;
    }

    public void setAdmins(List<Admin> admins) {
        this.admins = admins;
    }

    public boolean isOfficialType() {
        return officialType;
    }

    public void setOfficialType(boolean officialType) {
        this.officialType = officialType;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getNewPost() {
        return newPost;
    }

    public void setNewPost(int newPost) {
        this.newPost = newPost;
    }

    public String getTotalPosts() {
        return totalPosts;
    }

    public void setTotalPosts(String totalPosts) {
        this.totalPosts = totalPosts;
    }

    public List<String> getRankAvatar() {
        return rankAvatar;
    }

    public void setRankAvatar(List<String> rankAvatar) {
        this.rankAvatar = rankAvatar;
    }

    /**
     * Travels in intents and bundles as its JSON form, the same shape the server sends.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ignores flags and writes exactly one string, which createFromParcel reads back; a
        // default Gson leaves null fields out of that string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
        @Override
        public TopicBean createFromParcel(Parcel in) {
            // Gson builds the object through the implicit no-arg constructor and sets only the
            // keys present, so fields that were null when written come back null.
            return new Gson().fromJson(in.readString(), TopicBean.class);
        }

        @Override
        public TopicBean[] newArray(int size) {
            // Array factory used by the framework for typed arrays; every slot starts null.
            return new TopicBean[size];
        }
    };

    /** True when the user follows this topic. */
    public boolean isFollowed() {
        // Only the exact value 1 counts: a follow of 0, or of 2, returns false.
        return follow == 1;
    }

    /** One of the topic's hosts (admins), with the values their level badges come from. */
    public static class Admin implements java.io.Serializable {
        @SerializedName("user_id") private String userId;
        private String nickname;
        private String avatar;
        @SerializedName("user_no") private String userNo;
        private int vip;
        /**
         * A long here, whereas DisGiftWall holds its vip-time values as int and so accepts only
         * values within int range.
         */
        @SerializedName("vip_time") private long vipTime;
        /**
         * sex is a String here but an int in BroadcastBean and FriendGreetBean.
         */
        private String sex;
        /**
         * These three values are doubles here but Strings in BroadcastBean, so the same keys parse
         * to different types per bean.
         */
        @SerializedName("active_value") private double activeValue;
        @SerializedName("charm_value") private double charmValue;
        @SerializedName("contribution_value") private double contributionValue;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public long getVipTime() {
            return vipTime;
        }

        public void setVipTime(long vipTime) {
            this.vipTime = vipTime;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public double getActiveValue() {
            return activeValue;
        }

        public void setActiveValue(double activeValue) {
            this.activeValue = activeValue;
        }

        public double getCharmValue() {
            return charmValue;
        }

        public void setCharmValue(double charmValue) {
            this.charmValue = charmValue;
        }

        public double getContributionValue() {
            return contributionValue;
        }

        public void setContributionValue(double contributionValue) {
            this.contributionValue = contributionValue;
        }
    }
}
