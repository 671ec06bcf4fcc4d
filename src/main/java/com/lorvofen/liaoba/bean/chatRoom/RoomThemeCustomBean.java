/*
 * Has no fields, so Gson parses any JSON object into an empty instance.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class RoomThemeCustomBean implements Serializable {

}
