/*
 * Holds a serializable entry effect: an SVGA reference together with a name and a prop_name.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class EnterProp implements Serializable {
    private String svga;
    private String prop_name;
    private String name;

    public EnterProp() {
    }

    /**
     * Sets only name and svga, so prop_name stays null until setProp_name is called.
     */
    public EnterProp(String name, String svga) {
        this.name = name;
        this.svga = svga;
    }


    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getProp_name() {
        return prop_name;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
