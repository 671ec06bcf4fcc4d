/*
 * Shows a friend-request dialog prefilled with a greeting built from the current user's name, lets
 * the user edit it, and on confirm sends the edited text with the target user id to a
 * ChatRoomUserDetailViewModel. newInstance stores the id in the arguments and initView reads it
 * back. The view model is looked up from the parent fragment, or else from the hosting activity,
 * so the dialog shares that screen's instance.
 */
package app.friendrequest

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelStoreOwner

import com.lorvofen.liaoba.databinding.ViewDialogFriendRequestBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.turtalk.ziya.R

import app.chatroom3.ChatRoomUserDetailViewModel
import app.util.StringUtils
import app.util.UserHelper

class FriendRequestDialog : BaseDialogFragment<ViewDialogFriendRequestBinding, ChatRoomUserDetailViewModel>() {

    private var userId: String? = null
    private var requestContent: String? = null

    override fun getViewModelKey(): String = ChatRoomUserDetailViewModel::class.java.simpleName

    /**
     * The activity is the fallback when the dialog is not shown from a fragment, so the same key
     * resolves to the host's instance either way.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = parentFragment ?: requireActivity()

    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            isCommonLayout = true
            isShowCancel = true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This is null when the arguments are missing or were built with a null id, and addFriend
        // then receives null.
        userId = arguments?.getString("user_id")
        // The current user's name fills the placeholder in friend_request_content.
        val userName = UserHelper.getUserName()
        // This formatted string is the default request text. onConfirmClick sends the current text
        // of inputView.
        requestContent = StringUtils.format(R.string.friend_request_content, userName)
        binding.inputView.setText(requestContent)

        // 修改标题位置（去掉顶部边距）
        // 获取标题视图
        val titleLayout = binding.textTitle
        // 获取布局参数
        val params = titleLayout.layoutParams as ViewGroup.MarginLayoutParams
        // 设置顶部边距为 0dp
        params.setMargins(
            params.leftMargin,
            0,
            params.rightMargin,
            params.bottomMargin
        )
        // 应用新的布局参数
        titleLayout.layoutParams = params

    }


    override fun onConfirmClick(view: View) {
        // This replaces the default text with whatever is in the field, which is an empty string
        // if the user cleared it.
        requestContent = binding.inputView.text.toString()
        super.onConfirmClick(view)
        viewModel.addFriend(userId, requestContent)
    }

    companion object {
        fun newInstance(userId: String?): FriendRequestDialog {
            return FriendRequestDialog().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in initView.
                    putString("user_id", userId)
                }
            }
        }
    }
}
