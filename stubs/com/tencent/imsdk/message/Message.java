// Stand-in for Tencent IM SDK's internal Message, the record a V2TIMMessage wraps (the IM service cannot be had here; see V2TIMManager). Gson reads the group
// history entries of the IM REST API into it (From_Account, MsgSeq, MsgTimeStamp, MsgRandom); the body
// elements are set by the caller.
package com.tencent.imsdk.message;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Message {
    public static final int MESSAGE_TYPE_C2C = 1;
    public static final int MESSAGE_TYPE_GROUP = 2;

    private String msgID;
    @SerializedName("From_Account")
    private String senderUserID;
    private String receiverUserID;
    private String groupID;
    @SerializedName("MsgSeq")
    private long seq;
    @SerializedName("MsgRandom")
    private long random;
    @SerializedName("MsgTimeStamp")
    private long timestamp;
    private int messageStatus;
    private int messageType;
    private boolean isMessageSender;
    private String cloudCustomString;
    private int localCustomInt;
    private String nickName;
    private String nameCard;
    private String faceUrl;
    private String friendRemark;
    private List<String> groupAtUserList = new ArrayList<>();
    private transient List<MessageBaseElement> messageBaseElements = new ArrayList<>();

    public String getMsgID() {
        return msgID != null ? msgID : senderUserID + "-" + seq + "-" + random;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getSenderUserID() {
        return senderUserID;
    }

    public void setSenderUserID(String senderUserID) {
        this.senderUserID = senderUserID;
    }

    public String getReceiverUserID() {
        return receiverUserID;
    }

    public void setReceiverUserID(String receiverUserID) {
        this.receiverUserID = receiverUserID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public boolean isMessageSender() {
        return isMessageSender;
    }

    public void setIsMessageSender(boolean isMessageSender) {
        this.isMessageSender = isMessageSender;
    }

    public String getCloudCustomString() {
        return cloudCustomString;
    }

    public void setCloudCustomString(String cloudCustomString) {
        this.cloudCustomString = cloudCustomString;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    public List<String> getGroupAtUserList() {
        return groupAtUserList != null ? groupAtUserList : new ArrayList<>();
    }

    public void setGroupAtUserList(List<String> groupAtUserList) {
        this.groupAtUserList = groupAtUserList;
    }

    public List<MessageBaseElement> getMessageBaseElements() {
        return messageBaseElements != null ? messageBaseElements : new ArrayList<>();
    }

    public void setMessageBaseElements(List<MessageBaseElement> messageBaseElements) {
        this.messageBaseElements = messageBaseElements;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }
}
