package com.lorvofen.liaoba.bean;

import java.io.Serializable;
import java.util.List;

public class PageData implements Serializable {
    private int page;
    private List<Object> data;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}
