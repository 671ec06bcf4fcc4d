package com.welnotec.live.bean;

import java.io.Serializable;

public class MentionUser implements Serializable {

}
