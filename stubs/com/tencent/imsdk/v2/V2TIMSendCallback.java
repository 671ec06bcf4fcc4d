// Stand-in for Tencent IM SDK's V2TIMSendCallback (the IM service cannot be had here; see V2TIMManager).
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
