package com.lorvofen.liaoba.bean.group;

import java.io.Serializable;

public class AVChatRoomStatisticsBean implements Serializable {

}
