// Stand-in for Tencent IM SDK's CustomElement: a custom (app-defined bytes) message body (the IM service cannot be had here; see V2TIMManager).
package com.tencent.imsdk.message;

public class CustomElement extends MessageBaseElement {
    private byte[] data = new byte[0];
    private byte[] extension = new byte[0];
    private byte[] sound = new byte[0];
    private String description = "";

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getExtension() {
        return extension;
    }

    public void setExtension(byte[] extension) {
        this.extension = extension;
    }

    public byte[] getSound() {
        return sound;
    }

    public void setSound(byte[] sound) {
        this.sound = sound;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
