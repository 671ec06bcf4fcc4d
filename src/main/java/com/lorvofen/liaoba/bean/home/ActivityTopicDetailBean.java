package com.lorvofen.liaoba.bean.home;

import java.io.Serializable;

public class ActivityTopicDetailBean implements Serializable {

}
