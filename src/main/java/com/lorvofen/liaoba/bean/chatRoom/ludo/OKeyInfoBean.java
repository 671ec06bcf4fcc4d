package com.lorvofen.liaoba.bean.chatRoom.ludo;

import java.io.Serializable;

public class OKeyInfoBean implements Serializable {

}
