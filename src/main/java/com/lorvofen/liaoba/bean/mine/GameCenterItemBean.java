package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GameCenterItemBean implements Serializable {
    @SerializedName("item_type") private int itemType;
    private List<Object> hot_list;
    @SerializedName("game_activity") private Object gameActivity;
    private String icon;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<Object> getHot_list() {
        return hot_list;
    }

    public void setHot_list(List<Object> hot_list) {
        this.hot_list = hot_list;
    }

    public Object getGameActivity() {
        return gameActivity;
    }

    public void setGameActivity(Object gameActivity) {
        this.gameActivity = gameActivity;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
