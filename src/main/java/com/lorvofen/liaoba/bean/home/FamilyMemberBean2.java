package com.lorvofen.liaoba.bean.home;

import java.io.Serializable;

public class FamilyMemberBean2 implements Serializable {
    private Object family_info;

    public Object getFamily_info() {
        return family_info;
    }

    public void setFamily_info(Object family_info) {
        this.family_info = family_info;
    }
}
