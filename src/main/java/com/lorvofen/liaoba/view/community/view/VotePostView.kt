/*
 * Editable option row used while composing a vote. It inflates a layout holding a text field and a
 * delete icon. Rows built in code show the icon, while rows inflated from XML hide it. Deleting
 * removes the row from its parent, then tells the registered listener, which can recount the
 * remaining options.
 */
package com.lorvofen.liaoba.view.community.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.turtalk.ziya.R

@SuppressLint("ViewConstructor")
class VotePostView : LinearLayout {

    private lateinit var editOption: EditText
    private lateinit var imageDel: ImageView

    interface OnDeleteListener {
        fun onDelete()
    }

    constructor(context: Context) : super(context) {
        inflateOption(false)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflateOption(true)
    }

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i) {
        inflateOption(true)
    }

    private var listener: OnDeleteListener? = null

    /**
     * Assumes the row is attached to a ViewGroup. It is removed before the callback so the
     * listener sees the updated child count.
     */
    private fun onDeleteClick(post: VotePostView) {
        (post.parent as ViewGroup).removeView(post)
        this@VotePostView.listener?.onDelete()
    }

    /**
     * Layout inflation attaches the inflated content to this row, so findViewById below can
     * resolve the field and icon.
     */
    fun inflateOption(hideDelete: Boolean) {
        LayoutInflater.from(context).inflate(R.layout.view_post_vote_option, this)
        
        editOption = findViewById<EditText>(R.id.edit_option)
        imageDel = findViewById<ImageView>(R.id.image_del)
        
        if (hideDelete) {
            imageDel.visibility = View.GONE
        } else {
            imageDel.setOnClickListener { view -> onDeleteClick(this) }
            imageDel.visibility = View.VISIBLE
        }
    }

    /**
     * The field is made focusable before requestFocus, since focus is refused by a view that
     * cannot take it.
     */
    fun focusOption() {
        editOption.isFocusable = true
        editOption.isFocusableInTouchMode = true
        editOption.requestFocus()
    }

    /**
     * Surrounding whitespace is dropped, so a blank entry reads as an empty string.
     */
    val optionString: String
        get() = editOption.editableText.trim().toString()

    fun setOnDeleteListener(listener: OnDeleteListener) {
        this.listener = listener
    }

    fun setOptionString(option: String) {
        editOption.setText(option)
    }
}
