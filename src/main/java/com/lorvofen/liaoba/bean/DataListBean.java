package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class DataListBean implements Serializable {
    private int page;
    private String data;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
