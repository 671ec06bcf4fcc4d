/*
 * Shows a user's avatar, nickname and ID above a tip text, with confirm and cancel buttons, and
 * calls a lambda with true on confirm. newInstance will not build a dialog without a tip and
 * stores all four values in the arguments. initView fills the views from them and loads the avatar
 * with Glide. The button listeners are attached in the observeErrorAction override, so the buttons
 * respond only once the base class calls that hook.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.lorvofen.liaoba.databinding.DialogCommonTipsWithUserBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.bumptech.glide.Glide

class UserInfoDialog : BaseDialogFragment<DialogCommonTipsWithUserBinding, BaseViewModel>() {

    companion object {
        // 无提示内容时返回 null
        fun newInstance(avatar: String?, nickname: String?, userId: String?, tips: CharSequence?): UserInfoDialog? {
            if (tips.isNullOrEmpty()) {
                return null
            }
            val dialog = UserInfoDialog()
            val bundle = Bundle()
            // Avatar, nickname and ID may be null. Bundle.getString with a default returns an
            // empty string for them when initView reads them.
            bundle.putString("avatar", avatar)
            bundle.putString("nickname", nickname)
            bundle.putString("user_id", userId)
            // Stored as a CharSequence so styled text can be passed, not just a plain String.
            bundle.putCharSequence("tips", tips)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var confirmListener: ((Boolean) -> Unit)? = null

    override fun initView(bundle: Bundle?) {
        arguments?.let {
            Glide.with(this).load(it.getString("avatar", "")).into(binding.imageAvatar)
            // For example, user ID 1024 is shown as (ID:1024).
            binding.textId.text = String.format("(ID:%s)", it.getString("user_id", ""))
            binding.textNick.text = it.getString("nickname", "")
            binding.textTips.text = it.getCharSequence("tips")
        }
        // The cancel button is made visible every time the view is set up.
        binding.dialogConfirm.cancel.visibility = View.VISIBLE
    }

    override fun observeErrorAction() {
        super.observeErrorAction()
        binding.dialogConfirm.confirm.setOnClickListener {
            // Reports true and then closes. Cancel closes without calling the listener.
            confirmListener?.invoke(true)
            dismiss()
        }
        binding.dialogConfirm.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            gravity = Gravity.CENTER
        }
    }

    fun  setConfirmListener(callback: ((Boolean) -> Unit)?) {
        confirmListener = callback
    }
}
