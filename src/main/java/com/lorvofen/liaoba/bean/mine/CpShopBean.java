package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class CpShopBean implements Serializable {

}
