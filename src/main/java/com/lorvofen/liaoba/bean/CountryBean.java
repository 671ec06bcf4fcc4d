/*
 * Holds one country record usable as a Gson JSON model: name, flag, sort order, id, area code, a
 * more flag and country ranking data. Two fields take JSON keys that differ from their Java names;
 * the rest match keys by field name. The constructors set only id, name, area code and optionally
 * the flag, leaving other fields at Java defaults.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CountryBean implements Serializable {
    private String name;
    /**
     * Read from the JSON key country_flag, or set by the four-argument constructor.
     */
    @SerializedName("country_flag") private String countryFlag;
    private int sort;
    private String id;
    private String area_code;
    private boolean more;
    /** On a country ranking entry: the country, and the avatars of its top rooms. */
    private String country_id;
    @SerializedName("room_avatar_list") private java.util.List<String> roomAvatarList;

    public CountryBean() {
    }

    public CountryBean(String id, String name, String area_code) {
        this.id = id;
        this.name = name;
        this.area_code = area_code;
    }

    public CountryBean(String id, String name, String area_code, String countryFlag) {
        this.id = id;
        this.name = name;
        this.area_code = area_code;
        this.countryFlag = countryFlag;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public String getCountry_id() {
        return country_id;
    }

    /**
     * Returns the stored list itself, or null when the JSON had no room_avatar_list; like
     * country_id it has no setter, so only deserialization fills it.
     */
    public java.util.List<String> getRoomAvatarList() {
        return roomAvatarList;
    }
}
