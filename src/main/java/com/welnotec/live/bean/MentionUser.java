package com.welnotec.live.bean;

import com.lorvofen.feature.live.bean.AtUser;

/** A mention as the live room push carries it ("user_id", "name"). */
public class MentionUser extends AtUser {

}
