package com.lorvofen.liaoba.bean.discovery;

import java.io.Serializable;

public class CountryModule implements Serializable {

}
