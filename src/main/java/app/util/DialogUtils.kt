package app.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import callback.ResultCallback
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionListener
import com.turtalk.ziya.R

/**
 * The app's plain alert dialogs: confirm dialogs (confirm and cancel buttons), tip dialogs (one
 * button) and an input dialog. The callback runs when the confirm button is pressed, with the text
 * entered (input dialog), the confirm button's own label when the caller gave one, or "1".
 */
object DialogUtils {

    private const val CONFIRMED = "1"

    fun interface DialogCallback {
        fun getString(result: String)
    }

    @JvmStatic
    fun showConfirmDialog(context: Context?, message: CharSequence?, callback: DialogCallback?) {
        show(context, null, message, null, true, true, callback)
    }

    @JvmStatic
    @JvmOverloads
    fun showConfirmDialog(
        context: Context?,
        title: CharSequence?,
        message: CharSequence?,
        cancelable: Boolean = true,
        callback: DialogCallback? = null
    ) {
        show(context, title, message, null, true, cancelable, callback)
    }

    /** A confirm dialog whose confirm button reads confirmRes. */
    @JvmStatic
    fun showConfirmDialog(
        context: Context?,
        title: CharSequence?,
        message: CharSequence?,
        @StringRes confirmRes: Int,
        cancelable: Boolean,
        callback: DialogCallback?
    ) {
        show(context, title, message, context?.getString(confirmRes), true, cancelable, callback)
    }

    /** A confirm dialog with its own button labels. */
    @JvmStatic
    fun showConfirmDialog(
        context: Context?,
        confirmText: CharSequence?,
        cancelText: CharSequence?,
        message: CharSequence?,
        callback: DialogCallback?
    ) {
        val dialog = build(context, null, message, confirmText, cancelText, true, callback) ?: return
        dialog.show()
    }

    /**
     * A confirm dialog kept by the fragment manager. [cancelVisible] shows the cancel button,
     * [canceledTouch] lets a touch outside close it; the callback gets true on confirm.
     */
    @JvmStatic
    fun showConfirmDialog(
        canceledTouch: Boolean,
        cancelVisible: Boolean,
        content: CharSequence?,
        fragmentManager: FragmentManager,
        callback: ResultCallback<Boolean>?
    ) {
        val fragment = ConfirmDialogFragment()
        fragment.content = content
        fragment.cancelVisible = cancelVisible
        fragment.canceledTouch = canceledTouch
        fragment.callback = callback
        fragment.show(fragmentManager, "DialogUtils.confirm")
    }

    /**
     * The "more" menu of a post. Super admins see the post id first (menuResId 0, tapping copies
     * it) and the admin entry; the author may pin or delete the post; others may report, hide the
     * post or block its author; a topic admin may take it out of the topic.
     */
    @JvmStatic
    fun showPostMoreMenu(
        context: Context?,
        postId: String,
        isSuperAdmin: Boolean,
        isTopicAdmin: Boolean,
        isPoster: Boolean,
        listener: OnOptionListener<in MenuItem>?
    ) {
        context ?: return
        val items = ArrayList<MenuItem>()
        if (isSuperAdmin) items.add(MenuItem(items.size, "ID: $postId"))
        if (isPoster) {
            items.add(MenuItem(items.size, R.string.top))
            items.add(MenuItem(items.size, R.string.delete))
        } else {
            items.add(MenuItem(items.size, R.string.report))
            items.add(MenuItem(items.size, R.string.shield))
            items.add(MenuItem(items.size, R.string.add_black_list))
        }
        if (isTopicAdmin && !isPoster) items.add(MenuItem(items.size, R.string.topic_remove))
        if (isSuperAdmin) items.add(MenuItem(items.size, R.string.admin_operate))
        ItemMenuDialog.show(context, items, listener)
    }

