/*
 * Shows the outcome of a finished round: a happy or crying dog depending on whether gold was won,
 * the round number, the won and bet amounts, the winning food's image, and up to three top
 * players. The data is read from the activity-scoped view model's drawResult and gameInfo in
 * initData. The reward and a small-or-big phase are reported back to that view model. A
 * four-second countdown closes the dialog, since back presses and outside touches are disabled.
 * After dismissal the view model's loading flag is set.
 */
package foodie

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.format.NumberFormatter
import app.network.utils.startIn
import app.util.StringUtils
import app.util.loadAvatar
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieDrawResult
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieGameInfo
import com.lorvofen.liaoba.databinding.ViewFoodieResultDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import com.opensource.svgaplayer.SVGADrawable

class FoodieResultDialog : BaseDialogFragment<ViewFoodieResultDialogBinding, FoodieViewModel>() {

    private fun showResult(result: FoodieDrawResult?, info: FoodieGameInfo?) {
        // A null result counts as reward 0 and winType 0. That gives the crying dog, the
        // small-reward branch and a zero amount on screen.
        val reward = result?.winGold ?: 0
        val winType = result?.winType ?: 0

        if (reward > 0) {
            binding.ivDog.setImageResource(R.drawable.ic_foodie_result_dog_happy)
        } else {
            binding.ivDog.setImageResource(R.drawable.ic_foodie_result_dog_cry)
        }
        //按中奖类型区分小奖/大奖
        if (winType < 100) {
            // The branch depends only on winType. For example, 99 selects SMALL_REWARD, while 100
            // or more plays the animation and selects BIG_REWARD.
            viewModel.selectBetType(WheelPhase.SMALL_REWARD)
        } else {
            // Decoding is asynchronous, so BIG_REWARD is selected before the animation actually
            // appears.
            playBigRewardSvga()
            viewModel.selectBetType(WheelPhase.BIG_REWARD)
        }
        // A missing round is formatted as an empty string instead of being skipped.
        binding.tvRound.text =
            StringUtils.format(R.string.foodie_round_result, info?.round ?: "")
        // 中奖结果
        binding.tvReward.text = NumberFormatter.formatGrouped(reward)
        // 我的押注
        binding.tvBet.text = NumberFormatter.formatGrouped(result?.betGold ?: 0)

        // The reward is reported even when it is 0.
        viewModel.postCount(reward)

        //已中奖食物图片
        Glide.with(this).load(FoodImages.INSTANCE.imageUrlFor(winType)).into(binding.ivResult)

        //本轮前三名
        val list = result?.list ?: ArrayList()
        // Only indices 0 to 2 fill the gold, silver and bronze rows, and any further entries are
        // ignored. A row is only made visible when its entry exists, so a shorter list leaves the
        // remaining rows as the layout defines them.
        list.forEachIndexed { index, user ->
            if (index == 0) {
                binding.clGoldPlace.visibility = View.VISIBLE
                binding.tvGoldName.text = user.nickname
                binding.tvGoldRank.text =
                    NumberFormatter.formatGrouped(user.gold)
                Glide.with(this).loadAvatar(user.avatar).into(binding.civGoldAvatar)
            } else if (index == 1) {
                binding.clSilverPlace.visibility = View.VISIBLE
                binding.tvSilverName.text = user.nickname
                binding.tvSilverRank.text =
                    NumberFormatter.formatGrouped(user.gold)
                Glide.with(this).loadAvatar(user.avatar).into(binding.civSilverAvatar)
            } else if (index == 2) {
                binding.clBronzePlace.visibility = View.VISIBLE
                binding.tvBronzeName.text = user.nickname
                binding.tvBronzeRank.text =
                    NumberFormatter.formatGrouped(user.gold)
                Glide.with(this).loadAvatar(user.avatar).into(binding.civBronzeAvatar)
            }
        }
    }

    private fun playBigRewardSvga() {
        val parser = SVGAParser.shareParser()
        parser.decodeFromAssets("svga_source/foodie_win_big_reward.svga", object :
            SVGAParser.ParseCompletion {
            // The decoded animation is played exactly once, not looped.
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaImageView.setImageDrawable(SVGADrawable(videoItem))
                binding.svgaImageView.loops = 1
                binding.svgaImageView.startAnimation()
            }

            override fun onError() {
            }
        })
    }

    override fun createConfig(): DialogConfig {
        val config = super.createConfig()
        return config.apply {
            isMatchParentWidth = true
            // With cancel and outside-touch both disabled, the countdown's dismiss call is the way
            // this dialog closes in the shown code.
            isCancelable = false
            gravity = Gravity.BOTTOM
            isCancelOnTouchOutside = false
            isDimmed = true
        }
    }

    override fun getViewModelOwner(): FragmentActivity = requireActivity()

    /**
     * This key matches FoodieGameDialog2, so both dialogs ask the activity for a view model under
     * the same name.
     */
    override fun getViewModelKey() = "FoodieGameDialog"

    override fun observeErrorAction() {
        super.observeErrorAction()
        // 倒计时 4..0 秒，归零后关闭
        flow<Int> {
            // The flow emits 4, 3, 2 and 1 one second apart, each updating the countdown text. The
            // 0 arrives after about four seconds and dismisses the dialog. Because it is collected
            // in the fragment's lifecycleScope, it stops if the fragment is destroyed first.
            for (i in 4 downTo 0) {
                emit(i)
                delay(1000)
            }
        }.onEach {
            if (it == 0) {
                dismiss()
            } else {
                binding.tvCountDown.text =
                    StringUtils.format(R.string.foodie_result_countdown, "$it")
            }
        }.startIn(lifecycleScope)
    }

    override fun initView(bundle: Bundle?) {
        // With auto-mirroring on, the crown drawables are flipped in right-to-left layouts.
        binding.ivGoldCrown.drawable.apply {
            isAutoMirrored = true
        }
        binding.ivSilverCrown.drawable.apply {
            isAutoMirrored = true
        }
        binding.ivBronzeCrown.drawable.apply {
            isAutoMirrored = true
        }
    }

    override fun initData() {
        super.initData()
        // Nothing is fetched here; the values must already be stored in the view model. Nulls fall
        // through to showResult's defaults.
        showResult(viewModel.drawResult, viewModel.gameInfo)
    }

    override fun onDestroyView() {
        // The animation view is cleared while the binding is still available, before the base
        // class tears the view down.
        binding.svgaImageView.clear()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is set on the shared view model after closing, where code outside this dialog
        // can observe it.
        viewModel.loadingLiveData.value = true
    }

}
