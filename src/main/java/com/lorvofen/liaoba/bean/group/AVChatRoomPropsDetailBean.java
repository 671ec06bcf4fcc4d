package com.lorvofen.liaoba.bean.group;

import java.io.Serializable;

public class AVChatRoomPropsDetailBean implements Serializable {

}
