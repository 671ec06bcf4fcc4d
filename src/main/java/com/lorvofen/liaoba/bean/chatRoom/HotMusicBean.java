package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class HotMusicBean implements Serializable {

}
