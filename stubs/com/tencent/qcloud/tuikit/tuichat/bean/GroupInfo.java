// Stand-in for Tencent TUIKit's tuichat GroupInfo (a group chat's ChatInfo) (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuichat.bean;

public class GroupInfo extends ChatInfo {
    public GroupInfo() {
        setType(TYPE_GROUP);
    }
}
