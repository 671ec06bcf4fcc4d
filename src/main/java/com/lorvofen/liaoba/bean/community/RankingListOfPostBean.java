package com.lorvofen.liaoba.bean.community;

import java.io.Serializable;

public class RankingListOfPostBean implements Serializable {
    private String list;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
