package app.chatroom.gift

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.databinding.DialogGiftPanelBinding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftListLogic
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import toast.ToastUtils

/**
 * The gift panel: the gifts of [region]'s list, a count and a send button, for one receiver. [type]
 * says where the gift is given (0 a voice room, 2 a private chat, 3 a post, 5 a couple house, 6 a
 * group chat, 7 a live room) and [targetId] is that room, post or chat. A gift that was given is
 * reported to the send listener (gift and sender) and to the effect listener (what a blessing
 * effect needs).
 */
class GiftDialog(
    private val activity: Activity,
    private val type: Int,
    private val region: String?,
    private val targetId: String?
) : Dialog(activity) {

    fun interface OnGiftSendListener {
        fun onGiftSend(
            giftUrl: String?, effectUrl: String?, giftName: String, count: Int, price: Int,
            nickname: String, avatar: String, effectKey: String
        )
    }

    fun interface OnEffectListener {
        fun onEffect(
            thumb: String?, effectUrl: String?, effectTitle: String, count: Int, rate: Double,
            senderAvatar: String, targetAvatar: String, effectExtra: String
        )
    }

    private val binding = DialogGiftPanelBinding.inflate(activity.layoutInflater)
    private val disposable = CompositeDisposable()
    private val adapter = GiftAdapter()
    private var receiver: ChatRoomUser? = null
    private var countIndex = 0
    private var sendListener: OnGiftSendListener? = null
    private var effectListener: OnEffectListener? = null
    private var loaded = false
    private var country: String? = null

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.giftList.layoutManager = GridLayoutManager(activity, 4)
        binding.giftList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selected = position
            adapter.notifyDataSetChanged()
        }
        showCount()
        binding.giftCount.setOnClickListener {
            countIndex = (countIndex + 1) % COUNTS.size
            showCount()
        }
        binding.giftSend.setText(R.string.send)
        binding.giftSend.setOnClickListener { send() }
        setOnDismissListener { disposable.clear() }
    }

    fun setOnGiftSendListener(listener: OnGiftSendListener?) {
        sendListener = listener
    }

    fun setEffectListener(listener: OnEffectListener?) {
        effectListener = listener
    }

    /** Drops the listeners and pending requests, and closes the panel, so a closing host is not called back. */
    fun unbindListeners() {
        sendListener = null
        effectListener = null
        disposable.clear()
        if (isShowing) dismiss()
    }

    /** The country picked for a regional gift (msgId: the message that asked for it); its gifts are listed instead. */
    fun setCountry(country: String?, msgId: String?) {
        this.country = country
        loaded = false
        if (isShowing) loadGifts()
    }

    /** Opens the panel for [user]; the gift list is loaded the first time. */
    fun chooseMemberAndShow(user: ChatRoomUser?) {
        receiver = user
        binding.giftTarget.text = user?.nickname ?: ""
        if (!loaded) loadGifts()
        if (!activity.isFinishing) show()
    }

    private fun showCount() {
        binding.giftCount.text = String.format("x%d", COUNTS[countIndex])
    }

    private fun loadGifts() {
        ChatRoomGiftListLogic().getGiftList(type, if (country.isNullOrEmpty()) region else country)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<Gift>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    ToastUtils.show(activity, ex.msg)
                }

                override fun onSuccess(t: List<Gift>) {
                    loaded = true
                    adapter.setList(t)
                }
            })
    }

    private fun send() {
        val user = receiver ?: return
        val gift = adapter.getItemOrNull(adapter.selected) ?: return
        val count = COUNTS[countIndex]
        binding.giftSend.isEnabled = false
        ChatRoomGiftDialogLogic().giftGiveNew(targetId, user.id, gift.id, count, "", false, type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<GiftGiveResult>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    binding.giftSend.isEnabled = true
                    ToastUtils.show(activity, ex.msg)
                }

                override fun onSuccess(t: GiftGiveResult) {
                    binding.giftSend.isEnabled = true
                    val price = gift.price?.toIntOrNull() ?: 0
                    val giftUrl = t.gift_url ?: gift.thumb
                    sendListener?.onGiftSend(
                        giftUrl, t.effect_url, gift.name ?: "", count, price,
                        "", t.sender_avatar ?: "", ""
                    )
                    effectListener?.onEffect(
                        giftUrl, t.effect_url, gift.name ?: "", count, price.toDouble(),
                        t.sender_avatar ?: "", t.accepterAvatar ?: "", t.dynamic_text ?: ""
                    )
                    dismiss()
                }
            })
    }

    private class GiftAdapter : BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.item_gift_panel) {
        var selected = -1

        override fun convert(holder: BaseViewHolder, item: Gift) {
            Glide.with(holder.itemView).load(ImageUrlUtils.getFullUrl(item.thumb))
                .into(holder.getView<ImageView>(R.id.gift_thumb))
            holder.setText(R.id.gift_name, item.name)
            holder.setText(R.id.gift_price, item.price)
            holder.itemView.isSelected = holder.bindingAdapterPosition == selected
        }
    }

    companion object {
        private val COUNTS = intArrayOf(1, 10, 66, 99)
    }
}
