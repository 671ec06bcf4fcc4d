// Stand-in for Tencent IM SDK's V2TIMOfflinePushInfo (push text of a message; there is no push here) (the IM service cannot be had here; see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private String title;
    private String desc;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
