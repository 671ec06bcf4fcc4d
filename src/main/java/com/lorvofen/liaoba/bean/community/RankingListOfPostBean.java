/*
 * Wraps one list of RankingOfPostBean entries in a Serializable holder; the list is null until it
 * is set.
 */
package com.lorvofen.liaoba.bean.community;

import java.io.Serializable;
import java.util.List;

public class RankingListOfPostBean implements Serializable {
    private List<RankingOfPostBean> list;

    public List<RankingOfPostBean> getList() {
        return list;
    }

    public void setList(List<RankingOfPostBean> list) {
        this.list = list;
    }
}
