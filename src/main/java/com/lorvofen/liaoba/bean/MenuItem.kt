package com.lorvofen.liaoba.bean

/**
 * One row of a menu: the id the listener gets back and its label, as a string resource (title, read
 * back as menuResId) or as text.
 */
class MenuItem(val id: Int, title: Int = 0) {

    val menuResId: Int = title

    var text: String? = null

    constructor(id: Int, text: String?) : this(id) {
        this.text = text
    }
}
