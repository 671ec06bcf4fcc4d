package com.lorvofen.feature.live.bean;

import java.io.Serializable;

public class LiveRankItem implements Serializable {

}
