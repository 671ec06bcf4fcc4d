/*
 * Binds rows of a community post feed, turning each PostListBean into an item_post_list row with
 * author, time, tag, voice clip, image grid, vote block, room badge and the first comment. All
 * four view types use one layout. onCreateDefViewHolder varies only the image grid's column count
 * and PostImageAdapter mode by type, and it wires nested click and touch handling once per holder.
 * convert then rebinds every view in full, while the payload overload refreshes only likes, shares
 * or the vote. The spacing decoration, Glide manager, avatar options and current user id are built
 * once in init and shared by every row.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemAdapter
import com.lorvofen.liaoba.view.community.view.FullTextView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.turtalk.ziya.R
import app.format.Router
import app.format.NumberFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import java.util.Locale
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper

/**
 * The base adapter is given null as its initial data. The Context is used only during
 * construction, for spacing, Glide and the superclass's own context.
 */
class PostListAdapter(context: Context) :
    BaseLoadMoreMultipleItemAdapter<PostListBean, BaseViewHolder>(null) {

    /**
     * Called with the holder's adapterPosition each time a row leaves the window, which can be
     * RecyclerView.NO_POSITION once the holder is unbound; it is null until a caller sets it.
     */
    private var onViewDetachedListener: ((Int) -> Unit)? = null
    /**
     * Read once at construction and compared with each post's uid to decide who sees the
     * permission icon; the room badge in convert reads the user id afresh instead.
     */
    private val userId: String
    /**
     * One decoration instance is shared by every nested post and comment image list, with equal
     * spacing on both axes.
     */
    private val itemDecoration: SpaceItemDecoration
    private val requestManager
    get() = requestManagerInstance
    /**
     * Avatar loads go through this manager, so their lifecycle follows the context given at
     * construction.
     */
    private val requestManagerInstance: RequestManager
    /**
     * Requests made with these options show default_avatar as the placeholder.
     */
    private val avatarOptions: RequestOptions

    /** List type; 2 marks a topic's post list. */
    private var type = 0
    /**
     * Set only through the constructors and attached to each VoteView when its holder is created;
     * it stays null with the one- and two-argument constructors.
     */
    private var voteListener: VoteView.OnVoteClickListener? = null

    init {
        setLimitItemCount(1)
        // Types 0 to 3 all inflate the same layout; the type only changes how the image grid is
        // set up when the holder is created.
        addItemType(0, R.layout.item_post_list)
        addItemType(1, R.layout.item_post_list)
        addItemType(2, R.layout.item_post_list)
        addItemType(3, R.layout.item_post_list)
        userId = UserHelper.getUserId()
        // Four dp in pixels, for example 12 px at density 3, used for both spacing values of the
        // decoration.
        val space = DensityUtils.dp2px(context, 4.0f)
        itemDecoration = SpaceItemDecoration(space, space)
        requestManagerInstance = Glide.with(context)
        avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
        // Clicks on these child ids are dispatched through the base adapter's child-click
        // mechanism rather than handled here.
        addChildClickViewIds(
            R.id.ll_sound, R.id.ll_comment_sound, R.id.post_topic, R.id.more,
            R.id.comment_like, R.id.comment_like_image, R.id.like_num, R.id.like_image,
            R.id.post_author_avatar, R.id.view_comment, R.id.comment_num, R.id.share_num,
            R.id.image_room_state, R.id.gift_num
        )
    }

    constructor(context: Context, type: Int) : this(context) {
        this.type = type
    }

    constructor(context: Context, listener: VoteView.OnVoteClickListener) : this(context) {
        voteListener = listener
    }

    /**
     * The delegated constructor already stores type; this one then adds the vote listener.
     */
    constructor(context: Context, type: Int, listener: VoteView.OnVoteClickListener) : this(context, type) {
        this.type = type
        voteListener = listener
    }

    /**
     * The nested lists forward raw touch events to other views without calling performClick, hence
     * the suppression.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // The gift count is made visible once per holder and never hidden again by convert.
        holder.getViewOrNull<View>(R.id.gift_num)?.visibility = View.VISIBLE

        val imageList = holder.getViewOrNull<RecyclerView>(R.id.post_list_image)
        imageList?.isNestedScrollingEnabled = false
        // Removing before adding keeps the shared decoration from being added twice to the same
        // list.
        imageList?.removeItemDecoration(itemDecoration)
        imageList?.addItemDecoration(itemDecoration)
        // Type 1 gives 2 columns, type 3 gives 1 column, and types 0 and 2 give 3 columns; the
        // adapter mode below maps type 2 to 1, type 3 to 2 and the rest to 0.
        val layoutManager = when (viewType) {
            1 -> GridLayoutManager(context, 2)
            3 -> GridLayoutManager(context, 1)
            else -> GridLayoutManager(context, 3)
        }
        imageList?.layoutManager = layoutManager
        val imageAdapter = when (viewType) {
            2 -> PostImageAdapter(context, 1)
            3 -> PostImageAdapter(context, 2)
            else -> PostImageAdapter(context, 0)
        }
        imageList?.adapter = imageAdapter
        // Opens the photo viewer on the tapped position, passing the adapter's whole current list
        // so the viewer can page through it.
        imageAdapter.setOnItemClickListener { _, view, position ->
            Router.openPhotoViewer(view.context, position, view, imageAdapter.data)
        }
        // Pass touches on the image grid through to the item
        imageList?.setOnTouchListener { _, event -> holder.itemView.onTouchEvent(event) }

        val commentImageList = holder.getViewOrNull<RecyclerView>(R.id.comment_list_image)
        commentImageList?.isNestedScrollingEnabled = false
        commentImageList?.removeItemDecoration(itemDecoration)
        commentImageList?.addItemDecoration(itemDecoration)
        val commentLayoutManager = GridLayoutManager(context, 3)
        commentImageList?.layoutManager = commentLayoutManager
        val commentImageAdapter = CommentImageAdapter(context)
        commentImageList?.adapter = commentImageAdapter
        commentImageAdapter.setOnItemClickListener { _, view, position ->
            Router.openPhotoViewer(view.context, position, view, commentImageAdapter.data)
        }
        // Pass touches on the comment images through to the comment block
        commentImageList?.setOnTouchListener { _, event ->
            holder.getViewOrNull<View>(R.id.view_comment)?.onTouchEvent(event) ?: false
        }

        // Bound here once, so a VoteView keeps whatever listener the adapter held when its holder
        // was created.
        holder.getViewOrNull<VoteView>(R.id.post_vote)?.setOnItemClickListener(voteListener)
        return holder
    }

    /**
     * Replaces any earlier listener; removeOnViewDetachedFromWindowListener clears it.
     */
    fun setOnViewDetachedFromWindowListener(listener: (Int) -> Unit) {
        onViewDetachedListener = listener
    }

    /**
     * Holders are recycled, so every branch below sets both the shown and the hidden state to keep
     * values from a previous post from leaking into this row.
     */
    override fun convert(holder: BaseViewHolder, item: PostListBean) {
        holder.setText(R.id.post_author_nick, item.postNickname)
        val type = this.type
        // The sex icon shows only in topic lists (type 2) and only for posts whose isPower is
        // true.
        holder.setGone(R.id.post_author_sex, type != 2 || !item.isPower)
        holder.setText(
            R.id.post_time,
            if (item.isNew) StringUtils.format(R.string.post_status_posted, item.createTimeFormat)
            else StringUtils.format(R.string.post_status_updated, item.createTimeFormat)
        )
        holder.setText(R.id.post_topic, item.topicTitle)
        holder.setText(R.id.comment_num, item.totalComment.toString())
        holder.setText(R.id.share_num, item.totalShare.toString())
        // voice and content are dereferenced with !!, so a post with either field null throws
        // here; an empty string just hides the view.
        holder.setGone(R.id.ll_sound, item.voice!!.isEmpty())
        holder.setGone(R.id.post_content, item.content!!.isEmpty())
        holder.setGone(R.id.post_topic, item.topicId == 0)
        holder.setText(R.id.gift_num, NumberFormatter.formatCompact(item.totalGolds, Locale.ENGLISH))

        // Tag precedence: outside topic lists a non-empty topEndTime shows the top icon, inside
        // them topicTopEndTime does; otherwise isRecommend 1 shows the recommend icon. A type-2
        // post with only topEndTime set and isRecommend 1 therefore gets the recommend icon.
        if (this.type != 2 && item.topEndTime != "") {
            holder.setGone(R.id.post_tag, false)
            holder.setImageDrawable(R.id.post_tag, ResourceUtils.getDrawable(R.drawable.icon_post_tag_top))
        } else if (this.type == 2 && item.topicTopEndTime != "") {
            holder.setGone(R.id.post_tag, false)
            holder.setImageDrawable(R.id.post_tag, ResourceUtils.getDrawable(R.drawable.icon_post_tag_top))
        } else if (item.isRecommend == 1) {
            holder.setGone(R.id.post_tag, false)
            holder.setImageDrawable(R.id.post_tag, ResourceUtils.getDrawable(R.drawable.icon_post_tag_recommend))
        } else {
            holder.setGone(R.id.post_tag, true)
        }

        // Only the author sees the post's visibility state
        if (item.postUid.toString() == userId) {
            holder.setGone(R.id.post_permission, false)
            // Status 0 wins over visibility, so a post under review shows the review icon whatever
            // lookRang is; lookRang 1 and 4 map to public and private, and any other value hides
            // the icon.
            if (item.status == 0) {
                holder.setImageDrawable(R.id.post_permission, ResourceUtils.getDrawable(R.drawable.icon_permission_review))
            } else if (item.lookRang == 1) {
                holder.setImageDrawable(R.id.post_permission, ResourceUtils.getDrawable(R.drawable.icon_permission_public))
            } else if (item.lookRang == 4) {
                holder.setImageDrawable(R.id.post_permission, ResourceUtils.getDrawable(R.drawable.icon_permission_private))
            } else {
                holder.setGone(R.id.post_permission, true)
            }
        } else {
            holder.setGone(R.id.post_permission, true)
        }

        val contentView = holder.getView<FullTextView>(R.id.post_content)
        contentView.setText(item.content!!)
        val soundView = holder.getView<VoiceAnimView>(R.id.post_sound)
        if (item.voice!!.isNotEmpty()) {
            holder.setText(R.id.post_sound_time, "${item.seconds}S")
            // The animation gets half the seconds rounded up by integer division, so 7 s gives 4
            // bars and 8 s also gives 4.
            soundView.updateCount((item.seconds + 1) / 2, true)
        }

        holder.setText(R.id.like_num, item.totalLike.toString())
        // isLike 0 means not liked, shown grey; every other value is treated as liked.
        if (item.isLike == 0) {
            holder.setImageDrawable(R.id.like_image, ResourceUtils.getDrawable(context, R.drawable.icon_post_like_nor))
            holder.setTextColor(R.id.like_num, ResourceUtils.getColor(context, R.color.color_525252))
        } else {
            holder.setImageDrawable(R.id.like_image, ResourceUtils.getDrawable(context, R.drawable.icon_post_like_pre))
            holder.setTextColor(R.id.like_num, ResourceUtils.getColor(context, R.color.color_ff6a57))
        }

        Glide.with(context)
        // The avatar path is turned into a full URL and loaded through the shared manager with the
        // placeholder options.
        requestManagerInstance.load(ImageUrlUtils.getFullUrl(item.postAvatar))
            .apply(avatarOptions)
            .into(holder.getView<ImageView>(R.id.post_author_avatar))

        val imageList = holder.getView<RecyclerView>(R.id.post_list_image)
        val layoutParams = imageList.layoutParams
        val adapter = imageList.adapter
        // Grid width and height come straight from the bean, and the adapter gets thumbnails
        // rather than images. The null branch zeroes the size and clears the adapter so a recycled
        // row cannot show an earlier post's pictures.
        if (item.images != null) {
            imageList.visibility = View.VISIBLE
            layoutParams.height = item.imgRecyclerHeight
            layoutParams.width = item.imgRecyclerWidth
            imageList.layoutParams = layoutParams
            if (adapter is PostImageAdapter) {
                adapter.setNewInstance(item.thumbnails)
            }
        } else {
            imageList.visibility = View.GONE
            layoutParams.height = 0
            layoutParams.width = 0
            imageList.layoutParams = layoutParams
            if (adapter is PostImageAdapter) {
                adapter.setNewInstance(null)
            }
        }

        val voteView = holder.getView<VoteView>(R.id.post_vote)
        val voteVisibility: Int
        // Only isVote 2 shows the vote; setVotes receives the holder's position as it stands at
        // bind time.
        if (item.isVote == 2) {
            voteView.setVotes(
                item.totalVoteNumber, item.voteEndTime, item.postUid.toString(),
                holder.adapterPosition, item.voteOptions
            )
            voteVisibility = View.VISIBLE
        } else {
            voteVisibility = View.GONE
        }
        voteView.visibility = voteVisibility

        // The room badge needs a non-empty roomId other than "0", and it stays hidden on the
        // current user's own posts.
        holder.getView<AppCompatImageView>(R.id.image_room_state).visibility =
            if (item.roomId.length > 0 && item.roomId != "0" && UserHelper.getUserId() != item.postUid.toString()) View.VISIBLE
            else View.GONE

        // First comment shown under the post
        val postCommentInfo = item.postCommentInfo
        // Only the first entry of postCommentInfo is shown; its replyContent and replyVoice must
        // be non-null or the !! below throws.
        if (postCommentInfo != null && !postCommentInfo.isEmpty()) {
            holder.setGone(R.id.view_comment, false)
            val hotFlag = holder.getView<ImageView>(R.id.comment_hot_flag)
            // isTop 1 shows the top flag; every other value shows the hot flag.
            if (item.postCommentInfo!![0].isTop == 1) {
                hotFlag.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_post_top_tag))
            } else {
                hotFlag.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_post_hot_tag))
            }
            holder.setGone(R.id.comment_content, item.postCommentInfo!![0].replyContent!!.isEmpty())
            holder.setText(R.id.comment_content, item.postCommentInfo!![0].replyContent)
            val commentSoundView = holder.getView<VoiceAnimView>(R.id.comment_sound)
            commentSoundView.updateCount((item.postCommentInfo!![0].replySeconds + 1) / 2, true)
            holder.setText(R.id.comment_sound_time, "${item.postCommentInfo!![0].replySeconds}S")
            holder.setGone(R.id.ll_comment_sound, item.postCommentInfo!![0].replyVoice!!.isEmpty())

            val commentImageList = holder.getView<RecyclerView>(R.id.comment_list_image)
            val commentAdapter = commentImageList.adapter
            // When the comment has no images, the list is hidden and sized to zero, but its
            // adapter keeps its previous list.
            if (item.postCommentInfo!![0].images != null) {
                commentImageList.visibility = View.VISIBLE
                val commentLayoutParams = commentImageList.layoutParams as ViewGroup.LayoutParams
                commentLayoutParams.width = item.postCommentInfo!![0].imgRecyclerWidth
                commentLayoutParams.height = item.postCommentInfo!![0].imgRecyclerHeight
                commentImageList.layoutParams = commentLayoutParams
                if (commentAdapter is CommentImageAdapter) {
                    commentAdapter.setNewInstance(item.postCommentInfo!![0].images)
                }
            } else {
                commentImageList.visibility = View.GONE
                val commentLayoutParams = commentImageList.layoutParams as ViewGroup.LayoutParams
                commentLayoutParams.width = 0
                commentLayoutParams.height = 0
                commentImageList.layoutParams = commentLayoutParams
            }

            holder.setText(R.id.comment_like, item.postCommentInfo!![0].totalLike.toString())
            if (item.postCommentInfo!![0].isLike == 0) {
                holder.setImageDrawable(R.id.comment_like_image, ResourceUtils.getDrawable(context, R.drawable.icon_post_like_nor))
                holder.setTextColor(R.id.comment_like, ResourceUtils.getColor(context, R.color.color_525252))
            } else {
                holder.setImageDrawable(R.id.comment_like_image, ResourceUtils.getDrawable(context, R.drawable.icon_post_like_pre))
                holder.setTextColor(R.id.comment_like, ResourceUtils.getColor(context, R.color.color_ff6a57))
            }
        } else {
            holder.setGone(R.id.view_comment, true)
        }
    }

    /** Payloads: 1 refreshes likes, 2 the share count, 3 the vote. */
    override fun convert(holder: BaseViewHolder, item: PostListBean, payloads: List<Any>) {
        // With no payload, this overload binds nothing.
        if (payloads.isEmpty()) {
            return
        }
        // Starts visible, so case 3 hides the vote only when isVote is not 2.
        var voteVisibility = View.VISIBLE
        // Only the first payload is read. Values other than 1, 2 and 3 and any further payloads
        // change nothing.
        when (payloads[0]) {
            1 -> {
                holder.setText(R.id.like_num, item.totalLike.toString())
                if (item.isLike == 0) {
                    holder.setImageDrawable(R.id.like_image, ResourceUtils.getDrawable(context, R.drawable.icon_post_like_nor))
                    holder.setTextColor(R.id.like_num, ResourceUtils.getColor(context, R.color.color_525252))
                } else {
                    holder.setImageDrawable(R.id.like_image, ResourceUtils.getDrawable(context, R.drawable.icon_post_like_pre))
                    holder.setTextColor(R.id.like_num, ResourceUtils.getColor(context, R.color.color_ff6a57))
                }
                val postCommentInfo = item.postCommentInfo
                if (postCommentInfo != null && !postCommentInfo.isEmpty()) {
                    holder.setText(R.id.comment_like, item.postCommentInfo!![0].totalLike.toString())
                    if (item.postCommentInfo!![0].isLike == 0) {
                        holder.setImageDrawable(R.id.comment_like_image, ResourceUtils.getDrawable(context, R.drawable.icon_post_like_nor))
                        holder.setTextColor(R.id.comment_like, ResourceUtils.getColor(context, R.color.color_525252))
                    } else {
                        holder.setImageDrawable(R.id.comment_like_image, ResourceUtils.getDrawable(context, R.drawable.icon_post_like_pre))
                        holder.setTextColor(R.id.comment_like, ResourceUtils.getColor(context, R.color.color_ff6a57))
                    }
                } else {
                    // A like refresh for a post without a first comment also hides the comment
                    // block.
                    holder.setGone(R.id.view_comment, true)
                }
            }
            2 -> holder.setText(R.id.share_num, item.totalShare.toString())
            3 -> {
                val voteView = holder.getView<VoteView>(R.id.post_vote)
                if (item.isVote == 2) {
                    voteView.setVotes(
                        item.totalVoteNumber, item.voteEndTime, item.postUid.toString(),
                        holder.adapterPosition, item.voteOptions
                    )
                } else {
                    voteVisibility = View.GONE
                }
                voteView.visibility = voteVisibility
            }
        }
    }

    /**
     * After this call, detaching rows reports nothing until a new listener is set.
     */
    fun removeOnViewDetachedFromWindowListener() {
        onViewDetachedListener = null
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Runs after the base handling, with the position read at detach time.
        onViewDetachedListener?.invoke(holder.adapterPosition)
    }

    /**
     * The companion object is empty.
     */
    companion object
}
