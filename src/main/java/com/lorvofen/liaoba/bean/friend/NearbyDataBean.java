package com.lorvofen.liaoba.bean.friend;

import java.io.Serializable;

public class NearbyDataBean implements Serializable {

}
