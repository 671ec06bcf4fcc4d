/*
 * Lets the user choose a gift and a count for a wheel option in a centered dialog. `showGift`
 * opens it with a URL, name and count and loads a thumbnail. Tapping the gift area asks the host
 * activity to open the gift list for a result. Confirm builds a `TurnTextBean` from the stored
 * gift and the typed count and passes it to the callback given to `setResultCallback`; the dialog
 * then closes either way, and closing also hides the keyboard.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import callback.ResultCallback
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomGiftListNewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import room.KeyboardUtils
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import com.bumptech.glide.RequestManager

class WheelGiftSelectDialog(context: Context) : BasePickerDialog<BaseModel, BasePresenter<*,*>>(context) {
    /**
     * Has no presenter-backed view, so `getBaseView` returns null.
     */
    override fun getBaseView(): BaseView<*>? = null

    private var selectGiftLayout: View? = null
    private var giftImage: ImageView? = null
    private var editNum: AppCompatEditText? = null
    private var confirmButton: View? = null
    private var cancelButton: View? = null
    private var resultCallback: ResultCallback<TurnTextBean>? = null

    private var giftUrl: String? = null
    private var giftName: String? = null
    private var giftNum: String? = "1"

    /**
     * Created once in `init` and bound to the constructor's context; every thumbnail load goes
     * through it.
     */
    private val imageRequestManager: RequestManager

    init {
        imageRequestManager = Glide.with(context)
    }

    override fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_wheel_gift_select, contentContainer)
        if (view != null) {
            selectGiftLayout = view.findViewById(R.id.rl_select_gift)
            giftImage = view.findViewById(R.id.gift_img)
            editNum = view.findViewById(R.id.edit_num)
            confirmButton = view.findViewById(R.id.confirm)
            cancelButton = view.findViewById(R.id.cancel)
        }
    }

    override fun bindListeners() {
        cancelButton?.setOnClickListener { v: View? -> this@WheelGiftSelectDialog.dismiss() }

        selectGiftLayout?.setOnClickListener {
            val context = context
            // Only an `Activity` context can take `startActivityForResult`; with any other context
            // the tap does nothing.
            if (context is Activity) {
                val intent = Intent(this@WheelGiftSelectDialog.context, ChatRoomGiftListNewActivity::class.java)
                context.startActivityForResult(intent, 4353)
            }
        }

        confirmButton?.setOnClickListener {
            // With no gift URL nothing is reported, but the dialog still closes. The count falls
            // back to 1 for empty, non-numeric or out-of-range text and for values below 1. For
            // example, "" or "abc" give 1, "0" gives 1, and "5" gives "5".
            if (!TextUtils.isEmpty(giftUrl)) {
                resultCallback?.let {
                    val bean = TurnTextBean()
                    bean.giftUrl = this@WheelGiftSelectDialog.giftUrl
                    bean.giftName = this@WheelGiftSelectDialog.giftName
                    var num = try {
                        editNum?.text?.toString()?.toInt() ?: 1
                    } catch (e: Exception) {
                        1
                    }
                    if (num < 1) num = 1
                    bean.giftNum = num.toString()
                    it.onResult(bean)
                }
            }
            this@WheelGiftSelectDialog.dismiss()
        }
    }

    fun setResultCallback(resultCallback: ResultCallback<TurnTextBean>?) {
        this.resultCallback = resultCallback
    }

    /**
     * The dialog is shown before the fields are set. An empty `num` leaves the previous count and
     * the edit field as they were, while URL and name are always replaced, even by null.
     */
    fun showGift(url: String?, num: String?, name: String?) {
        super.show()
        giftUrl = url
        giftName = name
        if (!TextUtils.isEmpty(num)) {
            giftNum = num
        }
        giftImage?.let {
            imageRequestManager.load(ImageUrlUtils.thumbUrl(url, 100)).into(it)
        }
        try {
            if (!TextUtils.isEmpty(num)) {
                editNum?.setText(num)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the soft keyboard for the count field after every dismissal, including confirm and
     * cancel.
     */
    override fun dismiss() {
        super.dismiss()
        editNum?.let {
            KeyboardUtils.hideKeyboard(context, it)
        }
    }

    override fun initOptions() {
        // Keeps the dialog background transparent and centers both the dialog and its animation.
        mPickerOptions.backgroundColor = ResourceUtils.getColor(context, R.color.transparent)
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

}
