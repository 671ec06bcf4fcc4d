// Stand-in for Tencent TUIKit's tuichat ReplyMessageBean (a reply quoting an earlier message) (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ReplyMessageBean extends TUIMessageBean {
    private String originMsgId;
    private TUIMessageBean contentMessageBean;

    @Override
    public String onGetDisplayString() {
        return contentMessageBean == null ? getExtra() : contentMessageBean.onGetDisplayString();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
    }

    public String getOriginMsgId() {
        return originMsgId;
    }

    public TUIMessageBean getContentMessageBean() {
        return contentMessageBean;
    }
}
