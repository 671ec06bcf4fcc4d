package com.welnotec.live.bean;

import java.io.Serializable;

public class GiftAnimBean implements Serializable {

}
