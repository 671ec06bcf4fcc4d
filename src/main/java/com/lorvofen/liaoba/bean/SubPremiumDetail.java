package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class SubPremiumDetail implements Serializable {

}
