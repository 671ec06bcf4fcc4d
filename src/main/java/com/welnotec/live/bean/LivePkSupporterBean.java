package com.welnotec.live.bean;

import java.io.Serializable;

public class LivePkSupporterBean implements Serializable {

}
