package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class SVipRollInfo implements Serializable {

}
