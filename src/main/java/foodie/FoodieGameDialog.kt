/*
 * Runs a bottom-sheet betting game: it builds the chip picker and result history, shows server
 * game info, and turns taps on food cards or the repeat button into bet requests after balance and
 * confirmation checks. The activity-scoped view model pushes game info, bet results, credits,
 * state changes and result types through observers registered in observeErrorAction. The dialog
 * keeps its own balance and revenue copies and forwards bets to the wheel view. Persisted flags
 * skip the confirmation dialogs, and a cached round id decides whether the repeat button is
 * offered. onDestroyView stops the wheel and releases the service and the award manager.
 */
package foodie

import app.format.NumberFormatter

import number.NumberParser

import app.util.DensityUtils

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.ActivityTracker
import app.chatroom.games.BetRepeatConfirmDialog
import app.format.Router
import app.lormenex.AwardManager
import app.lormenex.LormeNexDialog
import com.bumptech.glide.Glide
import app.network.utils.startIn
import app.util.StringUtils
import app.util.UserDataCache
import app.util.UserHelper
import app.util.loadAvatar
import app.view.noDoubleClick
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieHandleBean
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieJettonBean
import com.lorvofen.liaoba.bean.chatRoom.games.HomeGameRank
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.common.widget.GridSpaceItemDecoration
import com.lorvofen.liaoba.databinding.ViewFoodieDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieJettonAdapter
import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieResultAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import java.util.Locale
import kotlin.properties.Delegates

/**
 * 大胃王游戏主弹窗。
 *
 * 负责承接大胃王游戏的主 UI、投注动作、游戏状态刷新以及与 [FoodieViewModel] 的交互。
 */
class FoodieGameDialog() : BaseDialogFragment<ViewFoodieDialogBinding, FoodieViewModel>() {

    /** 当前选中的筹码位置索引。 */
    private var selectedJetton = 0

    /** 下注前是否跳过确认弹窗（下次不再提醒）。 */
    private var dontShowAgain = false

    /** 左下角筹码列表 Adapter。 */
    private var jettonAdapter: FoodieJettonAdapter? = null

    /** 开奖结果列表 Adapter。 */
    private var resultAdapter: FoodieResultAdapter? = null

    /** 当前玩家余额，供前端本地校验投注上限。 */
    private var balance = 0.0

    /** 累计收益。 */
    private var revenue = 0.0

    /** 筹码飞行动画 */
    private val tipPopupLazy = lazy { GoldFlyAnimator(ActivityTracker.getInstance().currentActivity!!) }
    /**
     * The animator is built on first use, so the current activity is read only when a chip first
     * flies; the non-null assertion throws if no activity is tracked at that moment.
     */
    private val tipPopup by tipPopupLazy

    /** 再来一次下注是否免确认，true 时直接下注 */
    private var repeatNotConfirm = UserDataCache.getInstance().getBoolean(KEY_REPEAT_NOT_CONFIRM, false)

