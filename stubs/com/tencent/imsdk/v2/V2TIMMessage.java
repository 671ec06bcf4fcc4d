// Stand-in for Tencent IM SDK's V2TIMMessage: the public face of an IM message, over the Message record it wraps
// (the IM service cannot be had here; see V2TIMManager).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;

import java.util.List;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    private Message message = new Message();

    /** Not public in the SDK either; callers reach it by reflection. */
    private void setMessage(Message message) {
        this.message = message;
    }

    Message getMessage() {
        return message;
    }

    private MessageBaseElement firstElement() {
        List<MessageBaseElement> elements = message.getMessageBaseElements();
        return elements.isEmpty() ? null : elements.get(0);
    }

    public String getMsgID() {
        return message.getMsgID();
    }

    public long getTimestamp() {
        return message.getTimestamp();
    }

    public String getSender() {
        return message.getSenderUserID();
    }

    /** The peer of a one-to-one message (empty for a group message). */
    public String getUserID() {
        if (message.getMessageType() == Message.MESSAGE_TYPE_GROUP) return null;
        return isSelf() ? message.getReceiverUserID() : message.getSenderUserID();
    }

    public String getGroupID() {
        return message.getGroupID();
    }

    /** Whether the logged-in user sent it (one IM serves every user of the run, see V2TIMManager). */
    public boolean isSelf() {
        String me = V2TIMManager.getInstance().getLoginUser();
        return me == null ? message.isMessageSender() : me.equals(message.getSenderUserID());
    }

    public int getStatus() {
        return message.getMessageStatus();
    }

    public long getSeq() {
        return message.getSeq();
    }

    /**
     * Only text and custom elements are told apart here, so an image, sound, video or any other
     * element gives V2TIM_ELEM_TYPE_NONE, while the SDK reports that element's own type.
     */
    public int getElemType() {
        MessageBaseElement element = firstElement();
        if (element instanceof TextElement) return V2TIM_ELEM_TYPE_TEXT;
        if (element instanceof CustomElement) return V2TIM_ELEM_TYPE_CUSTOM;
        return V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMTextElem getTextElem() {
        MessageBaseElement element = firstElement();
        return element instanceof TextElement ? new V2TIMTextElem(((TextElement) element).getTextContent()) : null;
    }

    public V2TIMCustomElem getCustomElem() {
        MessageBaseElement element = firstElement();
        if (!(element instanceof CustomElement)) return null;
        CustomElement custom = (CustomElement) element;
        return new V2TIMCustomElem(custom.getData(), custom.getDescription(), custom.getExtension());
    }

    public String getCloudCustomData() {
        return message.getCloudCustomString();
    }

    public void setCloudCustomData(String data) {
        message.setCloudCustomString(data);
    }

    public int getLocalCustomInt() {
        return message.getLocalCustomInt();
    }

    public void setLocalCustomInt(int value) {
        message.setLocalCustomInt(value);
    }

    public List<String> getGroupAtUserList() {
        return message.getGroupAtUserList();
    }

    /** The sender's profile as it came with the message. */
    public String getNickName() {
        return message.getNickName();
    }

    public String getNameCard() {
        return message.getNameCard();
    }

    public String getFaceUrl() {
        return message.getFaceUrl();
    }

    public String getFriendRemark() {
        return message.getFriendRemark();
    }
}
