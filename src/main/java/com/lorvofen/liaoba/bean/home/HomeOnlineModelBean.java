package com.lorvofen.liaoba.bean.home;

import java.io.Serializable;

public class HomeOnlineModelBean implements Serializable {

}
