// Stand-in for Tencent IM SDK's V2TIMValueCallback (the IM service cannot be had here; see V2TIMManager).
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
