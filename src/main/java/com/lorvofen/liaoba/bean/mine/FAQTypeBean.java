package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Describes one help category built in code from resource ids: icon and name are int resources,
 * and getNameRes and getImageRes return the same values as getName and getIcon.
 */
public class FAQTypeBean implements Serializable {
    private String id;
    private int icon;
    private int name;

    public FAQTypeBean() {
    }

    /**
     * Neither id is checked, and a default-constructed instance keeps 0 for both, which is not a
     * valid resource id on Android.
     */
    public FAQTypeBean(String id, int icon, int name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }


    /** The type's label (a string resource). */
    public int getNameRes() {
        return name;
    }

    /** The type's icon (a drawable resource). */
    public int getImageRes() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }
}
