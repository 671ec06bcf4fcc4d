/*
 * Adds nothing to GameBase. It gives ludo game data its own type to parse into.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import java.io.Serializable;

public class LudoInfoBean extends GameBase implements Serializable {

}
