package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;
import java.util.List;

public class PKSquareBean implements Serializable {
    /** The rooms waiting for a PK, one page of them. */
    private List<PkSquareItemBean> list;

    public List<PkSquareItemBean> getList() {
        return list;
    }
}
