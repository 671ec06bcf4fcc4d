package com.lorvofen.liaoba.bean.discovery;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.CountryBean;

import java.io.Serializable;
import java.util.List;

/**
 * A country's page: the country, the avatars heading its wealth (cost) and charm rankings, its
 * top rooms and its latest gift-wall entries.
 */
public class CountryModule implements Serializable {
    private CountryBean country_info;
    private List<String> cost_info;
    private List<String> charm_info;
    private List<ChatRoom> room_info;
    private List<DisGiftWall> gift_info;

    public CountryBean getCountry_info() {
        return country_info;
    }

    public List<String> getCost_info() {
        return cost_info;
    }

    public List<String> getCharm_info() {
        return charm_info;
    }

    public List<ChatRoom> getRoom_info() {
        return room_info;
    }

    public List<DisGiftWall> getGift_info() {
        return gift_info;
    }
}
