/*
 * A Serializable type with no fields or methods, so only its type carries meaning.
 */
package com.welnotec.live.bean;

import java.io.Serializable;

public class LiveMsgUpdateBean implements Serializable {

}
