/*
 * Binds rows of the home page couple proposal list. Each row shows two avatars, a proposal
 * sentence, a blessing count, up to six blesser avatars, an SVGA ring and a card colour that
 * cycles every four rows. Ring animations are loaded outside the adapter: convert hands the SVGA
 * address and row position to the listener set by setOnSvgaLoadListener. On payload 1, the payload
 * overload puts bean.drawable into the ring and starts it. Row clicks open the couple house
 * screen, and avatar clicks open user profiles.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.mine.HomeBlessCoupleBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.StringUtils

/**
 * 情侣首页-求婚Adapter
 */
class HomeCoupleProposeAdapter(
    context: Context,
) : BaseLoadMoreQuickAdapter<HomeBlessCoupleBean, BaseViewHolder>(R.layout.item_home_discover_couple_propose) {

    private val requestManager: RequestManager = Glide.with(context)

    private val avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar_circle)

    /**
     * The four gradients and eight heart icons are built once, and every row of the matching
     * colour shares them; each gradient has 10dp rounded corners.
     */
    private val blueGradient = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(Color.parseColor("#A2E5FF"), Color.parseColor("#85B6FF"))
    ).apply { cornerRadius = DensityUtils.dp2px(10f).toFloat() }

    private val pinkGradient = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(Color.parseColor("#FDD5F3"), Color.parseColor("#F398DA"))
    ).apply { cornerRadius = DensityUtils.dp2px(10f).toFloat() }

    private val purpleGradient = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(Color.parseColor("#F3C5FF"), Color.parseColor("#DD82F4"))
    ).apply { cornerRadius = DensityUtils.dp2px(10f).toFloat() }

    private val goldGradient = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(Color.parseColor("#FFE9AD"), Color.parseColor("#F3AB71"))
    ).apply { cornerRadius = DensityUtils.dp2px(10f).toFloat() }


    /**
     * isAutoMirrored lets the heart icons flip in right-to-left layouts.
     */
    private val leftLoveIcon1 = ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_left1).apply { isAutoMirrored = true }
    private val leftLoveIcon2 = ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_left2).apply { isAutoMirrored = true }
    private val leftLoveIcon3 = ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_left3).apply { isAutoMirrored = true }
    private val leftLoveIcon4 = ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_left4).apply { isAutoMirrored = true }
    
    private val rightLoveIcon1 = ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_right1).apply { isAutoMirrored = true }
    private val rightLoveIcon2 = ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_right2).apply { isAutoMirrored = true }
    private val rightLoveIcon3 = ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_right3).apply { isAutoMirrored = true }
    private val rightLoveIcon4 = ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_right4).apply { isAutoMirrored = true }

    init {
        // Load-more is switched off, so the list shows only the data set on it.
        loadMoreModule.isEnableLoadMore = false
        // The two avatar views are registered as child views, so their taps go to the child click
        // listener below, while a tap elsewhere on the row opens the couple house of otherId.
        addChildClickViewIds(R.id.user_avatar, R.id.other_avatar)
        setOnItemClickListener { _, view, position ->
            val item = getItem(position)
            CoupleHouseActivity.start(view.context, item.otherId)
        }
        setOnItemChildClickListener { _, view, position ->
            val item = getItem(position)
            when(view.id) {
                // The views are wired crosswise to match convert: user_avatar shows otherAvatar
                // and opens otherId, and other_avatar shows avatar and opens userId.
                R.id.user_avatar -> UserDetailActivity.start(view.context, item.otherId)
                R.id.other_avatar -> UserDetailActivity.start(view.context, item.userId)
            }
        }
    }

    override fun convert(holder: BaseViewHolder?, bean: HomeBlessCoupleBean?) {
        // Both arguments are nullable in this overload; a missing holder or bean leaves the
        // recycled row as it was.
        holder ?: return
        bean ?: return
        requestManager
            .load(ImageUrlUtils.getFullUrl(bean.otherAvatar))
            .apply(avatarOptions)
            .into(holder.getView<ImageView>(R.id.user_avatar))

        requestManager
            .load(ImageUrlUtils.getFullUrl(bean.avatar))
            .apply(avatarOptions)
            .into(holder.getView<ImageView>(R.id.other_avatar))

        holder.setText(R.id.text_proposal_other, StringUtils.format(R.string.discover_proposal_to_other, bean.otherNickFormat, bean.nickname))
        holder.setText(R.id.text_bless_num, StringUtils.format(R.string.discover_proposal_bless_num, bean.blessNum))

        val avatarViewGroup  = holder.getView<RelativeLayout>(R.id.layout_avatar_view)
        bean.blessAvatar?.apply {
            // Children are walked from last to first and mapped with pos = 5 - index, so with six
            // children the last child shows blessAvatar[0]. For example, with 3 entries, children
            // 5, 4 and 3 show entries 0, 1 and 2, and children 2, 1 and 0 become INVISIBLE and
            // keep their space in the layout.
            for(index in avatarViewGroup.childCount - 1 downTo 0){
                avatarViewGroup.getChildAt(index).let {
                    it as ImageView
                    val pos = 5 - index
                    if(pos >= this.size){
                        it.visibility = View.INVISIBLE
                    } else {
                        it.visibility = View.VISIBLE
                        requestManager
                            .load(ImageUrlUtils.getFullUrl(this[pos]))
                            .apply(avatarOptions)
                            .into(it)
                    }
                }
            }
        } ?: run {
            // A null blessAvatar list hides every child, so a recycled row does not keep old
            // avatars.
            for (index in 0 until avatarViewGroup.childCount) {
                avatarViewGroup.getChildAt(index).visibility = View.INVISIBLE
            }
        }

        val ringView = holder.getView<SVGAImageView>(R.id.svga_ring)
        // There are three ring cases. With no SVGA address, the view is stopped and cleared. With
        // a parsed drawable already on the bean, it is shown and started. Otherwise the view is
        // cleared, so a recycled row shows no old ring, and the listener is asked to load the
        // address.
        if(bean.svga.isNullOrEmpty()){
            ringView.stopAnimation()
            ringView.setImageDrawable(null)
        } else {
            if (bean.drawable != null) {
                ringView.setImageDrawable(bean.drawable)
                ringView.startAnimation()
            } else {
                ringView.setImageDrawable(null)
                // svga is non-empty here because the isNullOrEmpty check failed; the position
                // passed is bindingAdapterPosition, which lets the caller refresh just this row
                // with payload 1.
                svgaLoadListener?.invoke(bean.svga!!, holder.bindingAdapterPosition)
            }
        }

        val outlineView = holder.getViewOrNull<View>(R.id.group)
        val leftIcon = holder.getViewOrNull<ImageView>(R.id.image_bg_left)
        val rightIcon = holder.getViewOrNull<ImageView>(R.id.image_bg_right)
        // Colour cycles by position: 0 gives 0 and falls to else (gold), 1 is blue, 2 pink, 3
        // purple, and 4 gives 0 and gold again. The views come from getViewOrNull, so a layout
        // without them simply skips the styling.
        val pos = holder.bindingAdapterPosition % 4
        when(pos){
            // 蓝色
            1 -> {
                outlineView?.background = blueGradient
                leftIcon?.setImageDrawable(leftLoveIcon1)
                rightIcon?.setImageDrawable(rightLoveIcon1)
            }
            // 粉色
            2 -> {
                outlineView?.background = pinkGradient
                leftIcon?.setImageDrawable(leftLoveIcon2)
                rightIcon?.setImageDrawable(rightLoveIcon2)
            }
            // 紫色
            3 -> {
                outlineView?.background = purpleGradient
                leftIcon?.setImageDrawable(leftLoveIcon3)
                rightIcon?.setImageDrawable(rightLoveIcon3)
            }
            // 橙色
            else -> {
                outlineView?.background = goldGradient
                leftIcon?.setImageDrawable(leftLoveIcon4)
                rightIcon?.setImageDrawable(rightLoveIcon4)
            }
        }
    }

    override fun convert(holder: BaseViewHolder?, bean: HomeBlessCoupleBean?, payloads: List<Any>) {
        super.convert(holder, bean, payloads)
        holder ?: return
        bean ?: return
        if(payloads.isNotEmpty() && payloads[0] == 1){
            // Only the first payload is checked; payload 1 replaces the ring drawable without
            // rebinding the rest of the row.
            holder.getView<SVGAImageView>(R.id.svga_ring).setImageDrawable(bean.drawable)
            // 需要主动触发播放
            holder.getView<SVGAImageView>(R.id.svga_ring).startAnimation()
        }
    }

    /**
     * Receives the SVGA address and adapter position when a row needs a ring that has no parsed
     * drawable yet; while this is null, such rings stay empty.
     */
    private var svgaLoadListener: ((String, Int) -> Unit)? = null

    fun setOnSvgaLoadListener(listener: ((String, Int) -> Unit)?) {
        svgaLoadListener = listener
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // With clearsAfterDetached off, the ring keeps its drawable when the row scrolls off
        // screen, so onViewAttachedToWindow can restart it without reloading.
        holder.getViewOrNull<SVGAImageView>(R.id.svga_ring)?.clearsAfterDetached = false
        return holder
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder?) {
        super.onViewAttachedToWindow(holder)
        // 避免滑出屏幕又滑回来svga不继续播放
        holder?.getViewOrNull<SVGAImageView>(R.id.svga_ring)?.startAnimation()
    }
}
