package com.lorvofen.liaoba.bean

/**
 * One row of a menu: the id the listener gets back and its label, as a string resource (menuResId) or
 * as text.
 */
class MenuItem(val id: Int, val menuResId: Int = 0) {

    var text: String? = null

    constructor(id: Int, text: String?) : this(id) {
        this.text = text
    }
}
