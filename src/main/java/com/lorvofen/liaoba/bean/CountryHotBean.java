package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class CountryHotBean implements Serializable {
    @SerializedName("hot_list") private List<Object> hotList;
    @SerializedName("country_list") private List<Object> countryList;

    public List<Object> getHotList() {
        return hotList;
    }

    public void setHotList(List<Object> hotList) {
        this.hotList = hotList;
    }

    public List<Object> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<Object> countryList) {
        this.countryList = countryList;
    }
}
