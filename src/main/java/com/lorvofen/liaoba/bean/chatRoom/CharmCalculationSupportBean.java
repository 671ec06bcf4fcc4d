package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class CharmCalculationSupportBean implements Serializable {

}
