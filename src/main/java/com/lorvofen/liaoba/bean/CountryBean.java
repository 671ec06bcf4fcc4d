package com.lorvofen.liaoba.bean;

import java.io.Serializable;

/**
 * A country: its id, name, phone area code (without "+") and the url of its flag. Passed between
 * screens as the "country" extra.
 */
public class CountryBean implements Serializable {

    private String id;
    private String name;
    private String area_code;
    private String countryFlag;

    public CountryBean() {
    }

    public CountryBean(String id, String name, String area_code) {
        this(id, name, area_code, null);
    }

    public CountryBean(String id, String name, String area_code, String countryFlag) {
        this.id = id;
        this.name = name;
        this.area_code = area_code;
        this.countryFlag = countryFlag;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getCountryFlag() {
        return countryFlag;
    }
}
