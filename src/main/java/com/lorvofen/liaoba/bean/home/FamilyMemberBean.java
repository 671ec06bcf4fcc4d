/*
 * Plain data holder for one family member: the nested Member carries the member's number,
 * nickname, sex code, avatar, and today's and this month's money as text, each behind a getter and
 * setter pair with no checks. The outer class holds no state of its own; only Member carries data,
 * and both are Serializable, so a member goes through Java serialization whole.
 */
package com.lorvofen.liaoba.bean.home;

import java.io.Serializable;

public class FamilyMemberBean implements Serializable {

    /**
     * The money figures stay strings, so whatever formatting arrives with them is kept unchanged
     * and no parsing can fail inside this class.
     */
    public static class Member implements Serializable {
        private String user_no;
        private String nickname;
        private int sex;
        private String today_money;
        private String month_money;
        private String avatar;

        public String getUser_no() {
            return user_no;
        }

        public void setUser_no(String user_no) {
            this.user_no = user_no;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getToday_money() {
            return today_money;
        }

        public void setToday_money(String today_money) {
            this.today_money = today_money;
        }

        public String getMonth_money() {
            return month_money;
        }

        public void setMonth_money(String month_money) {
            this.month_money = month_money;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
