/*
 * Wraps a single FamilyBean in the family_info field, read and replaced through one getter and
 * setter pair, and null until something sets it.
 */
package com.lorvofen.liaoba.bean.home;

import com.lorvofen.liaoba.bean.FamilyBean;
import java.io.Serializable;

public class FamilyMemberBean2 implements Serializable {
    private FamilyBean family_info;

    public FamilyBean getFamily_info() {
        return family_info;
    }

    public void setFamily_info(FamilyBean family_info) {
        this.family_info = family_info;
    }
}
