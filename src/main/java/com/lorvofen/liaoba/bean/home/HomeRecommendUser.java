/*
 * Holds only an avatar string. With no setter, it can be filled only through reflection or
 * deserialization.
 */
package com.lorvofen.liaoba.bean.home;

import java.io.Serializable;

public class HomeRecommendUser implements Serializable {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
