/*
 * Runs a turntable lucky draw inside a full-width dialog anchored to the bottom of the screen. The
 * user picks a price tier with the silver or luxury radio button and draws 1, 10 or 100 times. The
 * view model returns the results, and the turntable stops on the highest-priced gift. When the
 * turntable finishes, a result panel shows either a grid of gifts or a single animated gift. While
 * a draw runs, canClickNext locks the controls, and countdownJob drives the optional auto-repeat
 * of the last draw.
 */
package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ViewElreRexDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R
import app.lormenex.AwardManager
import app.lormenex.LormeNexDialog
import com.bumptech.glide.Glide
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import elrerex.ElreRexRecordDialog
import elrerex.ElreRexRoundAdapter
import chat.socket.ChatSocketManager
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.loadAvatar
import com.bumptech.glide.RequestManager
import app.viewmodel.game.ElreRexViewModel
import app.util.ViewUtils

/**
 * Gets its view model from the hosting activity, and reacts to that view model's LiveData in
 * observeErrorAction.
 */
class ElreRexDialogView : BaseDialogFragment<ViewElreRexDialogBinding, ElreRexViewModel>() {


    /**
     * Assigned in initView and used by showPrizeView and the rank observer, so those must not run
     * before initView.
     */
    private lateinit var requestManager: RequestManager

    /**
     * Loaded once when the fragment is built, from the application context, and reused for every
     * single-prize result.
     */
    private val winAnimation: Animation = AnimationUtils.loadAnimation(BaseApplication.context, R.anim.anim_ludo_win)

    /**
     * Created in initView; it fills the five-column result grid only when a draw returns more than
     * one prize.
     */
    private var prizesAdapter: ElreRexPrizesAdapter? = null
    /**
     * Stays null until the first non-empty record list arrives; initData checks it before starting
     * the marquee scroll.
     */
    private var marqueeAdapter: ElreRexRoundAdapter? = null

    /**
     * Holds the auto-repeat countdown so that resetDraw and the confirm button can cancel it.
     */
    private var countdownJob: Job? = null


    /**
     * Repeats the last draw using the tier stored as the first value of giftResult and the count
     * from resultCount, which falls back to 1 when it has no value. With first true, which is
     * passed only from the countdown, auto mode stays ticked and the cycle continues; the
     * once-again button passes false, which unticks it.
     */
    private fun resetDraw(first: Boolean) {
        countdownJob?.cancel()
        val giftResult = viewModel.giftResult.value
        if (giftResult != null) {
            val value = giftResult.second
            // An empty last result returns here, so the button text and the auto checkbox keep
            // their current state.
            if (value.isEmpty()) return

            setHeaderVisible(true)

            // Controls stay locked until the turntable callback or the error observer sets them
            // clickable again.
            setCanClickNext(false)

            binding.viewResult.viewResult.visibility = View.GONE
            binding.viewResult.flGiftResult.visibility = View.GONE

            //青铜或尊贵
            val second = giftResult.first
            val count = viewModel.resultCount.value ?: 1
            viewModel.loadResultGiftList(second, count, ChatRoomManager.getInstance().getRoomId())


        }
        binding.viewResult.textBtn2.setText(R.string.once_again)
        binding.checkAuto.isChecked = first
    }

    /**
     * Reads the tier at click time: true means luxury, false means silver.
     */
    private fun drawGifts(count :Int) {
        setCanClickNext(false)
        val second = binding.radioLuxury.isChecked
        viewModel.loadResultGiftList(second, count, ChatRoomManager.getInstance().getRoomId())
    }

    /**
     * Uses list type 1 for silver and 2 for luxury. When no notice has been flagged and a cached
     * list exists, the list is re-posted so the observers redraw the turntable. Otherwise it
     * fetches the list again and clears the flag.
     */
    private fun onPriceTypeChecked(radioGroup: RadioGroup, id: Int) {

        if (id == binding.radioSilver.getId()){

            updatePriceLabels(false)
            if (!ChatSocketManager.isNoticeSent()
                && !viewModel.giftList.value.isNullOrEmpty()){
                // Re-emitting the same list makes the giftList observer call setGifts again and
                // unlock the controls.
                viewModel.giftList.postValue(viewModel.giftList.value)
            }else{
                viewModel.loadGiftList(ChatRoomManager.getInstance().getRoomId(), 1)
                ChatSocketManager.setNoticeSent(false)
            }

        }else if (id == binding.radioLuxury.getId()){
            updatePriceLabels(true)
            if (!ChatSocketManager.isNoticeSent()
                && !viewModel.resultGiftList.value.isNullOrEmpty()){
                viewModel.resultGiftList.postValue(viewModel.resultGiftList.value)
            }else{
                viewModel.loadGiftList(ChatRoomManager.getInstance().getRoomId(), 2)
                ChatSocketManager.setNoticeSent(false)
            }

        }
    }


