/*
 * Wraps one page of feedback summaries: a count and a result list of nested FeedbackBean rows,
 * each with the user's values, level, question text, country and time. Gson fills both levels in
 * one pass, since the nested class is static and has the implicit no-argument constructor.
 */
package com.lorvofen.liaoba.bean.mine;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CustomerFeedbackBean implements Serializable {
    /**
     * count is stored as received and is not derived from the size of result, so the two can
     * differ.
     */
    private int count;
    /**
     * FeedbackBean here resolves to the nested class below, not the package-level FeedbackBean,
     * and the two read the same con_value-style keys into different types.
     */
    private List<FeedbackBean> result;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<FeedbackBean> getResult() {
        return result;
    }

    public void setResult(List<FeedbackBean> result) {
        this.result = result;
    }

    public static class FeedbackBean implements Serializable {
        private String id;
        /**
         * The three values parse as doubles, so a whole number such as 12 reads back as 12.0 and
         * needs formatting before display.
         */
        @SerializedName("con_value") private double conValue;
        @SerializedName("charm_value") private double charmValue;
        @SerializedName("active_value") private double activeValue;
        @SerializedName("user_level") private String userLevel;
        private String question_des;
        private String user_no;
        @SerializedName("country_name") private String countryName;
        /**
         * create_time is an int, so Gson throws on text that is not a number or on values past int
         * range.
         */
        @SerializedName("create_time") private int createTime;
        /**
         * unread is read under its own key and defaults to false when absent.
         */
        private boolean unread;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getConValue() {
            return conValue;
        }

        public void setConValue(double conValue) {
            this.conValue = conValue;
        }

        public double getCharmValue() {
            return charmValue;
        }

        public void setCharmValue(double charmValue) {
            this.charmValue = charmValue;
        }

        public double getActiveValue() {
            return activeValue;
        }

        public void setActiveValue(double activeValue) {
            this.activeValue = activeValue;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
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
