package com.lorvofen.liaoba.bean.home;

import com.lorvofen.liaoba.bean.User;

import java.io.Serializable;
import java.util.List;

/** A family's detail: its members, whose levels the client works out from their values. */
public class FamilyDetailBean implements Serializable {
    private List<User> member_list;

    public List<User> getMember_list() {
        return member_list;
    }
}