    private fun onOnceAgainClick(v: View) {
        resetDraw(false)
    }

    private fun onRecordClick(v: View) {
        // The record dialog goes on the child fragment manager, so its lifecycle is tied to this
        // dialog.
        ElreRexRecordDialog().show(childFragmentManager, ElreRexRecordDialog::class.java.simpleName)
    }

    private fun onDraw1Click(v: View) {
        drawGifts(1)
    }

    private fun onDraw10Click(v: View) {
        drawGifts(10)
    }

    private fun onDraw100Click(v: View) {
        drawGifts(100)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * Stops auto mode entirely: it cancels the countdown, stops the win animation, restores the
     * header and unticks auto.
     */
    private fun onResultConfirmClick(v: View) {
        countdownJob?.cancel()
        setHeaderVisible(true)
        (binding.viewResult.resultGiftImgBg.animation)?.cancel()
        binding.viewResult.viewResult.visibility = View.GONE
        binding.viewResult.flGiftResult.visibility = View.GONE
        binding.checkAuto.isChecked = false
        binding.viewResult.textBtn2.setText(R.string.once_again)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The turntable listener is cleared before release, so no finish callback reaches this
        // fragment after its view is gone.
        binding.turn.setTurnTableListener(null)
        binding.turn.release()
        AwardManager.getInstance().release()
    }

    //region 页面显示
    private fun updatePriceLabels(advanced: Boolean) {
        if (advanced) {
            binding.tvBtn11.setText("1,000")
            binding.tvBtn21.setText("10,000")
            binding.tvBtn31.setText("100,000")
        } else {
            binding.tvBtn11.setText("25")
            binding.tvBtn21.setText("250")
            binding.tvBtn31.setText("2,500")
        }
    }



    /**
     * Observable delegates do not call the observer for the initial false, so controls keep their
     * layout clickability until the first explicit set. Its setter is renamed on the JVM so it does
     * not clash with setCanClickNext below.
     */
    @set:JvmName("assignCanClickNext")
    private var canClickNext by Delegates.observable(false) { _, _, new ->
        binding.run {
            radioSilver.isClickable = new
            radioLuxury.isClickable = new
            imageDraw1.isClickable = new
            imageDraw2.isClickable = new
            imageDraw3.isClickable = new
            viewResult.resultLbBtn1.isClickable = new
            viewResult.resultLbBtn2.isClickable = new

        }
    }

    /**
     * The one place that draws, list observers, errors and the turntable callback use to lock or
     * unlock the controls.
     */
    private fun setCanClickNext(canNext: Boolean) {
        canClickNext = canNext
    }

    /**
     * Hides the balance, close and record controls while a result is on screen.
     */
    private fun setHeaderVisible(visible: Boolean) {

        binding.tvBalanceGold.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.close.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.record.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }
    /**
     * More than one prize shows the grid, and exactly one shows the large image with the win
     * animation. In every case the header is hidden and auto mode may start a countdown.
     */
    private fun showPrizeView() {

        setHeaderVisible(false)

        viewModel.giftResult.value?.second?.let {
            if (it.size > 1){
                binding.viewResult.viewResult.visibility = View.VISIBLE
                binding.viewResult.flGiftResult.visibility = View.GONE
                binding.viewResult.resultGiftRecycler.visibility = View.VISIBLE
                // Replaces the grid's data with a mutable copy of the prize list.
                prizesAdapter?.setNewInstance(it.toMutableList())
            }else if (it.size == 1){

                val prize = it[0]

                binding.viewResult.viewResult.visibility = View.VISIBLE
                binding.viewResult.flGiftResult.visibility = View.VISIBLE
                binding.viewResult.resultGiftRecycler.visibility = View.GONE

                // The animation is attached before it starts, so the confirm button can later
                // cancel it through the view's animation property.
                binding.viewResult.resultGiftImgBg.animation = winAnimation
                binding.viewResult.resultGiftImgBg.animation?.start()

                // A gift with no show URL gets the empty lucky-box image.
                if (!TextUtils.isEmpty(prize.getShowUrl())) {
                    requestManager.load(prize.getShowUrl()).into(binding.viewResult.resultGiftImg)
                } else {
                    requestManager.load(R.drawable.lucky_box_empty).into(binding.viewResult.resultGiftImg)
                }

            }
        }

        if (binding.checkAuto.isChecked) {
            // Counts 5 to 1 at one-second steps, showing for example "once again(3)", then
            // redraws. The job runs in the fragment's lifecycle scope, so it stops with the
            // fragment.
            countdownJob = lifecycleScope.launch {
                var i = 5
                while (i > 0) {
                    val text = getString(R.string.once_again) + "(" + i + ")"
                    binding.viewResult.textBtn2.setText(text)
                    delay(1000)
                    i--
                }
                resetDraw(true)
            }
        }
    }

    //endregion

    override fun initView(state: Bundle?) {
        // Glide requests are bound to this fragment's lifecycle.
        requestManager = Glide.with(this)

        binding.tvBtn1.setText(StringUtils.format(R.string.lucky_draw, 1))
        binding.tvBtn2.setText(StringUtils.format(R.string.lucky_draw, 10))
        binding.tvBtn3.setText(StringUtils.format(R.string.lucky_draw, 100))

        //rankbg
        val drawable = ResourceUtils.getDrawable(R.drawable.lucky_box_turn_bg_svip_rank)
        // Lets the rank background flip in right-to-left layouts.
        drawable.setAutoMirrored(true) // 自动镜像翻转
        binding.bgSvipRank.setImageDrawable(drawable)

        prizesAdapter = ElreRexPrizesAdapter(requireContext())
        binding.viewResult.resultGiftRecycler.run {
            layoutManager = GridLayoutManager(context, 5)
            adapter = prizesAdapter
        }

        binding.marqueeRecycler.run {
            // Only the layout manager is set here; the adapter is attached when the first records
            // arrive.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        binding.imageDraw1.setOnClickListener {
            onDraw1Click(it)
        }
        binding.imageDraw2.setOnClickListener {
            onDraw10Click(it)
        }
        binding.imageDraw3.setOnClickListener {
            onDraw100Click(it)
        }
        binding.close.setOnClickListener {
            onCloseClick(it)
        }
        binding.viewResult.resultLbBtn1.setOnClickListener {
            onResultConfirmClick(it)
        }
        binding.viewResult.resultLbBtn2.setOnClickListener {
            onOnceAgainClick(it)
        }
        binding.record.setOnClickListener {
            onRecordClick(it)
        }

        //game award
        AwardManager.getInstance().bind(binding.awardView)
        // Debounces taps by the last click time stored for the view: a second tap within 800 ms,
        // for example after 500 ms, is ignored.
        binding.awardView.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                val lastClick = ViewUtils.getLastClickTime(v)
                if (now - lastClick > 800) {
                    // Shown on the activity's fragment manager, not as a child of this dialog.
                    activity?.let { activity ->
                        LormeNexDialog().show(
                            activity.supportFragmentManager,
                            LormeNexDialog::class.java.getSimpleName()
                        )
                    }
                    ViewUtils.setLastClickTime(v, now)
                }
            }
        })
    }

    override fun getViewModelKey(): String {
        return ElreRexDialogView::class.java.getSimpleName()
    }

    /**
     * With the activity as owner, the view model's store lasts as long as the activity, not just
     * this dialog.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
        super.initData()

        viewModel.loadBalance()

        // The border frame animation is started only when the background is an AnimationDrawable
        // that is not already running.
        val frameAnim = binding.turnBorder.background
        if (frameAnim is AnimationDrawable
            && !frameAnim.isRunning
        ) {
            frameAnim.start()
        }
        // Checking silver fires the radio group listener, if it is already set, which loads or
        // re-posts the silver gift list.
        binding.radioSilver.isChecked = true
        // Resumes the marquee when records are already present from earlier.
        if (marqueeAdapter?.getDataList()?.isNotEmpty() == true){
            binding.marqueeRecycler.startAutoScroll()
        }
    }

    override fun observeErrorAction() {
        super.observeErrorAction()

        // Any error unlocks the controls, so a failed draw does not leave the dialog stuck.
        viewModel.onErrorAction.observe(viewLifecycleOwner){
            setCanClickNext(true)
        }


        //奖品列表
        viewModel.giftList.observe(viewLifecycleOwner){
            binding.turn.setGifts(it, true)
            setCanClickNext(true)
        }
        viewModel.resultGiftList.observe(viewLifecycleOwner){
            binding.turn.setGifts(it, true)
            setCanClickNext(true)
        }
        viewModel.rankInfo.observe(viewLifecycleOwner){ info ->
            binding.run {
                // An empty jump URL leaves the rank click and the avatars untouched.
                if (TextUtils.isEmpty(info.jumpUrl)) return@run
                bgSvipRank.setOnClickListener{
                    WebViewActivity.startWithTitle(context,
                        info.jumpUrl,
                        "")
                }
                // Up to three rank avatars are loaded, each only if that position has one.
                info.getRankAvatar(0)?.let { avatar->
                    requestManager.loadAvatar(avatar, R.color.transparent).into(svipRankAvatar1)
                }
                info.getRankAvatar(1)?.let { avatar->
                    requestManager.loadAvatar(avatar, R.color.transparent).into(svipRankAvatar2)
                }
                info.getRankAvatar(2)?.let { avatar->
                    requestManager.loadAvatar(avatar, R.color.transparent).into(svipRankAvatar3)
                }
            }
        }
        //滚动
        viewModel.recordList.observe(viewLifecycleOwner){
            if ((it.isNotEmpty())) {
                // The first non-empty list creates the adapter; later lists replace its data and
                // scroll back to the start. Empty lists are ignored.
                if (marqueeAdapter == null){
                    marqueeAdapter = ElreRexRoundAdapter(requireContext(),it)
                    binding.marqueeRecycler.setAdapter(marqueeAdapter)
                }else{
                    marqueeAdapter?.run {
                        setDataList(it)
                        notifyDataSetChanged()
                    }
                    binding.marqueeRecycler.scrollToPosition(0)
                }
                binding.marqueeRecycler.startAutoScroll()
            }
        }


        //抽奖结果
        viewModel.giftResult.observe(viewLifecycleOwner){
            // Picks the highest-priced gift for the turntable to stop on. The first gift beats the
            // starting value -1, and ties keep the earlier gift: prices 5, 20, 20 select the first
            // 20. Each result also refreshes the balance.
            var giftBest:ElreRexGift? = null
            viewModel.loadBalance()

            for (gift in it.second){

                val cPrice = if(giftBest == null) -1 else giftBest.getPrice()

                if (gift.getPrice() > cPrice){
                    giftBest = gift
                }
            }

            giftBest?.let {
                binding.turn.setResultAndStart(it.getId())
            }


        }

        viewModel.balance.observe(viewLifecycleOwner) {
            binding.tvBalanceGold.text = StringUtils.format(R.string.numFormat2, it)
        }

        binding.radioGroup.setOnCheckedChangeListener { group, i ->
            onPriceTypeChecked(group, i)
        }


        // Codes 0 and 1 show the prizes. Code 2 also reloads the current tier's list: 2 for
        // luxury, 1 for silver. Every code, including unknown ones, unlocks the controls.
        binding.turn.setTurnTableListener(object : TurnTableMainCommonView.TurnTableListener {
            override fun onTurnFinished(i: Int) {
                when(i){
                    0, 1 -> showPrizeView()

                    2 -> {
                        viewModel.loadGiftList(ChatRoomManager.getInstance().getRoomId(), if (binding.radioLuxury.isChecked) 2 else 1)
                        showPrizeView()
                    }
                }
                setCanClickNext(true)
            }
        })

    }

    /**
     * Full width, bottom gravity and a dimmed background.
     */
    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            isMatchParentWidth = true
            gravity = Gravity.BOTTOM
            isDimmed = true
        }
    }
}
