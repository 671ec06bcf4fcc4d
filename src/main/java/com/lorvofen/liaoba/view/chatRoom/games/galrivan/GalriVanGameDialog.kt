/*
 * Runs the bottom-sheet betting game in a chat room: the player picks a chip value, taps board
 * items to bet on them, and watches countdowns and round results. Game data arrives through
 * view-model LiveData wired up in observeErrorAction. updateGameInfo applies a full snapshot, and
 * onGameStateChanged switches between an open round (type 1) and a decided one (type 2). Shared
 * local state includes the floored balance and today's winnings, the set of types bet this round
 * (at most 6), and goldArray, which holds the last round's total at index 0 and this round's
 * running total at index 1. When galriVanView reports a result, the history list grows, winnings
 * are credited and a timed result panel slides in.
 */
package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import number.NumberParser

import app.util.DensityUtils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanBean
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo
import com.lorvofen.liaoba.databinding.ViewChatRoomGameGalriVanBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.liaoba.common.base.BaseApplication
import com.turtalk.ziya.R
import app.network.utils.startIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.bumptech.glide.Glide
import app.format.NumberFormatter
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserDataCache
import app.util.UserHelper
import app.util.ViewUtils
import app.util.loadAvatar
import toast.ToastUtils
import click.setOnSingleClickListener
import app.lormenex.AwardManager
import app.lormenex.LormeNexDialog
import app.ui.dialog.CommonTipsDialog
import foodie.FruitPlaceConfirmDialog
import app.chatroom.games.BetRepeatConfirmDialog
import galrivan.GalriVanViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.properties.Delegates

class GalriVanGameDialog : BaseDialogFragment<ViewChatRoomGameGalriVanBinding,GalriVanViewModel>() {

    /**
     * Built in initView and set as luckyView's adapter. Every board read and write goes through
     * it, so each use null-checks it.
     */
    private var galriVanView: GalriVanView? = null
    private var resultAdapter: GalriVanResultAdapter? = null
    /**
     * The round that accepts bets. updateGameInfo sets it only for an open round, while
     * onGameStateChanged sets it for every state. Until it is set, doPlaceBet and the repeat
     * button do nothing.
     */
    private var gameInfo:GalriVanGameInfo?=null
    /**
     * Becomes true once the user agrees in the placement confirm dialog, and is persisted so later
     * bets skip that dialog. It is read only once, when the fragment is constructed.
     */
    private var notConfirm = UserDataCache.getInstance().getBoolean("lucky_fruit_not_confirm",false)
    /**
     * Same rule as notConfirm, but for the repeat-bet confirm dialog.
     */
    private var repeatNotConfirm = UserDataCache.getInstance().getBoolean("lucky_fruit_repeat_not_confirm",false)
    /**
     * Centre of the checked chip radio, in rgGold's parent coordinates. It is where the gold fly
     * animation starts, and it stays 0 until the posted initGoldRadioPositions runs.
     */
    private var clickX = 0f
    private var clickY = 0f
    /**
     * Always holds the value floored by updateCredit, matching tvBalance.
     */
    private var balance = 0.0
    private var winToday = 0.0
    /**
     * Both animations are loaded on first use and then reused for every later result.
     */
    private var resultAnimation:Animation?=null
    private var exitAnimation:Animation?=null
    //已选择的项
    private val selectedTypes = mutableSetOf<String>()
    //下注信息
    private val goldArray = doubleArrayOf(0.0,0.0)

    /**
     * Acts only on a real change. True disables btnBetRepeat and hides the repeat group; false
     * re-enables and shows it. Visibility is touched only when a last-round total exists
     * (goldArray[0] > 0), so with no previous round the group keeps whatever visibility it had.
     */
    private var clickRepeat by Delegates.observable(false,{ _, oldValue, newValue ->
        if(oldValue != newValue){
            binding.btnBetRepeat.isEnabled = !newValue
            //有上局时才显示
            if(goldArray[0]>0){
                binding.groupBetRepeat.isVisible = !newValue
            }
        }
    })

    override fun getViewModelKey(): String {
        return "FoodieGameDialog"
    }

    override fun getViewModelOwner(): FragmentActivity {
        return requireActivity()
    }

