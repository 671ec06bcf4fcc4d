/*
 * Binds ranked post rows for a paged list. Each row's rank comes from its adapter position: ranks
 * 1 to 3 get their own gradient, frame, icons and colours, and every other rank shares a plain
 * white style. The constructor's type picks one of two variants. Type 1 uses gift icons and a
 * compact count, and any other value uses like icons and the plain number. onCreateDefViewHolder
 * gives the two nested horizontal lists their adapter and layout once per holder, so convert only
 * pushes new data into them, and touches on those lists are passed on to the row.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.RankingOfPostBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.UserHelper
import com.bumptech.glide.RequestManager
import app.format.NumberFormatter
import java.util.Locale

/**
 * type 1 selects gift icons and compact count text; any other value selects like icons and the raw
 * number.
 */
class PostRankingListAdapter(private val type: Int, mContext: Context) : BaseLoadMoreQuickAdapter<RankingOfPostBean, BaseViewHolder>(R.layout.item_ranking_post) {
    private val mContext: Context = mContext
    /**
     * One Glide request manager, tied to the constructor's context, serves every avatar load in
     * this adapter.
     */
    private val requestManager: RequestManager = Glide.with(mContext)
    private val requestOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    // 0 左边高亮背景， 1右边白色背景
    private val orientation = if (UserHelper.isRtlLocale()) GradientDrawable.Orientation.RIGHT_LEFT else GradientDrawable.Orientation.LEFT_RIGHT
    /**
     * Each gradient runs from the rank colour to white along orientation. That orientation is
     * mirrored under an RTL locale, so the coloured end stays on the leading side. The three
     * drawables are built once and reused by every bind of their rank.
     */
    private val rankOneBackground = GradientDrawable(orientation, intArrayOf(
        ResourceUtils.getColor(R.color.post_rank_bg_top_1), ResourceUtils.getColor(R.color.white)))
    private val rankTwoBackground = GradientDrawable(orientation, intArrayOf(
        ResourceUtils.getColor(R.color.post_rank_bg_top_2), ResourceUtils.getColor(R.color.white)))
    private val rankThreeBackground = GradientDrawable(orientation, intArrayOf(
        ResourceUtils.getColor(R.color.post_rank_bg_top_3), ResourceUtils.getColor(R.color.white)))


    init {
        // Avatar taps are reported through the adapter's child-click listener, not the row click.
        addChildClickViewIds(R.id.user_avatar)
    }

    /**
     * Passes the raw event to the row view, so a press on the post image strip acts like a press
     * on the row. When the row consumes the event and this returns true, the strip's own touch
     * handling is skipped for that event.
     */
    private fun forwardPostImageTouch(holder: BaseViewHolder, view: View, event : MotionEvent):Boolean{
        return holder.itemView.onTouchEvent(event)
    }

    /**
     * Same forwarding as for the image strip, applied to the supporters' avatar strip.
     */
    private fun forwardSupportTouch(holder: BaseViewHolder, view: View, event : MotionEvent):Boolean{
        return holder.itemView.onTouchEvent(event)
    }

