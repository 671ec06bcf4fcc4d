package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class FingerGuessingGameResult implements Serializable {

}
