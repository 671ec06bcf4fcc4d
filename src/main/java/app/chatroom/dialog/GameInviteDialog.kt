/*
 * Centered, non-cancelable popup that invites the user to join another user's game room. It shows
 * the game logo, the inviter's avatar and sex icon, and a text naming the inviter, room and game.
 * GameInviteManager.visibleCount counts open invites: showInvite increments it, dismiss decrements
 * it, and initOptions reads it to give a stacked invite a transparent background instead of the
 * normal dialog style. All listeners depend on the invite data, so they are bound in showInvite
 * rather than in bindListeners.
 */
package app.chatroom.dialog

import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import app.chatroom.games.GameTypeFormatter
import com.bumptech.glide.Glide
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInviteMessageBean
import com.lorvofen.liaoba.databinding.ViewChatRoomGameInviteDialogBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.turtalk.ziya.R
import room.RoomNavigator

class GameInviteDialog(context: Context) : BasePickerDialog<BaseModel, BasePresenter<*, *>>(context) {

    /**
     * Set by onCreateContent; while it is null, showInvite shows the dialog without filling it.
     */
    private var binding : ViewChatRoomGameInviteDialogBinding? = null

    override fun getBaseView(): BaseView<*>? {
        return null
    }

    override fun onCreateContent() {
        binding = ViewChatRoomGameInviteDialogBinding.inflate(LayoutInflater.from(context),contentContainer,true)
    }

    override fun bindListeners() {

    }

    fun showInvite(data : GameInviteMessageBean){
        super.show()
        // The count goes up after show(), and each dismiss lowers it again, so the two calls must
        // stay paired.
        GameInviteManager.visibleCount++
        binding?.run {

            // Maps the game type code to a logo; a code not listed here leaves the logo as it was.
            when(data.type){
                1 -> logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ludo_logo))
                2 -> logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.domino_logo))
                7 -> logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_uno))
                8 -> logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_magic_ludo))
                16 -> logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.jackaroo_logo))
                11 -> logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.duck_logo))
                12 -> logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.crush_logo))
                13 -> logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.baloot_logo))
                14 -> logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.carrom_logo))
            }

            close.setOnClickListener { dismiss() }
            tvContent.text = StringUtils.format(R.string.game_invite_dialog_content,data.userName,data.roomNumber,GameTypeFormatter.getName(data.type))
            btnEnter.setOnClickListener {
                RoomNavigator.enterRoom(context,data.roomId)
                dismiss()
            }
            // The reject link closes this popup at once and asks for confirmation in a separate
            // dialog. Only on confirmation is the inviter unfollowed, with a success or failure
            // toast depending on the result.
            tvReject.setOnClickListener {
                DialogUtils.showConfirmDialog(context,UserHelper.getString(R.string.un_follow_user_hint)){
                    RoomNavigator.unfollow(data.userId,false){
                        if(it){
                            ToastUtil.toastShortMessage(context.getString(R.string.action_success_tips))
                        }else{
                            ToastUtil.toastShortMessage(context.getString(R.string.action_failure_tips))
                        }
                    }
                }
                dismiss()
            }

            Glide.with(context).load(data.avatar).into(mIvAvatar)
            mIvSex.setImageDrawable(UserHelper.getSexIcon(data.sex))
            // The underline is added to the paint's existing flags.
            tvReject.paint.flags = tvReject.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun dismiss() {
        super.dismiss()
        GameInviteManager.visibleCount--
    }

    override fun initOptions() {
        // With cancel and outside touch off, the close, enter and reject controls are the ways
        // this popup dismisses itself.
        mPickerOptions.cancelable = false
        mPickerOptions.cancelOnTouchOutside= false
        mPickerOptions.dimEnabled = false
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
        // An invite shown over another one keeps a transparent background
        if(GameInviteManager.visibleCount>=1) {
            mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
        }else{
            mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal
        }
    }

}
