/*
 * Builds the panel once in init and keeps it tied to a GiftViewModel held by the activity under
 * the key "gift_dialog". useViewModel copies the type, target and region into that model and makes
 * this dialog its view. On send, the page on screen decides the path: a picked gift goes through
 * giftGiveNew here, and its result goes to both listeners, while a backpack prop is handed to the
 * view model. Dismissing drops pending requests; unbindListeners also detaches the dialog from the
 * model.
 */
package app.chatroom.gift

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.chatroom3.GiftViewModel
import chatroom.ChatRoomManager
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.databinding.DialogGiftPanelBinding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import toast.ToastUtils

/**
 * The gift panel: the receiver (picked from the room's seats when none is given), the sender's
 * balance, the gift tabs and the backpack ([GiftPagerAdapter] over the activity's [GiftViewModel]),
 * a count and a send button. [type] says where the gift is given (0 a voice room, 2 a private chat,
 * 3 a post, 5 a couple house, 6 a group chat, 7 a live room) and [targetId] is that room, post or
 * chat. A gift that was given is reported to the send listener (gift and sender) and to the effect
 * listener (what a blessing effect needs).
 */
class GiftDialog(
    private val activity: Activity,
    private val type: Int,
    private val region: String?,
    private val targetId: String?
) : Dialog(activity), ChatRoomGiftDialogContract.View {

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

    private val host = activity as FragmentActivity
    private val binding = DialogGiftPanelBinding.inflate(activity.layoutInflater)
    /**
     * Scoped to the activity, so another GiftDialog in the same activity gets this same model and
     * takes over its view and settings on its next useViewModel.
     */
    private val viewModel = ViewModelProvider(host)["gift_dialog", GiftViewModel::class.java]
    /**
     * 0 is a gift type whose title comes from GiftTabFragment; -2 marks the backpack page.
     */
    private val tabs = listOf(0, -2)
    private val disposable = CompositeDisposable()
    private var receiver: ChatRoomUser? = null
    /**
     * Index into COUNTS; each tap moves it on and wraps, e.g. from 3 (99) back to 0 (1).
     */
    private var countIndex = 0
    private var sendListener: OnGiftSendListener? = null
    private var effectListener: OnEffectListener? = null
    private var country: String? = null

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Done before the pager adapter is set, so the model holds this dialog's settings before
        // any page is set up.
        useViewModel()
        // The pages live in the activity's fragment manager and lifecycle, which is why
        // currentPage searches that manager.
        binding.giftPager.adapter = GiftPagerAdapter(host.supportFragmentManager, host.lifecycle, tabs)
        TabLayoutMediator(binding.giftTabs, binding.giftPager) { tab, position ->
            tab.setText(if (tabs[position] == -2) R.string.gift_panel_backpack else GiftTabFragment.getTypeTitleRes(tabs[position]))
        }.attach()
        showCount()
        binding.giftCount.setOnClickListener {
            countIndex = (countIndex + 1) % COUNTS.size
            showCount()
        }
        binding.giftSend.setText(R.string.send)
        binding.giftSend.setOnClickListener { send() }
        // Clearing drops a running request before onSuccess or onError can re-enable the button,
        // so it is re-enabled here.
        setOnDismissListener {
            disposable.clear()
            binding.giftSend.isEnabled = true
        }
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
        // Cleared only while it still points here, so a newer dialog that took over the shared
        // model keeps it.
        if (viewModel.view === this) viewModel.view = null
        if (isShowing) dismiss()
    }

    /** The country picked for a regional gift (msgId: the message that asked for it); its gifts are listed instead. */
    fun setCountry(country: String?, msgId: String?) {
        this.country = country
        useViewModel()
        viewModel.loadGiftList(viewModel.roomId, 0, 1)
    }

    /** Opens the panel for [user], or for a member on a seat of the room the user picks when it is null. */
    fun chooseMemberAndShow(user: ChatRoomUser?) {
        useViewModel()
        binding.giftMembers.removeAllViews()
        // The member row is filled only in a voice room (type 0) with no user given; otherwise it
        // stays empty and the given user, possibly null, becomes the receiver.
        if (user == null && type == 0) {
            // Empty seats have no user_id, so only occupied seats become choices; the first is
            // preselected, or no one if every seat is empty.
            val seated = ChatRoomManager.getInstance().seatMemberList.filter { !it.user_id.isNullOrEmpty() }
            for (member in seated) {
                val item = TextView(activity)
                item.text = member.name
                item.minHeight = (40 * activity.resources.displayMetrics.density).toInt()
                item.setPadding(24, 0, 24, 0)
                item.gravity = Gravity.CENTER
                item.setOnClickListener { pick(ChatRoomUser(member.user_id, member.name, member.avatar)) }
                binding.giftMembers.addView(item)
            }
            pick(seated.firstOrNull()?.let { ChatRoomUser(it.user_id, it.name, it.avatar) })
        } else {
            pick(user)
        }
        viewModel.loadCredit()
        // A finishing activity is not shown the panel, even though its state was set.
        if (!activity.isFinishing) show()
    }

    /** The panel's settings go to the activity's gift view model, which its pages share. */
    private fun useViewModel() {
        viewModel.view = this
        viewModel.type = type
        viewModel.roomId = targetId ?: ""
        // A picked country wins over the constructor's region; with neither, the region is empty.
        viewModel.region = if (country.isNullOrEmpty()) region ?: "" else country!!
    }

    private fun pick(user: ChatRoomUser?) {
        receiver = user
        binding.giftTarget.text = user?.nickname ?: ""
    }

    private fun showCount() {
        binding.giftCount.text = String.format("x%d", COUNTS[countIndex])
    }

    /** The fragment of the page on screen. */
    private fun currentPage(): Fragment? {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child; the holder at the
        // current item is the page on screen, or null before layout.
        val pages = binding.giftPager.getChildAt(0) as RecyclerView
        val holder = pages.findViewHolderForAdapterPosition(binding.giftPager.currentItem) ?: return null
        // The page's fragment is the one whose view sits directly in that holder's item view.
        return host.supportFragmentManager.fragments.firstOrNull { it.view?.parent === holder.itemView }
    }

    private fun send() {
        val user = receiver ?: return ToastUtils.show(activity, R.string.gift_panel_choose_member)
        // A page of any other class sends nothing.
        when (val page = currentPage()) {
            is GiftItemFragment -> {
                val gift = page.getSelectedGift() ?: return ToastUtils.show(activity, R.string.gift_panel_choose_gift)
                give(user, gift)
            }
            is BackpackFragment2 -> {
                val prop = page.currentTab()?.getCurrentProp() ?: return ToastUtils.show(activity, R.string.gift_panel_choose_gift)
                viewModel.sendProp(user.id, prop)
            }
        }
    }

    private fun give(user: ChatRoomUser, gift: Gift) {
        val count = COUNTS[countIndex]
        // Disabled while the request runs so a double tap sends once; it is re-enabled on success,
        // error or dismiss.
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
                    // A null price or one that is not a whole number counts as 0, e.g. "12.5"
                    // gives 0.
                    val price = gift.price?.toIntOrNull() ?: 0
                    // The server's gift url is used, and the gift's thumbnail only when the server
                    // sends none.
                    val giftUrl = t.gift_url ?: gift.thumb
                    // The nickname and effect key are passed empty.
                    sendListener?.onGiftSend(
                        giftUrl, t.effect_url, gift.name ?: "", count, price,
                        "", t.sender_avatar ?: "", ""
                    )
                    effectListener?.onEffect(
                        giftUrl, t.effect_url, gift.name ?: "", count, price.toDouble(),
                        t.sender_avatar ?: "", t.accepterAvatar ?: "", t.dynamic_text ?: ""
                    )
                    viewModel.loadCredit()
                }
            })
    }

    override fun getCredit(credit: Double) {
        // Shown without the fraction, e.g. 12.9 shows as 12.
        binding.giftBalance.text = activity.getString(R.string.gift_panel_balance, credit.toLong().toString())
    }

    /**
     * Passes the prop to the backpack tab on screen with a count of 1; if the backpack page is not
     * on screen, nothing is updated.
     */
    override fun sentProp(prop: BackpackBean, index: Int, userGold: Int) {
        (currentPage() as? BackpackFragment2)?.currentTab()?.sentProp(prop, 1, index)
    }

    override fun showErrorWithStatus(msg: String?) {
        ToastUtils.show(activity, msg)
    }

    /**
     * These View methods are left empty, so this panel does nothing when they are called.
     */
    override fun getGiftCache(index: Int, list: List<Gift>) {}
    override fun GiftGibeResult(result: GiftGiveResult, gift: Gift, index: Int) {}
    override fun giftGiveResultNew(result: GiftGiveResult, propsBean: PropsBean, userID: String, consume: Int, userGold: Int, index: Int) {}
    override fun checkNewProps(isNewProps: Boolean) {}
    override fun getGiftList(index: Int, list: List<Gift>) {}
    override fun getWeekStarList(list: List<User>, isLock: String) {}
    override fun stickError() {}
    override fun sendBroadcastError(index: Int, userID: String) {}
    override fun checkIsFirstRecharge(isSwitch: Boolean) {}
    override fun usePropSuccess(normal: String, effectiveTime: String) {}
    override fun usePropFail() {}

    companion object {
        /**
         * The counts the count button cycles through, starting at 1.
         */
        private val COUNTS = intArrayOf(1, 10, 66, 99)
    }
}
