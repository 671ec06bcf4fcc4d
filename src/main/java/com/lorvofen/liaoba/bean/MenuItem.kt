package com.lorvofen.liaoba.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One row of a menu: the id the listener gets back and its label, as a string resource (title, read
 * back as menuResId) or
 * as text. Parcelable, so a menu can travel in a dialog's arguments.
 */
class MenuItem(val id: Int, title: Int = 0) : Parcelable {

    val menuResId: Int = title

    var text: String? = null

    constructor(id: Int, text: String?) : this(id) {
        this.text = text
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(menuResId)
        dest.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MenuItem> {
        override fun createFromParcel(source: Parcel): MenuItem =
            MenuItem(source.readInt(), source.readInt()).apply { text = source.readString() }

        override fun newArray(size: Int): Array<MenuItem?> = arrayOfNulls(size)
    }
}
