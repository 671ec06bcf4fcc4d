/*
 * Adds nothing to GameBase. It gives okey game data its own type to parse into.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import java.io.Serializable;

public class OKeyInfoBean extends GameBase implements Serializable {

}
