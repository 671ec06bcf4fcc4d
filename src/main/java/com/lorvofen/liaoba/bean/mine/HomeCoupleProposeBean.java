/*
 * Bundles the couple page data into one object: an is_special int, the top info
 * (HomeCoupleTopBean), the couple's own info (HomeCoupleInfoBean), one bless entry and a square
 * list of further entries, both of type HomeBlessCoupleBean. Gson builds the nested beans from the
 * matching JSON objects, and any absent part stays null, so readers should check each part before
 * use.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class HomeCoupleProposeBean implements Serializable {
    /**
     * An int flag that reads as 0 when absent.
     */
    @SerializedName("is_special") private int isSpecial;
    @SerializedName("top_info") private HomeCoupleTopBean topInfo;
    @SerializedName("cp_info") private HomeCoupleInfoBean cpInfo;
    @SerializedName("bless_info") private HomeBlessCoupleBean blessInfo;
    @SerializedName("square_list") private List<HomeBlessCoupleBean> squareList;

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public HomeCoupleTopBean getTopInfo() {
        return topInfo;
    }

    public void setTopInfo(HomeCoupleTopBean topInfo) {
        this.topInfo = topInfo;
    }

    public HomeCoupleInfoBean getCpInfo() {
        return cpInfo;
    }

    public void setCpInfo(HomeCoupleInfoBean cpInfo) {
        this.cpInfo = cpInfo;
    }

    public HomeBlessCoupleBean getBlessInfo() {
        return blessInfo;
    }

    public void setBlessInfo(HomeBlessCoupleBean blessInfo) {
        this.blessInfo = blessInfo;
    }

    public List<HomeBlessCoupleBean> getSquareList() {
        return squareList;
    }

    public void setSquareList(List<HomeBlessCoupleBean> squareList) {
        this.squareList = squareList;
    }
}
