/*
 * Shows a centered confirmation dialog that reports whether its checkbox was ticked. initView
 * inflates the layout into contentContainer and stores the confirm, cancel, checkbox and text
 * views; bindListeners attaches the clicks, and initOptions turns off dismissal by touching
 * outside. Only confirm calls resultCallback; both buttons dismiss the dialog.
 */
package galrivan

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import callback.ResultCallback

class FruitConfirmDialog(context: Context):BasePickerDialog<BaseModel, BasePresenter<*, *>>(context) {

    private var confirmButton:View? = null
    private var cancelButton:View? = null
    private var checkBox:CheckBox? = null
    private var contentText:TextView? = null
    private var resultCallback: ResultCallback<Boolean>? = null

    override fun getBaseView(): BaseView<*>? {
        return null
    }

    override fun initView() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_chat_room_game_fruit_place_confirm, contentContainer)
        this.confirmButton = view.findViewById(R.id.confirm)
        this.cancelButton = view.findViewById(R.id.cancel)
        this.checkBox = view.findViewById(R.id.checkBox)
        // The views are nullable, so any id that is not found turns its later clicks or text
        // updates into no-ops.
        this.contentText = view.findViewById(com.turtalk.ziya.R.id.text)
    }

    override fun bindListeners() {
        confirmButton?.setOnClickListener { onConfirmClick(it) }
        cancelButton?.setOnClickListener { onCancelClick(it) }
    }

    override fun initOptions() {
        mPickerOptions.cancelOnTouchOutside = false
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    fun setResultCallback(resultCallback: ResultCallback<Boolean>?) {
        this.resultCallback = resultCallback
    }

    fun showContent(content:String) {
        // The text is written after super.show(); if contentText is still null at that point, the
        // content is skipped.
        super.show()
        contentText?.text = content
    }

    private fun onConfirmClick(view: View) {
        // A missing or unchecked box reports false. The callback runs before dismiss, and a null
        // callback just dismisses.
        resultCallback?.onResult(checkBox?.isChecked ?: false)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        // Cancel never calls resultCallback, so the caller gets no result when the user cancels.
        dismiss()
    }

}
