/*
 * Dialog that shows one treasure, meaning its sender and how many have opened it, and turns the
 * confirm button into a receive, claim, open or detail action chosen from the treasure's fields.
 * showTreasure stores the current TreasureBean, and onClick reads it to choose either a presenter
 * request or a listener callback. The contract callbacks beforehandReceive, openTreasure and
 * toDetail pass their outcome on to the TreasureActionListener. Whether the confirm button is
 * clickable works as a guard: showTreasure and beforehandReceive can switch it off, and
 * enableConfirm switches it back on. The seat picker dialog is created on first use and reused
 * after that.
 */
package treasure

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.TreasurePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R

import app.util.DialogUtils
import com.bumptech.glide.Glide
import app.util.StringUtils
import app.util.UserHelper

import app.chatroom.dialog.TakeMicDialog

import chatroom.ChatRoomManager

import toast.ToastUtils

class TreasureDialog(context: Context) : BasePickerDialog<TreasureLogic, TreasurePresenterImp>(context),
        TreasureContract.View, View.OnClickListener {

    /**
     * These view references stay null until initView runs, so every use below goes through a safe
     * call.
     */
    private var confirmButton: Button? = null
    private var userNameText: TextView? = null
    private var avatarView: ImageView? = null
    private var countText: TextView? = null
    private var actionListener: TreasureActionListener? = null
    /**
     * The treasure now shown. While it is null, confirm and avatar clicks do nothing.
     */
    private var treasure: TreasureBean? = null
    private var pickerDialog: TakeMicDialog? = null

    /**
     * Creates the TakeMicDialog on first call and hands back the same instance afterwards.
     */
    private fun getPickerDialog(): TakeMicDialog {
        if (null == pickerDialog) {
            pickerDialog = TakeMicDialog(this.context)
        }
        return pickerDialog!!
    }

    override fun initView() {
        // With a non-null root, inflate attaches the layout to contentContainer and returns that
        // container, so the lookups below search the container.
        val view = LayoutInflater.from(this.context).inflate(R.layout.view_treasure_dialog, this.contentContainer)
        confirmButton = view.findViewById(R.id.btn_confirm)
        userNameText = view.findViewById(R.id.user_name)
        avatarView = view.findViewById(R.id.treasure_avatar)
        countText = view.findViewById(R.id.open_count)
        confirmButton?.setOnClickListener(this)
        avatarView?.setOnClickListener(this)
    }

    override fun onPrepare() {}

    override fun getBaseView(): BaseView<*> {
        return this
    }

    interface TreasureActionListener {
        fun onReceive(redId: String, amount: Int)
        fun onClaim(redId: String, amount: Int, level: Int)
        fun toDetail(redId: String)
    }

    fun enableConfirm() {
        confirmButton?.isClickable = true
    }

    fun setConfirmText(text: String) {
        confirmButton?.text = text
    }

    /**
     * Changes the label only while the dialog is showing and the id matches the current treasure,
     * so updates for another treasure are dropped.
     */
    fun updateIfSameRed(redId: String, second: String) {
        if (isShowing && redId == treasure?.redId) {
            confirmButton?.text = second
        }
    }

    fun setActionListener(listener: TreasureActionListener) {
        this.actionListener = listener
    }

    /**
     * Clears beforehandReceiveTime before reporting. The amount passed on is the bean's localGold,
     * not a value from this call.
     */
    override fun openTreasure(redId: String) {
        treasure?.let {
            it.beforehandReceiveTime = 0L
            actionListener?.onReceive(redId, it.localGold)
        }
    }

    /**
     * Shows the dialog before binding and replaces any earlier treasure, so later clicks act on
     * this bean.
     */
    fun showTreasure(bean: TreasureBean) {
        super.show()
        treasure = bean
        avatarView?.let {
            Glide.with(context).load(bean.senderAvatar).into(it)
        }
        userNameText?.text = StringUtils.format(R.string.treasure_from, bean.senderName)
        // target 1, 2 or 3 picks the wording for all, fans or mic users, and any other value uses
        // the generic text. All of them are formatted with totalReceive and number.
        countText?.text = StringUtils.format(when (bean.target) {
            1 -> R.string.treasure_open_quantity_all
            2 -> R.string.treasure_open_quantity_fan
            3 -> R.string.treasure_open_quantity_mic
            else -> R.string.treasure_open_quantity
        }, bean.totalReceive, bean.number)
        confirmButton?.isClickable = bean.countdownStatus != 2
        // The claim label appears only for type 2 with receive 0. Every other combination shows
        // the open label.
        confirmButton?.setText(if (bean.type == 2 && bean.receive == 0) R.string.treasure_claim else R.string.treasure_open)
    }

    /**
     * Status 2 disables confirm and reports a claim. Any other status reports a plain receive with
     * the same amount.
     */
    override fun beforehandReceive(status: Int, redId: String, amount: Int, level: Int) {
        if (status == 2) {
            confirmButton?.isClickable = false
            actionListener?.onClaim(redId, amount, level)
        } else {
            actionListener?.onReceive(redId, amount)
        }
    }

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER

    }

    override fun getTreasureReceiveList(page: Int, data: TreasureReceiveInfo) {

    }

    override fun getCredit(amount: Double) {

    }

    override fun createTreasure() {

    }

    override fun toDetail(redId: String) {
        actionListener?.toDetail(redId)
    }


    override fun showErrorWithStatus(msg: String) {
        ToastUtils.show(context, msg)
    }

    override fun toFollowUser(userId: String, nickName: String) {
        // Following oneself is refused with a toast, and no dialog is shown.
        if (userId == UserHelper.getUserId()) {
            ToastUtils.show(BaseApplication.instance, R.string.server_error_code586)
            return
        }
        // The follow request goes to the presenter only after the user confirms.
        DialogUtils.showConfirmDialog(context, UserHelper.getString(R.string.sure), StringUtils.format(R.string.follow_user_format, nickName), true
        ) { _ -> presenter?.toFollowUser(userId) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_confirm -> {
                treasure?.let {
                    // A target 3 treasure needs the current user on a seat. Otherwise the seat
                    // picker opens and nothing is requested.
                    if (it.target == 3 && !ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
                        getPickerDialog().show()
                    } else {
                        // receive 0 asks for a beforehand receive, 1 opens details and 2 opens the
                        // treasure. Any other value does nothing.
                        when (it.receive) {
                            0 -> {
                                presenter?.beforehandReceive(it.creator, it.senderName, it.type, it.redId, ChatRoomManager.getInstance().getRoomId(), it.level)
                            }
                            1 -> {
                                actionListener?.toDetail(it.redId)
                            }
                            2 -> {
                                presenter?.openTreasure(it.creator, it.senderName, it.type, it.redId, ChatRoomManager.getInstance().getRoomId())
                            }
                        }
                    }
                }
            }
            R.id.treasure_avatar -> {
                treasure?.let {
                    // Wraps the sender's id, name and avatar in a ChatRoomUser so the room's role
                    // view handles it like any other user click.
                    val typeUser = ChatRoomUser(it.creator, it.senderName, it.senderAvatar)
                    ChatRoomManager.getInstance().getRoleView().onUserClick(typeUser)
                }
            }
        }
    }


}
