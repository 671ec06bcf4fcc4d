package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class CustomerFeedbackBean implements Serializable {
    private String result;
    private int count;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
