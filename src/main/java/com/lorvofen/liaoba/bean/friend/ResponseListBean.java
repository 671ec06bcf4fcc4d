package com.lorvofen.liaoba.bean.friend;

import java.io.Serializable;
import java.util.List;

public class ResponseListBean implements Serializable {
    private int count;
    private List<Object> list;
    private int golds;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public int getGolds() {
        return golds;
    }

    public void setGolds(int golds) {
        this.golds = golds;
    }
}
