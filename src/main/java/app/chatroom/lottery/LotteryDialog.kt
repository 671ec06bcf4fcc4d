/*
 * Collects the settings for a chat-room lottery in one of three reward modes (gold, gift or custom
 * text) and submits them through the presenter. Selecting a tab sets roomType and shows the
 * matching input row, and onTabChange recomputes the total-reward label. Gift and props choices
 * come back as GiftCount events on the EventBus, which the dialog receives only between show and
 * dismiss. The create button checks the current mode's inputs, calls createLottery, disables
 * itself and shows a progress HUD. Either createSuccess or showErrorWithStatus then re-enables the
 * button and hides the HUD.
 */
package app.chatroom.lottery

import number.NumberParser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import app.chatroom.model.GiftCount
import app.snap.DurationPickerDialog
import app.ui.dialog.ConfirmDialog
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.IntRangeFilter
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import chatroom.ChatRoomManager
import com.google.android.material.tabs.TabLayout
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.common.widget.ClickableLinkSpan
import com.lorvofen.liaoba.common.widget.TextLay
import com.lorvofen.liaoba.model.chatRoom.LotteryLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.LotteryPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LotteryContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomGiftListNewActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import room.KeyboardUtils
import toast.ToastUtils

class LotteryDialog(context: Context) : BasePickerDialog<LotteryLogic, LotteryPresenterImp>(context), TabLayout.OnTabSelectedListener, LotteryContract.View {
    private var rugView: View? = null
    private var closeView: View? = null
    private var tabLayout: TabLayout? = null
    private var createView: View? = null
    private var goldNumView: TextLay? = null
    private var giftRewardView: TextLay? = null
    private var customRewardView: TextLay? = null
    private var roomNumView: TextLay? = null
    private var numView: TextLay? = null
    private var giftNumView: TextLay? = null
    private var rewardView: TextView? = null
    /**
     * Index of the current choice in the number picker, passed back as the initial selection when
     * the picker reopens; roomTime holds the value at that index.
     */
    private var number = 4
    private var gold = 0
    /**
     * Gift chosen as the reward in mode 2 (event count 1); its price feeds the total label and its
     * num is sent with the request.
     */
    private var giftBean: Gift? = null
    /**
     * Gift chosen through giftNumView (event count 2); the create button requires it in every
     * mode, and in mode 2 it must cost less than giftBean.
     */
    private var propsBean: Gift? = null
    /**
     * Selected duration in minutes; time is its index in the duration picker, reused as the
     * initial selection.
     */
    private var minute = 3
    private var time = 0
    private var roomTime = 5
    /**
     * Values 1, 2 and 3 correspond to tab positions 0, 1 and 2 and are sent as the lottery type.
     */
    private var roomType = 1
    private var numberPicker: DurationPickerDialog? = null
    private var progressHUD: SVProgressHUD? = null
    /**
     * Last accepted custom text, used only to prefill the input dialog; the create button reads
     * customRewardView's content instead.
     */
    private var customReward = ""


    /**
     * The leading space gives the image span a one-character slot at index 0..1, so with the
     * default empty content the result is just the thumbnail. The thumbnail is requested at 200
     * and drawn at size dp.
     */
    private fun createTextContent(textView: TextView, imgUrl: String?, content: String = "", size: Float = 50f): SpannableString {
        val p = SpannableString(" $content")
        if (imgUrl != null) {
            p.setSpan(ClickableLinkSpan(context, ImageUrlUtils.thumbUrl(imgUrl, 200), textView, DensityUtils.dp2px(size), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), 0, 1, 1)
        }
        return p
    }


