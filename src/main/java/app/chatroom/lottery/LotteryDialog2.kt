/*
 * Shows a chat-room lottery in a centered dialog, in one of four modes chosen by bindInfo from the
 * bean's status and whether the viewer is the creator. An ongoing lottery gets either a gift
 * picker with a join button (participant) or a paged participant list (creator), plus a per-second
 * countdown. A finished lottery shows the lucky members and the viewer's reward or the creator's
 * totals. show() asks the presenter for the first page of join info, and the presenter answers
 * through getLotteryJoinInfo and onTotalSendGiftNum. Every render step needs binding, so initView
 * must have inflated the layout first.
 */
package app.chatroom.lottery

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.common.widget.ClickableLinkSpan
import com.lorvofen.liaoba.databinding.ViewChatRoomLotteryProgressBinding
import com.lorvofen.liaoba.model.chatRoom.LotteryLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.LotteryPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LotteryContract
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryGiftListAdapter
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryJoinMemAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.ViewUtils
import app.util.UserHelper

import chatroom.ChatRoomManager

import toast.ToastUtils

class LotteryDialog2(context: Context) : BasePickerDialog<LotteryLogic, LotteryPresenterImp>(context), LotteryContract.View {
    /**
     * Null until initView inflates the layout; each render and listener method returns early while
     * it is null.
     */
    private var binding: ViewChatRoomLotteryProgressBinding? = null
    private val glide: RequestManager

    /**
     * The bean from the latest bindInfo; show() and the load-more callback read the lottery id
     * from it when they run.
     */
    private var lotteryInfo: LotteryInfoBean? = null
    /**
     * At most one timer is live, because startCountDown and renderResult cancel the previous one
     * first.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Kept across creator renders so the click and load-more listeners are attached only once.
     */
    private var joinMemAdapter: LotteryJoinMemAdapter? = null

    // 1: joining as participant, 2: creator waiting, 3: participant result, 4: creator result
    var mode: Int = 0
        get() = field
        /**
         * Only the render methods change mode; it stays 0 until the first bindInfo, so show()
         * before that requests nothing.
         */
        private set
    /**
     * Called with the "mm:ss" text and false on each tick, and with "00:00" and true when the
     * timer runs out.
     */
    var tickListener: ((String, Boolean) -> Unit)? = null

    init {
        glide = Glide.with(context)
    }

