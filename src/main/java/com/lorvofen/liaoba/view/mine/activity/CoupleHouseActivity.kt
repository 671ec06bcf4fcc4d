/*
 * Shows a couple's shared page for the user id passed as the "target_id" extra, driven by LiveData
 * streams on CoupleHouseViewModel. onInit checks the id, registers every observer through onEvent,
 * builds the two-tab pager and the ring grid, and then asks the view model to load the detail;
 * each observer fills its part of the screen when its data arrives. onClick routes taps to
 * profile, shop, theme, message and gift flows. The gift and message callbacks write new counts
 * back into the cached detail's cpInfo and post tab labels, so the tab titles follow local sends
 * without a reload. The gift dispatcher is attached on resume, paused on pause and released on
 * finish.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.chatroom.gift.GiftDialog
import queue.SeatGiftDispatcher
import app.svip.CoupleHousePagerAdapter
import app.transfer.CoupleHouseGiftBlessFragment
import app.transfer.CoupleMessageBlessFragment
import app.couple.dialog.CoupleRingInfoDialog
import number.NumberParser
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.DateUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import viewmodel.CoupleHouseViewModel

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.mine.BlessMessageBean
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.databinding.ActivityCoupleHouseBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.lorvofen.liaoba.view.mine.adapter.CoupleBlessCommentAdapter
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseGiftBlessWallAdapter
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseRingWallAdapter
import com.turtalk.ziya.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import room.KeyboardUtils

import java.util.Locale

/**
 * Also listens to the app bar offset, so the toolbar's status bar background fades in as the
 * header collapses.
 */
