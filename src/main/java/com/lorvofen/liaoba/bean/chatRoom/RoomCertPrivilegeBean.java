package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class RoomCertPrivilegeBean implements Serializable {

}
