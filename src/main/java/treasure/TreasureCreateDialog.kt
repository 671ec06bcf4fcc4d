/*
 * Lets the current user configure and submit a treasure drop for the chat room, either room-wide
 * (type 1) or world-wide (type 2). Five TabLayouts share one listener, and onTabSelected routes
 * each selection by the layout's id into the shared state treasureType, goldAmount, count and
 * countIndex. The observable count setter pushes the count tab back whenever the count exceeds the
 * cap for the chosen gold amount. Changing the type rebuilds the gold tabs, and in world mode each
 * gold choice also redraws a banner preview. The start button checks eligibility and hands the
 * state to the presenter's createTreasure, whose success callback closes the dialog.
 */
package treasure

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.google.android.material.tabs.TabLayout
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ItemBroadcastBannerChatRoomGamesBinding
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.TreasurePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R

import app.util.StringUtils
import com.bumptech.glide.Glide
import app.util.ResourceUtils
import app.util.UserHelper
import app.util.DialogUtils

import gift.banner.BroadcastBannerHolder
import app.broadcast.GameBroadcastBanner
import chatroom.ChatRoomManager

import toast.ToastUtils

import kotlin.properties.Delegates

/**
 * Acts as its own TreasureContract.View, click listener and tab listener; getBaseView returns this
 * instance, and the contract callbacks this dialog does not act on have empty bodies.
 */
