// Stand-in for Tencent IM SDK's V2TIMTextElem (the IM service cannot be had here; see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
