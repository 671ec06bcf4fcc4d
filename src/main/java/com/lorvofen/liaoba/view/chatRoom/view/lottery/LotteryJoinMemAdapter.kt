/*
 * Binds lottery participant rows: the avatar, nickname and user number come from each MemberInfo,
 * and the reward cell comes from the shared LotteryInfoBean. showMode, fixed at construction,
 * chooses between each member's own count beside the sent gift's thumbnail and the lottery prize
 * chosen by the bean's type. setInfoBean only swaps the bean that later binds read; rows already
 * on screen keep the old reward until they are rebound.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import android.content.Context
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView
import app.util.DensityUtils
import app.util.ImageLoader
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.common.widget.ClickableLinkSpan
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

class LotteryJoinMemAdapter constructor(
    private val mContext: Context,
    private val showMode: Int,
    private var infoBean: LotteryInfoBean
) : BaseLoadMoreQuickAdapter<LotteryInfoBean.MemberInfo, BaseViewHolder>(R.layout.item_chat_room_lottery_mem) {
    private val requestManager = ImageLoader.getInstance().getRequestManager(mContext)

    fun setInfoBean(infoBean: LotteryInfoBean) {
        this.infoBean = infoBean
    }

    /**
     * Prefixes a space so the first character can carry the gift image span, and the span covers
     * only that space. With a null thumb the text comes back plain, still with its leading space.
     */
    private fun buildRewardText(textView: TextView, giftThumb: String?, text : String, giftSize : Float) : SpannableString {
        val spannableString = SpannableString(" $text")
        giftThumb?.let {
            spannableString.setSpan(
                ClickableLinkSpan(mContext, ImageUrlUtils.thumbUrl(it, 200), textView, DensityUtils.dp2px(giftSize), 33),
                0, 1, 1
            )
        }
        return spannableString
    }

    override fun convert(helper: BaseViewHolder?, item: LotteryInfoBean.MemberInfo) {
        // The safe call skips binding entirely when no holder is passed.
        helper?.run {
            requestManager?.load(ImageUrlUtils.avatarUrl(item.avatar))?.placeholder(R.drawable.default_avatar)
                ?.error(R.drawable.default_avatar)
                ?.into(getView<ImageView>(R.id.avatar))
            setText(R.id.user_name, item.nickname)
            setText(R.id.user_no, item.userNo)

            // Mode 1 shows this member's own count, e.g. "x 4", after the sent gift's thumbnail.
            // The compound drawable is cleared first because a recycled row may still hold the
            // gold icon.
            if (showMode == 1) {
                val rewardTextView: TextView = getView(R.id.tv_reward)
                ViewUtils.setTextDrawable(rewardTextView, 0, 0)
                val spannableString = buildRewardText(rewardTextView, infoBean.sendGiftThumb, "x " + item.number, 40.0f)
                rewardTextView.text = spannableString
                setTextColor(R.id.tv_reward, ResourceUtils.getColor(R.color.text_ranking_value))
            } else {
                // A type other than 1, 2 or 3 leaves the reward cell as it was last bound, which
                // on a recycled row may be another row's content.
                when (infoBean.type) {
                    // Gold prize: the gold icon plus the same goldNum for every member.
                    1 -> {
                        ViewUtils.setTextDrawable(getView(R.id.tv_reward), R.drawable.icon_gold_small, 0)
                        setText(R.id.tv_reward, infoBean.goldNum.toString())
                        setTextColor(R.id.tv_reward, ResourceUtils.getColor(R.color.text_ranking_value))
                    }
                    // Prize gift: its thumbnail followed by e.g. "x 3" for a rewardGiftNum of 3.
                    2 -> {
                        ViewUtils.setTextDrawable(getView(R.id.tv_reward), 0, 0)
                        val rewardTextView: TextView = getView(R.id.tv_reward)
                        val spannableString = buildRewardText(rewardTextView, infoBean.rewardGiftThumb, "x " + infoBean.rewardGiftNum, 40.0f)
                        rewardTextView.text = spannableString
                        setTextColor(R.id.tv_reward, ResourceUtils.getColor(R.color.text_ranking_value))
                    }
                    // Free-text prize, drawn in its own lottery text color instead of the ranking
                    // color.
                    3 -> {
                        ViewUtils.setTextDrawable(getView(R.id.tv_reward), 0, 0)
                        setText(R.id.tv_reward, infoBean.customize)
                        setTextColor(R.id.tv_reward, ResourceUtils.getColor(R.color.chat_room_lottery_text_color))
                    }
                }
            }

        }
    }
}
