package com.lorvofen.liaoba.bean.guild;

import java.io.Serializable;

public class FamilyRankingBean implements Serializable {

}
