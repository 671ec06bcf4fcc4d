/*
 * A centered dialog that shows a mic-reward task. It has an underlined link to the tasks screen
 * and a button that runs the action passed to showWithCallback. Both buttons dismiss the dialog
 * first. The take-mic button then runs the stored callback.
 */
package app.chatroom.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.lorvofen.liaoba.databinding.DialogChatRoomAutoInviteUserBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseDialogView
import com.lorvofen.liaoba.view.mine.activity.TasksActivity
import com.turtalk.ziya.R

import app.util.StringUtils

class TakeMicTaskDialog(context: Context) : BaseDialogView<DialogChatRoomAutoInviteUserBinding>(context) {

    private var takeMicCallback: (() -> Unit)? = null

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initData() {
        // The reward amount is fixed at "10" and inserted into the string resource.
        binding.taskContent.text = StringUtils.format(R.string.chat_room_take_mic_reward, "10")
        // Assigning flags replaces every existing paint flag with underline, which is why
        // anti-aliasing is turned back on next.
        binding.moreTask.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.moreTask.paint.isAntiAlias = true
        binding.moreTask.setOnClickListener { onMoreTaskClick(it) }
        binding.takeMic.setOnClickListener { onTakeMicClick(it) }
    }

    // region method

    fun showWithCallback(takeMic: () -> Unit) {
        // The callback is stored after show(). A plain show() keeps whatever callback was stored
        // before, or none.
        super.show()
        takeMicCallback = takeMic
    }

    // endregion

    // region click

    private fun onMoreTaskClick(view: View) {
        dismiss()
        ContextCompat.startActivity(view.context, Intent(view.context, TasksActivity::class.java), null)
    }

    private fun onTakeMicClick(view: View) {
        // The dialog closes before the callback runs, so the callback can open other UI without
        // this dialog on top.
        dismiss()
        takeMicCallback?.invoke()
    }

    // endregion
}
