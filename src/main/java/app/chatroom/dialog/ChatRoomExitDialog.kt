/*
 * Builds a top-anchored, non-cancelable action panel over a transparent background for the current
 * chat room. initView inflates the layout into contentContainer and picks the background, icons
 * and text colour from the VIP level in ChatRoomManager. It then wires the common buttons, and
 * shows and wires the creator tools only for the room's creator. Each handler dismisses the panel.
 * Minimize and exit also finish the host, but only when the clicked view's context is a
 * ChatRoomActivity. Share goes out as an EventBus event. Theme is passed to the role view, and the
 * settings and seat-style screens are started as activities.
 */
package app.chatroom.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.chatroom.model.RoomUserEntry
import app.util.BitmapUtil
import app.util.ResourceUtils
import chatroom.ChatRoomManager
import chatroom.action.ChatRoomEventType
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.databinding.LayoutChatRoomExitPickerBinding
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSeatStylesActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomHelper
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions
import com.turtalk.ziya.R
import org.greenrobot.eventbus.EventBus

/**
 * 聊天室退出弹窗
 */
class ChatRoomExitDialog(context: Context) : BasePickerDialog<BaseModel, BasePresenter<*, *>>(context) {

    override fun initView() {
        val binding: LayoutChatRoomExitPickerBinding = LayoutChatRoomExitPickerBinding.inflate(LayoutInflater.from(context), contentContainer, true)

        // Levels are tested highest first. Above 8 gives the vip9 assets with color_ffe100, above
        // 7 gives the vip assets with color_ffd561, and anything else changes only the background
        // and keeps the layout's own icons and text colours.
        if (ChatRoomManager.getInstance().getVipLevel() > 8) {
            BitmapUtil.setBackgroundFromResource(context, binding.llBg, R.drawable.bg_chat_room_exit_img_vip9)
            binding.chatRoomTheme.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.chat_room_but_theme_vip9), null, null)
            binding.chatRoomMicMode.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.chat_room_but_mic_mode_vip9), null, null)
            binding.chatRoomSetting.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.chat_room_but_setting_vip9), null, null)
            binding.chatRoomShare.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.chat_room_but_share_vip9), null, null)
            binding.chatRoomSmall.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.chat_room_but_small_vip9), null, null)
            binding.chatRoomExit.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.chat_room_but_exit_vip9), null, null)
            binding.chatRoomTheme.setTextColor(ResourceUtils.getColor(R.color.color_ffe100))
            binding.chatRoomMicMode.setTextColor(ResourceUtils.getColor(R.color.color_ffe100))
            binding.chatRoomSetting.setTextColor(ResourceUtils.getColor(R.color.color_ffe100))
            binding.chatRoomShare.setTextColor(ResourceUtils.getColor(R.color.color_ffe100))
            binding.chatRoomSmall.setTextColor(ResourceUtils.getColor(R.color.color_ffe100))
            binding.chatRoomExit.setTextColor(ResourceUtils.getColor(R.color.color_ffe100))
        } else if (ChatRoomManager.getInstance().getVipLevel() > 7) {
            BitmapUtil.setBackgroundFromResource(context, binding.llBg, R.drawable.bg_chat_room_exit_img_vip)
            binding.chatRoomTheme.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.chat_room_but_theme_vip), null, null)
            binding.chatRoomMicMode.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.chat_room_but_mic_mode_vip), null, null)
            binding.chatRoomSetting.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.chat_room_but_setting_vip), null, null)
            binding.chatRoomShare.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.chat_room_but_share_vip), null, null)
            binding.chatRoomSmall.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.chat_room_but_small_vip), null, null)
            binding.chatRoomExit.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.chat_room_but_exit_vip), null, null)
            binding.chatRoomTheme.setTextColor(ResourceUtils.getColor(R.color.color_ffd561))
            binding.chatRoomMicMode.setTextColor(ResourceUtils.getColor(R.color.color_ffd561))
            binding.chatRoomSetting.setTextColor(ResourceUtils.getColor(R.color.color_ffd561))
            binding.chatRoomShare.setTextColor(ResourceUtils.getColor(R.color.color_ffd561))
            binding.chatRoomSmall.setTextColor(ResourceUtils.getColor(R.color.color_ffd561))
            binding.chatRoomExit.setTextColor(ResourceUtils.getColor(R.color.color_ffd561))
        } else BitmapUtil.setBackgroundFromResource(context, binding.llBg, R.drawable.bg_chat_room_exit_img)

        binding.chatRoomSmall.setOnClickListener(this::onSmallWindowClick)
        binding.chatRoomExit.setOnClickListener(this::onExitClick)
        binding.chatRoomShare.setOnClickListener(this::onShareClick)

        // For users who are not the creator, this method never makes the creator tools visible,
        // and the theme, mic mode and setting buttons get no listeners.
        if (ChatRoomManager.getInstance().isCreator) {
            val creatorTools: View = binding.creatorTools
            creatorTools.visibility = View.VISIBLE
            binding.chatRoomTheme.setOnClickListener(this::onThemeClick)
            binding.chatRoomMicMode.setOnClickListener(this::onSeatStylesClick)
            binding.chatRoomSetting.setOnClickListener(this::onSettingClick)
        }

        binding.contentExit.setOnClickListener(this::onContentExitClick)
    }

    override fun initData() {
    }

    override fun initOptions() {
        // A new PickerOptions replaces the existing one here, so backgroundColor has to be set on
        // it afterwards, as the last line does.
        mPickerOptions = PickerOptions().apply {
            cancelable = false
            gravity = Gravity.TOP
        }
        // The enter animation uses the same top gravity as the panel itself.
        animGravity = Gravity.TOP
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
    }

    /**
     * Returns null, so no BaseView is given to the base dialog; NewUserGiftDialog returns itself
     * instead.
     */
    override fun getBaseView(): BaseView<*>? {
        return null
    }

    /**
     * 小窗口
     */
    private fun onSmallWindowClick(it: View) {
        // The panel closes first. If the host is not a ChatRoomActivity, nothing else happens.
        dismiss()
        val context = it.context

        if (context is ChatRoomActivity) {
            // The settingUp flag is raised on ChatRoomManager before finish(), so it is already
            // set while the activity tears down.
            ChatRoomManager.getInstance().setSettingUp(true)
            context.finish()
        }
    }

    /**
     * 退出聊天
     */
    private fun onExitClick(it: View) {
        dismiss()
        val context: Context = it.context
        // Finishing the activity and leaving the room in ChatRoomManager happen only inside the
        // callback given to LiveRoomHelper.exitRoom, and only when the context is a
        // ChatRoomActivity. The activity finishes before the manager exits.
        LiveRoomHelper.exitRoom(context) {
            if (context is ChatRoomActivity) {
                context.finish()
                ChatRoomManager.getInstance().exitRoom()
            }
        }
    }

    /**
     * 房间分享
     */
    private fun onShareClick(it: View) {
        // No sharing is done here: a RoomUserEntry tagged ChatRoomEventType.SHARE is posted on the
        // default EventBus for a subscriber to handle.
        EventBus.getDefault().post(RoomUserEntry(ChatRoomEventType.SHARE))
        dismiss()
    }

    /**
     * 选择房间主题
     */
    private fun onThemeClick(it: View) {
        // If getRoleView returns null, no theme panel appears, but the dialog still dismisses.
        ChatRoomManager.getInstance().getRoleView()?.showThemePanel()
        dismiss()
    }

    /**
     * 席位风格
     */
    private fun onSeatStylesClick(it: View) {
        // The intent is built from the clicked view's context but started through context.
        context.startActivity(Intent(it.context, ChatRoomSeatStylesActivity::class.java))
        dismiss()
    }

    /**
     * 房间设置
     */
    private fun onSettingClick(it: View) {
        // The settings screen is started from the dialog's own context, not from the clicked
        // view's context.
        ChatRoomSettingActivity.start(context)
        dismiss()
    }

    /**
     * 点击空白处
     */
    private fun onContentExitClick(it: View) {
        // Tapping the empty area only closes the panel and takes no room action.
        dismiss()
    }

}
