/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.lorvofen.liaoba.bean.discovery;

import java.io.Serializable;

public class DisTag implements Serializable {

}
