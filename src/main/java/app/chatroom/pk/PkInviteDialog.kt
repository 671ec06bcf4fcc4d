/*
 * Shows a non-cancelable, centered dialog that invites the user to a PK from a BroadcastBean and
 * accepts it through ChatRoomPkSquarePresenterImp. showInvite displays the dialog, stores the
 * broadcast, raises the shared GatherReceiveDialog.visibleCount and wires the views.
 * countedVisible makes dismiss lower that count only once. Outside a room, accepting targets the
 * inviter's room and the acceptPk callback then enters it. Inside a room, role, running-PK, vote
 * and seat checks gate the request, which targets the current room. The accept button stays
 * disabled while a request is pending and is re-enabled by acceptPk or showErrorWithStatus.
 */
package app.chatroom.pk

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.chatroom.dialog.GatherReceiveDialog
import app.chatroom.dialog.TakeMicDialog
import com.bumptech.glide.Glide
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.StringUtils
import toast.ToastUtils
import app.util.UserHelper
import chatroom.ChatRoomManager
import chatroom.UserRole
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.PKSquareBean
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean
import com.lorvofen.liaoba.bean.chatRoom.PkSquareItemBean
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.model.chatRoom.ChatRoomPkLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomPkSquarePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomPkContract
import com.lorvofen.liaoba.view.common.wedget.CommonButton
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import room.RoomNavigator

/**
 * Implements PkSquareView so that presenter results come back through acceptPk and
 * showErrorWithStatus. getPkList is left empty.
 */
class PkInviteDialog(context: Context) :
    BasePickerDialog<ChatRoomPkLogic, ChatRoomPkSquarePresenterImp>(
        context
    ),
    ChatRoomPkContract.PkSquareView {

    /**
     * Set in initView and null before it, hence the safe calls.
     */
    private var inviteView: PkInviteViewHolder? = null
    private var pkInfo: BroadcastBean? = null
    private var promptDialog: TakeMicDialog? = null
    /**
     * True only from showInvite until the first dismiss, so repeated dismiss calls do not lower
     * the shared counter twice.
     */
    private var countedVisible = false

    override fun getBaseView(): BaseView<*> {
        return this
    }

    override fun initView() {
        // Passing contentContainer as root attaches the inflated layout to it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_pk_invite_dialog, contentContainer)
        inviteView = PkInviteViewHolder(view)
    }

    override fun bindListeners() {

    }

    fun showInvite(pkInfoBean: BroadcastBean) {
        show()
        this.pkInfo = pkInfoBean
        GatherReceiveDialog.visibleCount++
        countedVisible = true
        inviteView?.run {
            closeView.setOnClickListener {
                dismiss()
            }
            Glide.with(context)
                .load(ImageUrlUtils.thumbUrl(pkInfoBean.user_avatar, 200))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(avatar)
            // The newline after the nickname breaks the hint text after the name.
            contentText.text = StringUtils.format(R.string.pk_invite_hint, pkInfoBean.nickname + "\n")
            acceptButton.setOnClickListener {
                // Outside a room the invite is accepted for the inviter's room
                if (TextUtils.isEmpty(ChatRoomManager.getInstance().roomId)) {
                    // Disabled so the request cannot be sent twice before the presenter answers.
                    acceptButton.isEnabled = false
                    presenter?.acceptPk(pkInfoBean.room_id, PkSquareItemBean().apply {
                        pk_id = pkInfoBean.pk_id
                    })
                } else {
                    // Each failed check shows a toast and returns before the button is disabled,
                    // so the user can try again. Roles whose level is numerically below MEMBER are
                    // rejected.
                    if (ChatRoomManager.getInstance().userRole < UserRole.MEMBER.level) {
                        ToastUtils.show(context, R.string.chat_room_pk_limit_user_type_hint)
                        return@setOnClickListener
                    } else if (ChatRoomManager.getInstance().isPkInProgress) {
                        ToastUtils.show(context, R.string.server_error_code526)
                        return@setOnClickListener
                    } else if (ChatRoomManager.getInstance().hasVoteActive()) {
                        ToastUtils.show(context, R.string.server_error_code541)
                        return@setOnClickListener
                    } else if (!ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
                        // Created once and reused, and dismiss closes it together with this
                        // dialog.
                        if (null == promptDialog) {
                            promptDialog = TakeMicDialog(context)
                        }
                        promptDialog?.show()
                        return@setOnClickListener
                    }

                    acceptButton.isEnabled = false
                    presenter?.acceptPk(ChatRoomManager.getInstance().roomId, PkSquareItemBean().apply {
                        pk_id = pkInfoBean.pk_id
                    })
                }
            }
        }
    }

    override fun initOptions() {
        mPickerOptions.run {
            // Back presses and outside touches cannot close the dialog, so only the close view or
            // an accepted PK dismisses it.
            cancelable = false
            cancelOnTouchOutside = false
            showTitle = false
            gravity = Gravity.CENTER
            animGravity = Gravity.CENTER

            // A dialog stacked over another one keeps the background transparent
            if (GatherReceiveDialog.visibleCount >= 1) {
                backgroundColor = ResourceUtils.getColor(R.color.transparent)
            } else {
                themeRes = R.style.chat_room_dialog_normal
            }
        }
    }

    override fun dismiss() {
        // Closes this dialog and the prompt, then releases this dialog's share of visibleCount at
        // most once.
        super.dismiss()
        promptDialog?.dismiss()

        if (countedVisible) {
            countedVisible = false
            GatherReceiveDialog.visibleCount--
        }
    }

    override fun getPkList(page: Int, data: PKSquareBean?) {

    }

    override fun acceptPk(pkInfoBean: PkInfoBean, bean: PkSquareItemBean) {
        // Re-enabling the button means a later showInvite starts with it active.
        dismiss()
        inviteView?.acceptButton?.isEnabled = true

        pkInfo?.run {
            // Navigates only when still outside a room, matching the branch that accepted for
            // pkInfo's room_id.
            if (TextUtils.isEmpty(ChatRoomManager.getInstance().roomId)) {
                RoomNavigator.enterRoom(context, room_id)
            }
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        // Leaves the dialog open and re-enables the button so the user can retry after the
        // message.
        inviteView?.acceptButton?.isEnabled = true
        ToastUtils.show(context, msg)
    }

    /**
     * Looks each view up once. The types are non-null, so a missing id throws when the holder is
     * built.
     */
    class PkInviteViewHolder(view: View) {
        val closeView: View = view.findViewById(R.id.close)
        val avatar: ImageView = view.findViewById(R.id.avatar)
        val contentText: TextView = view.findViewById(R.id.tv_content)
        val acceptButton: CommonButton = view.findViewById(R.id.btn)
    }
}
