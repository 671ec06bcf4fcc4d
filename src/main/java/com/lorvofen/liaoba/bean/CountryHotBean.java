/*
 * Two lists of CountryBean decoded from JSON by Gson: one under the key hot_list, the other under
 * country_list.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class CountryHotBean implements Serializable {
    /**
     * Either list stays null if its key is missing from the JSON, so callers check for null before
     * iterating.
     */
    @SerializedName("hot_list") private List<CountryBean> hotList;
    @SerializedName("country_list") private List<CountryBean> countryList;

    public List<CountryBean> getHotList() {
        return hotList;
    }

    public void setHotList(List<CountryBean> hotList) {
        this.hotList = hotList;
    }

    public List<CountryBean> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<CountryBean> countryList) {
        this.countryList = countryList;
    }
}
