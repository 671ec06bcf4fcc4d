package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import java.io.Serializable;

public class ElreRexRewardInfo implements Serializable {

}
