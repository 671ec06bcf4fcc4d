/*
 * Binds CommentBean rows for a post's comment list, each with a group tag, voice clip, text, image
 * grid, author, like state and a nested list of replies. onCreateDefViewHolder builds the image
 * grid and reply list once per holder, and convert later only swaps their data, finding them
 * through type checks on the inner adapters. The payload convert with payload 1 re-evaluates only
 * the group tag, which depends on the item before it. Reply taps go to the OnCommentActionListener
 * given through setListener, while the child views registered in init go to the base adapter's
 * child-click listener.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.format.Router
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ResourceUtils
import app.util.StringUtils

/**
 * 评论列表
 */
class PostCommentAdapter(context: Context) : BaseLoadMoreQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_post_comment) {
    /**
     * Stays null until setListener is called; until then reply taps are dropped by the safe call.
     */
    private var listener: OnCommentActionListener? = null
    /**
     * One Glide request manager tied to the constructor's context, reused for every avatar load.
     */
    private val requestManager = Glide.with(context)
    private val avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    /**
     * Gap in pixels between image grid cells, converted from 3dp once; on a density-3 screen this
     * is 9px.
     */
    private val spacing: Int = DensityUtils.dp2px(context, 3f)

    /**
     * Called with the parent comment's id, that comment's index in the data list and the tapped
     * reply's index in its nested list.
     */
    interface OnCommentActionListener {
        fun onReplyClick(commentId: Int, parentReplyPosition: Int, replyPosition: Int)
    }

    /**
     * Taps on these views go to the child-click listener registered on this adapter, not to
     * OnCommentActionListener.
     */
    init {
        addChildClickViewIds(
            R.id.comment_like,
            R.id.comment_like_image,
            R.id.ll_comment_sound,
            R.id.comment_avatar
        )
    }

