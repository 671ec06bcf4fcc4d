// Stand-in for Tencent TUIKit's ChatMessageParser: V2TIMMessage -> TUIMessageBean. Text becomes TextMessageBean (TextAtMessageBean when it
// mentions members); custom data is JSON whose "sys_type" (this fork's business id) names a type registered
// with TUIChatService. Anything else gives null (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextAtMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ChatMessageParser {
    public static TUIMessageBean parseMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) return null;
        TUIMessageBean bean = null;
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            bean = v2TIMMessage.getGroupAtUserList().isEmpty() ? new TextMessageBean() : new TextAtMessageBean();
        } else if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            try {
                JSONObject json = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
                Class<? extends TUIMessageBean> type = TUIChatService.getInstance().getMessageBeanClass(json.optString("sys_type"));
                if (type != null) bean = type.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                return null;
            }
        }
        if (bean == null) return null;
        bean.setCommonAttribute(v2TIMMessage);
        bean.onProcessMessage(v2TIMMessage);
        return bean;
    }

    public static List<TUIMessageBean> parseMessageList(List<V2TIMMessage> v2TIMMessageList) {
        List<TUIMessageBean> beans = new ArrayList<>();
        if (v2TIMMessageList == null) return beans;
        for (V2TIMMessage message : v2TIMMessageList) {
            TUIMessageBean bean = parseMessage(message);
            if (bean != null) beans.add(bean);
        }
        return beans;
    }
}
