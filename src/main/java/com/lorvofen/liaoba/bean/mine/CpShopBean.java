/*
 * Carries a list of PropItemBean entries and a list of avatar strings under the keys list and
 * top_avatar. Because both are concrete ArrayLists, Gson fills them directly and leaves either
 * null when its key is absent.
 */
package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;
import java.util.ArrayList;

public class CpShopBean implements Serializable {
    private ArrayList<PropItemBean> list;
    private ArrayList<String> top_avatar;

    public ArrayList<PropItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<PropItemBean> list) {
        this.list = list;
    }

    public ArrayList<String> getTop_avatar() {
        return top_avatar;
    }

    public void setTop_avatar(ArrayList<String> top_avatar) {
        this.top_avatar = top_avatar;
    }
}
