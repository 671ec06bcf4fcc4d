package com.lorvofen.liaoba.bean.home;

import java.io.Serializable;

public class FamilyMemberBean2 implements Serializable {
    private String family_info;

    public String getFamily_info() {
        return family_info;
    }

    public void setFamily_info(String family_info) {
        this.family_info = family_info;
    }
}
