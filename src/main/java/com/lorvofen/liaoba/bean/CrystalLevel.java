package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class CrystalLevel implements Serializable {

}
