/*
 * A Gson-mapped pair: a string id and a name read from the JSON key state_name, both kept as plain
 * strings with no parsing or checks.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CountryState implements Serializable {
    private String id;
    @SerializedName("state_name") private String stateName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
