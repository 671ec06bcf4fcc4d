package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

/**
 * One privilege of a user level: its icon, name and description, the level it is unlocked at and whether its
 * dialog shows the level medal.
 */
public class LevelPrivilegeBean implements Serializable {
    private int type;
    private int icon;
    private String name;
    private String desc;
    private int level;
    private boolean showMedal;

    public LevelPrivilegeBean(int type, int icon, String name, String desc) {
        this(type, icon, name, desc, 0, false);
    }

    public LevelPrivilegeBean(int type, int icon, String name, String desc, int level) {
        this(type, icon, name, desc, level, false);
    }

    public LevelPrivilegeBean(int type, int icon, String name, String desc, int level, boolean showMedal) {
        this.type = type;
        this.icon = icon;
        this.name = name;
        this.desc = desc;
        this.level = level;
        this.showMedal = showMedal;
    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getLevel() {
        return level;
    }

    public boolean getShowMedal() {
        return showMedal;
    }
}
