/*
 * Holds a page of some list response with the element type T left open, plus count and golds
 * beside it, all under keys that match the field names.
 */
package com.lorvofen.liaoba.bean.friend;

import java.io.Serializable;
import java.util.List;

public class ResponseListBean<T> implements Serializable {
    private int count;
    /**
     * Gson builds T elements only when it is given the full generic type, as through a TypeToken.
     * Against the raw class, the elements come back as maps.
     */
    private List<T> list;
    private int golds;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getGolds() {
        return golds;
    }

    public void setGolds(int golds) {
        this.golds = golds;
    }
}
