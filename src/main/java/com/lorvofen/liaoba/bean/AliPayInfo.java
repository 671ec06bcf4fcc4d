/*
 * A Serializable type with no fields, so it carries no data when decoded or passed on.
 */
package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class AliPayInfo implements Serializable {

}
