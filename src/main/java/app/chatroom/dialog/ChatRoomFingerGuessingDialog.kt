/*
 * Shows the outcome of a finger-guessing round between two chat room users in a centered dialog
 * that cannot be cancelled. initView inflates the layout and caches its child views in nullable
 * fields, and bindListeners makes the confirm button dismiss the dialog. showResult fills the left
 * side with the given user and the right side with the message's other user. The side that gets
 * the gift and win icon, and which result image is mirrored, depend on whether the user's id
 * matches the result's winner, its loser, or neither.
 */
package app.chatroom.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class ChatRoomFingerGuessingDialog(context: Context) :
    BasePickerDialog<BaseModel, BasePresenter<*, *>>(context) {
    private val requestManager: RequestManager = Glide.with(context)
    private var avatarImage1: ImageView? = null
    private var giftImage1: ImageView? = null
    private var winIcon1: ImageView? = null
    private var resultImage1: ImageView? = null
    private var nameText1: TextView? = null
    private var avatarImage2: ImageView? = null
    private var giftImage2: ImageView? = null
    private var winIcon2: ImageView? = null
    private var resultImage2: ImageView? = null
    private var nameText2: TextView? = null
    private var confirmButton: View? = null

    /**
     * Maps a result code to a drawable: "1" gives finger_b, "2" gives finger_a and "3" gives
     * finger_c, while mirrored picks finger_a, finger_c and finger_b respectively. Any other code,
     * null included, leaves resId at 0 and returns null, which clears the ImageView it is set on.
     */
    private fun fingerDrawable(result: String?, mirrored: Boolean): Drawable? {
        var resId: Int = 0
        when (result) {
            "1" -> resId =
                if (mirrored) R.drawable.chat_room_finger_a else R.drawable.chat_room_finger_b

            "2" -> resId =
                if (mirrored) R.drawable.chat_room_finger_c else R.drawable.chat_room_finger_a

            "3" -> resId =
                if (mirrored) R.drawable.chat_room_finger_b else R.drawable.chat_room_finger_c
        }
        if (resId != 0) {
            return ResourceUtils.getDrawable(resId)
        } else {
            return null
        }
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    /**
     * The dialog is shown before any check, so a null user or message still displays the layout as
     * it stands. Example: when the user is the winner and win_result is "2", result1 gets finger_a
     * and result2 gets finger_c.
     */
    fun showResult(user: ChatRoomUser?, guessing: ChatRoomMessage.FingerGuessing?) {
        super.show()
        if (user == null) return
        avatarImage1?.let {
            requestManager.load(ImageUrlUtils.getFullUrl(user.getAvatar()))
                .placeholder(R.drawable.default_avatar).into(it)
        }
        nameText1?.text = user.getName()
        if (guessing == null) return
        // With no result object, these per-side branches are skipped, but the other user's avatar
        // and name below are still filled.
        guessing.getResult()?.let { data ->
            if (user.getId() == data.getWinner()) {
                giftImage1?.let {
                    requestManager.load(guessing.getGift_thumb())
                        .placeholder(R.drawable.icon_gift_placeholder).into(it)
                }
                winIcon1?.visibility = View.VISIBLE
                resultImage1?.setImageDrawable(fingerDrawable(data.getWin_result(), false))
                resultImage2?.setImageDrawable(fingerDrawable(data.getWin_result(), true))
                var content = "";
                // When the shown user is the signed-in user, the text names the opponent;
                // otherwise it names the user.
                if (UserHelper.getUserId() == user.getId()) {
                    content = StringUtils.format(
                        R.string.chat_room_finger_share_content1, guessing.getOther_user()?.getName() ?: ""
                    )
                } else {
                    content = StringUtils.format(
                        R.string.chat_room_finger_share_content2, user.getName()
                    )
                }
            } else if (user.getId() == data.getLoser()) {
                giftImage2?.let {
                    requestManager.load(guessing.getGift_thumb())
                        .placeholder(R.drawable.icon_gift_placeholder).into(it)
                }
                winIcon2?.visibility = View.VISIBLE
                resultImage1?.setImageDrawable(fingerDrawable(data.getWin_result(), true))
                resultImage2?.setImageDrawable(fingerDrawable(data.getWin_result(), false))
                StringUtils.format(
                    R.string.chat_room_finger_share_content2, guessing.getOther_user()?.getName() ?: ""
                )
            } else {
                giftImage1?.let {
                    requestManager.load(guessing.getGift_thumb())
                        .placeholder(R.drawable.icon_gift_placeholder).into(it)
                }
                giftImage2?.let {
                    requestManager.load(guessing.getGift_thumb())
                        .placeholder(R.drawable.icon_gift_placeholder).into(it)
                }
                resultImage1?.setImageDrawable(fingerDrawable(data.getWin_result(), false))
                resultImage2?.setImageDrawable(fingerDrawable(data.getWin_result(), false))
            }
        }
        // The right-side avatar and name are set only when the message carries an other user.
        val otherUser = guessing.getOther_user()
        if (otherUser != null) {
            avatarImage2?.let {
                requestManager.load(ImageUrlUtils.getFullUrl(otherUser.getAvatar()))
                    .placeholder(R.drawable.default_avatar).into(it)
            }
            nameText2?.text = otherUser.getName()
        }
    }

    /**
     * The view fields stay null until this runs, and every use of them in showResult tolerates
     * that.
     */
    override fun initView() {
        val strict: View =
            LayoutInflater.from(context).inflate(R.layout.view_chat_room_finger_guessing_result_dialog, contentContainer)
        avatarImage1 = strict.findViewById(R.id.avatar1)
        giftImage1 = strict.findViewById(R.id.gift_img1)
        winIcon1 = strict.findViewById(R.id.win_icon1)
        resultImage1 = strict.findViewById(R.id.result1)
        nameText1 = strict.findViewById(R.id.name1)
        avatarImage2 = strict.findViewById(R.id.avatar2)
        giftImage2 = strict.findViewById(R.id.gift_img2)
        winIcon2 = strict.findViewById(R.id.win_icon2)
        resultImage2 = strict.findViewById(R.id.result2)
        nameText2 = strict.findViewById(R.id.name2)
        confirmButton = strict.findViewById(R.id.confirm)
    }

    override fun bindListeners() {
        confirmButton?.setOnClickListener { view -> onDismissClick(view) }
    }

    override fun initOptions() {
         // Centers the dialog and its animation, turns cancelable off and applies the normal chat
         // room style.
         mPickerOptions.let { options ->
            options.gravity = Gravity.CENTER
            animGravity = Gravity.CENTER
            options.cancelable = false
            options.dialogStyle = R.style.chat_room_dialog_normal
        }
    }

    protected override fun getBaseView(): BaseView<*>? {
        return null
    }
}
