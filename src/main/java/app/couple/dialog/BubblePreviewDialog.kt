/*
 * Shows a centered dialog that previews a chat bubble image. loadBubble opens the dialog, has
 * Glide fetch the image as a bitmap, turns that bitmap into a nine-patch drawable and sets it as
 * the background of both preview views. The view fields are filled by initView; while they are
 * null, a finished load changes nothing on screen.
 */
package app.couple.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R

import com.bumptech.glide.Glide

import app.util.ImageLoader2

import ninepatch.BubbleDrawableUtils

class BubblePreviewDialog(context: Context) :
    BasePickerDialog<BaseModel, BasePresenter<*,*>>(context) {

    private var bubbleView1: View? = null
    private var bubbleView2: View? = null

    override fun initView() {
        // With attachToRoot true, inflate returns contentContainer itself, so the lookups below
        // search the whole container.
        LayoutInflater.from(context).inflate(
            R.layout.view_prop_mall_bubble_preview,
            contentContainer,
            true
        )?.let { v ->
            bubbleView1 = v.findViewById(R.id.bubble1)
            bubbleView2 = v.findViewById(R.id.bubble2)
            v.findViewById<View>(R.id.confirm)?.setOnClickListener(this::onCloseClick)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun initData() {
    }

    override fun getBaseView(): BaseView<*>? = null

    fun loadBubble(bubbleUrl: String) {
        // The dialog is shown before the load starts, so the placeholder bubble is visible while
        // the image is fetched.
        super.show()
        Glide.with(context).asBitmap().load(bubbleUrl)
            .apply(ImageLoader2.placeholderOptions(R.drawable.chat_room_bubble_v0))
            .into(object : CustomTarget<Bitmap>() {

                // Clearing the target leaves the current backgrounds in place.
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    var npd: NinePatchDrawable? = null
                    // A failed conversion is swallowed, which leaves npd null, so both views keep
                    // their current backgrounds.
                    try {
                        npd = BubbleDrawableUtils.createNinePatchDrawable(
                            BaseApplication.context,
                            resource,
                            ""
                        )
                    } catch (e: Exception) {}
                    npd?.let {
                        // Both previews get the same drawable instance rather than a copy each.
                        bubbleView1?.background = it
                        bubbleView2?.background = it
                    }
                }
            })
    }

    override fun initOptions() {
        mPickerOptions.isDialog = true
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }
}
