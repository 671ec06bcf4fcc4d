/*
 * Shows a chat room's level progress and lets the room's creator upgrade the room number to their
 * own user number. Once the view is ready, the presenter is asked for the room's level data and
 * returns it through getRoomLevelInfo, which fills three progress bars and their labels. The
 * upgrade button opens a dialog that is built once and reused. Its confirm action either finishes
 * the upgrade locally or shows a HUD and sends a presenter request. The presenter answers through
 * upgradeRoomId or showErrorWithStatus, and both call dismiss() first.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import chatroom.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityChatRoomLevelRuleBinding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLevelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomLevelPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomLevelContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import app.ui.dialog.ConfirmDialog
import app.format.NumberFormatter
import toast.ToastUtils
import app.util.DateUtils
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper

class ChatRoomLevelDetailActivity :
    ModelVBActivity<ActivityChatRoomLevelRuleBinding, ChatRoomLevelLogic, ChatRoomLevelPresenterImp>(),
    ChatRoomLevelContract.View {


    override fun setToolbar(): CommonToolbar {
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder().setBackgroundColor(R.color.chat_room_pk0_2)
            .setTitle(R.string.chat_room_level_rule_title).build(this)
    }

    /**
     * Returns the activity itself, since it implements the contract's View and receives the
     * presenter's callbacks.
     */
    override fun getView(): BaseView<*> {
        return this;
    }

    override fun onInitView(bundle: Bundle?) {
        // The room id comes from the shared ChatRoomManager singleton, so this screen assumes a
        // room is already set there when it opens.
        mPresenter?.getRoomLevelInfo(
            ChatRoomManager.getInstance().roomId
        )
        // Only the creator gets the upgrade button; for everyone else it keeps the visibility set
        // in the layout.
        if (!ChatRoomManager.getInstance().isCreator) {
            return
        }
        viewBinding.btnUpgrade.visibility = View.VISIBLE
    }

    override fun onEvent() {
        viewBinding.btnUpgrade.setOnClickListener {
            showUpgradeDialog()
        }
    }


    /**
     * Cached so that the inflated dialog and its id labels are built once per activity; later taps
     * show the same instance.
     */
    private var upgradeDialog: ConfirmDialog? = null

    private fun showUpgradeDialog() {

        // The user and room numbers are written into the dialog only when it is first built, so a
        // later change to room_number is not shown if the dialog opens again.
        if (upgradeDialog == null) {
            val contentView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_chat_room_upgrade_id, null)
            contentView.findViewById<TextView>(R.id.text_user_id).text = UserHelper.getUserNo()
            contentView.findViewById<TextView>(R.id.text_room_id).text =
                ChatRoomManager.getInstance().chatRoomRef.room_number


            val confirmDialog = ConfirmDialog.Builder()
                .setContentView(contentView)
                .setCancelVisible(true)
                .build(contentView.context)
            confirmDialog.setConfirmResNoDismissButton(
                R.string.chat_room_cert_upgrade
            ) {
                // The cached dialog is closed before any check, so it is gone whichever branch
                // below runs.
                upgradeDialog?.dismiss()
                with(ChatRoomManager.getInstance()) {
                    if (isInRoom) {
                        // room_level is held as a string; a value that does not parse gives null
                        // and takes the same path as a level below 10, which shows a toast.
                        val roomLevel = this.chatRoomRef.room_level.toIntOrNull()
                        if (roomLevel != null && roomLevel >= 10) {
                            // If the room number already equals the user's number, no request is
                            // sent and the success path runs at once with empty contact details.
                            if (ChatRoomManager.getInstance().chatRoomRef.room_number == UserHelper.getUserNo()) {
                                upgradeRoomId(true, "", "")
                            } else {
                                // The HUD stays up until the presenter calls back into
                                // upgradeRoomId or showErrorWithStatus, both of which call
                                // dismiss().
                                showHUD(R.string.loading)
                                mPresenter?.upgradeRoomId(ChatRoomManager.getInstance().roomId)
                            }
                        } else {
                            ToastUtils.show(
                                BaseApplication.context,
                                StringUtils.format(R.string.auth_room_level, "10")
                            )
                        }
                    }

                }
            }
            upgradeDialog = confirmDialog
        }
        upgradeDialog?.show()
    }

    @SuppressLint("SetTextI18n")
    override fun getRoomLevelInfo(data: RoomLevelBean) {

        // The next level is derived from the numeric roomExp_2, and both bar maximums come from
        // that level.
        val nextLevel = LevelBadges.levelForNobleTime(data.roomExp_2.toLong())
        val micExpMax = LevelBadges.crystalCostFor(nextLevel)
        val giftExpMax = LevelBadges.crystalRewardFor(nextLevel)
        // Progress is a percentage: for example, micExp_2 = 30 with micExpMax = 120 gives 30 × 100
        // / 120 = 25.
        viewBinding.levelDetail.micExp.setProgressAnim(
            data.micExp_2.toFloat() * 100 / micExpMax.toFloat()
        )

        viewBinding.levelDetail.giftExp.setProgressAnim(
            data.giftExp_2.toFloat() * 100 / giftExpMax.toFloat()
        )

        // The daily bar's maximum is the gift maximum plus 50; with giftExpMax = 200 it is 250, so
        // dailyExp_2 = 125 shows 50%.
        val mineExpMax = 50 + giftExpMax
        viewBinding.levelDetail.mineExp.setProgressAnim(
            data.dailyExp_2.toFloat() * 100 / mineExpMax.toFloat()
        )

        // The labels use the string fields (micExp, giftExp, dailyExp), while the bars use the
        // numeric _2 fields, so the two are set from different values.
        viewBinding.levelDetail.textMicExp.text =
            data.micExp + "/" + micExpMax
        viewBinding.levelDetail.textGiftExp.text =
            data.giftExp + "/" + giftExpMax
        viewBinding.levelDetail.textMineExp.text =
            data.dailyExp + "/" + mineExpMax

        viewBinding.levelDetail.myContribution.text =
            StringUtils.format(
                R.string.chat_room_level_mine_total,
                NumberFormatter.formatGrouped(data.myExp)
            )

        viewBinding.tvCreateTime.text = StringUtils.format(
            R.string.room_create_time,
            DateUtils.format(data.roomCreateTime, "yyyy-MM-dd HH:mm")
        )

    }


    /**
     * Called either by the presenter or directly from the upgrade dialog. userId and userName are
     * used only on failure, for the contact-admin button.
     */
    override fun upgradeRoomId(success: Boolean, userId: String, userName: String) {
        dismiss()
        with(ChatRoomManager.getInstance()) {
            // Nothing happens if the user has left the room meanwhile, though dismiss() has
            // already run.
            if (isInRoom) {
                // The old number is read before room_number is overwritten below, so the success
                // message can show both the old and the new value.
                val oldRoomId = this.chatRoomRef.room_number
                val currentUserId = UserHelper.getUserNo()
                if (success) {
                    viewBinding.btnUpgrade.visibility = View.GONE

                    // The shared room state and the room listener both get the new number, so
                    // other screens bound to the room can see the change.
                    this.chatRoomRef.room_number = currentUserId
                    roomListenerRef?.updateRoomNumber(
                        currentUserId
                    )
                    showConfirmDialog(
                        R.string.upgrade_title_success,
                        StringUtils.format(
                            R.string.upgrade_room_id_success,
                            oldRoomId,
                            currentUserId
                        ),
                        R.string.sure,
                        CloseOnClickListener()
                    )
                } else {
                    // On failure, the user is offered a chat with the contact the presenter passed
                    // in.
                    showConfirmDialog(
                        R.string.sorry,
                        StringUtils.format(R.string.upgrade_room_id_fail, currentUserId),
                        R.string.contact_admin,
                        ContactAdminClickListener(userId, this@ChatRoomLevelDetailActivity, userName)
                    )
                }
            }
        }
    }

    /**
     * Closes the HUD in any case, but shows a toast only when there is a message.
     */
    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        if (!msg.isNullOrEmpty()) {
            ToastUtils.show(BaseApplication.context, msg)
        }
    }


    /**
     * Builds a new single-button dialog on each call. A titleId of 0 hides the title view instead
     * of setting a resource.
     */
    private fun showConfirmDialog(
        titleId: Int,
        tips: String,
        rightButtonText: Int,
        listener: (View) -> Unit
    ) {
        val contentView = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
        val confirmDialog = ConfirmDialog.Builder()
            .setContentView(contentView)
            .setConfirmResButton(rightButtonText, listener)
            .setCancelVisible(false)
            .build(this)
        val titleTextView = contentView.findViewById<TextView>(R.id.tips_title)
        val messageTextView = contentView.findViewById<TextView>(R.id.tips)
        if (titleId == 0) {
            titleTextView.visibility = View.GONE
        } else {
            titleTextView.setText(titleId)
        }
        messageTextView.text = tips
        confirmDialog.show()
    }

    /**
     * An inner class, because closing the dialog finishes the enclosing activity.
     */
    private inner class CloseOnClickListener : (View) -> Unit {
        fun onDialogClose(v: View) {
            finish()
        }

        override fun invoke(v: View) {
            onDialogClose(v)
        }
    }

    /**
     * Holds the activity explicitly, because it is a nested class rather than an inner one.
     */
    private class ContactAdminClickListener(
        private val contactId: String,
        private val activity: ChatRoomLevelDetailActivity,
        private val contactName: String
    ) : (View) -> Unit {
        fun onContactAdmin(v: View) {
            // An empty contact id makes the button do nothing, as happens on the local success
            // path where empty strings are passed.
            if (contactId.isEmpty()) {
                return
            }
            IMManager.getInstance().startChat(activity, contactId, contactName)
        }

        override fun invoke(v: View) {
            onContactAdmin(v)
        }
    }
}
