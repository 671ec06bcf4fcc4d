package com.lorvofen.liaoba.bean.chatRoom.games;

import java.io.Serializable;

public class Bet implements Serializable {

}
