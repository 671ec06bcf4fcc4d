/*
 * Wraps one prop entry and a list of relation entries read from the prop_info and roll_list keys,
 * and both stay null when the payload omits them, so callers must check before use.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class CoupleProposeBroadcastBean implements Serializable {
    @SerializedName("prop_info") private PropItemBean propInfo;
    @SerializedName("roll_list") private List<SpecialRelationBean> rollList;

    public PropItemBean getPropInfo() {
        return propInfo;
    }

    public void setPropInfo(PropItemBean propInfo) {
        this.propInfo = propInfo;
    }

    public List<SpecialRelationBean> getRollList() {
        return rollList;
    }

    public void setRollList(List<SpecialRelationBean> rollList) {
        this.rollList = rollList;
    }
}