    /**
     * Mode 1 total is gold times roomTime, for example 20 gold and roomTime 5 give 100. Mode 2
     * uses the reward gift's price parsed to an int times roomTime, and mode 3 clears the label.
     * The gold row is left blank while gold is 0.
     */
    private fun onTabChange() {
        goldNumView?.content = if (gold == 0) "" else gold.toString()
        val price = NumberParser.parseInt(giftBean?.price)
        when (roomType) {
            1 -> {
                rewardView?.text = StringUtils.format(R.string.chat_room_lottery_total_reward, StringUtils.format(R.string.goldFormat, (gold * roomTime).toString()))
            }
            2 -> {
                rewardView?.text = StringUtils.format(R.string.chat_room_lottery_total_reward, StringUtils.format(R.string.goldFormat, (price * roomTime).toString()))
            }
            3 -> {
                rewardView?.text = ""
            }
        }
    }

    /**
     * The confirm button does not dismiss on its own, so empty input keeps the dialog open with a
     * toast. Text is trimmed, line breaks are removed and the length is capped at 20.
     */
    private fun showInputDialog() {
        val viewInput = LayoutInflater.from(context).inflate(R.layout.view_common_input_edit, null)
        val dialog = ConfirmDialog.Builder().setContentView(viewInput).setCancelVisible(true).build(context)
        val etInput = viewInput.findViewById<EditText>(R.id.input_edit)
        dialog.setResetFocusView(etInput)
        etInput.setText(customReward)
        etInput.setHint(R.string.chat_room_lottery_reward_edit_hint)
        etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        dialog.setConfirmResNoDismissButton(R.string.sure) {
            val content = UserHelper.removeLineBreaks(etInput.text?.toString()?.trim() ?: "")
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(context, R.string.chat_room_lottery_reward_edit_hint)
                return@setConfirmResNoDismissButton
            }
            customReward = content
            customRewardView?.content = content
            dialog.dismiss()
        }
        dialog.setOnDismissListener { KeyboardUtils.hideKeyboard(context as? Activity) }
        dialog.show()
        KeyboardUtils.showKeyboard(etInput)
    }

    /**
     * Only values 10..200 are accepted. For example, 5 is rejected with a toast and the dialog
     * stays open, while 50 is stored in gold and the total is recomputed. The field always starts
     * empty rather than showing the current gold.
     */
    private fun showInputGoldDialog() {
        val viewInput = LayoutInflater.from(context).inflate(R.layout.view_common_input_edit, null)
        val dialog = ConfirmDialog.Builder().setContentView(viewInput).setCancelVisible(true).build(context)
        val etInput = viewInput.findViewById<EditText>(R.id.input_edit)
        etInput.setText("")
        etInput.setHint(R.string.quantity)
        etInput.hint = "10 - 200"
        dialog.setResetFocusView(etInput)
        etInput.inputType = InputType.TYPE_CLASS_NUMBER
        etInput.filters = arrayOf<InputFilter>(IntRangeFilter(0, 200))
        dialog.setConfirmResNoDismissButton(R.string.sure) {
            val content = NumberParser.parseInt(etInput.text?.toString()?.trim())
            if (content in 10..200) {
                gold = content
                onTabChange()
                dialog.dismiss()
            } else {
                ToastUtils.show(context, R.string.chat_room_lottery_gold_edit_hint)
            }
        }
        dialog.setOnDismissListener { KeyboardUtils.hideKeyboard(context as? Activity) }
        dialog.show()
        KeyboardUtils.showKeyboard(etInput)
    }


    /**
     * The picker is created once and reused. Type 0 picks roomTime from the number picker and
     * refreshes the total, because the total depends on it. Any other type picks the duration from
     * the options 3, 5 and 8 and does not touch the total.
     */
    private fun showNumberPopupWindow(type: Int = 0) {
        if (numberPicker == null) {
            numberPicker = DurationPickerDialog(context)
        }
        if (type == 0) {
            numberPicker?.showNumberPicker(number, 10, 0, false) {
                roomTime = it.value
                number = it.index
                numView?.content = roomTime.toString()
                onTabChange()
            }
        } else {
            numberPicker?.showDurationPicker(time, {
                minute = it.value
                time = it.index
                roomNumView?.content = StringUtils.format(R.string.time_m, minute)
            }, 3, 5, 8)
        }
    }

    /**
     * Resets to gold mode with gold 0, 3 minutes and roomTime 5 before the first label refresh.
     * The tab strip's selection itself is not changed here.
     */
    override fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_lottery_create, contentContainer)
        rugView = view.findViewById(R.id.rule)
        closeView = view.findViewById(R.id.close)
        rewardView = view.findViewById(R.id.tv_reward)
        tabLayout = view.findViewById(R.id.tab_lottery_type)
        createView = view.findViewById(R.id.btn_create)
        goldNumView = view.findViewById(R.id.item_gold_reward_num)
        giftRewardView = view.findViewById(R.id.item_gift_reward)
        customRewardView = view.findViewById(R.id.item_custom_reward)
        numView = view.findViewById(R.id.item_reward_num)
        roomNumView = view.findViewById(R.id.item_duration)
        giftNumView = view.findViewById(R.id.item_gift_select)
        roomType = 1
        gold = 0
        minute = 3
        roomTime = 5
        onTabChange()
        numView?.content = roomTime.toString()
        roomNumView?.content = StringUtils.format(R.string.time_m, minute)
    }

    /**
     * Both gift rows clear the margins of their content text views and open the gift list with
     * gift_event_type 1 or 2. The selected gift arrives later through giftSelect.
     */
    override fun bindListeners() {
        closeView?.setOnClickListener { dismiss() }
        rugView?.setOnClickListener { WebViewActivity.startWithTitle(context, H5constant.URL_RULE_LUCKY_LOTTERY_BOX, "") }
        tabLayout?.addOnTabSelectedListener(this)
        goldNumView?.setOnClickListener { showInputGoldDialog() }
        customRewardView?.setOnClickListener { showInputDialog() }
        numView?.setOnClickListener { showNumberPopupWindow() }
        roomNumView?.setOnClickListener { showNumberPopupWindow(1) }
        giftRewardView?.contentTextView?.let {
            val builder = it.layoutParams as? RelativeLayout.LayoutParams
            builder?.setMargins(0, 0, 0, 0)
            it.requestLayout()
        }
        giftRewardView?.setOnClickListener {
            context?.let {
                val intent = Intent(it, ChatRoomGiftListNewActivity::class.java)
                intent.putExtra("gift_event_type", 1)
                it.startActivity(intent)
            }
        }
        giftNumView?.contentTextView?.let {
            val iBuilder = it.layoutParams as? RelativeLayout.LayoutParams
            iBuilder?.setMargins(0, 0, 0, 0)
            it.requestLayout()
        }
        giftNumView?.setOnClickListener {
            context?.let {
                val intent = Intent(it, ChatRoomGiftListNewActivity::class.java)
                intent.putExtra("gift_event_type", 2)
                it.startActivity(intent)
            }
        }
        // A props gift is checked first because every mode sends its id.
        createView?.setOnClickListener {
            if (propsBean == null || TextUtils.isEmpty(propsBean?.id)) {
                ToastUtils.show(context, R.string.chat_room_lottery_gift_hint2)
                return@setOnClickListener
            } else if (roomType == 1) {
                // Gold is re-checked here because it starts at 0 and the gold dialog may never
                // have been opened.
                if (gold < 10 || gold > 200) {
                    ToastUtils.show(context, R.string.chat_room_lottery_gold_edit_hint)
                    return@setOnClickListener
                }
                presenter?.createLottery(ChatRoomManager.getInstance().roomId, roomType, minute, roomTime, propsBean?.id ?: "", gold.toString())
            } else if (roomType == 2) {
                if (giftBean == null || TextUtils.isEmpty(giftBean?.id)) {
                    ToastUtils.show(context, R.string.chat_room_lottery_gift_hint1)
                    return@setOnClickListener
                } else if (giftBean!!.num <= 0) {
                    ToastUtils.show(context, R.string.chat_room_lottery_gift_hint1)
                    return@setOnClickListener
                } else if (propsBean!!.doublePrice >= giftBean!!.doublePrice) {
                    ToastUtils.show(context, R.string.chat_room_lottery_gift_price_hint)
                    return@setOnClickListener
                }
                presenter?.createLottery(ChatRoomManager.getInstance().roomId, roomType, minute, roomTime, propsBean?.id ?: "", giftBean?.id ?: "", giftBean?.num ?: 1)
            } else if (roomType == 3) {
                // 输入什么奖励就填什么
                val customReward = customRewardView?.content ?: ""
                if (TextUtils.isEmpty(customReward)) {
                    ToastUtils.show(context, R.string.chat_room_lottery_reward_edit_hint)
                    return@setOnClickListener
                }
                presenter?.createLottery(ChatRoomManager.getInstance().roomId, roomType, minute, roomTime, propsBean?.id ?: "", "1", 1, customReward)
            }
            // The button stays disabled until the presenter reports back through createSuccess or
            // showErrorWithStatus, which blocks duplicate submissions.
            if (progressHUD == null) {
                progressHUD = SVProgressHUD(context)
            }
            progressHUD?.showWithStatus(context.getString(R.string.loading))
            it.isEnabled = false
        }
    }

    /**
     * A position outside 0..2, including a null tab, leaves roomType unchanged but still refreshes
     * the label.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                roomType = 1
                goldNumView?.visibility = View.VISIBLE
                giftRewardView?.visibility = View.GONE
                customRewardView?.visibility = View.GONE
            }
            1 -> {
                roomType = 2
                goldNumView?.visibility = View.GONE
                giftRewardView?.visibility = View.VISIBLE
                customRewardView?.visibility = View.GONE
            }
            2 -> {
                roomType = 3
                goldNumView?.visibility = View.GONE
                giftRewardView?.visibility = View.GONE
                customRewardView?.visibility = View.VISIBLE
            }
        }
        onTabChange()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun getLotteryJoinInfo(data: LotteryInfoBean, status: Int) {
    }


    /**
     * The button is re-enabled before dismissing, so it is usable the next time the dialog is
     * shown.
     */
    override fun createSuccess() {
        createView?.isEnabled = true
        progressHUD?.dismiss()
        dismiss()
    }

    /**
     * The dialog stays open with the server message so the user can retry.
     */
    override fun showErrorWithStatus(msg: String?) {
        createView?.isEnabled = true
        progressHUD?.dismiss()
        ToastUtils.show(context, msg)
    }

    override fun onTotalSendGiftNum(sendTotalNum: Int) {
    }

    /**
     * Count 1 sets the reward gift, forcing num to 1 on the event's own Gift object, and refreshes
     * the total, which depends on its price. Count 2 sets the props gift without refreshing,
     * because props do not enter the total. Any other count is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun giftSelect(event: GiftCount) {
        val gift = event.gift
        if (gift != null) {
            when (event.count) {
                1 -> {
                    gift.num = 1
                    giftBean = gift
                    giftRewardView?.contentTextView?.let {
                        it.text = createTextContent(it, gift.thumb)
                    }
                    onTabChange()
                }
                2 -> {
                    propsBean = gift
                    giftNumView?.contentTextView?.let {
                        it.text = createTextContent(it, gift.thumb)
                    }
                }
            }
        }
    }

    /**
     * After the listener is removed, tab selections no longer reach onTabSelected, so roomType and
     * row visibility stop following the tabs.
     */
    fun resetView() {
        initData()
        tabLayout?.removeOnTabSelectedListener(this)
    }

    /**
     * Shows the dialog full screen over a transparent background.
     */
    override fun initOptions() {
        mPickerOptions.fullScreen = true
        mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
    }

    override fun getBaseView(): BaseView<*> {
        return this
    }

    /**
     * Registering while visible lets gift selections from the gift list activity reach giftSelect.
     * The guard prevents a second registration, which EventBus rejects.
     */
    override fun show() {
        super.show()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering means selections made while the dialog is dismissed are not delivered.
     */
    override fun dismiss() {
        super.dismiss()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