    override fun convert(holder: BaseViewHolder?, bean: CommentBean?) {
        // A null holder or bean leaves the row untouched.
        if (holder == null || bean == null) return
        // Consecutive comments with the same status form one group, and the tag and tag_line show
        // only on the first row of each group, so statuses 0, 1 and 3 set the label and then
        // compare with the previous item. Status 2 never shows a tag and hides tag_line on every
        // row except the first data row. Any other status leaves both views as the recycled row
        // had them.
        when (bean.commentStatus) {
            0 -> {
                holder.setText(R.id.comment_tag, R.string.fragment_home_tab_discovery_chat_room_new)
                // adapterPosition counts header views while getItem takes a data index, so the
                // previous item sits at adapterPosition - headerLayoutCount - 1; with one header
                // and adapterPosition 3 this reads data index 1. The first data row fails the >
                // check and always shows its tag.
                if (holder.adapterPosition > headerLayoutCount && getItem(holder.adapterPosition - headerLayoutCount - 1).commentStatus == bean.commentStatus) {
                    holder.setGone(R.id.comment_tag, true)
                    holder.setGone(R.id.tag_line, true)
                } else {
                    holder.setGone(R.id.comment_tag, false)
                    holder.setGone(R.id.tag_line, false)
                }
            }
            1 -> {
                holder.setText(R.id.comment_tag, R.string.hot)
                if (holder.adapterPosition > headerLayoutCount && getItem(holder.adapterPosition - headerLayoutCount - 1).commentStatus == bean.commentStatus) {
                    holder.setGone(R.id.comment_tag, true)
                    holder.setGone(R.id.tag_line, true)
                } else {
                    holder.setGone(R.id.comment_tag, false)
                    holder.setGone(R.id.tag_line, false)
                }
            }

            2 -> {
                holder.setGone(R.id.comment_tag, true)
                if (holder.adapterPosition > headerLayoutCount) {
                    holder.setGone(R.id.tag_line, true)
                } else {
                    holder.setGone(R.id.tag_line, false)
                }
            }
            3 -> {
                holder.setText(R.id.comment_tag, R.string.top)
                if (holder.adapterPosition > headerLayoutCount && getItem(holder.adapterPosition - headerLayoutCount - 1).commentStatus == bean.commentStatus) {
                    holder.setGone(R.id.comment_tag, true)
                    holder.setGone(R.id.tag_line, true)
                } else {
                    holder.setGone(R.id.comment_tag, false)
                    holder.setGone(R.id.tag_line, false)
                }
            }
        }
        // Comments with both flags 0 show their own content; isDelete 1 takes the deleted branch,
        // and any other mix of flags takes the screened branch.
        if (bean.isDelete == 0 && bean.isScreen == 0) {
            holder.getView<VoiceAnimView>(R.id.comment_sound).apply {
                // replyVoice is asserted non-null; an empty string hides the whole voice block.
                if (bean.replyVoice!!.isNotEmpty()) {
                    holder.setText(R.id.comment_sound_time, bean.replySeconds.toString() + "S")
                    // The count passed is half the seconds, rounded up by integer division: 5
                    // seconds gives (5 + 1) / 2 = 3, and 4 seconds gives 2.
                    updateCount((bean.replySeconds + 1) / 2, true)
                    holder.setGone(R.id.ll_comment_sound, false)
                } else {
                    holder.setGone(R.id.ll_comment_sound, true)
                }
            }
            holder.setText(R.id.comment_content, bean.replyContent)
            // replyContent is asserted non-null as well; empty text hides the content view, so a
            // voice-only or image-only comment leaves no blank line.
            holder.setGone(R.id.comment_content, bean.replyContent!!.isEmpty())
            // The grid's size comes from precomputed bean fields rather than from measuring; with
            // no images it collapses to 0 by 0 and its adapter is cleared, so a recycled row shows
            // no earlier images.
            holder.getView<RecyclerView>(R.id.comment_list_image).apply {
                val params = layoutParams
                val imageAdapter = adapter
                if (bean.images != null) {
                    params.height = bean.imgRecyclerHeight
                    params.width = bean.imgRecyclerWidth
                    layoutParams = params
                    if (imageAdapter is CommentImageAdapter) {
                        imageAdapter.setNewInstance(bean.images)
                    }
                } else {
                    params.height = 0
                    params.width = 0
                    layoutParams = params
                    if (imageAdapter is CommentImageAdapter) {
                        imageAdapter.setNewInstance(null)
                    }
                }

            }
        } else if (bean.isDelete == 1) {
            // 已删除
            holder.setGone(R.id.ll_comment_sound, true)
            holder.setGone(R.id.comment_content, false)
            // Both spans cover the whole text, including the space added on each side, so the
            // background color pads the label.
            val colorSpan = ForegroundColorSpan(ResourceUtils.getColor(R.color.text_normal3))
            val bacColorSpan = BackgroundColorSpan(ResourceUtils.getColor(R.color.special_operation_bg))
            val builder = SpannableStringBuilder(" ${StringUtils.format(R.string.comment_delete)} ")
            builder.setSpan(bacColorSpan, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(colorSpan, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.getView<AppCompatTextView>(R.id.comment_content).text = builder
            // Only the grid's size is collapsed here; the inner adapter's data is left as it was.
            holder.getView<RecyclerView>(R.id.comment_list_image).apply {
                // 不显示图片
                val params = layoutParams
                params.height = 0
                params.width = 0
                layoutParams = params
            }
        } else {
            // 被屏蔽
            holder.setGone(R.id.ll_comment_sound, true)
            holder.setGone(R.id.comment_content, false)
            // Same styling as the deleted label, with the comment_screen text instead.
            val colorSpan = ForegroundColorSpan(ResourceUtils.getColor(R.color.text_normal3))
            val bacColorSpan = BackgroundColorSpan(ResourceUtils.getColor(R.color.special_operation_bg))
            val builder = SpannableStringBuilder(" ${StringUtils.format(R.string.comment_screen)} ")
            builder.setSpan(bacColorSpan, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(colorSpan, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.getView<AppCompatTextView>(R.id.comment_content).text = builder
            holder.getView<RecyclerView>(R.id.comment_list_image).apply {
                // 不显示图片
                val params = layoutParams
                params.height = 0
                params.width = 0
                layoutParams = params
            }
        }
        // Each avatar load into comment_avatar uses the default_avatar placeholder options.
        requestManager.load(bean.fromAvatar).apply(avatarOptions).into(holder.getView<ImageView>(R.id.comment_avatar))
        holder.setText(R.id.comment_nick, bean.fromNickname)
        holder.setText(R.id.comment_time, bean.createTimeFormat)
        holder.setGone(R.id.comment_time, false)
        holder.setText(R.id.comment_like, bean.totalLike.toString())
        // Only isLike 1 counts as liked; any other value gets the nor icon and color_a3a3b5.
        if (bean.isLike == 1) {
            holder.setImageDrawable(R.id.comment_like_image, ResourceUtils.getDrawable(context, R.drawable.icon_post_like_pre))
            holder.setTextColor(R.id.comment_like, ResourceUtils.getColor(context, R.color.color_ff6a57))
        } else {
            holder.setImageDrawable(R.id.comment_like_image, ResourceUtils.getDrawable(context, R.drawable.icon_comment_like_nor))
            holder.setTextColor(R.id.comment_like, ResourceUtils.getColor(context, R.color.color_a3a3b5))
        }
        // 子评论
        val child = bean.child
        // With replies, the nested list and line show and view_line hides; without replies it is
        // the reverse, so only one of the two separators shows.
        if (child != null && child.size > 0) {
            holder.setGone(R.id.comment_comment_list, false)
            holder.setGone(R.id.line, false)
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setGone(R.id.comment_comment_list, true)
            holder.setGone(R.id.line, true)
            holder.setGone(R.id.view_line, false)
        }
        // The listeners are set again on every bind because the lambdas capture this row's bean
        // and holder; adapterPosition is read when the tap happens, not at bind time.
        holder.getView<RecyclerView>(R.id.comment_comment_list).adapter.apply {
            if (this is CommentReplyAdapter) {
                setNewInstance(bean.child)
                // A tap on the reply row and a tap on any of its registered child views report the
                // same reply to the listener.
                setOnItemClickListener { _, _, position ->
                    val data = getItem(position)
                    listener?.onReplyClick(bean.id, holder.adapterPosition - this@PostCommentAdapter.headerLayoutCount, position)
                }
                setOnItemChildClickListener { _, _, position ->
                    val data = getItem(position)
                    listener?.onReplyClick(bean.id, holder.adapterPosition - this@PostCommentAdapter.headerLayoutCount, position)
                }
            }
        }
    }

    /**
     * Payload 1 refreshes only the group tag, for example after a neighbour's status changes; any
     * other first payload, or a null holder or bean, leaves the row untouched.
     */
    override fun convert(holder: BaseViewHolder?, bean: CommentBean?, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            if (holder != null && bean != null && payloads[0] == 1) {
                when (bean.commentStatus) {
                    0 -> {
                        holder.setText(R.id.comment_tag, R.string.fragment_home_tab_discovery_chat_room_new)
                        if (holder.adapterPosition > headerLayoutCount && getItem(holder.adapterPosition - headerLayoutCount - 1).commentStatus == bean.commentStatus) {
                            holder.setGone(R.id.comment_tag, true)
                            holder.setGone(R.id.tag_line, true)
                        } else {
                            holder.setGone(R.id.comment_tag, false)
                            holder.setGone(R.id.tag_line, false)
                        }
                    }
                    1 -> {
                        holder.setText(R.id.comment_tag, R.string.hot)
                        if (holder.adapterPosition > headerLayoutCount && getItem(holder.adapterPosition - headerLayoutCount - 1).commentStatus == bean.commentStatus) {
                            holder.setGone(R.id.comment_tag, true)
                            holder.setGone(R.id.tag_line, true)
                        } else {
                            holder.setGone(R.id.comment_tag, false)
                            holder.setGone(R.id.tag_line, false)
                        }
                    }
                    2 -> {
                        holder.setGone(R.id.comment_tag, true)
                        // Same rule as the full bind: tag_line is hidden on every row except the
                        // first data row.
                        holder.setGone(R.id.tag_line, holder.adapterPosition > headerLayoutCount)
                    }
                    3 -> {
                        holder.setText(R.id.comment_tag, R.string.top)
                        if (holder.adapterPosition > headerLayoutCount && getItem(holder.adapterPosition - headerLayoutCount - 1).commentStatus == bean.commentStatus) {
                            holder.setGone(R.id.comment_tag, true)
                            holder.setGone(R.id.tag_line, true)
                        } else {
                            holder.setGone(R.id.comment_tag, false)
                            holder.setGone(R.id.tag_line, false)
                        }
                    }

                }
            }

        } else {
            // payloads为空时，走全刷新convert
            super.convert(holder, bean, payloads)
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setListener(listener: OnCommentActionListener) {
        this.listener = listener
    }

    /**
     * Both nested lists are set up once per created holder, so binding only has to swap their
     * data.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.getView<RecyclerView>(R.id.comment_list_image)?.run {
            // The grid has three columns with the same spacing on both axes, and nested scrolling
            // is off so the grid does not scroll on its own inside the comment list.
            addItemDecoration(SpaceItemDecoration(spacing, spacing))
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@PostCommentAdapter.context, 3)
            val imageAdapter = CommentImageAdapter(this@PostCommentAdapter.context)
            // Tapping an image opens the photo viewer at that index with the grid's full current
            // image list.
            imageAdapter.setOnItemClickListener { _, view, position ->
                Router.openPhotoViewer(
                    view.context, position, view, imageAdapter.data
                )
            }
            adapter = imageAdapter
            // Touches on the grid are passed to the row's own view, and that result is returned as
            // consumed, so a press on the grid area still reaches the comment row.
            setOnTouchListener { _, event ->
                holder.itemView.onTouchEvent(event)
            }
        }
        holder.getView<RecyclerView>(R.id.comment_comment_list)?.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@PostCommentAdapter.context)
            // The reply adapter starts empty; convert fills it with setNewInstance.
            adapter = CommentReplyAdapter()
        }
        return holder
    }
}
