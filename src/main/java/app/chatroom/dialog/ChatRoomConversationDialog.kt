/*
 * Shows the chat room conversation as a full-width, dimmed bottom sheet that hosts a
 * ConversationFragment. initView reads the is_live argument, turns on easy mode in
 * ChatRoomManager, sizes the tap-to-close area and attaches the fragment with is_dialog set.
 * onDestroyView turns easy mode off again, flags ConversationFragment to reload, and posts
 * ChatActivityFinishEvent when is_live was true. Easy mode therefore stays on only while this
 * dialog's view exists.
 */
package app.chatroom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.chat.ConversationFragment
import app.util.DensityUtils
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.databinding.ViewChatRoomConversationBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.welnotec.live.bean.ChatActivityFinishEvent
import com.turtalk.ziya.R
import org.greenrobot.eventbus.EventBus

/**
 * 聊天室聊天窗口
 */
class ChatRoomConversationDialog : BaseDialogFragment<ViewChatRoomConversationBinding, BaseViewModel>() {

    companion object

    private var isLive: Boolean = false

    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            isMatchParentWidth = true
            isDimmed = true
            gravity = Gravity.BOTTOM
        }
    }


    override fun observeErrorAction() {
        super.observeErrorAction()
        binding.dismiss.setOnClickListener(this::onDismissClick)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing arguments bundle or key both give false, so nothing is posted on destroy.
        isLive = arguments?.getBoolean("is_live", false) ?: false

        ChatRoomManager.getInstance().setEasyMode(true)

        val dismiss: View = binding.dismiss
        val layoutParams: ViewGroup.LayoutParams = dismiss.layoutParams
        // The close area takes 25.9% of screen height: 2000 px gives 518 px, with toInt dropping
        // the fraction.
        layoutParams.height = (DensityUtils.getScreenHeight(requireContext()) * 0.259).toInt()
        dismiss.layoutParams = layoutParams

        childFragmentManager.beginTransaction().apply {
            val bundle: Bundle = Bundle().apply {
                putBoolean("is_dialog", true)
            }
            // commitAllowingStateLoss lets this run even after state is saved, at the cost of the
            // transaction possibly not being restored.
            replace(R.id.rc_container_new, ConversationFragment::class.java, bundle)
        }.commitAllowingStateLoss()

    }

    private fun onDismissClick(it: View) {
        dismiss()
    }

    override fun onDestroyView() {
        ChatRoomManager.getInstance().setEasyMode(false)
        ConversationFragment.setReloadFlag(true)
        if (isLive) {
            EventBus.getDefault().post(ChatActivityFinishEvent())
        }
        super.onDestroyView()
    }
}
