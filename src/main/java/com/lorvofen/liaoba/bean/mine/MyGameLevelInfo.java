package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MyGameLevelInfo implements Serializable {
    @SerializedName("icon_res") private int iconRes;
    @SerializedName("des_res") private String desRes;
    private int level;
    @SerializedName("level_info") private String levelInfo;
    @SerializedName("my_info") private boolean myInfo;
    @SerializedName("total_point") private String totalPoint;
    private String list;
    private String nickname;
    private String avatar;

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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelInfo() {
        return levelInfo;
    }

    public void setLevelInfo(String levelInfo) {
        this.levelInfo = levelInfo;
    }

    public boolean getMyInfo() {
        return myInfo;
    }

    public void setMyInfo(boolean myInfo) {
        this.myInfo = myInfo;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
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

    public static class PrivilegeBean implements Serializable {
        @SerializedName("icon_res") private int iconRes;
        @SerializedName("des_res") private String desRes;
        private int level;

        public PrivilegeBean() {
        }

        public PrivilegeBean(int level, int iconRes, String desRes) {
            this.level = level;
            this.iconRes = iconRes;
            this.desRes = desRes;
        }

        public int getLevel() {
            return level;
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

    public static class LevelUserInfo implements Serializable {
        private String nickname;
        private int level;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    public static class LevelInfo implements Serializable {
        private int level;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
