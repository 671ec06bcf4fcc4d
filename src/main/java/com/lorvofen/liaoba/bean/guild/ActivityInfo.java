package com.lorvofen.liaoba.bean.guild;

import java.io.Serializable;

public class ActivityInfo implements Serializable {

}
