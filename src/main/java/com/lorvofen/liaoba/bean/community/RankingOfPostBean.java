/*
 * Holds one ranked post as Gson reads it from JSON: annotated fields take snake_case keys such as
 * post_id, update_time_2 and image_list, while avatar, number, content, image, seconds and voice
 * match keys spelled exactly like the fields. Being Serializable, it can also be passed whole
 * through Java serialization.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class RankingOfPostBean implements Serializable {
    /**
     * An int here, while TopInfo keeps the same post_id key as a String, so ids from the two beans
     * need converting before they are compared.
     */
    @SerializedName("post_id") private int postId;
    @SerializedName("user_id") private String userId;
    private String avatar;
    private int number;
    @SerializedName("update_time_2") private String updateTime_2;
    private String content;
    private String image;
    /**
     * Gson leaves this and avatarList null when their keys are absent, so check for null before
     * iterating.
     */
    @SerializedName("image_list") private List<String> imageList;
    /**
     * Absent keys leave the int fields seconds and number at 0.
     */
    private int seconds;
    private String voice;
    @SerializedName("avatar_list") private List<String> avatarList;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getUpdateTime_2() {
        return updateTime_2;
    }

    public void setUpdateTime_2(String updateTime_2) {
        this.updateTime_2 = updateTime_2;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public void setAvatarList(List<String> avatarList) {
        this.avatarList = avatarList;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