class TreasureCreateDialog(context: Context) :
    BasePickerDialog<TreasureLogic, TreasurePresenterImp?>(context), TreasureContract.View, View.OnClickListener,
    TabLayout.OnTabSelectedListener {
    /**
     * View references stay null until initView binds them, so every use below goes through a safe
     * call.
     */
    private var closeButton: ImageView? = null
    private var userGoldText: TextView? = null
    private var userAvatar: ImageView? = null
    private var typeTabs: TabLayout? = null
    private var goldTabs: TabLayout? = null
    private var countTabs: TabLayout? = null
    private var roomTargetTabs: TabLayout? = null
    private var worldTargetTabs: TabLayout? = null
    private var startButton: Button? = null
    private var ruleText: TextView? = null
    private var bannerLayout: RelativeLayout? = null
    private var bannerBackground: RelativeLayout? = null
    private var quantityText: TextView? = null
    /**
     * roomGroup and worldGroup are toggled together by onTypeTabSelected so that only one target
     * row is shown at a time.
     */
    private var roomGroup: Group? = null
    private var worldGroup: Group? = null
    /**
     * Holds the single banner preview; showBannerPreview clears it before each add.
     */
    private var messageContainer: ViewGroup? = null

    // 房间 - 1，世界 - 2
    private var treasureType = 1

    // 金币数量
    private var goldAmount = 1000

    // 数量
    private var count by Delegates.observable(6) { kProperty, oldCount, newCount ->
        when (goldAmount) {
            // The observer runs after count already holds newCount. The caps are 6 for 1000 gold,
            // 12 for 3000 and 20 for 5000, and other gold amounts, including every world amount,
            // have no cap. Over the cap, the 1000 tier always returns to index 0, while 3000 and
            // 5000 select the tab matching oldCount (6 at index 0, 12 at 1, 20 at 2); that tab's
            // onTabSelected assigns count again from its text. Example: at gold 3000, count moves
            // from 12 to 20, so tab 1 is reselected and the toast names 12.
            1000 -> {
                if (newCount > 6) {
                    countTabs?.getTabAt(0)?.select()
                    ToastUtils.show(
                        BaseApplication.instance,
                        StringUtils.format(R.string.treasure_count_limit_format, "6")
                    )
                }
            }

            3000 -> {
                if (newCount > 12) {
                    when (oldCount) {
                        6 -> {
                            countTabs?.getTabAt(0)?.select()
                        }

                        12 -> {
                            countTabs?.getTabAt(1)?.select()
                        }
                    }
                    ToastUtils.show(
                        BaseApplication.instance,
                        StringUtils.format(R.string.treasure_count_limit_format, "12")
                    )
                }
            }

            5000 -> {
                if (newCount > 20) {
                    when (oldCount) {
                        6 -> {
                            countTabs?.getTabAt(0)?.select()
                        }

                        12 -> {
                            countTabs?.getTabAt(1)?.select()
                        }

                        20 -> {
                            countTabs?.getTabAt(2)?.select()
                        }
                    }
                    ToastUtils.show(
                        BaseApplication.instance,
                        StringUtils.format(R.string.treasure_count_limit_format, "20")
                    )
                }
            }
        }
    }

    // 目标
    private var countIndex = 1

    override fun initOptions() {
        mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
        mPickerOptions.cancelable = false
    }

    override fun initView() {
        // Inflating into contentContainer attaches the layout, so root is that container and the
        // lookups below search inside it.
        val root = LayoutInflater.from(context).inflate(R.layout.view_treasure_create_dialog, contentContainer)
        closeButton = root.findViewById(R.id.treasure_close)
        userGoldText = root.findViewById(R.id.user_gold)
        userAvatar = root.findViewById<ImageView>(R.id.user_avatar).apply {
            // Loads the current user's avatar once, when the view is built.
            Glide.with(context).load(UserHelper.getAvatar()).into(this)
        }
        typeTabs = root.findViewById(R.id.tab_treasure_type)
        goldTabs = root.findViewById(R.id.tab_treasure_gold)
        countTabs = root.findViewById(R.id.tab_treasure_count)
        roomTargetTabs = root.findViewById(R.id.tab_treasure_room_target)
        worldTargetTabs = root.findViewById(R.id.tab_treasure_world_target)
        startButton = root.findViewById(R.id.btn_start_treasure)
        ruleText = root.findViewById<TextView>(R.id.text_rule).apply {
            // Assigning the flags replaces every other paint flag with underline alone.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
        }
        quantityText = root.findViewById(R.id.quantity)
        bannerLayout = root.findViewById(R.id.rl_banner)
        bannerBackground = root.findViewById(R.id.banner_bg)
        roomGroup = root.findViewById(R.id.room_group)
        worldGroup = root.findViewById(R.id.world_group)
        messageContainer = root.findViewById(R.id.view_container)

        // All five tab layouts report to this dialog; dismiss removes these listeners again.
        typeTabs?.addOnTabSelectedListener(this)
        goldTabs?.addOnTabSelectedListener(this)
        countTabs?.addOnTabSelectedListener(this)
        roomTargetTabs?.addOnTabSelectedListener(this)
        worldTargetTabs?.addOnTabSelectedListener(this)
        closeButton?.setOnClickListener(this)
        startButton?.setOnClickListener(this)
        ruleText?.setOnClickListener(this)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        // Routing uses the id of the tab's parent TabLayout, so a tab with no parent is ignored.
        when (tab.parent?.id) {
            R.id.tab_treasure_type -> onTypeTabSelected(tab)
            R.id.tab_treasure_gold -> onGoldTabSelected(tab)
            // Count tabs carry numeric text; a tab with null text yields 0, which passes the
            // observer because 0 is under every cap.
            R.id.tab_treasure_count -> count = tab.getText()?.toString()?.toInt() ?: 0
            R.id.tab_treasure_room_target, R.id.tab_treasure_world_target -> onTargetTabSelected(tab)
        }
    }

    private fun onTargetTabSelected(tab: TabLayout.Tab) {
        // Targets are 1-based: tab position 0 gives countIndex 1, and position 1 gives 2.
        countIndex = tab.position + 1
    }

    private fun onTypeTabSelected(tab: TabLayout.Tab) {
        // Any tab past the first means world mode. Selecting world target tab 1 sets countIndex to
        // 2 through onTargetTabSelected, matching the value set here, while room mode resets the
        // count and target tabs to index 0.
        if (tab.position > 0) {
            treasureType = 2
            countIndex = 2

            worldGroup?.visibility = View.VISIBLE
            // INVISIBLE keeps the room rows' space in the layout, whereas room mode uses GONE for
            // the world rows, so the two modes lay out differently.
            roomGroup?.visibility = View.INVISIBLE
            worldTargetTabs?.getTabAt(1)?.select()
        } else {
            treasureType = 1
            countIndex = 1

            worldGroup?.visibility = View.GONE
            roomGroup?.visibility = View.VISIBLE
            countTabs?.getTabAt(0)?.select()
            roomTargetTabs?.getTabAt(0)?.select()
        }
        // The gold tabs are rebuilt only after the type fields are set, because resetGoldTabs
        // branches on treasureType.
        resetGoldTabs()
    }

    private fun resetGoldTabs() {
        // 重置金币选项
        if (treasureType == 2) {
            goldTabs?.run {
                // Material TabLayout selects the first tab added to an empty layout, so the first
                // addTab fires onGoldTabSelected for position 0 before the defaults below are
                // written.
                removeAllTabs()
                addTab(newTab().setText("20000"))
                addTab(newTab().setText("50000"))
                addTab(newTab().setText("100000"))
                addTab(newTab().setText("200000"))
                // Once the tabs exist, gold and count are forced to the first world tier: 20000
                // gold with a count of 30.
                goldAmount = 20000
                count = 30
            }
        } else {
            goldTabs?.run {
                removeAllTabs()
                addTab(newTab().setText("1000"))
                addTab(newTab().setText("3000"))
                addTab(newTab().setText("5000"))
                addTab(newTab().setText("10000"))
                // Room defaults are 1000 gold with a count of 6, which is exactly the cap for that
                // tier.
                goldAmount = 1000
                count = 6
            }
        }
    }

    private fun onGoldTabSelected(tab: TabLayout.Tab) {
        // The field is updated from the tab text first; the locals declared below shadow
        // goldAmount and count only inside this method.
        goldAmount = tab.text?.toString()?.toInt() ?: 0
        if (treasureType == 2) {
            val count: Int
            val goldAmount: Int
            val tabNumber: Int
            // World tiers by tab position are: 0 gives 20000 gold, count 30, rank 1; 1 gives
            // 50000, 40, rank 4; 2 gives 100000, 50, rank 2; 3 gives 200000, 60, rank 3. Each tier
            // also picks banner background l1 to l4, and the else branch sets both count and gold
            // to zero.
            when (tab.position) {
                0 -> {
                    tabNumber = 1
                    count = 30
                    goldAmount = 20000
                    bannerBackground?.background = ResourceUtils.getDrawable(R.drawable.gift_broadcast_l1)
                }
                1 -> {
                    tabNumber = 4
                    count = 40
                    goldAmount = 50000
                    bannerBackground?.background = ResourceUtils.getDrawable(R.drawable.gift_broadcast_l2)
                }
                2 -> {
                    tabNumber = 2
                    count = 50
                    goldAmount = 100000
                    bannerBackground?.background = ResourceUtils.getDrawable(R.drawable.gift_broadcast_l3)
                }
                3 -> {
                    tabNumber = 3
                    count = 60
                    goldAmount = 200000
                    bannerBackground?.background = ResourceUtils.getDrawable(R.drawable.gift_broadcast_l4)
                }
                else -> {
                    tabNumber = 1
                    count = 0
                    goldAmount = 0
                    bannerBackground?.background = ResourceUtils.getDrawable(R.drawable.gift_broadcast_l1)
                }
            }
            // Writing the field runs the count observer; world gold amounts have no cap there, so
            // the value stays and is passed to the preview.
            this.count = count
            showBannerPreview(tabNumber, goldAmount, this.count)
        } else {
            // In room mode the count tab goes back to index 0 for the new gold amount; if that tab
            // is already selected, TabLayout reports a reselect instead, which this class ignores.
            countTabs?.getTabAt(0)?.select()
        }
    }

    private fun showBannerPreview(tabNumber: Int, goldAmount: Int, count: Int) {
        // Fills a GiftBroadcastMessage and a TreasureBean with the current user's name, avatar and
        // user number plus the chosen gold and count, then renders them through
        // GameBroadcastBanner.
        val broadcast = GiftBroadcastMessage()
        broadcast.rank = tabNumber
        broadcast.type = -2
        val treasure = TreasureBean()
        treasure.senderName = UserHelper.getUserName()
        treasure.senderAvatar = UserHelper.getAvatar()
        treasure.senderNo = UserHelper.getUserNo()
        treasure.totalGold = goldAmount
        treasure.number = count
        broadcast.treasure = treasure
        messageContainer?.let {
            // The old preview is removed first, so the container holds at most one banner.
            it.removeAllViews()
            val binding: BroadcastBannerHolder<ItemBroadcastBannerChatRoomGamesBinding> = GameBroadcastBanner(context)
            binding.bindData(broadcast)
            it.addView(binding.getRootView())
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.treasure_close -> dismiss()
            R.id.btn_start_treasure -> {
                // Room treasures require wealth level 5 or more; below that, a tip dialog is shown
                // and nothing is sent.
                if (treasureType == 1) {
                    if (UserHelper.getWealthLevel() < 5) {
                        DialogUtils.showTipDialog(
                            context,
                            StringUtils.format(
                                R.string.auth_wealth_level,
                                5.toString()
                            ),
                            true
                        )
                        return
                    }
                }
                // Without a current room reference, the click does nothing.
                val roomInfo = ChatRoomManager.getInstance().chatRoomRef ?: return
                if (treasureType == 2) {
                    // World treasures are refused in rooms that have a non-empty password.
                    if (roomInfo.password.isNotEmpty()) {
                        ToastUtils.show(BaseApplication.instance, R.string.room_lock_treasure_tips)
                        return
                    }
                }
                presenter?.run {
                    val roomId = ChatRoomManager.getInstance().roomId
                    // Sends the current selections: countIndex carries the chosen target, and
                    // treasureType is 1 or 2.
                    createTreasure(roomId, goldAmount, count, countIndex, treasureType)
                }
            }
            R.id.text_rule -> {
                // Opens the treasure rule page with an empty title.
                WebViewActivity.startWithTitle(context, H5constant.URL_RULE_TREASURE, "")
            }
        }
    }

    override fun getBaseView(): BaseView<*> {
        return this
    }


    override fun showErrorWithStatus(content: String?) {
        content?.let {
            ToastUtils.show(context, it)
        }
    }

    override fun toFollowUser(userId: String, nickName: String) {
    }

    override fun getCredit(gold: Double) {
        // Fills the balance label once show has requested the balance from the presenter.
        userGoldText?.text = StringUtils.format(R.string.numFormat2, gold)
    }

    override fun beforehandReceive(status: Int, redId: String, giveGoldCoins: Int, wealthLevel: Int) {
    }

    override fun getTreasureReceiveList(number: Int, data: TreasureReceiveInfo) {
    }

    override fun releaseViews() {
    }

    override fun show() {
        super.show()
        // Requests the balance each time the dialog is shown; the answer arrives in getCredit.
        presenter?.getCredit()
    }

    override fun dismiss() {
        // Listeners are detached before closing, so later tab changes no longer reach this
        // dialog's state.
        typeTabs?.clearOnTabSelectedListeners()
        goldTabs?.clearOnTabSelectedListeners()
        countTabs?.clearOnTabSelectedListeners()
        roomTargetTabs?.clearOnTabSelectedListeners()
        worldTargetTabs?.clearOnTabSelectedListeners()
        super.dismiss()
    }

    override fun createTreasure() {
        // On the contract's success callback, the dialog confirms to the user and closes through
        // dismiss, which also detaches the tab listeners.
        ToastUtils.show(context, R.string.action_success_tips)
        dismiss()
    }

    override fun openTreasure(redId: String) {
    }

    override fun toDetail(redId: String) {
    }
}
