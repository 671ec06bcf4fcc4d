package dialog

import android.app.AlertDialog
import android.content.Context
import callback.ResultCallback
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionListener

/**
 * A list of actions to pick one from. Items are string resources; the listener gets the picked
 * position and the item's resource id.
 */
class ActionDialog(private val context: Context) {

    /** The penalties an admin can pick for an appealed order. */
    enum class BanOption(val label: String) {
        VIEW_VIOLATION("View violation"),
        BANNED_3D("Ban for 3 days"),
        BANNED_7D("Ban for 7 days"),
        BANNED_30D("Ban for 30 days"),
        BANNED_FOREVER("Ban forever"),
        BANNED_DEVICE("Ban device")
    }

    /** The actions of a user's profile menu. */
    enum class Action {
        REMARK, CANCEL_FRIEND, RESET_INFO, BANNED_ID, BANNED_DEVICE, REPORT, ADD_TO_BLACK, REMOVE_FROM_BLACK,
        BANNED_BROADCAST, RESET_ROOM_INFO, UN_FOLLOW
    }

    fun show(listener: OnOptionListener<Int>?, vararg itemRes: Int) {
        show(null, listener, itemRes.toList())
    }

    fun show(listener: OnOptionListener<Int>?, itemRes: List<Int>) {
        show(null, listener, itemRes)
    }

    /** As [show]; [onDismiss] runs when the list closes, picked or not. */
    fun show(onDismiss: Runnable?, listener: OnOptionListener<Int>?, vararg itemRes: Int) {
        show(onDismiss, listener, itemRes.toList())
    }

    private fun show(onDismiss: Runnable?, listener: OnOptionListener<Int>?, items: List<Int>) {
        val labels = items.map { context.getString(it) }.toTypedArray<CharSequence>()
        AlertDialog.Builder(context)
            .setItems(labels) { _, which -> listener?.onOptionSelected(which, items[which]) }
            .setOnDismissListener { onDismiss?.run() }
            .show()
    }

    fun showOptions(callback: ResultCallback<BanOption>?, vararg options: BanOption) {
        val labels = options.map { it.label }.toTypedArray<CharSequence>()
        AlertDialog.Builder(context)
            .setItems(labels) { _, which -> callback?.onResult(options[which]) }
            .show()
    }
}
