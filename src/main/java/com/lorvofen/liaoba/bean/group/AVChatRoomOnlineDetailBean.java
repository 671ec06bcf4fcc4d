/*
 * Wraps a room's online members as one Gson-mapped list under the key list, which is null when
 * that key is absent.
 */
package com.lorvofen.liaoba.bean.group;

import java.util.List;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import java.io.Serializable;

public class AVChatRoomOnlineDetailBean implements Serializable {
    private List<ChatRoomOnlineMember> list;


    public List<ChatRoomOnlineMember> getList() {
        return list;
    }

    public void setList(List<ChatRoomOnlineMember> list) {
        this.list = list;
    }
}
