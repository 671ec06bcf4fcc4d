package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CustomerFeedbackBean implements Serializable {
    private int count;
    private String result;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class FeedbackBean implements Serializable {
        private String id;
        @SerializedName("con_value") private String conValue;
        @SerializedName("charm_value") private String charmValue;
        @SerializedName("active_value") private String activeValue;
        @SerializedName("user_level") private int userLevel;
        private String question_des;
        private String user_no;
        @SerializedName("country_name") private String countryName;
        @SerializedName("create_time") private int createTime;
        private boolean unread;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConValue() {
            return conValue;
        }

        public void setConValue(String conValue) {
            this.conValue = conValue;
        }

        public String getCharmValue() {
            return charmValue;
        }

        public void setCharmValue(String charmValue) {
            this.charmValue = charmValue;
        }

        public String getActiveValue() {
            return activeValue;
        }

        public void setActiveValue(String activeValue) {
            this.activeValue = activeValue;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public String getQuestion_des() {
            return question_des;
        }

        public void setQuestion_des(String question_des) {
            this.question_des = question_des;
        }

        public String getUser_no() {
            return user_no;
        }

        public void setUser_no(String user_no) {
            this.user_no = user_no;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public boolean isUnread() {
            return unread;
        }

        public void setUnread(boolean unread) {
            this.unread = unread;
        }
    }
}
