/*
 * Holds the game level page as Gson reads it from the server: a list of LevelInfo thresholds, the
 * user's own MyInfo, a total point count and a list of LevelUserInfo entries. The top-level fields
 * map to "level_info", "my_info", "total_point" and "list". The nested classes have few
 * annotations, so most of their fields map by field name, and renaming a field changes the JSON
 * key it reads. Any key missing from the response leaves its field null or 0. PrivilegeBean has no
 * annotations and is built on the device through its three-argument constructor.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** The game level page: the levels with their point thresholds, the user's own level and the users who levelled up lately. */
public class MyGameLevelInfo implements Serializable {
    @SerializedName("level_info") private List<LevelInfo> levelInfo;
    @SerializedName("my_info") private MyInfo myInfo;
    /**
     * This is a long, while MyInfo keeps its own points as a String, so MyInfo.point has to be
     * parsed before any arithmetic between the two.
     */
    @SerializedName("total_point") private long totalPoint;
    /**
     * It has no annotation, so it is read from the JSON key "list".
     */
    private List<LevelUserInfo> list;

    public List<LevelInfo> getLevelInfo() {
        return levelInfo;
    }

    public void setLevelInfo(List<LevelInfo> levelInfo) {
        this.levelInfo = levelInfo;
    }

    public MyInfo getMyInfo() {
        return myInfo;
    }

    public void setMyInfo(MyInfo myInfo) {
        this.myInfo = myInfo;
    }

    public long getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(long totalPoint) {
        this.totalPoint = totalPoint;
    }

    public List<LevelUserInfo> getList() {
        return list;
    }

    public void setList(List<LevelUserInfo> list) {
        this.list = list;
    }

    /** The user's own game level, points and when the level ends (a time, "0" for never). */
    public static class MyInfo implements Serializable {
        private String level;
        private String point;
        /**
         * It is kept as text, so the "0" case is a string match, not a numeric comparison.
         */
        private String end_time;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }

    /** One perk of a game level: the level it comes with, its icon and its text. */
    public static class PrivilegeBean implements Serializable {
        /**
         * This stays 0 when the no-argument constructor is used and no setter is called.
         */
        private int sGameLevel;
        private int iconRes;
        /**
         * The text is held as a String, unlike iconRes, which is an int.
         */
        private String desRes;

        public PrivilegeBean() {
        }

        public PrivilegeBean(int sGameLevel, int iconRes, String desRes) {
            this.sGameLevel = sGameLevel;
            this.iconRes = iconRes;
            this.desRes = desRes;
        }

        public int getSGameLevel() {
            return sGameLevel;
        }

        public void setSGameLevel(int sGameLevel) {
            this.sGameLevel = sGameLevel;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public String getDesRes() {
            return desRes;
        }

        public void setDesRes(String desRes) {
            this.desRes = desRes;
        }
    }

    /** A user who reached a level, for the scrolling list. */
    public static class LevelUserInfo implements Serializable {
        private String user_id;
        private String nickname;
        private String avatar;
        /**
         * The level is text here, while LevelInfo.point and totalPoint are numbers.
         */
        private String level;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }

    /** One level and the points it starts at; nextLevelPoint is filled in by the screen. */
    public static class LevelInfo implements Serializable {
        private String level;
        /**
         * This is an int while totalPoint is a long, so a threshold above Integer.MAX_VALUE cannot
         * be held here.
         */
        private int point;
        /**
         * Gson also fills this from "next_level_point" when that key is present; otherwise it
         * stays 0 until the setter is called.
         */
        @SerializedName("next_level_point") private int nextLevelPoint;
        private String icon;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getNextLevelPoint() {
            return nextLevelPoint;
        }

        public void setNextLevelPoint(int nextLevelPoint) {
            this.nextLevelPoint = nextLevelPoint;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
