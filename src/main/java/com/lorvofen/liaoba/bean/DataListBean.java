package com.lorvofen.liaoba.bean;

import java.util.List;
import java.io.Serializable;

public class DataListBean implements Serializable {
    private int page;
    private String data;
    private List<Object> list;

    public DataListBean() {
    }

    public DataListBean(int page, List<Object> list) {
        this.page = page;
        this.list = list;
    }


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

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
