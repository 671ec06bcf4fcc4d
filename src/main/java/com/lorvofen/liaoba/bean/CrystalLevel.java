/*
 * Five string values, one for each level from 1 to 5, held exactly as received, with a getter and
 * a setter for each.
 */
package com.lorvofen.liaoba.bean;

import java.io.Serializable;

/** The counts a crystal room needs for each of its five levels. */
public class CrystalLevel implements Serializable {
    /**
     * All five are strings, not numbers. Nothing here checks that they are numeric or that they
     * rise from level 1 to level 5, so a caller that compares them must parse each one and handle
     * null or non-numeric text itself.
     */
    private String crystal_level_1;
    private String crystal_level_2;
    private String crystal_level_3;
    private String crystal_level_4;
    private String crystal_level_5;

    public String getCrystal_level_1() {
        return crystal_level_1;
    }

    public void setCrystal_level_1(String crystal_level_1) {
        this.crystal_level_1 = crystal_level_1;
    }

    public String getCrystal_level_2() {
        return crystal_level_2;
    }

    public void setCrystal_level_2(String crystal_level_2) {
        this.crystal_level_2 = crystal_level_2;
    }

    public String getCrystal_level_3() {
        return crystal_level_3;
    }

    public void setCrystal_level_3(String crystal_level_3) {
        this.crystal_level_3 = crystal_level_3;
    }

    public String getCrystal_level_4() {
        return crystal_level_4;
    }

    public void setCrystal_level_4(String crystal_level_4) {
        this.crystal_level_4 = crystal_level_4;
    }

    public String getCrystal_level_5() {
        return crystal_level_5;
    }

    public void setCrystal_level_5(String crystal_level_5) {
        this.crystal_level_5 = crystal_level_5;
    }
}
