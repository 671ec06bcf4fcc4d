package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class CommonShareBean implements Serializable {

}