    /**
     * Binds nothing when either the holder or the item is null.
     */
    override fun convert(holder: BaseViewHolder?, item: RankingOfPostBean?) {
        if (holder != null && item != null) {
            // adapterPosition is zero-based, so position 0 gives rank 1 and the label "Top 1",
            // while position 3 gives rank 4 and the plain style.
            val rank = holder.adapterPosition + 1
            val textTop = holder.getView<TextView>(R.id.text_top)
            val rankNum = holder.getView<TextView>(R.id.rank_num)
            val layout = holder.getView<ViewGroup>(R.id.layout)

            // The label joins the localized top string and the rank number, separated by one
            // space.
            val topText = String.format("%s %s", UserHelper.getString(R.string.top), rank.toString())
            textTop.text = topText
            holder.setText(R.id.post_rank, rank.toString())

            // Every branch sets the row background, the top frame's visibility and both text
            // colours. Recycled holders keep whatever the previous row set, so leaving any of
            // these out would carry one rank's look into another row.
            when(rank) {
                1 -> {
                    layout.background = rankOneBackground
                    holder.setGone(R.id.frame_top, false)
                    holder.setBackgroundResource(R.id.frame_top, R.drawable.bg_post_rank_top_1)

                    // 文案绘制
                    textTop.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_post_rank_1_l, 0,
                        R.drawable.icon_post_rank_1_r, 0)
                    holder.setTextColorRes(R.id.post_rank, R.color.post_rank_top_1)

                    // 榜单绘制
                    rankNum.setCompoundDrawablesRelativeWithIntrinsicBounds(if (type == 1)  R.drawable.icon_post_rank_gift_1
                    else R.drawable.icon_post_rank_like_1, 0, 0, 0)
                    holder.setTextColorRes(R.id.rank_num, R.color.post_rank_num_1)
                }
                2 -> {
                    layout.background = rankTwoBackground
                    holder.setGone(R.id.frame_top, false)
                    holder.setBackgroundResource(R.id.frame_top, R.drawable.bg_post_rank_top_2)

                    // 文案绘制
                    textTop.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_post_rank_2_l, 0,
                        R.drawable.icon_post_rank_2_r, 0)
                    holder.setTextColorRes(R.id.post_rank, R.color.post_rank_top_2)

                    // 榜单绘制
                    rankNum.setCompoundDrawablesRelativeWithIntrinsicBounds(if (type == 1) R.drawable.icon_post_rank_gift_2
                    else R.drawable.icon_post_rank_like_2, 0, 0, 0)
                    holder.setTextColorRes(R.id.rank_num, R.color.post_rank_num_2)
                }
                3 -> {
                    layout.background = rankThreeBackground
                    holder.setGone(R.id.frame_top, false)
                    holder.setBackgroundResource(R.id.frame_top, R.drawable.bg_post_rank_top_3)

                    // 文案绘制
                    textTop.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_post_rank_3_l, 0,
                        R.drawable.icon_post_rank_3_r, 0)
                    holder.setTextColorRes(R.id.post_rank, R.color.post_rank_top_3)

                    // 榜单绘制
                    rankNum.setCompoundDrawablesRelativeWithIntrinsicBounds(if (type == 1) R.drawable.icon_post_rank_gift_3
                    else R.drawable.icon_post_rank_like_3, 0, 0, 0)
                    holder.setTextColorRes(R.id.rank_num, R.color.post_rank_num_3)
                }
                else -> {
                    // Any rank outside 1 to 3 lands here: white background, hidden top frame, and
                    // the unnumbered gift or like icon.
                    layout.setBackgroundResource(R.color.white)
                    holder.setGone(R.id.frame_top, true)

                    holder.setTextColorRes(R.id.post_rank, R.color.post_like)
                    rankNum.setCompoundDrawablesRelativeWithIntrinsicBounds(if (type == 1) R.drawable.icon_post_rank_gift
                    else R.drawable.icon_post_rank_like, 0, 0, 0)
                    holder.setTextColorRes(R.id.rank_num, R.color.text_normal2)
                }
            }

            // 大V头像
            requestManager.load(ImageUrlUtils.getFullUrl(item.avatar))
                .apply(requestOptions)
                .into(holder.getView<ImageView>(R.id.user_avatar))

            // 榜单数量
            if(type == 1) {
                // Type 1 runs the count through the compact ten-thousand formatter with an English
                // locale, so the output does not follow the device locale. Other types show the
                // integer as is, so 12345 appears as "12345".
                rankNum.text = NumberFormatter.formatCompactTenThousand(item.number, Locale.ENGLISH)
            } else {
                rankNum.text = item.number.toString()
            }

            // 发布时间
            holder.setText(R.id.post_time, item.updateTime_2)

            // 内容
            holder.setGone(R.id.post_content, item.content!!.isEmpty())
            // content must be non-null here, or !! throws. The view is hidden when the content is
            // empty, and its text is set only when the content is non-empty.
            if (item.content!!.isNotEmpty()) {
                holder.setText(R.id.post_content, item.content)
            }

            // 图片列表
            holder.setGone(R.id.post_image, item.image!!.isEmpty())
            // image follows the same non-null rule. The list view is hidden when image is empty;
            // otherwise imageList goes into the adapter created in onCreateDefViewHolder.
            if (item.image!!.isNotEmpty()) {
                val rv = holder.getView<RecyclerView>(R.id.post_image)
                val adapter = rv.adapter
                // If the nested list lacks that adapter, the check fails and the strip keeps its
                // previous images.
                if (adapter is CommonImageAdapter) {
                    adapter.setNewInstance(item.imageList)
                }
            }

            // 语音
            val hasSound = ((item.image!!.isEmpty() || item.content!!.isEmpty()) && item.seconds > 0 && item.voice!!.isNotEmpty())
            // The voice row shows only when the post lacks images or text, has a positive
            // length and a non-empty voice. A post with both images and text never shows it.
            holder.setGone(R.id.ll_sound, !hasSound)
            if (hasSound) {
                val soundView = holder.getView<VoiceAnimView>(R.id.post_sound)
                if (item.voice!!.isNotEmpty()) {
                    // The duration is shown as seconds with an "S" suffix, so 7 shows "7S".
                    holder.setText(R.id.post_sound_time, item.seconds.toString() + "S")
                    // The count is half the seconds, rounded up by integer division: 7 gives 4, 8
                    // gives 4, and 1 gives 1.
                    soundView.updateCount((item.seconds + 1) / 2, true)
                }
            }

            // 支持头像列表
            val rvSupport = holder.getView<RecyclerView>(R.id.rank_support)
            val adapter = rvSupport.adapter
            // The supporter avatars are replaced on every bind, whatever the rank.
            if (adapter is CommonImageAdapter) {
                adapter.setNewInstance(item.avatarList)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
       val holder = super.onCreateDefViewHolder(parent, viewType)

        // getViewOrNull lets a layout omit either list, and the setup then skips it. This runs
        // once per created holder rather than per bind, so adapters, layout managers and
        // decorations don't pile up on recycled rows.
        holder.getViewOrNull<RecyclerView>(R.id.post_image)?.apply {
            // The dp arguments are converted to pixels for the current screen density before they
            // reach the image adapter.
            adapter = CommonImageAdapter(context, DensityUtils.dp2px(54.0f), DensityUtils.dp2px(10.0f), R.color.image_preload_color)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            //缩小图片之间的距离
            addItemDecoration(DividerItemDecoration(mContext,
                R.color.transparent, 0, DensityUtils.dp2px(6.0f)))
            // 接触到 post图片，直接交给item处理
            setOnTouchListener { view, event -> forwardPostImageTouch(holder, view, event)}
        }

        holder.getViewOrNull<RecyclerView>(R.id.rank_support)?.apply {
            // The supporter strip uses the default avatar resource where the post strip uses a
            // preload colour.
            adapter = CommonImageAdapter(context, DensityUtils.dp2px(15.0f), DensityUtils.dp2px(15.0f), R.drawable.default_avatar)
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            //缩小图片之间的距离
            addItemDecoration(DividerItemDecoration(mContext,
                R.color.transparent, 0, DensityUtils.dp2px(5.0f)))
            // 接触到 支持头像，直接交给item处理
            setOnTouchListener { view, event -> forwardSupportTouch(holder, view, event)}
        }
        return holder
    }
}