class CoupleHouseActivity :
    ModelMVVMActivity<ActivityCoupleHouseBinding, CoupleHouseViewModel>(),
    AppBarLayout.OnOffsetChangedListener {

    companion object Starter {

        /**
         * Returns without starting anything for a null or empty id; onInit checks the extra again
         * and finishes when it is missing.
         */
        @JvmStatic
        fun start(context: Context, targetId: String?) {
            if (targetId.isNullOrEmpty()) {
                return
            }
            ContextCompat.startActivity(context, Intent(context, CoupleHouseActivity::class.java).apply {
                putExtra("target_id", targetId)
            }, null)
        }
    }

    /**
     * Height in pixels that the header can collapse: theme height minus toolbar height. It stays 0
     * until the toolbar's first global layout sets it in onEvent.
     */
    private var scrollRange   = 0
    private var ringAdapter : CoupleHouseRingWallAdapter? = null
    private var propDialog  : CoupleRingInfoDialog?       = null
    private var giftPanel   : GiftDialog?                 = null
    private var tabMediator : TabLayoutMediator?          = null
    private var giftDispatcher : SeatGiftDispatcher?          = null
    private lateinit var mAnimManager : AnimManager
    /**
     * Starts true and is set to false only when a detail's cpInfo names the current user as userId
     * or acceptId; nothing sets it back to true. It is passed to the ring dialog and hides
     * cpLevelValue while true.
     */
    private var isSingle = true

    /**
     * Five color strings for the recommendation banner, picked by message index modulo 5.
     */
    private val bgColors = arrayOf("#4D349DFF", "#4DFF57E9", "#4D2BBE23", "#4DFF7B00", "#4D8250FF")
    /**
     * One object reused for every gift panel opening; the btnBlessGift case overwrites its id,
     * name and avatar before showing the panel.
     */
    private val selfUser : ChatRoomUser by lazy { ChatRoomUser() }

    private val blessTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Only toggles the send button's selected state; the send case in onClick does not read
        // it.
        override fun afterTextChanged(s: Editable?) {
            binding.btnSendBlessMsg.setSelected(!s.isNullOrEmpty())
        }
    }
    // 祝福留言消息播放动画
    val blessAnimator = AnimatorSet()
    private fun startBlessRecommendAnim() {
        // Eight keyframes give seven equal steps of 1000 ms over the 7000 ms duration: fade in
        // during the first second, hold at full opacity, fade out during the last second.
        val alpha = ObjectAnimator.ofFloat(binding.layoutBlessRecommend, "alpha", 0f, 1f, 1f, 1f, 1f, 1f, 1f, 0f)
        blessAnimator.apply {
            duration = 7000
            // play adds the alpha animator to the set once; later runs only call
            // blessAnimator.start().
            play(alpha)
            start()
        }
    }

    /**
     * Sets up a five-column grid of ring props. Tapping one creates a single CoupleRingInfoDialog
     * the first time and reuses it afterwards; its callback passes any non-null chosen ring to
     * viewModel.useRing.
     */
    private fun initRingList() {
        val viewBind = binding
        val margin   = DensityUtils.dp2px(10f)
        val space    = DensityUtils.dp2px(12f)
        viewBind.setView(this)
        viewBind.recyclerRing.layoutManager = GridLayoutManager(this, 5)
        viewBind.recyclerRing.addItemDecoration(SpaceItemDecoration(margin, space))
        val adapter = CoupleHouseRingWallAdapter(this)
        adapter.setOnItemClickListener { _, view, position ->
            if (propDialog == null) {
                propDialog = CoupleRingInfoDialog(view.context) {
                    if (it != null) {
                        viewModel.useRing(it)
                    }
                }
            }
            // isSingle is read at tap time, so the dialog gets the value from the latest detail.
            propDialog?.showRingInfo(adapter.getItem(position), isSingle)
        }
        ringAdapter = adapter
        viewBind.recyclerRing.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    private fun onEvent() {
        binding.appbar.addOnOffsetChangedListener(this)
        binding.toolbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first means the range is measured once, on the first
                // layout pass, when both heights are known.
                binding.toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Example: a 600 px theme and a 150 px toolbar give a range of 450 px.
                scrollRange = binding.coupleTheme.measuredHeight - binding.toolbar.measuredHeight
            }
        })
        viewModel.ringPropList.observe(this) { propList ->
            if (propList.isNullOrEmpty()) {
                return@observe
            }
            ringAdapter?.setList(propList)
            binding.recyclerRing.visibility = View.VISIBLE

            // Only the first prop with isUse == 1 is posted as the current ring; the ringPropData
            // observer then highlights it in the grid.
            for (item in propList) {
                if (item.isUse == 1) {
                    viewModel.ringPropData.postValue(item)
                    break
                }
            }
        }
        // Without cpInfo the info groups stay hidden, but the task entry below still depends only
        // on jumpUrl.
        viewModel.coupleDetailData.observe(this) { data ->
            if (data == null) {
                return@observe
            }
            data.cpInfo?.let {
                binding.apply {
                    groupCoupleInfo.visibility = View.VISIBLE
                    layoutBottomTool.visibility = View.VISIBLE
                    layoutTabGroup.visibility = View.VISIBLE
                    viewPager.visibility = View.VISIBLE
                    // isMessage == 1 allows free text. Otherwise the field is disabled and a list
                    // of preset comments is shown instead.
                    val editEnable = it.isMessage == 1
                    editBless.isEnabled = editEnable
                    recyclerView.visibility = if (editEnable) View.GONE else View.VISIBLE
                    if (editEnable) {
                        editBless.setHint(R.string.couple_house_bless_edit_hint)
                    } else {
                        editBless.setHint(R.string.couple_house_bless_edit_hint_limit)
                        // A new preset-comment adapter is built on each detail update; tapping an
                        // entry sends it straight away, like the btnSendBlessMsg case.
                        recyclerView.layoutManager = LinearLayoutManager(this@CoupleHouseActivity)
                        recyclerView.adapter = CoupleBlessCommentAdapter().apply {
                            setOnItemClickListener { _, _, position ->
                                layoutBlessEdit.visibility = View.GONE
                                val blessContent = getItem(position)
                                // The callback's argument becomes the id of the locally built
                                // message that is posted to blessMessageData.
                                viewModel.sendBlessMessage(blessContent) {
                                    val msgItem = BlessMessageBean()
                                    msgItem.id         = it
                                    msgItem.avatar     = UserHelper.getAvatar()
                                    msgItem.nickname   = UserHelper.getUserName()
                                    msgItem.content    = blessContent
                                    msgItem.createTime = LevelBadges.getServerTime().toString()
                                    viewModel.blessMessageData.postValue(msgItem)
                                    // Reads the current detail at callback time and raises
                                    // commentValue in place: "12" becomes 13, and the comment tab
                                    // shows the comment string followed by "(13)". When cpInfo is
                                    // null the posted count stays 0.
                                    val data = viewModel.coupleDetailData.value
                                    if (data != null) {
                                        var commentCount = data.cpInfo?.commentValue?.let { NumberParser.parseInt(it) } ?: 0
                                        data.cpInfo?.let { info ->
                                            commentCount++
                                            info.commentValue = commentCount.toString()
                                        }
                                        viewModel.commentData.postValue(String.format("%s(%s)", getString(R.string.comment), commentCount.toString()))
                                    }
                                }
                            }
                        }
                    }
                    // Runs only when the viewer is one of the pair: caches the partner's id if
                    // none is stored yet, marks the page as not single and shows the end date when
                    // cpEndTime is positive.
                    if (it.acceptId == UserHelper.getUserId() || it.userId == UserHelper.getUserId()) {
                        val coupleId = UserHelper.getString("user_couple_id", "")
                        if (coupleId.isNullOrEmpty()) {
                            // The partner is whichever of userId and acceptId is not the current
                            // user.
                            UserHelper.putString("user_couple_id", if (it.acceptId == UserHelper.getUserId()) it.userId else it.acceptId)
                        }
                        isSingle = false
                        if (it.cpEndTime > 0) {
                            createTime.visibility = View.VISIBLE
                            createTime.text = StringUtils.format(R.string.prop_validity, DateUtils.format(it.cpEndTime, "yyyy/MM/dd"))
                        }
                    }
                    // Evaluated after the membership check, so the level value is visible only for
                    // members.
                    cpLevelValue.visibility = if (isSingle) View.GONE else View.VISIBLE
                    coupleClick.setImageDrawable(LevelBadges.coupleMedalIcon(it.cpLevel))
                    // 任务签到
                    if (it.cpSignStatus == 1) {
                        mTvTaskDay.text = "${it.cpSignNumber}"
                        mIvTaskArrow.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_cp_current_tip_arrow))
                        textTaskDesc.setText(R.string.couple_zone_check_in_hint)
                    } else {
                        mTvTaskDay.text = "GO"
                        mIvTaskArrow.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_cp_current_tip_arrow2).apply {
                            isAutoMirrored = UserHelper.isRtlLayout
                        })
                        textTaskDesc.text = ""
                    }
                }
            }
            // The task button and the task card open the same web page; both are made visible only
            // when jumpUrl is non-empty.
            if (!data.jumpUrl.isNullOrEmpty()) {
                binding.btnCoupleTask.visibility = View.VISIBLE
                binding.btnCoupleTask.setOnClickListener {
                    WebViewActivity.startWithTitle(it.context, data.jumpUrl, "")
                }
                binding.mClTask.visibility = View.VISIBLE
                binding.mClTask.setOnClickListener {
                    WebViewActivity.startWithTitle(it.context, data.jumpUrl, "")
                }
            }
        }
        viewModel.loadingData.observe(this) {
            // Only a true value shows the empty-state layout; false and null leave it unchanged.
            if (true == it) {
                binding.layoutCoupleHouseEmpty.root.visibility = View.VISIBLE
            }
        }
        viewModel.ringPropData.observe(this) { prop ->
            if (prop == null) {
                return@observe
            }
            // Marks the given prop as selected in the ring grid.
            ringAdapter?.selectRing(prop)

            prop.svga
        }
        // Removes itself on its first delivery, so it handles one value at most and builds the
        // wall only if that value is page 1.
        viewModel.blessUserPage.observe(this, object : Observer<PageData<BlessUser>> {
            override fun onChanged(value: PageData<BlessUser>) {
                viewModel.blessUserPage.removeObserver(this)
                if (value.page != 1) {
                    return
                }
                // 过滤缩略图为空的数据
                val blessUsers = mutableListOf<BlessUser>()
                value.data.forEach {
                    if (!it.thumb.isNullOrEmpty()) {
                        blessUsers.add(it)
                    }
                }
                if (blessUsers.isEmpty()) {
                    return
                }
                binding.recyclerGiftBless.apply {
                    visibility = View.VISIBLE
                    // More than three users get the circular layout manager with auto-scroll tied
                    // to the activity lifecycle; three or fewer get a plain vertical list with no
                    // auto-scroll.
                    layoutManager = if (blessUsers.size > 3) {
                        CircleLinearLayoutManager(RecyclerView.VERTICAL)
                    } else {
                        LinearLayoutManager(context)
                    }
                    scrollOrientation = RecyclerView.VERTICAL
                    setCircleLinearLayoutManager(blessUsers.size > 3)
                    adapter = CoupleHouseGiftBlessWallAdapter().apply {
                        setList(blessUsers)
                    }
                    if (blessUsers.size > 3) {
                        startAutoScroll()
                        // 与生命周期绑定
                        bindLifecycle(this@CoupleHouseActivity.lifecycle)
                    }
                }
            }
        })
        // Also one-shot: it removes itself first and acts only if that first value is page 1 and
        // holds messages.
        viewModel.blessMessagePage.observe(this, object : Observer<PageData<BlessMessageBean>> {
            override fun onChanged(value: PageData<BlessMessageBean>) {
                viewModel.blessMessagePage.removeObserver(this)
                if (value.page != 1) {
                    return
                }
                if (value.data.isEmpty()) {
                    return
                }
                // Adds the alpha animator and starts the first fade; the loop below restarts it
                // for each message.
                startBlessRecommendAnim()
                // 最多显示8条推荐
                val showMessage = if (value.data.size > 8) {
                    value.data.subList(0, 8).toMutableList()
                } else {
                    value.data.toMutableList()
                }
                binding.layoutBlessRecommend.visibility = View.VISIBLE
                // Starts transparent so the banner appears only through the animator's fade-in.
                binding.layoutBlessRecommend.alpha = 0f
                // 每隔7.6秒执行一次
                lifecycleScope.launch {
                    for ((index, item) in showMessage.withIndex()) {
                        binding.layoutBlessRecommend.helper.setBackgroundColorNormal(Color.parseColor(bgColors[index % 5]))
                        binding.textBlessContent.text = StringUtils.format("%s--%s", item.content, StringUtils.format(R.string.treasure_from, item.nickname))
                        blessAnimator.start()
                        delay(7600)
                    }
                }
            }
        })
        viewModel.blessingData.observe(this) {
            // Reaches the first tab's custom TextView through the TabLayout's first child and that
            // child's view at index 0. Each cast is checked, so the label is skipped if the views
            // are missing or of another type.
            if (binding.tabLayout.childCount < 1) {
                return@observe
            }
            (binding.tabLayout[0] as? ViewGroup)?.apply{
                if (childCount < 1) {
                    return@apply
                }
                (this[0] as? TabLayout.TabView)?.apply {
                    (this.tab?.customView as? TextView)?.apply {
                        text = it
                    }
                }
            }
        }
        viewModel.commentData.observe(this) {
            // Same path as the blessing label, but takes the view at index 1, the comment tab, and
            // needs at least two children.
            if (binding.tabLayout.childCount < 1) {
                return@observe
            }
            (binding.tabLayout[0] as? ViewGroup)?.apply{
                if (childCount < 2) {
                    return@apply
                }
                (this[1] as? TabLayout.TabView)?.apply {
                    (this.tab?.customView as? TextView)?.apply {
                        text = it
                    }
                }
            }
        }
        viewModel.timerData.observe(this) {
            // The value is in seconds. Example: 90061 gives 1 day and "01 : 01 : 01";
            // Locale.ENGLISH keeps the digits ASCII.
            binding.timeDay.text  = "${it / 86400}"
            binding.timeHour.text = String.format(Locale.ENGLISH, "%02d     :     %02d     :     %02d",
                (it % 86400) / 3600, (it % 86400 % 3600) / 60, it % 86400 % 3600 % 60)
        }
    }

    override fun finish() {
        super.finish()
        // Setting the field to null after release makes onPause and onResume skip the released
        // dispatcher.
        giftDispatcher?.release()
        giftDispatcher = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results from both child screens are ignored.
        if (resultCode != RESULT_OK) {
            return
        }

        when(requestCode) {
            // 刷新礼物戒指包
            4097 -> {
                viewModel.loadCoupleDetail()
            }
            // 刷新背景主题
            4098 -> {
                val data = data ?: return
                val background = data.getStringExtra("couple_theme") ?: return
                if (background.isEmpty()) return
                viewModel.backgroundData.postValue(background)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_couple_house
    }

    override fun getVariableId(): Int {
        return 6
    }

    /**
     * Order matters: targetId is set before the observers are wired and the detail is loaded.
     * initRingList also runs before loadCoupleDetail, because the ring observer skips setList
     * through the safe call while ringAdapter is null.
     */
    override fun onInit() {
        isShowBroadcast = false
        val targetId = intent.getStringExtra("target_id") ?: ""
        if (targetId.isEmpty()) {
            finish()
            return
        }

        // Big gift effects queued through mAnimManager are played into mEffectContainer by this
        // callback.
        mAnimManager = AnimManager(this) { mAnimManager.playIn(binding.mEffectContainer) }
        viewModel.targetId = targetId
        onEvent()
        binding.setView(this)
        binding.toolbar.setToolbarTitle(R.string.couple_house)
        // The status bar background starts transparent; onOffsetChanged raises its alpha as the
        // header collapses.
        binding.toolbar.statusBar.background.alpha = 0
        binding.toolbar.showImageRight(R.drawable.svip_detail_icon_rule) {
            WebViewActivity.startWithTitle(this, H5constant.URL_RULE_CP_HOUSE, "")
        }
        // 分页初始化
        val tabs = arrayListOf<Fragment>(CoupleHouseGiftBlessFragment(), CoupleMessageBlessFragment())
        val adapter = CoupleHousePagerAdapter(supportFragmentManager, lifecycle, tabs)
        // A limit of 2 keeps both pages alive when the user switches tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            styleTab(tab, position)
        }
        tabMediator?.attach()

        // One white drawable with a 35 dp corner radius is shared as the background of both
        // avatars.
        val gradient = GradientDrawable()
        gradient.cornerRadius = DensityUtils.dp2px(35f).toFloat()
        gradient.setColor(ResourceUtils.getColor(R.color.white))
        binding.userAvatar.background   = gradient
        binding.acceptAvatar.background = gradient

        initRingList()
        viewModel.loadCoupleDetail()

        binding.editBless.addTextChangedListener(blessTextWatcher)
    }

    override fun onDestroy() {
        // Stops the banner fade. The coroutine loop is cancelled separately, with lifecycleScope.
        blessAnimator.cancel()
        binding.appbar.removeOnOffsetChangedListener(this)
        binding.imageRing.callback = null
        binding.imageRing.stopAnimation()
        tabMediator?.detach()
        super.onDestroy()
    }

    /**
     * verticalOffset is 0 when fully expanded and grows more negative as the header collapses.
     * Example: with a range of 450 and an offset of -225, fraction = 1 - 225/450 = 0.5, so alpha
     * becomes 127. Values above 1 are skipped.
     */
    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        val fraction = 1 - (scrollRange + verticalOffset).toFloat() / scrollRange
        if (fraction <= 1) {
            binding.toolbar.statusBar.background.alpha = (fraction * 255).toInt()
        }
    }

    override fun onPause() {
        super.onPause()
        giftDispatcher?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Re-binds the dispatcher to its container after each resume, once the first gift tap has
        // created it.
        giftDispatcher?.attach(this, binding.viewGiftDispatcherContainer)
    }

    /**
     * Does nothing until a detail has loaded; the tapped view is compared with the bound views to
     * choose a case.
     */
    fun onClick(view: View) {
        val detailBean = viewModel.coupleDetailData.value ?: return
        when(view) {
            // 用户头像
            binding.userAvatar -> {
                val info = detailBean.cpInfo ?: return
                UserDetailActivity.start(view.context, info.userId)
            }
            // 用户头像
            binding.acceptAvatar -> {
                val info = detailBean.cpInfo ?: return
                UserDetailActivity.start(view.context, info.acceptId)
            }
            // 星星
            binding.textLove -> {
                // 判断有没有权限
                val info = detailBean.cpInfo ?: return
                // Only the two members may open the couple value screen.
                if (UserHelper.getUserId() == info.userId || UserHelper.getUserId() == info.acceptId) {
                    CoupleValueInfoActivity.start(view.context, 2)
                }
            }
            // 访客
            binding.textVisitors -> {
                // Only members get here. The larger numeric id is sent as the list key, with a
                // missing id counting as 0: "105" and "88" give "105". A non-numeric id throws
                // NumberFormatException, which is caught, so the tap does nothing.
                try {
                    // 判断有没有权限
                    val info = detailBean.cpInfo ?: return
                    if (isSingle) {
                        return
                    }

                    UserListCommonActivity.start(view.context, "cp_zone_visitors", (info.userId?.toInt() ?: 0).coerceAtLeast(info.acceptId?.toInt() ?: 0).toString(), info.visitorsValue)

                } catch (ignored: NumberFormatException) {
                }
            }
            // 礼物
            binding.btnCoupleShop -> {
                // Handled as request code 4097 in onActivityResult.
                startActivityForResult(Intent(view.context, CoupleRingBoxActivity::class.java), 4097)
            }
            // 留言
            binding.btnBlessMsg -> {
                // The editor opens in every case. Focus and keyboard follow only when free text is
                // allowed, 100 ms after the newly visible layout is posted.
                binding.layoutBlessEdit.visibility = View.VISIBLE
                val blessInfo = detailBean.cpInfo ?: return
                if (blessInfo.isMessage == 1) {
                    binding.layoutBlessEdit.postDelayed({ focusBlessEdit() }, 100)
                }
            }
            // 送礼物
            binding.btnBlessGift -> {
                // The dispatcher and the panel are each built once, on the first tap, and kept;
                // the effect listener keeps the cpInfo object from that first tap.
                val cpInfo = detailBean.cpInfo ?: return
                // 初始化礼物队列
                if (giftDispatcher == null) {
                    val dispatcher = SeatGiftDispatcher(this, 5)
                    dispatcher.attach(this, binding.viewGiftDispatcherContainer)
                    giftDispatcher = dispatcher
                }
                // 初始化弹窗
                if (giftPanel == null) {
                    giftPanel = GiftDialog(this, 5, UserHelper.getRegion(), "")
                    giftPanel?.setEffectListener { thumb, effectUrl, effectTitle, count, rate, senderAvatar, targetAvatar, effectExtra ->
                        // 更新祝福值
                        val newBlessValue = ((cpInfo.blessValue?.let { NumberParser.parseInt(it) } ?: 0) + (count * rate).toInt()).toString()
                        cpInfo.blessValue = newBlessValue
                        // 更新祝福值
                        viewModel.blessingData.postValue(String.format("%s(%s)", getString(R.string.blessing), cpInfo.blessValue))
                        // 更新头像列表
                        viewModel.blessUserData.postValue(BlessUser().apply {
                            this.thumb   = thumb
                            this.avatar  = UserHelper.getAvatar()
                            this.nickname = UserHelper.getUserName()
                            this.sex     = UserHelper.getSex()
                            this.vip     = LevelBadges.getNobleLevel()
                            this.vipTime = LevelBadges.getNobleLevelTime()
                            this.sVip    = LevelBadges.getSvipLevel()
                            this.number  = count.toString()
                            this.wealthValue = LevelBadges.wealthThresholds[UserHelper.getWealthLevel()]
                            this.charmValue  = LevelBadges.charmThresholds[UserHelper.getCharmLevel()]
                            this.activeValue = LevelBadges.activeThresholds[UserHelper.getActiveLevel()]
                            this.flag        = UserHelper.getString("user_country_flag", "")
                        })

                        // Gifts without an effect URL fly their thumbnail to the center of the
                        // other member's avatar. The vertical target is always the center of
                        // userAvatar.
                        if (effectUrl.isNullOrEmpty()) {
                            giftDispatcher?.dispatchToSeat(GiftGiveResult().apply {
                                this.gift_url = thumb
                                targetX = if (cpInfo.userId == UserHelper.getUserId()) {
                                    binding.acceptAvatar.left + binding.acceptAvatar.width / 2
                                } else {
                                    binding.userAvatar.left   + binding.userAvatar.width  / 2
                                }
                                targetY = binding.userAvatar.top  + binding.userAvatar.height / 2
                            })
                            return@setEffectListener
                        }

                        // Empty sender or target avatars fall back to the current user's avatar
                        // and the panel target's avatar.
                        val giveAvatar = if (senderAvatar.isEmpty()) UserHelper.getAvatar() else senderAvatar
                        val acceptAvatar = if (targetAvatar.isEmpty()) selfUser.avatar else targetAvatar
                        mAnimManager.enqueue(BigEffect(0, effectUrl, giveAvatar, acceptAvatar, effectTitle, effectExtra, false), true)
                    }
                }

                // The panel target is acceptId's profile when the viewer is userId; in every other
                // case it is userId's profile.
                if (cpInfo.userId == UserHelper.getUserId()) {
                    selfUser.id     = cpInfo.acceptId
                    selfUser.name   = cpInfo.acceptNickname
                    selfUser.avatar = cpInfo.acceptAvatar
                } else {
                    selfUser.id     = cpInfo.userId
                    selfUser.name   = cpInfo.nickname
                    selfUser.avatar = cpInfo.avatar
                }

                giftPanel?.chooseMemberAndShow(selfUser)
            }
            // 发送留言
            binding.btnSendBlessMsg -> {
                // Hides the editor and the keyboard before sending. On success it clears the
                // field, posts the new message and raises commentValue on the detail captured at
                // tap time.
                binding.layoutBlessEdit.visibility = View.GONE
                KeyboardUtils.hideKeyboard(this, binding.editBless)
                val blessContent = binding.editBless.text.toString()
                viewModel.sendBlessMessage(blessContent) {
                    binding.editBless.setText("")
                    val msgItem = BlessMessageBean()
                    msgItem.id         = it
                    msgItem.avatar      = UserHelper.getAvatar()
                    msgItem.nickname    = UserHelper.getUserName()
                    msgItem.content     = blessContent
                    msgItem.createTime = LevelBadges.getServerTime().toString()
                    viewModel.blessMessageData.postValue(msgItem)
                    var commentCount = detailBean.cpInfo?.commentValue?.let { NumberParser.parseInt(it) } ?: 0
                    detailBean.cpInfo?.let { info ->
                        commentCount++
                        info.commentValue = commentCount.toString()
                    }
                    viewModel.commentData.postValue(String.format("%s(%s)", getString(R.string.comment), commentCount.toString()))
                }
            }
            // 戒指主题
            binding.coupleTheme -> {
                val info = detailBean.cpInfo ?: return
                if (UserHelper.getUserId() == info.userId || UserHelper.getUserId() == info.acceptId) {
                    val themes = detailBean.backgroundList ?: return
                    val intent = Intent(view.context, CoupleThemeActivity::class.java)
                    intent.putStringArrayListExtra("couple_theme_list", ArrayList(themes))
                    startActivityForResult(intent, 4098)
                }
            }
            // 祝福值说明
            binding.imageBlessExplanation -> {
                DialogUtils.showTipDialog(view.context, getString(R.string.sure), getString(R.string.couple_house_bless_explanation), false, null)
            }
            // 勋章
            binding.coupleClick, binding.cpLevelValue -> {
                CpPrivilegeActivity.start(this, viewModel.targetId)
            }
        }
    }

    /**
     * Called through postDelayed from the btnBlessMsg case, after the editor has been made
     * visible.
     */
    private fun focusBlessEdit() {
        binding.editBless.requestFocus()
        KeyboardUtils.showKeyboard(this, binding.editBless)
    }

    /**
     * 自定义TabLayout样式
     *
     * @param tab
     * @param position
     */
    private fun styleTab(tab: TabLayout.Tab, position: Int) {
        val textView = TextView(this)
        val padding  = DensityUtils.dp2px(9f)
        textView.apply {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(padding, 0, padding, 0)
            setTextColor(ResourceUtils.getColorStateList(R.color.tab_couple_house))
            setText(if(position == 0) R.string.blessing else R.string.comment)
        }
        tab.setCustomView(textView)
    }
}
