package com.lorvofen.liaoba.bean

/**
 * One row of a menu: the id the listener gets back and its label, as a string resource (title) or
 * as text.
 */
class MenuItem(val id: Int, val title: Int = 0) {

    var text: String? = null

    constructor(id: Int, text: String?) : this(id) {
        this.text = text
    }
}
