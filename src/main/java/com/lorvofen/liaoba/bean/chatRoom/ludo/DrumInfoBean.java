/*
 * Adds nothing to GameBase. It gives drum game data its own type to parse into.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import java.io.Serializable;

public class DrumInfoBean extends GameBase implements Serializable {

}
