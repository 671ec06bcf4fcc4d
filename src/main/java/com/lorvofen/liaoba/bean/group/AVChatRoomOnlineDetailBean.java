package com.lorvofen.liaoba.bean.group;

import java.io.Serializable;

public class AVChatRoomOnlineDetailBean implements Serializable {

}
