/*
 * Has no fields, so Gson reads any JSON object into an empty instance and drops its keys.
 */
package com.lorvofen.liaoba.bean.news;

import java.io.Serializable;

public class MessageNoRead implements Serializable {

}
