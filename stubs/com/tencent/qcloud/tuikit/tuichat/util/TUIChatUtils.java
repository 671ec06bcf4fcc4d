// Stand-in for Tencent TUIKit's TUIChatUtils (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class TUIChatUtils {
    public static <T> void callbackOnSuccess(IUIKitCallback<T> callBack, T data) {
        if (callBack != null) callBack.onSuccess(data);
    }

    /** The downloaded original of an image message; the in-memory IM downloads none, so there is none. */
    public static String getOriginImagePath(TUIMessageBean msg) {
        return null;
    }
}
