/*
 * Offers a newcomer a fixed gift in a centred, non-cancelable dialog and sends it through
 * ChatRoomGiftDialogPresenterImp. initView builds the gift locally, shows its price and thumbnail,
 * and keeps the hint view. showWelcome must then be called to store the recipient id, fill the
 * hint with the user's name and show the dialog. The send button calls giftGiveNew for the current
 * room and that id, then dismisses at once. Every contract callback is empty, so send results and
 * errors are never shown here.
 */
package app.chatroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageUrlUtils
import app.util.StringUtils
import chatroom.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGiftDialogPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

/**
 * 刚进入房间的初始赠送礼物
 */
class NewUserGiftDialog(context: Context) : BasePickerDialog<ChatRoomGiftDialogLogic, ChatRoomGiftDialogPresenterImp>(context), ChatRoomGiftDialogContract.View {

    private var userId: String = ""
    /**
     * Kept so showWelcome can set the text later; the safe call skips the text if the view has not
     * been found yet.
     */
    private var hintView: TextView? = null

    override fun initView() {
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.view_chat_room_new_user_send_gift_dialog, contentContainer)

        // The gift is not taken from a gift list; its price is a string and goes straight into
        // tv_gold.
        val gift: Gift = Gift().apply {
            thumb = "http://oss.cdn.example/attachment/images/8/2021/gift/OwAnnwtbT4w5twWvS4vAbm4nZz4va8.png"
            price = "9"
            id = "1"
        }

        hintView = contentView.findViewById<TextView>(R.id.tv_hint)
        contentView.findViewById<TextView>(R.id.tv_gold).text = gift.price
        // The thumbnail is requested at size 200, and placeholder and error use the same drawable,
        // so a failed load looks the same as one still loading.
        Glide.with(contentView.context)
            .load(ImageUrlUtils.thumbUrl(gift.thumb, 200))
            .placeholder(R.drawable.icon_gift_placeholder)
            .error(R.drawable.icon_gift_placeholder)
            .into(contentView.findViewById<ImageView>(R.id.img_gift))
        // The lambda captures this gift instance, so the object built above is the one that gets
        // sent.
        contentView.findViewById<View>(R.id.btn_send).setOnClickListener { onSendGiftClick(gift, it) }
    }

    override fun initData() {

    }

    override fun initOptions() {
        // isDialog is set on the existing mPickerOptions, which is changed in place rather than
        // replaced.
        mPickerOptions.isDialog = true
        mPickerOptions.apply {
            cancelable = false
            gravity = Gravity.CENTER
        }
        animGravity = Gravity.CENTER
    }

    override fun getBaseView(): BaseView<*> {
        return this
    }

    fun showWelcome(userId: String, userName: String) {
        // The recipient is stored before show(), so a send from the visible dialog targets this
        // user.
        this.userId = userId
        hintView?.text = StringUtils.format(R.string.chat_room_new_user_welcome_hint, userName)
        show()
    }

    private fun onSendGiftClick(gift: Gift, it: View) {
        // If the presenter is null, nothing is sent but the dialog still closes. No result is
        // awaited, because the callbacks below do nothing.
        presenter?.giftGiveNew(ChatRoomManager.getInstance().getRoomId(), userId, gift, 1, "", 0)
        dismiss()
    }

    /**
     * From here down, each contract callback is an empty body.
     */
    override fun getGiftCache(index: Int, list: MutableList<Gift>?) {
    }

    override fun GiftGibeResult(result: GiftGiveResult?, gift: Gift?, index: Int) {
    }

    override fun giftGiveResultNew(result: GiftGiveResult?, propsBean: PropsBean?, userID: String?, consume: Int, userGold: Int, index: Int) {
    }

    override fun getCredit(credit: Double) {
    }

    override fun checkNewProps(isNewProps: Boolean) {
    }

    override fun getGiftList(index: Int, list: MutableList<Gift>?) {
    }

    override fun getWeekStarList(list: MutableList<User>?, isLock: String?) {
    }

    override fun showErrorWithStatus(error: String?) {
    }

    override fun stickError() {
    }

    override fun sendBroadcastError(index: Int, userID: String?) {
    }

    override fun sentProp(prop: BackpackBean, index: Int, userGold: Int) {
    }

    override fun checkIsFirstRecharge(isSwitch: Boolean) {

    }

    override fun usePropSuccess(normal: String?, effectiveTime: String) {

    }

    override fun usePropFail() {
    }
}
