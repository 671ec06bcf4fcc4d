// Stand-in for Tencent IM SDK's TextElement: a text message body (the IM service cannot be had here; see V2TIMManager).
package com.tencent.imsdk.message;

public class TextElement extends MessageBaseElement {
    private String textContent = "";

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }
}
