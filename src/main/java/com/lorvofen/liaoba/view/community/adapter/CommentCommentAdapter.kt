/*
 * Binds each top-level comment row: an optional voice strip, the avatar, nickname and time, the
 * reply text, the like state and a nested grid of images. `onCreateDefViewHolder` sets up the
 * nested image grid once for each holder, with a 3-column layout, spacing and a
 * `CommentImageAdapter`. `convert` then only resizes that grid and swaps its data for each row. It
 * finds the image adapter by casting, so it depends on the setup step having installed it. The
 * view ids registered in `init` report their clicks through the base adapter's child-click
 * listener.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.StringUtils
import og.UserNameSpan
import app.format.Router

class CommentCommentAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_post_comment) {
    private val requestManager = Glide.with(context)
    private val avatarOption = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    /**
     * Converted from dp to px once here; the same value is used for both the horizontal and
     * vertical spacing of the image grid decoration.
     */
    private val itemSpacing = DensityUtils.dp2px(context, 3f)

    init {
        // Clicks on these views go to the child-click listener instead of the item-click listener,
        // so the caller can tell a like tap, a voice tap, an avatar tap and a content tap apart.
        addChildClickViewIds(
            R.id.comment_like,
            R.id.comment_like_image,
            R.id.ll_comment_sound,
            R.id.comment_avatar,
            R.id.comment_content
        )
    }

    override fun convert(helper: BaseViewHolder?, item: CommentBean?) {
        // A null holder or null bean leaves the row as it was last bound.
        if (helper == null || item == null)
            return
        val commentSound = helper.getView<VoiceAnimView>(R.id.comment_sound)
        // `replyVoice` is force-unwrapped here, so the voice strip is shown only for a non-empty
        // value.
        if (item.replyVoice!!.isNotEmpty()) {
            helper.setText(R.id.comment_sound_time, "${item.replySeconds}S")
            // The animation count is half the seconds, rounded up: 5 s gives (5+1)/2 = 3 and 4 s
            // gives 2.
            commentSound.updateCount((item.replySeconds + 1) / 2, true)
            helper.setGone(R.id.ll_comment_sound, false)
        } else {
            helper.setGone(R.id.ll_comment_sound, true)
        }
        requestManager.load(ImageUrlUtils.avatarUrl(item.fromAvatar)).apply(avatarOption)
            .into(helper.getView<ImageView>(R.id.comment_avatar))
        helper.setText(R.id.comment_nick, item.fromNickname)
        helper.setText(R.id.comment_time, item.createTimeFormat)
        // A positive `toUid` marks a reply aimed at another user, so the text is built from the
        // `reply_who` format with the target's nickname highlighted.
        if (item.toUid > 0) {
            val uid = item.toUid.toString()
            val color = ResourceUtils.getColor(R.color.full_text)
            val span = UserNameSpan(uid, color)

            val fullText: CharSequence = StringUtils.format(R.string.reply_who, item.toNickname, item.replyContent)
            val spannableString = SpannableStringBuilder(fullText)
            // The span covers the first occurrence of `toNickname` in the formatted text.
            val start = spannableString.indexOf(item.toNickname!!)
            spannableString.setSpan(span, start, start + item.toNickname!!.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            //处理超链接点击事件
            val commentContent = helper.getView<AppCompatTextView>(R.id.comment_content)
            // `LinkMovementMethod` routes taps inside the text to clickable spans; without it a
            // tap on the name span would do nothing.
            commentContent.movementMethod = LinkMovementMethod.getInstance()
            commentContent.text = spannableString
        } else {
            helper.getView<AppCompatTextView>(R.id.comment_content).text = item.replyContent
        }
        // The content view is hidden whenever `replyContent` is empty, even in the reply branch
        // where a name prefix was built.
        helper.setGone(R.id.comment_content, item.replyContent!!.isEmpty())
        helper.setGone(R.id.comment_time, false)
        helper.setText(R.id.comment_like, item.totalLike.toString())
        // Only the value 1 counts as liked; every other value shows the unliked icon and colour.
        if (item.isLike == 1) {
            helper.setImageDrawable(
                R.id.comment_like_image,
                ResourceUtils.getDrawable(context, R.drawable.icon_list_like_prer_s)
            )
            helper.setTextColor(
                R.id.comment_like,
                ResourceUtils.getColor(context, R.color.post_like)
            )
        } else {
            helper.setImageDrawable(
                R.id.comment_like_image,
                ResourceUtils.getDrawable(context, R.drawable.icon_list_like_nor_s_1)
            )
            helper.setTextColor(
                R.id.comment_like,
                ResourceUtils.getColor(context, R.color.text_normal3)
            )
        }

        val rvList = helper.getView<RecyclerView>(R.id.comment_list_image)
        val params = rvList.layoutParams
        // A safe cast, so the data swap below is skipped if the grid holds no
        // `CommentImageAdapter`.
        val imageAdapter = rvList.adapter as? CommentImageAdapter
        // The grid's size comes precomputed from the bean. With no images it collapses to 0×0 so
        // it takes no space in the row.
        if (item.images != null) {
            params.height = item.imgRecyclerHeight
            params.width = item.imgRecyclerWidth
            rvList.layoutParams = params
        } else {
            params.height = 0
            params.width = 0
            rvList.layoutParams = params
        }
        imageAdapter?.run {
            setNewInstance(item.images)
            // The listener is set on every bind. It opens the viewer from the image adapter's
            // current data, which is the list just set for this row.
            setOnItemClickListener { _, view, position ->
                Router.openPhotoViewer(view.context, position, view, data)
            }
        }
        helper.setVisible(R.id.view_line, true)
        // This adapter never shows nested replies inside a row.
        helper.setGone(R.id.comment_comment_list, true)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val rvList = holder.getView<RecyclerView>(R.id.comment_list_image)
        // With nested scrolling turned off, the grid does not take scroll gestures from the outer
        // list.
        rvList?.isNestedScrollingEnabled = false
        rvList?.addItemDecoration(
            SpaceItemDecoration(
                itemSpacing,
                itemSpacing
            )
        )
        rvList?.layoutManager = GridLayoutManager(context, 3)
        rvList?.adapter = CommentImageAdapter(context)
        // Touches the grid would handle itself, such as those on gaps between images, are passed
        // to the row view. The row's result decides whether the grid still gets them.
        rvList?.setOnTouchListener { _, event -> holder.itemView.onTouchEvent(event) }
        return holder
    }
}
