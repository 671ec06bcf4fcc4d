// Stand-in for Tencent TUIKit's tuicore IUIKitCallback (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    default void onError(String module, int errCode, String errMsg) {
    }
}