    /**
     * Centers the dialog over a transparent background and uses the same gravity for its
     * animation.
     */
    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
        mPickerOptions.decorViewId = R.id.dialog_decor

        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding = ViewChatRoomLotteryProgressBinding.inflate(LayoutInflater.from(context), contentContainer, true)
    }

    override fun bindListeners() {
        val binding = this.binding ?: return
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.rule.setOnClickListener {
            WebViewActivity.startWithTitle(context, H5constant.URL_RULE_LUCKY_LOTTERY_BOX, "")
        }
    }

    /**
     * Status 1 means ongoing; every other status is rendered as a result. mode is set by the
     * render call before show(), which branches on it.
     */
    fun bindInfo(info: LotteryInfoBean) {
        lotteryInfo = info

        if (info.getStatus() == 1) {
            renderOngoing(info)
        } else {
            renderResult(info)
            presenter?.setTotalSendNum(0)
        }

        show()
    }

    private fun renderOngoing(bean: LotteryInfoBean) {
        val binding = this.binding ?: return

        binding.tvTitle.setText(R.string.chat_room_lottery)

        // Participant view of an ongoing lottery: mode 1.
        if (!bean.isCreator()) {
            mode = 1

            binding.viewJoin.visibility = View.VISIBLE
            binding.viewJoinDetail.visibility = View.GONE

            val url = ImageUrlUtils.getFullUrl(bean.getUserAvatar())
            glide.load(url).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(binding.creatorAvatar)

            binding.creatorAvatar.setOnClickListener {
                ChatRoomManager.getInstance().roleView?.onUserClick(ChatRoomUser(bean.getCreater(), bean.getUserName(), bean.getUserAvatar()))
            }

            // Two-column grid of the four quantity options from buildGiftList.
            binding.sendGiftRecycler.layoutManager = GridLayoutManager(context, 2)
            val animator = binding.sendGiftRecycler.itemAnimator
            // Turning off change animations keeps a re-bound item from cross-fading when the
            // selection moves.
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = false
            }

            val giftAdapter = LotteryGiftListAdapter(context)
            val giftList = buildGiftList(bean.getSendGiftId(), bean.getSendGiftThumb(), bean.getSendGiftGold())
            giftAdapter.setList(giftList)

            // The first option (quantity 1) is preselected, so a join has a gift unless the
            // adapter yields no selection.
            giftAdapter.selectGift(0)
            giftAdapter.setOnItemClickListener { adapter, view, position ->
                giftAdapter.selectGift(position)
            }

            binding.sendGiftRecycler.adapter = giftAdapter

            // The participant countdown line includes the creator's name; a null name becomes
            // empty text.
            startCountDown(bean.getRemainTime(), false, bean.getUserName() ?: "")

            // Type 1 shows gold per winner times winners, e.g. 50 and 3 give "50 x 3". Type 2 puts
            // the total value, e.g. 20 x 3 = 60, in the second view and the gift image with "x 3"
            // in the first. Type 3 shows custom text. Any other type leaves both views as they
            // were.
            when (bean.getType()) {
                1 -> {
                    binding.tvTotalRewardGold2.visibility = View.GONE

                    val str = bean.getGoldNum().toString() + " x " + bean.getRewardMemNum()

                    binding.tvTotalRewardGold.text = str
                    binding.tvTotalRewardGold.setTextColor(ResourceUtils.getColor(R.color.chat_room_lottery_reward_color))
                    ViewUtils.setTextDrawable(binding.tvTotalRewardGold, R.drawable.icon_gold_small, 0)
                }
                2 -> {
                    binding.tvTotalRewardGold2.visibility = View.VISIBLE
                    binding.tvTotalRewardGold2.text = (bean.getRewardGiftGold() * bean.getRewardMemNum()).toString()

                    ViewUtils.setTextDrawable(binding.tvTotalRewardGold, null, 0)
                    binding.tvTotalRewardGold.setTextColor(ResourceUtils.getColor(R.color.chat_room_lottery_reward_color))
                    binding.tvTotalRewardGold.text = buildGiftText(binding.tvTotalRewardGold, bean.getRewardGiftThumb(), "x ${bean.getRewardMemNum()} ${context.getString(R.string.participant)}", 40f)
                }
                3 -> {
                    binding.tvTotalRewardGold2.visibility = View.GONE
                    ViewUtils.setTextDrawable(binding.tvTotalRewardGold, null, 0)
                    binding.tvTotalRewardGold.text = bean.getCustomize()
                    binding.tvTotalRewardGold.setTextColor(ResourceUtils.getColor(R.color.chat_room_lottery_text_color))
                }
            }

            // Sends the selected option's quantity as the gift count; null creator or gift ids are
            // sent as empty strings, and no selection sends nothing.
            binding.btnJoin.setOnClickListener {
                val gift = giftAdapter.selectedGift
                if (gift != null) {
                    presenter?.sendGift(ChatRoomManager.getInstance().roomId, bean.getCreater() ?: "", gift.getId() ?: "", gift.getNum())
                }
            }

        } else {
            // Creator view of an ongoing lottery: mode 2; the list is filled later through
            // getLotteryJoinInfo.
            mode = 2

            binding.viewJoin.visibility = View.GONE
            binding.viewJoinDetail.visibility = View.VISIBLE

            binding.llJoinDetail.visibility = View.VISIBLE
            binding.llGiftDetail.visibility = View.VISIBLE
            binding.llResultGold.visibility = View.GONE

            binding.tvRewardProvider.visibility = View.GONE

            binding.tvJoinMemTitle.setText(R.string.participant)

            binding.tvCountDown.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            // The creator countdown writes to tvCountDown instead of tvDrawCountDown.
            startCountDown(bean.getRemainTime(), true)

            binding.joinMemRecycler.layoutManager = LinearLayoutManager(context)

            // The load-more listener reads lotteryInfo when it fires, so a reused adapter still
            // pages the current lottery.
            if (joinMemAdapter == null) {
                val memAdapter = LotteryJoinMemAdapter(context, 1, bean)
                memAdapter.setOnItemClickListener { _, _, position ->
                    ChatRoomManager.getInstance().roleView?.onUserClick(ChatRoomUser(memAdapter.data[position].getUserId(), memAdapter.data[position].getNickname(), memAdapter.data[position].getAvatar()))
                }
                memAdapter.loadMoreModule.setOnLoadMoreListener {
                    lotteryInfo?.getId()?.let {
                        presenter?.getLotteryJoinInfo(it, memAdapter.getPage())
                    }
                }
                joinMemAdapter = memAdapter
            }

            joinMemAdapter?.setInfoBean(bean)
            binding.joinMemRecycler.adapter = joinMemAdapter
            // The list is emptied here; show() then requests page 1 to refill it.
            joinMemAdapter?.setList(ArrayList())

        }
    }

    /**
     * With no binding, only the timer is cancelled; otherwise the result view is built and the
     * timer is cancelled at the end.
     */
    private fun renderResult(bean: LotteryInfoBean) {
        val binding = this.binding ?: run {
            countDownTimer?.cancel()
            return
        }

        binding.tvTitle.setText(R.string.result)

        binding.viewJoin.visibility = View.GONE
        binding.viewJoinDetail.visibility = View.VISIBLE

        binding.tvCountDown.visibility = View.GONE

        // The list title carries the number of lucky members.
        binding.tvJoinMemTitle.text = StringUtils.format(R.string.chat_room_lottery_lucky, bean.getLuckNum())

        binding.joinMemRecycler.layoutManager = LinearLayoutManager(context)
        // A fresh adapter in its second style, filled with the lucky list; it is not the cached
        // joinMemAdapter, so no load-more is attached.
        binding.joinMemRecycler.adapter = LotteryJoinMemAdapter(context, 2, bean).apply {
            setList(bean.getLuckyList() as Collection<LotteryInfoBean.MemberInfo>?)
            setOnItemClickListener { adapter, view, position ->
                ChatRoomManager.getInstance().roleView?.onUserClick(ChatRoomUser(this.data[position].getUserId(), this.data[position].getNickname(), this.data[position].getAvatar()))
            }
        }

        if (!bean.isCreator()) {
            // Participant result: mode 3; the reward line shows only when the viewer is a lucky
            // member.
            mode = 3

            binding.llResultGold.visibility = View.VISIBLE
            binding.llJoinDetail.visibility = View.INVISIBLE
            binding.llGiftDetail.visibility = View.INVISIBLE

            binding.tvRewardProvider.visibility = View.VISIBLE
            binding.tvRewardProvider.text = StringUtils.format(R.string.chat_room_lottery_reward_provider, bean.getUserName())

            if (bean.isLuckyMem()) {
                binding.tvGoldReward.visibility = View.VISIBLE

                binding.tvRewardHint.setText(R.string.chat_room_lottery_con_got)

                // The else branch covers every type other than 1 and 2, including 3.
                binding.tvGoldReward.text = when (bean.getType()) {
                    1 -> {
                        binding.tvGoldReward.setTextColor(ResourceUtils.getColor(R.color.chat_room_lottery_reward_color))
                        ViewUtils.setTextDrawable(binding.tvGoldReward, R.drawable.icon_gold_small, 0)
                        bean.getGoldNum().toString()
                    }
                    2 -> {
                        binding.tvGoldReward.setTextColor(ResourceUtils.getColor(R.color.chat_room_lottery_reward_color))
                        ViewUtils.setTextDrawable(binding.tvGoldReward, 0, 0)
                        buildGiftText(binding.tvGoldReward, bean.getRewardGiftThumb(), "x ${bean.getRewardGiftNum()}", 40f)
                    }
                    else -> {
                        binding.tvGoldReward.setTextColor(ResourceUtils.getColor(R.color.chat_room_lottery_text_color))
                        ViewUtils.setTextDrawable(binding.tvGoldReward, 0, 0)
                        bean.getCustomize()
                    }
                }

            } else {
                binding.tvGoldReward.visibility = View.GONE

                binding.tvRewardHint.setText(R.string.chat_room_lottery_con_lose)
            }

        } else {
            // Creator result: mode 4, with the participant count and the number of gifts received.
            mode = 4

            binding.llResultGold.visibility = View.GONE
            binding.llJoinDetail.visibility = View.VISIBLE
            binding.llGiftDetail.visibility = View.VISIBLE

            binding.tvRewardProvider.visibility = View.GONE

            binding.tvParticipantNum.text = bean.getJoinMemNum().toString()

            binding.tvGiftReceiveNum.text = buildGiftText(binding.tvGiftReceiveNum, bean.getSendGiftThumb(), "x ${bean.getGiftReceivedNum()}", 40f)
        }

        // A cancelled CountDownTimer never calls onFinish, so tickListener gets no final "00:00"
        // here.
        countDownTimer?.cancel()
    }

    /**
     * Restarts the countdown. With secs zero or below, no timer runs and the countdown text is
     * left unchanged.
     */
    private fun startCountDown(secs: Int, isCreator: Boolean = false, userName: String = "") {
        countDownTimer?.cancel()

        if (secs <= 0) return

        countDownTimer = object : CountDownTimer(secs * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes wrap at 60, so hours are dropped: 3725 s gives 62 % 60 = 2 and 5, shown
                // as "02:05".
                val mins: Long = (millisUntilFinished / (1000L * 60)) % 60
                val minStr = if (mins < 10) "0${mins.toString()}" else mins.toString()

                val seconds: Long = (millisUntilFinished / 1000L) % 60
                val secStr = if (seconds < 10) "0${seconds.toString()}" else seconds.toString()

                val countDownStr = "$minStr:$secStr"

                tickListener?.invoke(countDownStr, false)

                if (!isCreator) {
                    val str = StringUtils.format(R.string.chat_room_lottery_draw_count_down, userName, countDownStr)
                    binding?.tvDrawCountDown?.text = str
                } else {
                    binding?.tvCountDown?.text = StringUtils.format(R.string.chat_room_lottery_count_down, countDownStr)
                }
            }

            override fun onFinish() {
                tickListener?.invoke("00:00", true)
            }

        }.apply { start() }
    }

    /**
     * The leading space is the character the image span covers (index 0 to 1); with a null pic the
     * text keeps only that space. giftSize is in dp and is converted to pixels.
     */
    private fun buildGiftText(view: TextView, pic: String?, text: String, giftSize: Float): SpannableString{
        val span = SpannableString(" $text")
        pic?.let{
            span.setSpan(ClickableLinkSpan(context, ImageUrlUtils.thumbUrl(pic, 200), view, DensityUtils.dp2px(giftSize), 33), 0, 1, 1)
        }
        return span;
    }

    /**
     * Builds four options, quantities 1, 7, 17 and 77, that share one gift id, thumb and unit
     * price.
     */
    private fun buildGiftList(id: String?, thumb: String?, price: Int): ArrayList<Gift> {
        val list = ArrayList<Gift>()
        for (count in listOf(1, 7, 17, 77)) {
            list.add(Gift().apply {
                this.setId(id)
                this.setThumb(thumb)
                this.setNum(count)
                this.giftGold = price
            })
        }
        return list
    }

    /**
     * Stops the timer and drops the listener so no further ticks reach the owner.
     */
    fun release() {
        tickListener = null
        countDownTimer?.cancel()
    }

    override fun createSuccess() {}

    /**
     * Used only in mode 2. Page 1 hides the spinner and refreshes the header counts; every page is
     * passed to the adapter with its page number.
     */
    override fun getLotteryJoinInfo(data: LotteryInfoBean, page: Int) {
        if (mode == 2) {
            if (page == 1) {
                binding?.apply {
                    progressBar.visibility = View.GONE
                    tvParticipantNum.text = data.getJoinMemNum().toString()
                    tvJoinMemTitle.text = StringUtils.format(R.string.participants_num, data.getJoinMemNum())
                    tvGiftReceiveNum.text = buildGiftText(tvGiftReceiveNum, data.getSendGiftThumb(), "x ${data.getGiftReceivedNum()}", 40f)
                }
            }
            joinMemAdapter?.addDataWithPage(page, data.getList())
        }
    }


    /**
     * Mode 2 shows the spinner before requesting page 1. Mode 1 also requests page 1, but
     * getLotteryJoinInfo ignores the reply outside mode 2. A null id is sent as an empty string.
     */
    override fun show() {
        super.show()
        when (mode) {
            2 -> {
                binding?.progressBar?.visibility = View.VISIBLE
                lotteryInfo?.let {
                    presenter?.getLotteryJoinInfo(it.getId() ?: "", 1)
                }
            }
            1 -> {
                lotteryInfo?.let {
                    presenter?.getLotteryJoinInfo(it.getId() ?: "", 1)
                }
            }
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        ToastUtils.show(context, msg)
    }

    /**
     * A count of 0 shows the empty-state string; otherwise the label and the number are joined by
     * a space, e.g. 5 gives "label 5".
     */
    override fun onTotalSendGiftNum(num: Int) {
        binding?.tvTotalSendNum?.let { view ->
            if (num == 0) {
                view.text = UserHelper.getString(R.string.chat_room_lottery_total_send_null)
            } else {
                val total = context.getString(R.string.chat_room_lottery_total_send)
                view.text = StringUtils.format("%s %s", total, num.toString())
            }
        }
    }

    override fun getBaseView(): BaseView<*> = this
}
