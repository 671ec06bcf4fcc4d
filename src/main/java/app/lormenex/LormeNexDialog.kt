/*
 * Shows a wheel whose segments come from the shared bean's priceList, with rule text listing every
 * levelInfo cost joined by slashes. The bet button checks that betGold has reached the current
 * level's cost, then asks AwardManager to draw in the view model's scope. The result comes back
 * through resultLiveData and starts the spin, and the finished spin opens WinningDialog with the
 * chosen item's id. Destroying the view can reopen another game dialog, chosen by the type given
 * to newInstance.
 */
package app.lormenex

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.format.NumberFormatter
import number.NumberParser
import toast.ToastUtils
import app.util.StringUtils
import app.util.ViewUtils
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.databinding.DialogLormeNexBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableMainCommonView2
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import foodie.FoodieGameDialog
import java.util.Locale

/**
 * Wheel dialog built from AwardManager.lormeNex. Each value posted to resultLiveData spins the
 * wheel, and the finished spin opens WinningDialog.
 */
class LormeNexDialog : BaseDialogFragment<DialogLormeNexBinding, BaseViewModel>() {

    private var reopenGameType: Int = 0

    /**
     * Touches outside the dialog do not close it.
     */
    override fun createConfig(): DialogConfig =
        super.createConfig().apply { isCancelOnTouchOutside = false }

    override fun observeErrorAction() {
        super.observeErrorAction()
        binding.close.setOnClickListener(CloseClickListener(binding.close, 800L, this))
        binding.turnAction.setOnClickListener(BetClickListener(binding.turnAction, 800L, this))

        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed. A null result would throw at the !! assertion.
        AwardManager.getInstance().resultLiveData.observe(viewLifecycleOwner) { result ->
            binding.turnText.setResultAndStart(result!!)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        reopenGameType = arguments?.getInt("reopen_game_type", 0) ?: 0
        val list = mutableListOf<TurnTextBean>()
        val ruleBuilder = StringBuilder()
        val bean = AwardManager.getInstance().lormeNex
        // With no bean, the wheel gets an empty list and the rule line gets an empty cost string.
        bean?.let {
            it.priceList?.forEach { value: String ->
                val localStr = NumberFormatter.formatCompact(NumberParser.parseDouble(value), Locale.ENGLISH)
                // Each segment keeps the raw price string and, as its label, an English compact
                // form of the parsed number.
                list.add(TurnTextBean(value, localStr))
            }

            // Joins the costs with slashes, so [1000, 5000] gives the two grouped numbers with one
            // slash between them.
            it.levelInfo?.forEachIndexed { index, value ->
                if (index != 0) {
                    ruleBuilder.append("/")
                }
                ruleBuilder.append(NumberFormatter.formatGrouped(value))
            }
        }
        binding.textRule.text = StringUtils.format(
            R.string.award_lottery_rule_1,
            ruleBuilder.toString()
        ).plus("\n")
            .plus(getString(R.string.award_lottery_rule_2))
            .plus("\n")
            .plus(getString(R.string.award_lottery_rule_3))
        binding.turnText.setType(101)
        binding.turnText.setTurnTableListener(object : TurntableMainCommonView2.TurntableListener<TurnTextBean> {
            override fun onSelected(id: Int) {}
            override fun onResult(result: TurnTextBean) {
                WinningDialog.newInstance(result.mId)?.apply {
                    showAllowingStateLoss(
                        this@LormeNexDialog.childFragmentManager,
                        WinningDialog::class.java.simpleName
                    )
                }
            }

            override fun onTick(data: TurnTextBean) {}
        })
        // Filled through post, so the data is set on a later pass of the UI thread rather than
        // during initView.
        binding.turnText.post { setTurnData(list) }
    }

    private fun setTurnData(list: MutableList<TurnTextBean>) {
        binding.turnText.setData(list, true)
    }

    override fun onDestroyView() {
        activity?.apply {
            // Type 15 from newInstance reopens FoodieGameDialog on the activity's fragment
            // manager, so it is shown outside this dialog.
            if (reopenGameType == 15) {
                FoodieGameDialog().also {
                    it.showAllowingStateLoss(
                        supportFragmentManager,
                        FoodieGameDialog::class.java.simpleName
                    )
                }
            }
        }
        binding.turnText.release()
        super.onDestroyView()
    }

    class CloseClickListener(
        private val view: View,
        private val delay: Long,
        private val dialog: LormeNexDialog,
    ) : View.OnClickListener {
        override fun onClick(p: View?) {
            val nowTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(view)
            // Clicks within 800 ms of the last accepted click on this view are ignored; ViewUtils
            // stores that time per view.
            if (nowTime - lastClickTime > delay) {
                dialog.dismiss()
                ViewUtils.setLastClickTime(view, nowTime)
            }
        }
    }

    class BetClickListener(
        private val view: View,
        private val delay: Long,
        private val dialog: LormeNexDialog,
    ) : View.OnClickListener {
        override fun onClick(p: View?) {
            val nowTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(view)
            // Same debounce as CloseClickListener. The click time is stored even when a spin is
            // running or the hint toast shows, so those clicks also start a new 800 ms window.
            if (nowTime - lastClickTime > delay) {
                if (!dialog.binding.turnText.isTurning()) {
                    val awardManager = AwardManager.getInstance()
                    val bean = awardManager.lormeNex
                    bean?.let {
                        val betGold = it.betGold
                        // A missing level or null levelInfo gives Int.MAX_VALUE, so the hint shows
                        // instead of a draw. With cost 2000, betGold 1500 shows the hint and
                        // betGold 2000 draws.
                        val maxGold = it.levelInfo?.getOrElse(it.currentLevel) { Int.MAX_VALUE.toLong() }?: Int.MAX_VALUE.toLong()
                        if (betGold < maxGold) {
                            ToastUtils.show(view.context, R.string.award_lottery_hint)
                        } else {
                            awardManager.lotteryLormeNex(dialog.viewModel.viewModelScope)
                        }
                    }
                }
                ViewUtils.setLastClickTime(view, nowTime)
            }
        }
    }

    companion object Factory {
        /**
         * Stores the type under the key that initView reads.
         */
        fun newInstance(type: Int): LormeNexDialog {
            return LormeNexDialog().also { dia ->
                dia.arguments = Bundle().also {
                    it.putInt("reopen_game_type", type)
                }
            }
        }

    }
}
