// Stand-in for Tencent TUIKit's TUIChatService: the registry of custom message types by business id, which ChatMessageParser reads
// (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.HashMap;
import java.util.Map;

public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();
    private final Map<String, Class<? extends TUIMessageBean>> customMessageMap = new HashMap<>();

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public synchronized void addCustomMessageType(String businessID, Class<? extends TUIMessageBean> beanClass) {
        customMessageMap.put(businessID, beanClass);
    }

    public synchronized Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        return customMessageMap.get(businessID);
    }
}
