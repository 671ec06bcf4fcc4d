package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class HomeLiveBanner implements Serializable {

}