    /**
     * The admin menu of a post, built from [permission]: pinning to the square, banning,
     * recommending, removing from its topic and who may comment.
     */
    @JvmStatic
    fun showAdminMenu(context: Context?, permission: AdminMenuPermission, listener: OnOptionListener<in MenuItem>?) {
        context ?: return
        val items = ArrayList<MenuItem>()
        if (permission.isSuperAdmin) {
            items.add(MenuItem(items.size, if (permission.isTopInSquare) R.string.cancel_top_square else R.string.top_admin))
            items.add(MenuItem(items.size, R.string.recommend))
            items.add(MenuItem(items.size, R.string.no_recommended))
            items.add(MenuItem(items.size, R.string.ban_square))
            if (!permission.isPoster) items.add(MenuItem(items.size, R.string.delete))
        }
        if (permission.isHaveTopic && permission.isInTopic && (permission.isSuperAdmin || permission.isTopicAdmin)) {
            items.add(MenuItem(items.size, R.string.topic_remove))
        }
        if (permission.isSuperAdmin || permission.isPoster) {
            items.add(MenuItem(items.size, if (permission.isAdminOnly) R.string.comment_all else R.string.comment_admin_only))
        }
        ItemMenuDialog.show(context, items, listener)
    }

    @JvmStatic
    fun showTipDialog(context: Context?, message: CharSequence?, callback: DialogCallback?) {
        show(context, null, message, null, false, true, callback)
    }

    @JvmStatic
    @JvmOverloads
    fun showTipDialog(context: Context?, message: CharSequence?, cancelable: Boolean = true) {
        show(context, null, message, null, false, cancelable, null)
    }

    @JvmStatic
    @JvmOverloads
    fun showTipDialog(
        context: Context?,
        title: CharSequence?,
        message: CharSequence?,
        cancelable: Boolean = true,
        callback: DialogCallback? = null
    ) {
        show(context, title, message, null, false, cancelable, callback)
    }

    @JvmStatic
    fun showTipDialog(context: Context?, @StringRes titleRes: Int, @StringRes messageRes: Int) {
        context ?: return
        showTipDialog(context, context.getString(titleRes), context.getString(messageRes))
    }

    /** A tip dialog whose single button reads [confirmRes]. */
    @JvmStatic
    fun showTipDialog(
        context: Context?,
        title: CharSequence?,
        message: CharSequence?,
        @StringRes confirmRes: Int,
        cancelable: Boolean,
        callback: DialogCallback?
    ) {
        context ?: return
        show(context, title, message, context.getString(confirmRes), false, cancelable, callback)
    }

    /** Asks for a line of text; the callback gets the text entered. */
    @JvmStatic
    @JvmOverloads
    fun showInputDialog(context: Context?, title: CharSequence?, cancelable: Boolean = true, callback: DialogCallback?) {
        context ?: return
        val input = EditText(context)
        input.inputType = InputType.TYPE_CLASS_TEXT
        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(input)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback?.getString(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun show(
        context: Context?,
        title: CharSequence?,
        message: CharSequence?,
        confirmText: CharSequence?,
        withCancel: Boolean,
        cancelable: Boolean,
        callback: DialogCallback?
    ) {
        val cancelText = if (withCancel) context?.getString(android.R.string.cancel) else null
        build(context, title, message, confirmText, cancelText, cancelable, callback)?.show()
    }

    private fun build(
        context: Context?,
        title: CharSequence?,
        message: CharSequence?,
        confirmText: CharSequence?,
        cancelText: CharSequence?,
        cancelable: Boolean,
        callback: DialogCallback?
    ): AlertDialog? {
        context ?: return null
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(confirmText ?: context.getString(android.R.string.ok)) { _, _ ->
                callback?.getString(confirmText?.toString() ?: CONFIRMED)
            }
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        if (cancelText != null) builder.setNegativeButton(cancelText, null)
        return builder.create()
    }

    class ConfirmDialogFragment : DialogFragment() {
        var content: CharSequence? = null
        var cancelVisible = true
        var canceledTouch = true
        var callback: ResultCallback<Boolean>? = null

        /** A copy the system re-creates (after a rotation) has lost its content and callback: it closes. */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState != null) dismissAllowingStateLoss()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val builder = AlertDialog.Builder(requireContext())
                .setMessage(content)
                .setPositiveButton(android.R.string.ok) { _, _ -> callback?.onResult(true) }
            if (cancelVisible) builder.setNegativeButton(android.R.string.cancel, null)
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(canceledTouch)
            return dialog
        }
    }
}