    /**
     * Full width, dimmed background, docked to the bottom of the screen.
     */
    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            isMatchParentWidth = true
            isDimmed = true
            gravity = Gravity.BOTTOM
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        resultAdapter = GalriVanResultAdapter()
        binding.resultRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = resultAdapter
        }
        binding.btnBetRepeat.background?.isAutoMirrored = true
        // Eight board items with ids "1" to "8" and default rates. updateGameInfo later overwrites
        // the rates from data.betRate. The ids are the same strings that getResultDrawable maps to
        // result images.
        val items = mutableListOf<GalriVanBean>()
        items.add(GalriVanBean().apply {
            setMId("1")
            rate = 5
            textColor = Color.parseColor("#d2fffa")
        })
        items.add(GalriVanBean().apply {
            setMId("2")
            rate = 5
            textColor = Color.parseColor("#f7ffe3")
        })
        items.add(GalriVanBean().apply {
            setMId("3")
            rate = 5
            textColor = Color.parseColor("#f2e7ff")
        })
        items.add(GalriVanBean().apply {
            setMId("4")
            rate = 5
            textColor = Color.parseColor("#cdffc6")
        })
        items.add(GalriVanBean().apply {
            setMId("5")
            rate = 10
            textColor = Color.parseColor("#ffcccc")
        })
        items.add(GalriVanBean().apply {
            setMId("6")
            rate = 15
            textColor = Color.parseColor("#ffd7cc")
        })
        items.add(GalriVanBean().apply {
            setMId("7")
            rate = 25
            textColor = Color.parseColor("#fffedd")
        })
        items.add(GalriVanBean().apply {
            setMId("8")
            rate = 45
            textColor = Color.parseColor("#d8d1ff")
        })
        galriVanView = GalriVanView(requireContext()).apply {
            setItems(items)
            // A tap bets the currently checked chip value (getBetUnitGold) on the tapped item's
            // id.
            setOnItemClickListener { _: View, position:Int, item:GalriVanBean ->
                onBetSelected(position, item.getId(), getBetUnitGold())
            }
            setOnResultListener {result->
                onResultAdded(result)
            }
            // Forwards repeat-dialog states from the board; only state 2 has an effect (see
            // onRepeatDialogState).
            setOnRepeatDialogListener { state ->
                onRepeatDialogState(state)
            }
        }
        // Attaching the board to luckyView is posted, so it runs after initView has returned.
        binding.luckyView.post {
            attachAdapter()
        }
        // rgGold's width, x and y are only meaningful after layout, so the chip positions are
        // computed in a post.
        binding.rgGold.post { initGoldRadioPositions(binding.rgGold) }

        //恢复记住的筹码选择
        val savedGoldIndex = UserDataCache.getInstance().getInt("lucky_fruit_game_index",0)
        // A saved index outside 0..childCount-1 falls back to the first chip.
        val validIndex = if (savedGoldIndex in 0 until binding.rgGold.childCount) savedGoldIndex else 0
        // If that child is not a RadioButton, initView returns here and the award view below is
        // never bound.
        val goldRadio = binding.rgGold.getChildAt(validIndex) as? RadioButton ?: return
        // The checked-change listener is only installed later by the posted
        // initGoldRadioPositions. This restore therefore does not rewrite the saved index or move
        // clickX.
        goldRadio.isChecked = true

        // Bound here and released in onDestroyView.
        AwardManager.getInstance().bind(binding.awardView)
        binding.awardView.root.setOnSingleClickListener {
            activity?.let {
                LormeNexDialog().show(it.supportFragmentManager, LormeNexDialog::class.java.simpleName)
            }
        }
    }

    /**
     * The loaded snapshot comes back through viewModel.gameInfo, observed in observeErrorAction.
     */
    override fun initData() {
        viewModel.loadFruitInfo()
    }

    private fun attachAdapter() {
        binding.luckyView.adapter = galriVanView
    }

    /**
     * Splits rgGold into five equal slots and sets clickX to the centre of the checked chip's
     * slot. In LTR, chip i sits in slot i; in RTL it sits in slot 4-i. Example: width 500 gives
     * radioWidth 100, so rb_gold10 gives x+150 in LTR and x+350 in RTL. Each change also persists
     * the index 0 to 4 that initView restores.
     */
    private fun initGoldRadioPositions(rgGold: RadioGroup) {
        val rtl = UserHelper.isRtlLayout
        // Integer division, so for example a width of 503 still gives 100 per slot.
        val radioWidth = rgGold.width / 5
        if(rtl){
            // The starting position always assumes the first chip (rb_gold1), whichever chip is
            // checked at that moment.
            clickX = rgGold.x + radioWidth * 4 + radioWidth / 2
            // Vertical centre of the group, shared by all five chips.
            clickY = rgGold.y + rgGold.height / 2
            rgGold.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_gold1 -> {
                        UserDataCache.getInstance().putInt("lucky_fruit_game_index", 0)
                        clickX = rgGold.x + radioWidth * 4 + radioWidth / 2
                    }

                    R.id.rb_gold10 -> {
                        UserDataCache.getInstance().putInt("lucky_fruit_game_index", 1)
                        clickX = rgGold.x + radioWidth * 3 + radioWidth / 2
                    }

                    R.id.rb_gold100 -> {
                        UserDataCache.getInstance().putInt("lucky_fruit_game_index", 2)
                        clickX = rgGold.x + radioWidth * 2 + radioWidth / 2
                    }

                    R.id.rb_gold1000 -> {
                        UserDataCache.getInstance().putInt("lucky_fruit_game_index", 3)
                        clickX = rgGold.x + radioWidth + radioWidth / 2
                    }

                    R.id.rb_gold10000 -> {
                        UserDataCache.getInstance().putInt("lucky_fruit_game_index", 4)
                        clickX = rgGold.x + radioWidth / 2
                    }

                    else->{
                        // An unknown id is saved as index 0 and placed at the first chip's slot.
                        UserDataCache.getInstance().putInt("lucky_fruit_game_index", 0)
                        clickX = rgGold.x + radioWidth * 4 + radioWidth / 2
                    }
                }
            }
        }else{
            clickX = rgGold.x  + radioWidth / 2
            clickY = rgGold.y + rgGold.height / 2
            rgGold.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_gold1 -> {
                        UserDataCache.getInstance().putInt("lucky_fruit_game_index", 0)
                        clickX = rgGold.x + radioWidth / 2
                    }

                    R.id.rb_gold10 -> {
                        UserDataCache.getInstance().putInt("lucky_fruit_game_index", 1)
                        clickX = rgGold.x + radioWidth + radioWidth / 2
                    }

                    R.id.rb_gold100 -> {
                        UserDataCache.getInstance().putInt("lucky_fruit_game_index", 2)
                        clickX = rgGold.x + radioWidth * 2 + radioWidth / 2
                    }

                    R.id.rb_gold1000 -> {
                        UserDataCache.getInstance().putInt("lucky_fruit_game_index", 3)
                        clickX = rgGold.x + radioWidth * 3 + radioWidth / 2
                    }

                    R.id.rb_gold10000 -> {
                        UserDataCache.getInstance().putInt("lucky_fruit_game_index", 4)
                        clickX = rgGold.x + radioWidth * 4 + radioWidth / 2
                    }

                    else->{
                        UserDataCache.getInstance().putInt("lucky_fruit_game_index", 0)
                        clickX = rgGold.x + radioWidth / 2
                    }

                }
            }
         }
       
    }

    override fun observeErrorAction() {
        super.observeErrorAction()
        // Null snapshots are ignored.
        viewModel.gameInfo.observe(viewLifecycleOwner) { game ->
            game ?: return@observe
            updateGameInfo(game)
        }

        // result is (gameId, type, gold). The board amount is updated only when gameId matches the
        // current round. The balance deduction and running total apply in every case.
        viewModel.betResult.observe(viewLifecycleOwner){result->
            val gold = result.third
            val cur=gameInfo
            if(cur!=null) {
                if (result.first == cur.gameId) {
                    val type = result.second
                    galriVanView?.setBetGold(type, gold)
                }
            }
            // updateCredit ignores a negative result, so a bet larger than the shown balance
            // leaves the display unchanged.
            updateCredit(balance - gold)
            addPendingBetGold(gold)
        }
        // The emitted value is used as a board position. That item is deselected and its type
        // dropped, and when no types remain clickRepeat turns false, which re-enables the repeat
        // button.
        viewModel.betState.observe(viewLifecycleOwner){ success ->
            galriVanView?.setItemSelected(success,false)
            selectedTypes.remove(galriVanView?.getItem(success)?.id)
            if(selectedTypes.isEmpty()){
                clickRepeat = false
            }
        }
        viewModel.toastMessage.observe(viewLifecycleOwner){
            // Only one limit tip is shown at a time, found by its tag.
            if(childFragmentManager.findFragmentByTag("placeBetLimit") !=null){
                return@observe
            }
            val dialogTip = CommonTipsDialog.newInstance(StringUtils.format(R.string.lucky_fruit_gold_place_limit_hint,it,"2"),true,true)
            // Confirming opens SVIPDetailActivity using the tip dialog's own context. Nothing
            // happens if that dialog is already detached.
            dialogTip?.setResultListener {
                val dialogContext = dialogTip.context ?: return@setResultListener
                SVIPDetailActivity.launch(dialogContext)
            }
            dialogTip?.show(childFragmentManager,"placeBetLimit")
        }
        // Replays a list of bets. Every amount is counted into the running total and every type
        // added to selectedTypes at once, before any animation plays.
        viewModel.betList.observe(viewLifecycleOwner){betList->
            betList.forEach { addPendingBetGold(NumberParser.parseLong(it.gold)); selectedTypes.add(it.type) }
            //逐个播放下注动画，间隔200毫秒
            flow {
                // Waits before each bet except the first, so three bets animate at about 0, 200
                // and 400 ms. Types not found on the board emit nothing, but their gold was
                // already counted above.
                betList.forEachIndexed { index, bet ->
                    if (index != 0) delay(200L)
                    val items = galriVanView?.getItems() ?: ArrayList()
                    val item = items.indexOfFirst { it.id == bet.type }
                    if (item >= 0) {
                        emit(item to bet)
                    }
                }
            }.onEach {(pos,bet)->
                val xy=galriVanView?.getItemView(pos)?.let { last ->
                    floatArrayOf(last.x + last.width / 2f, last.y + last.height / 2f)
                }
                // For each emitted bet: fly a coin to the item, set its board amount, and deduct
                // it from the balance.
                animateGoldFlyAt(pos, xy)
                val gold = NumberParser.parseLong(bet.gold)
                galriVanView?.setBetGold(bet.type, gold)
                updateCredit(balance - gold)
            }.startIn(lifecycleScope)
        }

        binding.close.setOnSingleClickListener {
            dismiss()
        }

        binding.rule.setOnSingleClickListener {
            // Each button opens the same detail dialog with a different argument: 0 with the rule
            // tag, 2 with the record tag, 1 with the ranking tag.
            GalriVanDetailDialog.newInstance(0)
                .show(childFragmentManager,"LUCKY_FRUIT_DETAIL_TYPE_RULE")
        }

        binding.record.setOnSingleClickListener {
            GalriVanDetailDialog.newInstance(2)
                .show(childFragmentManager,"LUCKY_FRUIT_DETAIL_TYPE_RECORD")
        }
        binding.fruitActivity.setOnSingleClickListener {
            // A missing or empty URL makes the tap do nothing.
            val url = UserDataCache.getInstance().getString("chat_room_fruit_active_url","")
            if(url.isNullOrEmpty()){
                return@setOnSingleClickListener
            }
            WebViewActivity.startWithTitle(context,url,"")
        }
        binding.rank.setOnSingleClickListener {
            GalriVanDetailDialog.newInstance(1)
                .show(childFragmentManager,"LUCKY_FRUIT_DETAIL_TYPE_RANKING")
        }

        // Repeats the last round's bet. It needs an open round, a clickable board, a positive last
        // total and enough balance, and it then shows a confirm dialog unless the user opted out
        // earlier.
        binding.btnBetRepeat.setOnSingleClickListener {
            val gameInfo1=gameInfo?:return@setOnSingleClickListener
            if(galriVanView?.isClickEnabled() != true)return@setOnSingleClickListener
            // The amount is read back from the tag, which holds the raw number, not from the
            // rounded text. A missing tag gives 0.0.
            val lastGold = binding.textBetRepeat.tag?.toString()?.let { NumberParser.parseDouble(it) }?:0.0
            if(lastGold<=0){
                viewModel.showToast(R.string.not_played_game)
                return@setOnSingleClickListener
            }
            // When the balance is too low, a broadcast limited to this app's package is sent and
            // nothing is placed.
            if(lastGold > balance){
                context?.sendBroadcast(Intent("credit_is_running_low").apply {
                    `package` = BaseApplication.instance.packageName
                    putExtra("error_code",411)
                })
                return@setOnSingleClickListener
            }
           
            if(!repeatNotConfirm){
                val message=getString(R.string.bet_repeat_hint)
                val dialog = BetRepeatConfirmDialog.newInstance(message,lastGold)
                // Either answer starts the repeat; agreeing only suppresses the dialog from then
                // on.
                dialog.confirmListener = { agree ->
                    if (agree) {
                        repeatNotConfirm = true
                        UserDataCache.getInstance().putBoolean("lucky_fruit_repeat_not_confirm", true)
                    }
                    dialog.dismiss()
                    beginRound(gameInfo1)
                }
                dialog.show(childFragmentManager, "GameBetRepeatDialog")
                return@setOnSingleClickListener
            }
            beginRound(gameInfo1)
        }
    }

    /**
     * Allows at most 6 distinct types per round, but betting again on a type already chosen is
     * always allowed. Example: with 6 types chosen, a 7th new type shows a toast and returns,
     * while tapping one of the six goes ahead. The type is recorded before any confirm dialog
     * appears.
     */
    private fun onBetSelected(
        position: Int,
        type: String,
        gold: Long
    ) {
        //最多只能选择6项
        if(selectedTypes.size<6||selectedTypes.contains(type)) {
            selectedTypes.add(type)
        }else{
            ToastUtils.show(context, R.string.lucky_fruit_select_limit_toast)
            return
        }
        // The item centre is captured now, in board coordinates, and reused after the dialog
        // closes.
        val xy=galriVanView?.getItemView(position)?.let {
            floatArrayOf(it.x + it.width / 2f, it.y + it.height / 2f)
        }
        if(notConfirm){
            doPlaceBet(position, type, gold,xy)
            return
        }
        //如果未弹窗提示 就弹窗提示是否再次提醒
        val message=StringUtils.format(R.string.lucky_fruit_place_confirm_hint1,getBetUnitGold())
        val dialog = FruitPlaceConfirmDialog.newInstance(message)
        // Either answer places the bet; only agreeing persists the skip flag.
        dialog.confirmCallback = { agree ->
            if (agree) {
                notConfirm = true
                UserDataCache.getInstance().putBoolean("lucky_fruit_not_confirm", true)
            }
            dialog.dismiss()
            doPlaceBet(position, type, gold,xy)
        }
        dialog.show(childFragmentManager, "GameBetConfigDialog")
      
    }

    private fun doPlaceBet(
        position: Int,
        type: String,
        gold: Long,
        xy:FloatArray?,
    ) {
        // Nothing happens when no open round is known.
        gameInfo?.let { gameInfo ->
            clickRepeat=true
            galriVanView?.setItemSelected(position, true)
            animateGoldFlyAt(position, xy)
            viewModel.placeBet(gameInfo.gameId, type, gold, position)
        }
    }

    /**
     * Applies a full snapshot in this order: rates, balance, today's winnings, result history and
     * the repeat total. It then branches on whether the round is already decided, and finally
     * restores the bet amounts and the round label.
     */
    fun updateGameInfo(data: GalriVanGameInfo) {
        //更新输赢信息
        data.betRate?.forEach {
            galriVanView?.updateRate(it.type,it.rate)
        }
        updateCredit(data.credit)
        winToday = NumberParser.parseDouble(data.winToday)
        // Adding 0 just floors and displays the parsed value.
        addWinToday(0L)
        galriVanView?.setGameId(data.gameId ?:"")
        //更新结果
        resultAdapter?.setList(data.resultList)
        binding.resultRecycler.scrollToPosition(0)
        //有上局重复下注
        val lastGold = data.lastTotalGold
        // Always overwritten, but the repeat group is only made visible when the total is
        // positive.
        goldArray[0] = lastGold
        if(lastGold>0){
            binding.groupBetRepeat.isVisible = true
            binding.textBetRepeat.apply {
                tag = lastGold.toString()
                // The tag keeps the raw value for the repeat button; the text is rounded to 0
                // decimals.
                text =  NumberFormatter.roundToScale(lastGold.toString(), 0)
            }
        }
        // A round counts as decided when nowTime is past endTime or resultId parses to a positive
        // number.
        if (data.nowTime > data.endTime || NumberParser.parseInt(data.resultId) > 0) {//已出结果
            data.type=2
            // Remaining result countdown, in the same units as nowTime. Example: 3 past endTime
            // gives 7, while 12 past gives -2 and no countdown is started.
            val time=(10 - (data.nowTime - data.endTime)).toInt()
            if(time>0) {
                galriVanView?.startResultCountdown(data.resultId,time)
            }
            //当前页的结果
            if (data.gameId==galriVanView?.getGameId()) {
                galriVanView?.setResultId( data.resultId ?: "")
            }
            viewModel.sendRoomMessage(data)
        } else {
            data.type=1
            //进行中
            goldArray[1] = data.betInfo?.sumOf { it.gold }?.toDouble() ?: 0.0
            gameInfo = data
            galriVanView?.setGameState(1)
            selectedTypes.clear()
            // Countdown length is endTime - nowTime, truncated to an Int.
            galriVanView?.startCountdown(data.gameId ?: "", (data.endTime - data.nowTime).toInt())
        }
        // Runs in both branches, restoring each bet's board amount and its type in selectedTypes.
        data.betInfo?.forEach { betGold->
            val type=betGold.type ?: ""
            galriVanView?.setBetGold(type,betGold.gold)
            selectedTypes.add(type)
        }
        // Must come after the refill above, because setRoundCount derives clickRepeat from
        // selectedTypes.
        setRoundCount(data.round)
    }

    /**
     * gameInfo and the board state follow data.type for every value. Only types 1 and 2 do more.
     */
    fun onGameStateChanged(data: GalriVanGameInfo) {
        gameInfo = data
        galriVanView?.setGameState(data.type)
        when (data.type) {
            1 -> {
                //本局开始，把上局的下注记为可重复下注
                val pendingGold = goldArray[1]
                if (pendingGold > 0) {
                    goldArray[0] = pendingGold
                    goldArray[1] = 0.0
                    binding.groupBetRepeat.isVisible = true
                    val lastGold = goldArray[0].toString()
                    binding.textBetRepeat.apply {
                        tag = lastGold
                        text = NumberFormatter.roundToScale(lastGold, 0)
                    }
                }
                // Cleared before setRoundCount so that clickRepeat reflects the new round.
                selectedTypes.clear()
                setRoundCount(data.round)
                galriVanView?.startCountdown(data.gameId ?: "", (data.endTime - data.nowTime).toInt())
            }

            2 -> {
                // As in updateGameInfo, the result is applied only to the game the board is
                // showing.
                if (data.gameId == galriVanView?.getGameId()) {
                    galriVanView?.setResultId(data.resultId ?: "")
                }
                viewModel.sendRoomMessage(data)
                ToastUtils.log("FruitGame", "中奖结果= " + data.resultId)
            }
        }
    }

    /**
     * Besides showing the round, this recomputes clickRepeat. The repeat button stays disabled if
     * any type is already bet, if the board is not in state 1, or if the cached round from
     * beginRound equals this round.
     */
    private fun setRoundCount(round:String?){
        viewModel.currentRound = round ?: ""
        binding.tvRoundCount.text = StringUtils.format(R.string.lucky_fruit_round_count,round)
        ViewUtils.setHighlightText(binding.tvRoundCount,round,
            R.color.chat_room_lucky_fruit_round_text,
            R.color.chat_room_lucky_fruit_round_num)
        clickRepeat = selectedTypes.isNotEmpty() || galriVanView?.getState() != 1 ||
                UserDataCache.getInstance().getString("lucky_fruit_round","") == viewModel.currentRound
    }

    /**
     * The content slides in using a reused animation with fillAfter, while the light background
     * gets a freshly loaded animation on every call.
     */
    private fun showResultAnimation() {
        if(resultAnimation == null ){
            resultAnimation = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_in_bottom)?.also {
                it.fillAfter = true
            }
        }
        binding.viewResult.viewResultContent.animation = resultAnimation
        resultAnimation?.start()
        // 设置动画并启动
        binding.viewResult.resultBgLight.animation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        binding.viewResult.resultBgLight.animation?.start()
    }

    /**
     * Fills the result panel with the result image, round, winnings or one of two no-win hints
     * (chosen by the board's hint visibility) and up to three winners. It then runs the close
     * countdown.
     */
    private fun applyGameInfo(game: GalriVanGameInfo) {
        binding.viewResult.resultImage.setImageDrawable(getResultDrawable(game.resultId ?: ""))
        binding.viewResult.resultTvRound.apply {
            text = StringUtils.format(R.string.lucky_fruit_round_count, game.round)
            ViewUtils.setHighlightText(this, game.round,
                R.color.chat_room_lucky_fruit_round_result_text,
                R.color.chat_room_lucky_fruit_round_result_num)
        }
        if (game.myGold > 0) {
            binding.viewResult.resultTvHint.setText(R.string.lucky_fruit_result_text_getting_gold)
            binding.viewResult.resultTvGold.apply {
                visibility = View.VISIBLE
                text = game.myGold.toString()
            }
        } else {
            if (galriVanView?.isHintVisible() == true) {
                binding.viewResult.resultTvHint.setText(R.string.lucky_fruit_result_hint2)
            } else {
                binding.viewResult.resultTvHint.setText(R.string.lucky_fruit_result_hint1)
            }
            binding.viewResult.resultTvGold.visibility = View.GONE
        }
        //隐藏所有头像
        binding.viewResult.resultUserView1.isVisible = false
        binding.viewResult.resultUserView2.isVisible = false
        binding.viewResult.resultUserView3.isVisible = false
        // A null list leaves all slots hidden and resultTvHint2 untouched, while an empty list
        // shows resultTvHint2.
        game.resultUserList?.let { list ->
            //展示第1~3个头像
            if (list.size > 0) {
                binding.viewResult.resultUserView1.isVisible = true
                val avatar1 = binding.viewResult.resultAvatar1
                Glide.with(avatar1).loadAvatar(list[0].avatar).into(avatar1)
                binding.viewResult.resultName1.text = list[0].nickName
                binding.viewResult.resultUserGold1.text = list[0].winGold
                binding.viewResult.resultTvHint2.isVisible = false
            } else {
                binding.viewResult.resultTvHint2.isVisible = true
            }
            if (list.size > 1) {
                binding.viewResult.resultUserView2.isVisible = true
                val avatar2 = binding.viewResult.resultAvatar2
                Glide.with(avatar2).loadAvatar(list[1].avatar).into(avatar2)
                binding.viewResult.resultName2.text = list[1].nickName
                binding.viewResult.resultUserGold2.text = list[1].winGold
            }
            if (list.size > 2) {
                binding.viewResult.resultUserView3.isVisible = true
                val avatar3 = binding.viewResult.resultAvatar3
                Glide.with(avatar3).loadAvatar(list[2].avatar).into(avatar3)
                binding.viewResult.resultName3.text = list[2].nickName
                binding.viewResult.resultUserGold3.text = list[2].winGold
            }

        }
        // 开始倒计时
        var counter = 5
        // Emits 5, 4, ... 0, one value per second, with the delays running on Dispatchers.Default.
        // The UI work in onEach runs in lifecycleScope. The panel therefore appears one second
        // after the call and starts closing about five seconds later.
        flow {
            while (counter >= 0) {
                delay(1000L)
                emit(counter--)
            }
        }.flowOn(Dispatchers.Default).onEach { count ->
            if (count == 5) {
                binding.viewResult.viewResultBase.isVisible = true
                // 显示动画
                showResultAnimation()
            }
            binding.viewResult.resultTvTime.text = StringUtils.format("%ds", count)
            // At 0, the light animation is stopped and the content slides out. The exit listener
            // hides the base view when the slide ends.
            if (count <= 0) {
                // 取消动画
                binding.viewResult.resultBgLight.animation?.cancel()
                // Created once, so its listener is attached only a single time.
                if(exitAnimation==null) {
                    exitAnimation = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_out_bottom)?.also {
                        it.fillAfter = true
                        it.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}
                            override fun onAnimationRepeat(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {
                                binding.viewResult.viewResultBase.isVisible = false
                            }
                        })
                    }
                }
                binding.viewResult.viewResultContent.startAnimation(exitAnimation)
            }
        }.startIn(lifecycleScope)
    }

    /**
     * Caches the round so that setRoundCount keeps the repeat button disabled for the rest of this
     * round, then asks the view model to repeat the bet.
     */
    private fun beginRound(gameInfo: GalriVanGameInfo) {
        clickRepeat = true
        //记录已重复下注的轮次，10分钟后过期
        UserDataCache.getInstance().putStringExpire("lucky_fruit_round",gameInfo.round,10 * 60 * 1000)
        // 再下注一次
        viewModel.placeBetRepeat(gameInfo.gameId)
    }

    /**
     * Only state 2 does anything: it disables repeat and dismisses an open repeat confirm dialog,
     * allowing state loss. Null and other values are ignored.
     */
    private fun onRepeatDialogState(state: Int?) {
        when (state) {
            2 -> {
                clickRepeat = true
                //隐藏弹窗
                val dialog = childFragmentManager.findFragmentByTag("GameBetRepeatDialog")
                if(dialog !=null && dialog is DialogFragment){
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Accumulates this round's total in goldArray[1]. onGameStateChanged moves it to index 0 at
     * the next round, and updateGameInfo rebuilds it from betInfo.
     */
    private fun addPendingBetGold(addGold:Long){
        goldArray[1] += addGold
    }

    /**
     * Negative values are ignored. Otherwise the value is floored, for example 1234.9 becomes
     * 1234, and later arithmetic uses that floored balance.
     */
    private fun updateCredit(newBalance: Double) {
        if (newBalance < 0) return
        val bigDecimal = BigDecimal.valueOf(newBalance).setScale(0, RoundingMode.FLOOR)
        balance = bigDecimal.toDouble()
        binding.tvBalance.text = bigDecimal.toPlainString()
    }

    private fun addWinToday(add:Long){
        // Floors the sum, for example 10.7 + 0 becomes 10.
        val bigDecimal = BigDecimal.valueOf(winToday).add(BigDecimal(add)).setScale(0, RoundingMode.FLOOR)
        winToday = bigDecimal.toDouble()
        binding.tvWinToday.text = bigDecimal.toPlainString()
    }

    /**
     * Flies a 20dp gold icon from the chip centre (clickX, clickY) to the item centre, offset by
     * luckyView's position. The flight lasts 500 ms and scales the icon to 2x. A null xy or
     * unknown item skips the flight.
     */
    private fun animateGoldFlyAt(position: Int, xy: FloatArray?) {
        xy ?: return
        val goldSize = DensityUtils.dp2px(20)
        val targetSize = DensityUtils.dp2px(20)
        val lastItem = galriVanView?.getItem(position)
        if (lastItem != null) {
            // 创建一个临时的 ImageView
            val tempItemView = ImageView(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(goldSize, targetSize)
                x = clickX - goldSize / 2
                y = clickY - targetSize / 2
                setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_gold))
            }
            // 将临时 ImageView 添加到父视图
            binding.mGameViewContainer.addView(tempItemView, tempItemView.layoutParams)
            // 创建位移和缩放动画
            val toOriginalX =
                ObjectAnimator.ofFloat(
                    tempItemView,
                    "x",
                    tempItemView.x,
                    xy[0] + binding.luckyView.x - tempItemView.width / 2
                )
            val toOriginalY =
                ObjectAnimator.ofFloat(
                    tempItemView,
                    "y",
                    tempItemView.y,
                    xy[1] + binding.luckyView.y - tempItemView.height / 2
                )
            val scaleX = ObjectAnimator.ofFloat(tempItemView, "scaleX", 1f, 2f)
            val scaleY = ObjectAnimator.ofFloat(tempItemView, "scaleY", 1f, 2f)
            // 定义动画集合
            val animatorSet = AnimatorSet().apply {
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // On both end and cancel, the temporary icon is removed and every chip is
                        // shown again.
                        binding.mGameViewContainer.removeView(tempItemView)
                        showGoldRadios()
                    }
                    override fun onAnimationCancel(animation: Animator) {
                        binding.mGameViewContainer.removeView(tempItemView)
                        showGoldRadios()
                    }
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                playTogether(toOriginalX, toOriginalY, scaleX, scaleY)

            }
            // 启动动画
            animatorSet.start()
        }
        // The checked chip is hidden during the flight. Because the end of any flight reveals all
        // chips, overlapping flights show them again as soon as the first one finishes.
        val editRadio = binding.mGameViewContainer.findViewById<View>(binding.rgGold.checkedRadioButtonId)
        if (editRadio != null && lastItem != null) {
            editRadio.isVisible = false
        }
    }

    private fun showGoldRadios() {
        for (i in 0 until binding.rgGold.childCount) {
            binding.rgGold.getChildAt(i).isVisible = true
        }
    }


    /**
     * Maps the checked chip to 100, 1000, 10000, 100000 or 1000000, in radio order. Any other id,
     * including none checked, gives 100.
     */
    private fun getBetUnitGold(): Long {
        val goldArr = longArrayOf(100, 1000, 10000, 100000, 1000000)
        return when (binding.rgGold.checkedRadioButtonId) {
            R.id.rb_gold10 -> goldArr[1]
            R.id.rb_gold100 -> goldArr[2]
            R.id.rb_gold1000 -> goldArr[3]
            R.id.rb_gold10000 -> goldArr[4]
            else -> goldArr[0]
        }
    }

    /**
     * Releases the board and the AwardManager binding made in initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        galriVanView?.release()
        AwardManager.getInstance().release()
    }

    /**
     * Any pause dismisses the dialog, including one caused by starting the web or SVIP activity
     * from here.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    /**
     * The history is capped at 30: once full, the last entry is removed before the new result is
     * inserted at 0. Rows 0 and 1 are then rebound so the previous newest row refreshes.
     */
    private fun onResultAdded(result: String) {
        resultAdapter?.let { adapter ->
            //最多显示30条
            if(adapter.data.size>=30){
                adapter.remove(adapter.data.size-1)
            }
            adapter.addData(0,result)
            if(adapter.data.size>1){
                adapter.notifyItemRangeChanged(0,2)
                binding.resultRecycler.scrollToPosition(0)
            }
        }
        onResultReceived(result)
    }

    /**
     * Acts only while the current round is in result state (type 2). Winnings are the bet gold
     * times the winning item's rate; for example, 1000 on a rate-5 item adds 5000 to today's
     * winnings and to the balance. With no bet on the winner, the panel still shows, without a
     * credit.
     */
    private fun onResultReceived(result: String) {
        val pendingGame=gameInfo?:return
        if(pendingGame.type!=2)return
        val betResult=galriVanView?.findBetById(result)
        if(betResult!=null&&betResult.gold>0){
            pendingGame.myGold=betResult.gold*betResult.rate
            addWinToday(pendingGame.myGold)
            updateCredit(balance+pendingGame.myGold)
        }
        applyGameInfo(pendingGame)
    }
    companion object{
        /**
         * Ids "1" to "8" map to their result images. Any other id returns null, leaving
         * resultImage empty.
         */
        fun getResultDrawable(resultId:String): Drawable? {
            return when(resultId){
                "1"->{
                    ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result1)
                }
                "2"->{
                    ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result2)
                }
                "3"->{
                    ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result3)
                }
                "4"->{
                    ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result4)
                }
                "5"->{
                    ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result5)
                }
                "6"->{
                    ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result6)
                }
                "7"->{
                    ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result7)
                }
                "8"->{
                    ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_item_result8)
                }
                else->{
                    null
                }
            }
        }
    }
}
