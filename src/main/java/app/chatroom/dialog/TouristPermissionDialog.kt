/*
 * Centered dialog for picking a chat room's tourist permission, as a code from 1 to 4, through a
 * radio group. showWithLimit shows the dialog and checks the button for the current code, and the
 * group listener keeps selectedLimit in step with the user's choice. Confirm passes selectedLimit
 * to the ResultCallback before dismissing, while cancel only dismisses.
 */
package app.chatroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import callback.ResultCallback
import app.util.StringUtils
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.databinding.ViewChatRoomSetTouristPermissionBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R

class TouristPermissionDialog(context: Context) : BasePickerDialog<BaseModel, BasePresenter<*, *>>(
    context
) {
    override fun getBaseView(): BaseView<*>? {
        return null
    }

    private var binding : ViewChatRoomSetTouristPermissionBinding? = null

    private var callback: ResultCallback<Int>? = null

    /**
     * Stays 0 until a code is set by showWithLimit or a radio change, so confirming before either
     * reports 0.
     */
    private var selectedLimit = 0

    override fun onCreateContent() {
        binding = ViewChatRoomSetTouristPermissionBinding.inflate(LayoutInflater.from(context),contentContainer,true)
        binding?.count3?.text = StringUtils.format(R.string.need_level_limit,"5")
        binding?.count4?.text = StringUtils.format(R.string.need_level_limit,"10")
    }

    override fun bindListeners() {
        binding?.run {
            // Button order and code differ: count1 maps to 2 and count2 to 1, while count3 and
            // count4 map to 3 and 4.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                when(checkedId){
                    R.id.count1 -> selectedLimit = 2
                    R.id.count2 -> selectedLimit = 1
                    R.id.count3 -> selectedLimit = 3
                    R.id.count4 -> selectedLimit = 4
                }
            }
            cancel.setOnClickListener { onCancelClick(it) }
            confirm.setOnClickListener { onConfirmClick(it) }

        }
    }

    private fun onCancelClick(view: View){
        dismiss()
    }

    private fun onConfirmClick(view: View){
        // With no callback set, confirm only dismisses.
        callback?.onResult(selectedLimit)
        dismiss()
    }

    fun setCallback(callback: ResultCallback<Int>?){
        this.callback = callback
    }

    /**
     * selectedLimit is set directly as well as by checking, because checking an already checked
     * button does not fire the group listener. A limit outside 1..4 changes nothing and keeps the
     * previous selection.
     */
    fun showWithLimit(limit : Int){
        super.show()
        when(limit){
            1 -> {
                selectedLimit = 1
                binding?.count2?.isChecked = true
            }
            2 -> {
                selectedLimit = 2
                binding?.count1?.isChecked = true
            }
            3 -> {
                selectedLimit = 3
                binding?.count3?.isChecked = true
            }
            4 -> {
                selectedLimit = 4
                binding?.count4?.isChecked = true
            }
        }
    }

    override fun initOptions() {
        mPickerOptions.cancelable = false
        animGravity = Gravity.CENTER
        mPickerOptions.gravity = Gravity.CENTER
        mPickerOptions.dialogStyle=R.style.chat_room_dialog_normal
    }

}
