package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One page of the users who gave a seat member charm during a charm calculation. */
public class CharmCalculationSupportBean implements Serializable {
    private int total;
    private List<Supporter> list;

    public int getTotal() {
        return total;
    }

    public List<Supporter> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /** A supporter and the charm they gave. */
    public static class Supporter implements Serializable {
        private String user_id;
        private String nickname;
        private String avatar;
        private long value;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public long getValue() {
            return value;
        }
    }
}
