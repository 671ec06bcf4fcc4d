package com.lorvofen.liaoba.bean.chatRoom.games;

import java.io.Serializable;

public class GalriVanRecordBean implements Serializable {

}
