/*
 * A generic page holder. The two-argument constructor stores the given list reference as is, so
 * later changes to that list show through getData.
 */
package com.lorvofen.liaoba.bean;

import java.io.Serializable;
import java.util.List;

/** One page of a list: its page number and its items. */
public class DataListBean<T> implements Serializable {
    private int page;
    private List<T> data;

    /**
     * Leaves page at 0 and data null until setters or reflection fill them.
     */
    public DataListBean() {
    }

    public DataListBean(int page, List<T> data) {
        this.page = page;
        this.data = data;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