    /** 是否已点击再来一次下注，为 true 时禁用并隐藏再来一次按钮。 */
    private var isClickRepeat by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // The callback runs only when the value actually changes, and it touches the binding,
            // so this property may be assigned only while the view exists.
            binding.btnBetRepeat.isEnabled = !newValue
            binding.groupBetRepeat.isVisible = !newValue
        }
    }


    /**
     * The view model is stored in the host activity under a fixed key, so it outlives this dialog
     * and is the same instance for any fragment that asks that owner with this key.
     */
    override fun getViewModelOwner(): FragmentActivity = requireActivity()

    override fun getViewModelKey(): String = "FoodieGameDialog"

    /**
     * Anchors the dialog to the bottom edge at full width over a dimmed background.
     */
    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            gravity = Gravity.BOTTOM
            isMatchParentWidth = true
            isDimmed = true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This skip flag covers the per-card bet confirmation and lives in a different store from
        // repeatNotConfirm, which covers only the repeat button.
        dontShowAgain = UserHelper.getBoolean("key_dont_show_next_time", false)

        // Auto-mirroring flips these arrow and button drawables in right-to-left layouts.
        binding.btnBetRepeat.background?.isAutoMirrored = true
        binding.ivRankArrow.drawable.isAutoMirrored = true
        binding.ivHistoryArrowRight.drawable.isAutoMirrored = true

        // 设置食材
        binding.vegetableRewardView.setFoodType(FoodType.VEGETABLE)
        binding.meatRewardView.setFoodType(FoodType.MEAT)

        jettonAdapter = FoodieJettonAdapter()
        binding.rvJetton.addItemDecoration(
            GridSpaceItemDecoration(
                0,
                DensityUtils.dp2px(11),
            )
        )
        binding.rvJetton.layoutManager = GridLayoutManager(context, 5)
        binding.rvJetton.adapter = jettonAdapter
        // The five chip values are fixed here, and each bean's first argument equals its list
        // position, so selectedJetton serves both as adapter position and as index into this list.
        val tyoes = listOf(
            FoodieJettonBean(0, 100),
            FoodieJettonBean(1, 1000),
            FoodieJettonBean(2, 10_000),
            FoodieJettonBean(3, 100_000),
            FoodieJettonBean(4, 1_000_000)
        )
        jettonAdapter?.setList(tyoes)
        // The last chosen chip index is restored from storage and defaults to 0, the 100 chip.
        selectedJetton = UserHelper.getInt("key_foodie_previous_jetton", 0)
        jettonAdapter?.selectIndex(selectedJetton)
        // A tap updates the highlight, the in-memory index and the stored index together, so the
        // next opening starts on the same chip.
        jettonAdapter?.setOnItemClickListener { _, _, position ->
            jettonAdapter?.selectIndex(position)
            selectedJetton = position
            UserHelper.putInt("key_foodie_previous_jetton", position)
        }

        resultAdapter = FoodieResultAdapter()
        binding.rvResult.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvResult.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                R.color.transparent,
                0,
                DensityUtils.dp2px(4),
            )
        )
        binding.rvResult.adapter = resultAdapter

        // 初始化服务
        viewModel.initService(requireContext())

        val isConnected = viewModel.isConnected()
        binding.ivMusic.setImageResource(
            if (isConnected) R.drawable.ic_foodie_music_close
            else R.drawable.ic_foodie_music_open
        )

        // Each tap sets the icon from a fresh isReady query: ready shows the close icon, not ready
        // shows the open icon.
        binding.ivMusic.setOnClickListener {
            val isReady = viewModel.isReady()
            binding.ivMusic.setImageResource(
                if (isReady) R.drawable.ic_foodie_music_close
                else R.drawable.ic_foodie_music_open
            )
        }

        // The wheel starts before any game info arrives; bindGameInfo later feeds it data through
        // setDataAndStart.
        binding.foodieWheel.startWheel()


        // 绑定奖励视图
        val awardManager = AwardManager.getInstance()
        awardManager.bind(binding.awardView)

        // The award dialog is shown on the activity's fragment manager because this dialog
        // dismisses itself straight after.
        binding.awardView.root.noDoubleClick {
            activity?.let { a ->
                LormeNexDialog.newInstance(15)
                    .show(a.supportFragmentManager, LormeNexDialog::class.java.simpleName)
                dismiss()
            }
        }
    }

    override fun initData() {
        loadGameData()
    }

    /**
     * Click listeners and observers are registered here against viewLifecycleOwner, so the
     * observers detach when the view is destroyed.
     */
    override fun observeErrorAction() {
        super.observeErrorAction()
        // Each secondary dialog opened from here first pauses the wheel, then shows as a child of
        // this dialog.
        binding.rlRanking.noDoubleClick {
            binding.foodieWheel.pauseWheel()
            FoodieGameDialog2().show(childFragmentManager, "FoodieRankDialog")
        }
        binding.ivRule.noDoubleClick {
            binding.foodieWheel.pauseWheel()
            FoodieContentDialog.create(
                2,
            ).show(childFragmentManager, "FoodieContentDialog_rule")
        }
        binding.clHistory.noDoubleClick {
            binding.foodieWheel.pauseWheel()
            // The history dialog receives the current game id only while the round is OPENING; in
            // every other state it receives null.
            FoodieContentDialog.create(
                3,
                Bundle().apply {
                    putString(
                        "game_id",
                        if (viewModel.state == LoadState.OPENING) viewModel.gameInfo?.gameId else null
                    )
                },
            ).show(childFragmentManager, "FoodieContentDialog_rule")
        }
        binding.clBalance.noDoubleClick {
            Router.openAccountDetail(it.context)
        }
        binding.vegetableRewardView.noDoubleClick {
            if (!binding.vegetableRewardView.isBusy()) {
                FoodieContentDialog.create(
                    1,
                    Bundle().apply {
                        putInt("type", FoodType.VEGETABLE.ordinal)
                    }
                ).show(childFragmentManager, "FoodieContentDialog_VEGETABLE")
            }
        }
        binding.meatRewardView.noDoubleClick {
            if (!binding.meatRewardView.isBusy()) {
                FoodieContentDialog.create(
                    1,
                    Bundle().apply {
                        putInt("type", FoodType.MEAT.ordinal)
                    }
                ).show(childFragmentManager, "FoodieContentDialog_MEAT")
            }
        }
        // 打开奖励详情网页
        binding.flBonus.noDoubleClick { view ->
            viewModel.gameInfo?.url?.let { WebViewActivity.start(view.context, it) }
        }

        // The repeat bet runs only when game info exists and the state is NORMAL. The amount comes
        // from the tag that bindGameInfo stores. For example, a tag of "5000" with a balance of
        // 3000 sends the low-credit broadcast with code 411 and places no bet. A missing or zero
        // tag shows a toast instead.
        binding.btnBetRepeat.noDoubleClick {
            viewModel.gameInfo?.takeIf {
                viewModel.state == LoadState.NORMAL
            }?.let { gameInfo ->
                val betAmount = binding.textBetRepeat.tag?.toString()?.let { NumberParser.parseDouble(it) } ?: 0.0
                if (betAmount <= 0) {
                    viewModel.showToast(R.string.not_played_game)
                    return@noDoubleClick
                } else if (betAmount > balance) {
                    context?.let { context ->
                        val intent = Intent("credit_is_running_low")
                        intent.setPackage(BaseApplication.instance.packageName)
                        intent.putExtra("error_code", 411)
                        context.sendBroadcast(intent)
                    }
                    return@noDoubleClick
                }
                // Unless the user has opted out, a confirm dialog shows first. Ticking its opt-out
                // stores the choice in UserDataCache, so later openings skip the dialog.
                if (repeatNotConfirm.not()) {
                    val text = getString(R.string.bet_repeat_hint)
                    val newDialog = BetRepeatConfirmDialog.newInstance(text, betAmount)
                    newDialog.confirmListener = { notConfirm ->
                        if (notConfirm) {
                            repeatNotConfirm = true
                            UserDataCache.getInstance().putBoolean(KEY_REPEAT_NOT_CONFIRM, true)
                        }
                        newDialog.dismiss()
                        startGame(gameInfo)
                    }
                    newDialog.show(childFragmentManager, "GameBetRepeatDialog")
                } else {
                    startGame(gameInfo)
                }
            }
        }
        binding.ivBack.setOnClickListener {
            dismiss()
        }

        // 观察游戏信息
        viewModel.gameInfoLiveData.observe(viewLifecycleOwner) { info ->
            // 绑定游戏基础数据到UI
            bindGameInfo(info)
        }

        // 观察食材点击事件
        viewModel.selectedItemLiveData.observe(viewLifecycleOwner) { foodieItem ->
            // 当前选中筹码金额
            val selectedAmount = jettonAdapter?.data?.get(selectedJetton)?.gold ?: 0
            // 校验余额，不足时提示充值
            if (selectedAmount > balance) {
                context?.let { context ->
                    val intent = Intent("credit_is_running_low")
                    intent.setPackage(BaseApplication.instance.packageName)
                    intent.putExtra("error_code", 411)
                    context.sendBroadcast(intent)
                }
            } else {
                // The action runs after confirmation, or at once if the user opted out. It
                // animates a chip to the card, sends the bet with game id "0" as fallback, and
                // hides the repeat button for this round.
                confirmBet(selectedAmount) {
                    animateGoldIcon(foodieItem.view)
                    val gameId = viewModel.gameInfo?.gameId ?: "0"
                    viewModel.placeBet(gameId, foodieItem.type, selectedAmount.toString(), foodieItem)
                    isClickRepeat = true
                }
            }
        }

        // 观察排行榜显示
        viewModel.rankLiveData.observe(viewLifecycleOwner) {
            // Only the first entry of a non-empty ranking is shown; an empty list leaves the rank
            // area unchanged.
            if (it.isEmpty()) return@observe
            showRank(it.first())
        }

        // 观察下注成功
        viewModel.betResultLiveData.observe(viewLifecycleOwner) { (money, foodieItem) ->
            updateBalance(balance - money)
            // The deduction is local: updateBalance ignores a result below zero, so an over-large
            // amount leaves the displayed balance untouched, though the card is still marked and
            // the bet added to the wheel.
            foodieItem.view.setState(CardState.PICKED)
            binding.foodieWheel.addBet(money, foodieItem.type)
        }

        // 观察新增余额
        viewModel.countLiveData.observe(viewLifecycleOwner) {
            // Each credited amount raises both the balance and the running revenue.
            updateBalance(balance + it)
            addRevenue(it)
        }

        // 观察游戏状态
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                // During RESULT and OPENING the repeat button is locked and any pending repeat
                // confirmation is dismissed, so it cannot place a bet in those phases; both food
                // cards get a shadow until another state arrives.
                LoadState.RESULT, LoadState.OPENING -> {
                    isClickRepeat = true
                    (childFragmentManager.findFragmentByTag("GameBetRepeatDialog") as? DialogFragment)?.dismissAllowingStateLoss()
                    binding.meatRewardView.setShadow(true)
                    binding.vegetableRewardView.setShadow(true)
                }

                else -> {
                    binding.meatRewardView.setShadow(false)
                    binding.vegetableRewardView.setShadow(false)
                }
            }
        }

        // On-screen positions of the winning result views are read on the main thread. The guide
        // overlay is drawn at those points, 38 dp in size, with the result dialog on top. The step
        // is skipped when more than one child fragment is already present.
        viewModel.betTypeListLiveData.observe(viewLifecycleOwner) { betTypeList ->
            val listFlow = flow {
                // 计算各结果视图在屏幕上的位置
                val positions = ArrayList<IntArray>()
                for (view in binding.foodieWheel.getViewsByIndexes(betTypeList)) {
                    val wheelLocation = IntArray(2)
                    view.getLocationOnScreen(wheelLocation)
                    positions.add(wheelLocation)
                }
                emit(positions)
            }.flowOn(Dispatchers.Main)
                .onEach {
                    if (childFragmentManager.fragments.size > 1) {
                        return@onEach
                    }
                    binding.foodieWheel.stopRolling()
                    FoodieGuideDialog.create(it, DensityUtils.dp2px(38).toFloat())
                        .show(childFragmentManager, "GuideDialogFragment")
                    FoodieResultDialog().show(childFragmentManager, "FoodieResultDialog")
                }
            listFlow.startIn(lifecycleScope)
        }

        // 观察下注列表，逐个展示
        viewModel.betListLiveData.observe(viewLifecycleOwner) { betList ->
            val flow = flow {
                // Bets are replayed with 200 ms between them, so three bets appear at about 0, 200
                // and 400 ms; each one lowers the balance, highlights its wheel index and adds its
                // gold there.
                betList.forEachIndexed { index, bet ->
                    if (index != 0) delay(200)
                    emit(bet)
                }
            }.onEach {
                val index = NumberParser.parseInt(it.type)
                val gold = NumberParser.parseInt(it.gold)
                updateBalance(balance - gold)
                binding.foodieWheel.highlight(index)
                binding.foodieWheel.addBet(gold, index)
            }
            flow.startIn(lifecycleScope)
        }
    }

    /**
     * 处理游戏消息：
     * - 1：新的一轮，round 不同时重新加载数据；
     * - 2：刷新本轮数据；
     * - 3：更新热门食材。
     */
    fun handleGameMessage(bean: FoodieHandleBean) {
        // For type 1, the round is compared as text, with "0" when no game info is loaded, and
        // data reloads only if it differs. Type 2 refreshes the current round. Type 3 updates hot
        // items unless more than one child fragment is showing.
        when (bean.messageType) {
            1 -> {
                val round = viewModel.gameInfo?.round ?: "0"
                if (round == bean.round.toString()) {
                    return
                }
                loadGameData()
            }

            2 -> viewModel.refreshRound()

            3 -> {
                if (childFragmentManager.fragments.size > 1) {
                    return
                }
                binding.foodieWheel.setHotItem(bean.list)
            }
        }
    }

    /**
     * 构建并发送真实下注请求。
     *
     * 在禁用了再来一次确认弹窗时，点击再来一次下注后直接调用，否则需先确认。
     */
    private fun startGame(gameInfo: FoodieGameInfo) {
        // The round is cached for 10 × 60 × 1000 = 600000 ms, so reopening the dialog within ten
        // minutes in the same round keeps the repeat button disabled through bindGameInfo.
        isClickRepeat = true
        // 保存 round，用于进入游戏时判断是否需要禁用再来一次下注按钮。
        UserDataCache.getInstance().putStringExpire(KEY_FOODIE_ROUND, gameInfo.round, 10 * 60 * 1000)
        viewModel.placeBetRepeat(gameInfo.gameId)
    }

    /**
     * Revenue starts from 0.0 in this instance and is not synced with the winToday value that
     * bindGameInfo writes into the same text view.
     */
    private fun addRevenue(money: Int) {
        revenue += money
        binding.tvRevenue.text = NumberFormatter.formatGrouped(revenue)
    }

    /**
     * 在投注前统一处理是否需要显示配置确认弹窗。
     *
     * 若本地已记录“下次不再提醒”，则直接执行下注动作。
     */
    private fun confirmBet(selectedAmount: Int, action: () -> Unit) {
        // With the stored skip flag set, the action runs immediately without any dialog.
        if (dontShowAgain) {
            action()
            return
        }
        // 防止重复显示
        if (childFragmentManager.findFragmentByTag("GameBetConfigDialog") != null) return
        // The amount is formatted with the English locale, so its digits do not follow the device
        // language.
        val defaultText = StringUtils.formatLocale(R.string.lucky_fruit_place_confirm_hint1, Locale.ENGLISH, selectedAmount)
        val newDialog = FruitPlaceConfirmDialog.newInstance(defaultText)
        // A true result also stores the skip flag for later bets; either way the action then runs
        // and the dialog closes.
        newDialog.confirmCallback = { negativeOrPositive ->
            if (negativeOrPositive) {
                UserHelper.putBoolean("key_dont_show_next_time", true)
                dontShowAgain = true
            }
            action()
            newDialog.dismiss()
        }
        newDialog.show(childFragmentManager, "GameBetConfigDialog")
    }

    /**
     * Requests game info and the outer ranking; results arrive through gameInfoLiveData and
     * rankLiveData.
     */
    private fun loadGameData() {
        viewModel.requestFoodieGameInfo()
        viewModel.requestOutSideRank()
    }

    /**
     * 将服务端 FoodieGameInfo 映射到整个 UI：
     * - 余额
     * - 顶部玩家信息
     * - 开奖历史与今日收益
     * - 再来一次区域
     * - 今日轮次
     * - 滚轮数据
     */
    private fun bindGameInfo(info: FoodieGameInfo) {
        // Receiving any game info switches the view model's autoRefresh on.
        viewModel.autoRefresh = true
        // 更新余额
        updateBalance(info.credit1)
        // 设置开奖历史记录
        resultAdapter?.setList(info.resultList)
        // 设置今日数据
        binding.tvRevenue.text = NumberFormatter.formatGrouped(info.winToday)
        // 再来一次区域，有上次下注记录才显示
        binding.groupBetRepeat.isVisible = info.lastTotalGold > 0
        // The raw amount is kept in the tag for the repeat handler, while the visible text is the
        // grouped-format version.
        binding.textBetRepeat.tag = info.lastTotalGold.toString()
        binding.textBetRepeat.text = NumberFormatter.formatGrouped(info.lastTotalGold.toString())
        // 设置滚轮数据并启动
        binding.foodieWheel.setDataAndStart(info)

        // An absent round is shown as an empty string in the round label.
        binding.tvTodayRound.text = StringUtils.format(R.string.lucky_fruit_round_count, info.round ?: "")

        // 设置头像
        Glide.with(this).loadAvatar(UserHelper.getAvatar()).into(binding.ivAvatar)
        // 设置昵称
        binding.tvName.text = UserHelper.getUserName()

        // The bonus entry shows only when the info carries a non-empty URL for the web page.
        if (info.url.isNullOrEmpty().not()) {
            binding.flBonus.isVisible = true
        } else {
            binding.flBonus.isGone = true
        }
        // 判断按钮状态：
        // 空闲且未下注时，缓存的 round 与当前 round 不同才允许再来一次下注
        val isSameRoundId = if (viewModel.state == LoadState.NORMAL && viewModel.betTypes.isEmpty()) {
            // Only an idle round with no bets compares the cached round id. For example, cached
            // "12" against current "13" gives false, which enables the button. Any other state, or
            // existing bets, gives true and locks it.
            UserDataCache.getInstance().getString(KEY_FOODIE_ROUND, "") == viewModel.gameInfo?.round
        } else {
            true
        }
        // 为 true 时禁用再来一次下注
        isClickRepeat = isSameRoundId
        // The button state is set explicitly because the isClickRepeat callback fires only on a
        // change and would skip this when the value stays the same.
        binding.btnBetRepeat.isEnabled = !isSameRoundId
        // This overrides the visibility set earlier: the repeat area shows only when the round
        // differs and a previous total above zero exists.
        binding.groupBetRepeat.isVisible = !isSameRoundId && info.lastTotalGold > 0
    }

    /**
     * 更新左下角余额显示。
     * 负值直接忽略。
     */
    private fun updateBalance(newBalance: Double) {
        // The field and label change together, so local bet checks always compare against the
        // figure the user sees.
        if (newBalance < 0) return
        balance = newBalance
        binding.tvBalance.text = NumberFormatter.formatGrouped(balance)
    }

    private fun showRank(homeGameRank: HomeGameRank) {
        binding.llRankValue.visibility = View.VISIBLE
        Glide.with(this).loadAvatar(homeGameRank.avatar).into(binding.ivRankFirstAvatar)
        binding.tvRankFirstName.text = homeGameRank.nickName
        binding.tvRankValue.text = NumberFormatter.formatGrouped(homeGameRank.value)
    }

    /**
     * 左下角筹码飞向中央下注筹码位置的视觉动画，纯装饰动画。
     */
    private fun animateGoldIcon(toView: View) {
        // The animation starts from the selected chip's icon; nothing happens if that item view is
        // not currently bound.
        jettonAdapter?.getViewByPosition(selectedJetton, R.id.ivGold)?.let {
            tipPopup.animateGoldFly(it, toView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The wheel's animations, timer and resources are stopped before the service and award
        // manager are released.
        binding.foodieWheel.cancelAnimations()
        binding.foodieWheel.stopTimer()
        binding.foodieWheel.release()
        viewModel.releaseService()
        AwardManager.getInstance().release()
    }

    override fun onPause() {
        super.onPause()
        // Pausing closes the dialog, so it never resumes after the app goes to the background.
        dismiss()
    }

    companion object {
        /**
         * Storage keys for the repeat opt-out flag and the cached round id used to lock the repeat
         * button.
         */
        private const val KEY_REPEAT_NOT_CONFIRM = "foodie_repeat_not_confirm"
        private const val KEY_FOODIE_ROUND = "foodie_round"
    }

}
