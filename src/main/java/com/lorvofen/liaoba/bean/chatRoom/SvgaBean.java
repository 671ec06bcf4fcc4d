/*
 * Holds a single svga string, which Gson reads from the key svga; it is null if the key is absent.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class SvgaBean implements Serializable {
    private String svga;

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }
}
