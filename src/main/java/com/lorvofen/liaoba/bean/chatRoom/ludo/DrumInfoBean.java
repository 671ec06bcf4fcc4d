package com.lorvofen.liaoba.bean.chatRoom.ludo;

import java.io.Serializable;

public class DrumInfoBean implements Serializable {

}
