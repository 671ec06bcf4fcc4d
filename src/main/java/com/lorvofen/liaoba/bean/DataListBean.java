package com.lorvofen.liaoba.bean;

import java.util.List;
import java.io.Serializable;

/** A page of items of type T. */
public class DataListBean<T> implements Serializable {
    private int page;
    private String data;
    private List<T> list;

    public DataListBean() {
    }

    public DataListBean(int page, List<T> list) {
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

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
