/*
 * Wraps the inviter's profile in a nested User, whose country data comes as a nested Country that
 * carries only a flag. Gson builds the nesting from JSON objects: the outer user key, then country
 * and country_info inside it, both of the same Country type. The nested classes are static, so
 * each can be created and serialized without an outer instance.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class InviterInfoBean implements Serializable {
    /** The user who invited the current user. */
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /** A country as the invite module sends it: its flag image. */
    public static class Country implements Serializable {
        private String flag;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }

    /**
     * User is Serializable too, because serializing the outer bean requires its field types to be
     * serializable.
     */
    public static class User implements Serializable {
        private String nickname;
        @SerializedName("user_no") private String userNo;
        /**
         * country and country_info are two independent Country objects. Either, both or neither
         * may be present, and an absent one is null.
         */
        private Country country;
        private String avatar;
        @SerializedName("user_id") private String userId;
        /**
         * A boolean that is false when the key is missing.
         */
        private boolean show;
        @SerializedName("country_info") private Country countryInfo;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public Country getCountry() {
            return country;
        }

        public void setCountry(Country country) {
            this.country = country;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public Country getCountryInfo() {
            return countryInfo;
        }

        public void setCountryInfo(Country countryInfo) {
            this.countryInfo = countryInfo;
        }
    }
}
