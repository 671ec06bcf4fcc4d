package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class SplashBean implements Serializable {
    private int time;
    @SerializedName("images_url") private String imagesUrl;
    private List<Object> ads;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public List<Object> getAds() {
        return ads;
    }

    public void setAds(List<Object> ads) {
        this.ads = ads;
    }

    public static class SplashUser implements Serializable {
        private String id;
        private String nickname;
        @SerializedName("right_nickname") private String rightNickname;
        private String avatar;
        @SerializedName("right_avatar") private String rightAvatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRightNickname() {
            return rightNickname;
        }

        public void setRightNickname(String rightNickname) {
            this.rightNickname = rightNickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRightAvatar() {
            return rightAvatar;
        }

        public void setRightAvatar(String rightAvatar) {
            this.rightAvatar = rightAvatar;
        }
    }

    public static class SplashAdvertisement implements Serializable {
        @SerializedName("ad_url") private String adUrl;
        private int type;
        @SerializedName("room_id") private String roomId;
        @SerializedName("sns_id") private String snsId;
        @SerializedName("user_id") private String userId;
        @SerializedName("jump_url") private String jumpUrl;

        public String getAdUrl() {
            return adUrl;
        }

        public void setAdUrl(String adUrl) {
            this.adUrl = adUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getSnsId() {
            return snsId;
        }

        public void setSnsId(String snsId) {
            this.snsId = snsId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }

    public static class SplashInfo implements Serializable {
        private String id;
        @SerializedName("id_for_int") private int idForInt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIdForInt() {
            return idForInt;
        }

        public void setIdForInt(int idForInt) {
            this.idForInt = idForInt;
        }
    }
}
