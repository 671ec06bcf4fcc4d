/*
 * Shows the comment a notification points to, with the post it belongs to and its replies, and
 * lets the user reply, like, share and play voice replies. setToolbar reads the launch extras,
 * onInitView builds the adapter and the header and asks the presenter for the notice detail, and
 * getCommentNoticeDetail fills the header and then, by showType, requests either the reply list of
 * that comment or the message comment list. Likes, shares and new comments go through mPresenter
 * and are mirrored on screen at once through likePost, shareSuccess and handleCommentBean. Only
 * one MediaPlayer exists at a time, tracked by playingPosition, and stopVoice releases it.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommentNoticeBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.databinding.ActivityPostDetailBinding
import com.lorvofen.liaoba.databinding.HeaderCommentDetailBinding
import com.lorvofen.liaoba.model.community.CommentNoticeLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.CommentNoticePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.CommentNoticeContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.community.adapter.CommentCommentAdapter
import com.lorvofen.liaoba.view.community.adapter.CommentImageAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.turtalk.ziya.R
import skin.CacheManager
import dialogs.ShareDialog
import emoji.EmojiAdapter
import room.KeyboardUtils
import chatroom.ChatRoomManager
import app.format.Router
import scroller.TopSmoothScroller
import share.ShareTarget
import toast.ToastUtils
import app.util.DateUtils
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ResourceUtils
import app.util.UserHelper
import app.util.StringUtils
import java.io.IOException

/**
 * Acts as the contract view for CommentNoticePresenterImp and as the single click listener for the
 * reply bar and the header, so onClick tells the sources apart by view id.
 */
class  CommentNoticeActivity : ModelVBActivity<ActivityPostDetailBinding, CommentNoticeLogic, CommentNoticePresenterImp>() ,
    CommentNoticeContract.View, View.OnClickListener {

    override fun setToolbar(): CommonToolbar {

        // These extras must be stored before onInitView runs, because that method sends actionId,
        // objectId and noticeType to the presenter. A missing extra leaves 0, or an empty name for
        // toNick.
        actionId = intent.getIntExtra("actionId", 0)
        objectId = intent.getIntExtra("objectId", 0)
        replyToName = intent.getStringExtra("toNick") ?: ""
        showType = intent.getIntExtra("showType", 0)
        noticeType = intent.getIntExtra("type", 0)

        return CommonToolbar.Builder()
            .setTitle(R.string.comment_details)
            .build(this)
    }

    /**
     * Adapter position to scroll to when the reply box opens. It counts the header, so the header
     * comment is 0 and a list row is headerLayoutCount plus its data index.
     */
    private var commentPosition = 0
    /**
     * Last measured height of the visible window frame, kept by registerKeyboardListener. 0 means
     * nothing has been measured yet.
     */
    private var lastWindowHeight = 0
    private var actionId = 0
    private var objectId = 0
    /**
     * Id the next typed comment replies to. It is set from the notice, from a tapped row or from
     * the header, and is sent by send_comment and ll_tools.
     */
    private var replyCommentId = 0
    private var noticeType = 0
    private var totalComment = 0
    private var totalLike = 0
    /**
     * Id of the comment shown in the header. It is used to load its reply list and as the target
     * of view_comment.
     */
    private var currentCommentId = 0
    private var postId = 0
    /**
     * Header comment from the last detail response. Header likes and shares update this bean in
     * place, and the share flows read its id and objectId.
     */
    private var commentBean: CommentBean? = null
    private var smoothScroller: LinearSmoothScroller? = null
    private var showType = 0
    private var mediaPlayer: MediaPlayer? = null
    /**
     * These three views belong to whichever row or header is playing voice. They are replaced on
     * each new playback so the timer and icon updates reach the right row.
     */
    private var voiceAnimView: VoiceAnimView? = null
    private var soundIcon: androidx.appcompat.widget.AppCompatImageView? = null
    private var soundTimeView: androidx.appcompat.widget.AppCompatTextView? = null
    private var headerBinding: HeaderCommentDetailBinding? = null
    private  var commentAdapter: CommentCommentAdapter? = null

    override fun onEvent() {
        // The adapter and headerBinding are created in onInitView, so the listeners below attach
        // only if that has run before this method.
        registerKeyboardListener()
        viewBinding?.run {
            reply.setOnClickListener(this@CommentNoticeActivity);
            rlReply.setOnClickListener(this@CommentNoticeActivity);
            llTools.setOnClickListener(this@CommentNoticeActivity);
            sendComment.setOnClickListener(this@CommentNoticeActivity);
            editComment.addTextChangedListener(commentWatcher);
            refreshLayout.setOnRefreshListener {
                onRefreshRequested(it)
            }
            // The reply view reports keyboard state changes. onKeyboardStateChanged closes the
            // reply box on the collapsed state.
            reply.setOnkbdStateListener {
                onKeyboardStateChanged(it)
            }
        }

        headerBinding?.run {
            llPost.setOnClickListener(this@CommentNoticeActivity);
            moreOperation.likeNum.setOnClickListener(this@CommentNoticeActivity);
            moreOperation.shareNum.setOnClickListener(this@CommentNoticeActivity);
            moreOperation.likeImage.setOnClickListener(this@CommentNoticeActivity);
            commentAvatar.setOnClickListener(this@CommentNoticeActivity);
            llCommentSound.setOnClickListener(this@CommentNoticeActivity);
            viewComment.setOnClickListener(this@CommentNoticeActivity);
        }

        commentAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onCommentItemClick(adapter, view, position)
        }

        commentAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onCommentChildClick(adapter, view, position)
        }

        // Stops playback when the row that is playing scrolls out and is detached, so audio does
        // not go on for a row whose views are gone.
        commentAdapter?.setOnViewDetachedFromWindowListener { position: Int ->
            onScrollStopPlayback(position)
        }

    }

    private var shareDialog: ShareDialog? = null

    /**
     * 分享成功
     *
     * @param isToast 是否toast
     */
    override fun shareSuccess(shareCount: Int, likeCount: Int, isToast: Boolean) {
        // Adds shareCount to the header comment's share total and redraws the number. The
        // likeCount argument is not read here.
        if (isToast) {
            ToastUtils.show(this, R.string.share_success)
        }
        commentBean?.run {
            // Example: a total of 3 with 2 friends picked gives 5 on screen, with no new server
            // fetch.
            totalShare += shareCount
            headerBinding?.moreOperation?.shareNum?.text = totalShare.toString()
        }
    }

    /**
     * ROOM hands the comment id and objectId to HomeRoomRecentActivity, and FANS opens a user
     * picker. Both report back through onActivityResult under their own request code. Any other
     * target does nothing.
     */
    private fun onShareTargetSelected(target: ShareTarget?) {
        when (target) {
            ShareTarget.ROOM -> {
                // Without a loaded comment there is nothing to share, so the room picker is not
                // opened.
                val shareComment = commentBean ?: return
                val intent = Intent(this, HomeRoomRecentActivity::class.java)
                intent.putExtra("shareType", 4)
                intent.putExtra("actionId", shareComment.id)
                intent.putExtra("objectId", shareComment.objectId)
                startActivityForResult(intent, REQUEST_SHARE_ROOM_COMMENT)
            }

            ShareTarget.FANS -> {
                startActivityForResult(Intent(this, ChoseUserActivity::class.java), REQUEST_SHARE_FANS_COMMENT)
            }

            else -> {}
        }
    }

    private fun onScrollStopPlayback(position: Int) {
        // Only the row that is playing stops. A detached row at another position leaves playback
        // running.
        if (mediaPlayer != null && position == this.playingPosition) {
            stopVoice()
        }
    }

    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        // Tells the refresh layout to close after DELAY ms (10 s) and to count as failed. When the
        // detail arrives, getCommentNoticeDetail calls finishRefresh() and closes it sooner.
        refreshLayout.finishRefresh(DELAY, false, false)
        // After a refresh, the reply box scrolls back to the header comment.
        commentPosition = 0
        mPresenter?.getCommentNoticeDetail(actionId, objectId, noticeType)
    }

    private fun onKeyboardStateChanged(state: Int) {
        // -2: 键盘收起
        if (state.toByte() == (-2).toByte()) {
            setReplyVisible(false)
        }
    }

    private fun onCommentItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val selectedAdapter = adapter as? CommentCommentAdapter ?: return
        // The adapter position includes the header, so the reply box scrolls to the tapped row and
        // not to the one above it.
        commentPosition = selectedAdapter.headerLayoutCount + position
        val clickedComment = selectedAdapter.getItem(position)
        clickedComment.let {
            replyToComment(it.id, it.fromNickname!!)
        }
    }

    private fun onCommentChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val selectedAdapter = adapter as? CommentCommentAdapter ?: return
        // Recorded before the branch by view id, so a later rl_reply tap scrolls back to this row.
        commentPosition = selectedAdapter.headerLayoutCount + position
        val clickedComment = selectedAdapter.getItem(position)
        when (view.id) {
            R.id.comment_avatar -> {
                UserDetailActivity.startComment(this, clickedComment.fromUid.toString(), true)
            }

            R.id.comment_content -> {
                clickedComment.let {
                    replyToComment(it.id, it.fromNickname!!)
                }
            }

            // The like is sent to the presenter and also applied on screen at once through
            // likePost, using the data index and not the adapter position.
            R.id.comment_like, R.id.comment_like_image -> {
                // Comments the user may not like show the blocked hint, and no request is sent.
                if (!clickedComment.canLike()) {
                    ToastUtils.show(this, R.string.blocked_hint)
                    return
                }
                if (clickedComment.isLike == 1) {
                    mPresenter?.cancelLike(clickedComment.id, 2, position)
                    likePost(2, false, position)
                } else {
                    mPresenter?.createLike(clickedComment.id, 2, position)
                    likePost(2, true, position)
                }
            }

            // Tapping the row already playing stops it, and tapping another row switches to it.
            // Example with one header: row 2 playing gives playingPosition 3. Tapping row 2 again
            // skips the first stop, finds mediaPlayer set and stops. Tapping row 4 (position 5)
            // stops first, so mediaPlayer is null and row 4 starts.
            R.id.ll_comment_sound -> {
                if (playingPosition != (selectedAdapter.headerLayoutCount + position)) {
                    stopVoice()
                }
                // The row may have no bound view, for example when it is off screen. In that case
                // the tap is ignored.
                val view = selectedAdapter.getViewByPosition(selectedAdapter.headerLayoutCount + position, R.id.comment_sound)
                if (view != null && view is VoiceAnimView) {
                    voiceAnimView = view
                    if (mediaPlayer != null) {
                        stopVoice()
                    } else {
                        val iconView = selectedAdapter.getViewByPosition(selectedAdapter.headerLayoutCount + position, R.id.comment_sound_icon)
                        if (iconView != null) {
                            soundIcon = iconView as androidx.appcompat.widget.AppCompatImageView?
                        }
                        val timeView = selectedAdapter.getViewByPosition(selectedAdapter.headerLayoutCount + position, R.id.comment_sound_time)
                        if (timeView != null) {
                            soundTimeView = timeView as androidx.appcompat.widget.AppCompatTextView?
                        }
                        // Stored as an adapter position, the same form onScrollStopPlayback
                        // compares against.
                        playingPosition = position + selectedAdapter.headerLayoutCount
                        playReplyVoice(clickedComment.replyVoice!!, clickedComment.replySeconds)
                    }
                }
            }
        }
    }

    override fun onPause() {
        // Playback and its timer end whenever the activity leaves the foreground.
        if (mediaPlayer != null) {
            stopVoice()
        }
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed child activity changes nothing, for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_SHARE_COMMENT -> {
                // ReplyCommentActivity, opened from ll_tools, returns the new comment, and it goes
                // through the same presenter path as a comment sent from this screen.
                val comment = data?.getParcelableExtra<CommentBean>("comment") ?: return
                mPresenter?.handleCommentBean(comment)
            }

            REQUEST_SHARE_ROOM_COMMENT -> {
                // The room picker returns how many shares were made, and that count is added to
                // the header total without a toast.
                shareSuccess(data?.getIntExtra("shareCount", 0) ?: 0, 2, false)
            }

            REQUEST_SHARE_FANS_COMMENT -> {
                val shareComment = commentBean ?: return
                if (data == null) {
                    return
                }
                // Friend shares are capped at 20 per day. The running count is read from the cache
                // under SHARE_FRIENDS_CACHE_KEY, and an absent entry counts as 0.
                val shareFriendsCount = CacheManager.getInstance().get<Int>(SHARE_FRIENDS_CACHE_KEY, Int::class.java)
                if (shareFriendsCount != null && shareFriendsCount >= 20) {
                    ToastUtils.show(this, StringUtils.format(R.string.times_limit_daily, 20))
                    return
                }
                val currentShareCount = shareFriendsCount ?: 0
                val todayDate = DateUtils.getToday()
                val selectedUids = data.getStringArrayListExtra("uids")
                if (selectedUids == null || selectedUids.size == 0) {
                    return
                }
                // The picked users are checked as a group. Example: 15 already shared and 6 picked
                // gives 21, which is over 20, so nothing is sent. With 5 picked the total is
                // exactly 20, which is allowed and saved.
                val totalShareCount = currentShareCount + selectedUids.size
                if (totalShareCount > 20) {
                    ToastUtils.show(this, StringUtils.format(R.string.times_limit_daily, 20))
                    return
                }
                val presenter = mPresenter ?: return
                showHUD(ResourceUtils.getString(this, R.string.loading))
                // The loading HUD shown here is dismissed by the view's sendShareMessage or
                // showErrorWithStatus callback.
                presenter.sendShareMessage(selectedUids, shareComment, 2)
                presenter.shareCount(shareComment.id, selectedUids.size)
                shareSuccess(selectedUids.size, 0, false)
                // The new running total is stored together with today's date from
                // DateUtils.getToday().
                CacheManager.getInstance().put(SHARE_FRIENDS_CACHE_KEY, totalShareCount.toString(), todayDate)
            }
            else -> {}
        }
    }

    override fun showErrorWithStatus(status: String?) {
        // Any pending HUD is closed even when status is null or empty, and in that case no toast
        // appears.
        dismiss()
        if (!status.isNullOrEmpty()) {
            ToastUtils.show(this, status)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        commentAdapter = CommentCommentAdapter(this)
        // The adapter must exist before initHeaderView adds the header to it. Turning off change
        // animations keeps the notifyItemChanged calls from likePost from cross-fading the row.
        viewBinding.run {
            recyclerView.layoutManager = LinearLayoutManager(this@CommentNoticeActivity)
            recyclerView.adapter = commentAdapter
            (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
        initEmojiViews()
        initHeaderView()
        // The HUD stays up until getCommentNoticeDetail or showErrorWithStatus calls dismiss().
        mPresenter?.getCommentNoticeDetail(actionId, objectId, noticeType)
        showHUD(getString(R.string.loading))
    }

    private fun initEmojiViews() {
        viewBinding?.run {
            // 表情列表
            recyclerEmoji.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this@CommentNoticeActivity, 8)
            recyclerFakeEmoji.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this@CommentNoticeActivity, 8)
            val emojiRecyclerView = recyclerEmoji
            val emojiAdapter = EmojiAdapter(this@CommentNoticeActivity)
            resources.getStringArray(R.array.emoji)
            val emojiIds = resources.getIntArray(R.array.emoji)
            emojiAdapter.setEmojis(emojiIds)
            emojiAdapter.setOnEmojiClickListener(object : EmojiAdapter.OnEmojiClickListener {
                override fun onEmojiClick(emoji: String) {
                    // The emoji is appended to the end, whatever the cursor position. Because
                    // setText is used, commentWatcher checks the new text against MAX_LINES.
                    editComment.setText(editComment.editableText.toString() + emoji)
                    editComment.setSelection(editComment.editableText.length)
                }
            })
            emojiRecyclerView.adapter = emojiAdapter

            // 表情列表2
            val fakeEmojiRecyclerView = recyclerFakeEmoji
            val fakeEmojiAdapter = EmojiAdapter(this@CommentNoticeActivity)
            resources.getStringArray(R.array.emoji)
            val fakeEmojiIds = resources.getIntArray(R.array.emoji)
            fakeEmojiAdapter.setEmojis(fakeEmojiIds)
            fakeEmojiAdapter.setOnEmojiClickListener(object : EmojiAdapter.OnEmojiClickListener {
                override fun onEmojiClick(emoji: String) {
                    // This grid can be tapped while the reply box is closed, so it first scrolls
                    // to the top and opens the box, then appends the emoji.
                    scrollToPosition(0)
                    setReplyVisible(true)
                    editComment.setText(editComment.editableText.toString() + emoji)
                    editComment.setSelection(editComment.editableText.length)
                }
            })
            fakeEmojiRecyclerView.adapter = fakeEmojiAdapter
        }
    }

    private fun initHeaderView() {
        val binding = HeaderCommentDetailBinding.inflate(LayoutInflater.from(this@CommentNoticeActivity))
        // This adds the single header view, which makes headerLayoutCount the offset between data
        // indexes and adapter positions used across this class.
        commentAdapter?.addHeaderView(binding.root)
        binding.viewComment.setBackgroundColor(Color.WHITE)
        binding.more.visibility = View.GONE
        binding.llPost.visibility = View.VISIBLE
        // The header stays hidden until getCommentNoticeDetail has content to show in it.
        binding.root.visibility = View.GONE

        val spaceSize = DensityUtils.dp2px(this@CommentNoticeActivity, 3f)
        binding.commentListImage.addItemDecoration(SpaceItemDecoration(spaceSize, spaceSize))

        binding.commentAvatar.run {
            val imageParams = layoutParams as ConstraintLayout.LayoutParams
            imageParams.topMargin = DensityUtils.dp2px(this@CommentNoticeActivity, 10f)
            layoutParams = imageParams
        }

        // onEvent attaches the header click listeners through this field, so it must be set before
        // that method runs.
        headerBinding = binding
    }

    /**
     * Part of CommentNoticeContract.View. This screen does not use it and leaves it empty.
     */
    override fun getCommentDetail(data: CommentBean) {

    }

    /**
     * The refresh indicator and the loading HUD are closed first, whether or not the response
     * carries a comment or a post.
     */
    override fun getCommentNoticeDetail(data: CommentNoticeBean) {
        viewBinding?.run {
            refreshLayout?.finishRefresh()
        }
        dismiss()
        headerBinding?.run {
            root.visibility = View.VISIBLE
            // 评论信息
            data.commentInfo?.let { comment ->
                commentBean = comment
                // Both are taken from the loaded comment so the header like and the reply list
                // work on it.
                currentCommentId = comment.id

                // 回复提示
                if (noticeType == NOTIFY_COMMENT && replyToName.isNotEmpty()) {
                    replyCommentId = actionId
                    val replyHint = StringUtils.format(R.string.comment_reply_comment, replyToName)
                    viewBinding?.editComment?.hint = replyHint
                    viewBinding?.replyComment?.text = replyHint
                } else {
                    replyCommentId = comment.id
                    val replyHint = StringUtils.format(R.string.comment_reply_comment, comment.fromNickname)
                    viewBinding?.replyComment?.text = replyHint
                    viewBinding?.editComment?.hint = replyHint
                }

                // These counters are kept apart from the bean. handleCommentBean increments
                // totalComment when a new comment arrives.
                totalComment = comment.totalComment
                totalLike = comment.totalLike

                // 评论基本信息
                ImageLoader2.loadAvatar(this@CommentNoticeActivity, comment.fromAvatar, commentAvatar)
                commentNick.text = comment.fromNickname
                commentTime.visibility = View.VISIBLE
                commentTime.text = comment.createTimeFormat

                // 底部操作栏
                moreOperation.commentNum.text = totalComment.toString()
                moreOperation.shareNum.text = comment.totalShare.toString()
                moreOperation.likeNum.text = totalLike.toString()

                // 点赞状态
                if (comment.isLike == 1) {
                    moreOperation.likeImage.setImageDrawable(ResourceUtils.getDrawable(this@CommentNoticeActivity, R.drawable.icon_post_like_pre))
                    moreOperation.likeNum.setTextColor(ResourceUtils.getColor(this@CommentNoticeActivity, R.color.color_ff6a57))
                } else {
                    moreOperation.likeImage.setImageDrawable(ResourceUtils.getDrawable(this@CommentNoticeActivity, R.drawable.icon_post_like_nor))
                    moreOperation.likeNum.setTextColor(ResourceUtils.getColor(this@CommentNoticeActivity, R.color.color_525252))
                }

                // 评论内容
                if (comment.isDelete == 0 && comment.isScreen == 0) {
                    // 语音消息
                    if (comment.replyVoice!!.isNotEmpty()) {
                        // Example: replySeconds 5 shows "5S" and (5 + 1) / 2 = 3 as the count
                        // given to the voice view. For 4 seconds the count is 2.
                        commentSoundTime.text = String.format("%sS", comment.replySeconds.toString())
                        commentSound.updateCount((comment.replySeconds + 1) / 2, true)
                        llCommentSound.visibility = View.VISIBLE
                    } else {
                        llCommentSound.visibility = View.GONE
                    }

                    // 文本内容
                    commentContent.text = comment.replyContent
                    // The text line is hidden when the comment carries only voice or images.
                    commentContent.visibility = if (comment.replyContent!!.isEmpty()) View.GONE else View.VISIBLE

                    // 图片列表
                    val imageRecyclerView = commentListImage
                    // The grid is sized from the bean's own width and height getters and uses 3
                    // columns. A tapped image opens the photo viewer over the whole list.
                    if (comment.images != null) {
                        val imageParams = imageRecyclerView.layoutParams
                        imageParams.height = comment.getImgRecyclerHeight()
                        imageParams.width = comment.getImgRecyclerWidth()
                        imageRecyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this@CommentNoticeActivity, 3)
                        val imageAdapter = CommentImageAdapter(this@CommentNoticeActivity)
                        imageAdapter.setNewInstance(comment.images)
                        imageAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
                            Router.openPhotoViewer(view.context, position, view, imageAdapter.data)
                        }
                        imageRecyclerView.adapter = imageAdapter
                    } else {
                        imageRecyclerView.visibility = View.GONE
                    }
                } else {
                    // 删除或屏蔽状态
                    if (comment.isDelete == 1) { // 评论已被删除
                        commentListImage.visibility = View.GONE
                        llCommentSound.visibility = View.GONE
                        val colorSpan = ForegroundColorSpan(ResourceUtils.getColor(this@CommentNoticeActivity, R.color.text_normal3))
                        val backgroundSpan = BackgroundColorSpan(ResourceUtils.getColor(this@CommentNoticeActivity, R.color.special_operation_bg))
                        val deletedText = SpannableStringBuilder(" ${UserHelper.getString(R.string.comment_delete)} ")
                        deletedText.setSpan(backgroundSpan, 0, deletedText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        deletedText.setSpan(colorSpan, 0, deletedText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        commentContent.text = deletedText
                    } else { // 评论被屏蔽
                        commentListImage.visibility = View.GONE
                        llCommentSound.visibility = View.GONE
                        val colorSpan = ForegroundColorSpan(ResourceUtils.getColor(this@CommentNoticeActivity, R.color.text_normal3))
                        val backgroundSpan = BackgroundColorSpan(ResourceUtils.getColor(this@CommentNoticeActivity, R.color.special_operation_bg))
                        val screenedText = SpannableStringBuilder(" ${UserHelper.getString(R.string.comment_screen)} ")
                        screenedText.setSpan(backgroundSpan, 0, screenedText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        screenedText.setSpan(colorSpan, 0, screenedText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        commentContent.text = screenedText
                    }
                }
            }

            // 帖子信息
            data.postInfo?.let { post ->
                if (post.isDelete == 1) { // 帖子已被删除
                    cardImage.visibility = View.GONE
                    val colorSpan = ForegroundColorSpan(ResourceUtils.getColor(this@CommentNoticeActivity, R.color.text_normal3))
                    val backgroundSpan = BackgroundColorSpan(ResourceUtils.getColor(this@CommentNoticeActivity, R.color.special_operation_bg))
                    val deletedText = SpannableStringBuilder(" ${UserHelper.getString(R.string.post_delete)} ")
                    deletedText.setSpan(backgroundSpan, 0, deletedText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    deletedText.setSpan(colorSpan, 0, deletedText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    postContent.text = deletedText
                } else if (post.isScreen == 1) { // 帖子已被屏蔽
                    cardImage.visibility = View.GONE
                    val colorSpan = ForegroundColorSpan(ResourceUtils.getColor(this@CommentNoticeActivity, R.color.text_normal3))
                    val backgroundSpan = BackgroundColorSpan(ResourceUtils.getColor(this@CommentNoticeActivity, R.color.special_operation_bg))
                    val screenedText = SpannableStringBuilder(" ${UserHelper.getString(R.string.post_screen)} ")
                    screenedText.setSpan(backgroundSpan, 0, screenedText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    screenedText.setSpan(colorSpan, 0, screenedText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    postContent.text = screenedText
                } else if (!post.image.isNullOrEmpty()) { // 帖子包含图片
                    // A multi-image post stores its URLs separated by "|", and only the first
                    // becomes the thumbnail.
                    if (post.image!!.contains("|")) {  // 多图
                        ImageLoader2.load(this@CommentNoticeActivity, post.image!!.split("|")[0], postImage)
                    } else { // 单图
                        ImageLoader2.load(this@CommentNoticeActivity, post.image, postImage)
                    }
                    postContent.text = post.content
                } else if (!post.voice.isNullOrEmpty()) { // 帖子包含语音
                    postImage.setImageDrawable(ResourceUtils.getDrawable(this@CommentNoticeActivity, R.drawable.pic_post_notice_voice))
                    postContent.text = post.content
                } else if (!post.content.isNullOrEmpty()) { // 帖子只有文本
                    cardImage.visibility = View.GONE
                    postContent.text = post.content
                }
                // Read when ll_post opens the post detail.
                postId = post.id
            }
        }

        // showType 0 and 3 load page 1 of the header comment's replies. 1, 2 and 4 load the list
        // for the notice itself. Any other value loads no list.
        when (showType) {
            SHOW_COMMENT_LIST, SHOW_COMMENT_COMMENT -> {
                mPresenter?.getCommentCommentList(currentCommentId, 1)
            }

            SHOW_COMMENT_CONTENT, SHOW_COMMENT_COMMENT_LIST, SHOW_COMMENT_POST -> {
                mPresenter?.getMessageCommentList(actionId, objectId, noticeType)
            }
        }
    }

    override fun getCommentCommentList(data: MutableList<CommentBean>, page: Int) {
        // List mode appends each page. Every other mode is a preview that handles only page 1 and
        // ignores later pages.
        if (showType == SHOW_COMMENT_LIST) {
            commentAdapter?.addDataWithPage(page, data)
        } else {
            if (page == 1) {
                // Example: 5 replies show the first 2 plus the all-comments footer, and 2 or fewer
                // replies show all of them with no footer. loadMoreEnd(true) hides the load-more
                // view in both cases.
                if (data.size > 2) {
                    commentAdapter?.setFooterView(createAllCommentsFooter())
                    commentAdapter?.setNewInstance(data.subList(0, 2))
                    commentAdapter?.loadMoreModule?.loadMoreEnd(true)
                } else {
                    commentAdapter?.setNewInstance(data)
                    commentAdapter?.loadMoreModule?.loadMoreEnd(true)
                }
            }
        }
    }

    override fun getMessageCommentList(data: MutableList<CommentBean>) {
        commentAdapter?.setNewInstance(data)
        // Every mode but SHOW_COMMENT_POST gets the all-comments footer, so the user can switch to
        // the full reply list.
        if (showType != SHOW_COMMENT_POST) {
            commentAdapter?.setFooterView(createAllCommentsFooter())
            commentAdapter?.loadMoreModule?.loadMoreEnd(true)
        }
    }

    private fun createAllCommentsFooter(): View {
        val footerLayout = android.widget.LinearLayout(this)
        footerLayout.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 30f))
        footerLayout.gravity = Gravity.CENTER

        val allCommentTextView = TextView(this)
        val textParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        allCommentTextView.setText(R.string.all_comments)
        allCommentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        allCommentTextView.setTextColor(ResourceUtils.getColor(this, R.color.full_text))
        footerLayout.addView(allCommentTextView, textParams)

        // The footer switches the screen to list mode for good, removes itself and reloads page 1.
        // Later pages then append through getCommentCommentList.
        allCommentTextView.setOnClickListener {
            showType = SHOW_COMMENT_LIST
            commentAdapter?.removeAllFooterView()
            mPresenter?.getCommentCommentList(currentCommentId, 1)
        }

        return footerLayout
    }

    override fun createComment(comment: CommentBean) {
        // A positive id means the server returned a real comment, which is handed to the
        // presenter's handleCommentBean so it is inserted into the list. With no id the user only
        // sees a success toast, the box resets and the list is left as it is.
        if (comment.id > 0) {
            mPresenter?.handleCommentBean(comment)
        } else {
            ToastUtils.show(this, R.string.comment_success)
            // Send was made unclickable in onClick, so every outcome here turns it back on.
            viewBinding?.sendComment?.isClickable = true
            dismiss()
            viewBinding?.editComment?.setText("")
            setReplyVisible(false)
        }
    }

    override fun handleCommentBean(comment: CommentBean) {
        ToastUtils.show(this, R.string.comment_success)
        totalComment++
        headerBinding?.moreOperation?.commentNum?.text = totalComment.toString()
        // The new comment goes to the top of the data list, under the header.
        commentAdapter?.addData(0, comment)
        viewBinding?.sendComment?.isClickable = true
        dismiss()
        viewBinding?.editComment?.setText("")
        setReplyVisible(false)
    }

    override fun createCommentFail(errorMessage: String) {
        // Re-enabling send lets the user retry the same text, which is not cleared on failure.
        showErrorWithStatus(errorMessage)
        viewBinding?.sendComment?.isClickable = true
        dismiss()
    }

    /**
     * This and the next three overrides are part of CommentNoticeContract.View, and this screen
     * leaves them empty.
     */
    override fun deleteComment(commentId: Int, position: Int) {

    }

    override fun deleteAllComment() {

    }

    override fun reportComment() {

    }

    override fun setCommentTop(commentId: Boolean) {

    }

    override fun likePost(actionType: Int, increaseOrDecrease: Boolean, position: Int) {
        // Position -1 means the header comment, any other value is a data index into the adapter.
        // The change is applied to the bean directly, so the number shown moves by one before the
        // server answers.
        if (position == -1) {
            headerBinding?.run {
                commentBean?.let { comment ->
                    if (increaseOrDecrease) {
                        comment.isLike = 1
                        comment.totalLike += 1
                        // The header is not an adapter row, so its icon, colour and count are
                        // changed by hand here instead of through notifyItemChanged.
                        moreOperation.likeImage.setImageDrawable(ResourceUtils.getDrawable(this@CommentNoticeActivity, R.drawable.icon_post_like_pre))
                        moreOperation.likeNum.setTextColor(ResourceUtils.getColor(this@CommentNoticeActivity, R.color.color_ff6a57))
                        moreOperation.likeImage.playAnimation()
                    } else {
                        comment.isLike = 0
                        comment.totalLike -= 1
                        moreOperation.likeImage.setImageDrawable(ResourceUtils.getDrawable(this@CommentNoticeActivity, R.drawable.icon_post_like_nor))
                        moreOperation.likeNum.setTextColor(ResourceUtils.getColor(this@CommentNoticeActivity, R.color.color_525252))
                    }
                    moreOperation.likeNum.text = comment.totalLike.toString()
                }
            }
        } else {
            // Negative positions other than -1 are ignored.
            if (position < 0) return
            commentAdapter?.let { adapter ->
                val comment = adapter.getItem(position)
                comment?.let {
                    if (increaseOrDecrease) {
                        it.isLike = 1
                        it.totalLike += 1
                        // The animation plays only on liking and only when the row is on screen.
                        // The redraw below then rebinds the row from the changed bean.
                        val view = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.comment_like_image)
                        if (view != null && view is LikeAnimatorView) {
                            view.playAnimation()
                        }
                    } else {
                        it.isLike = 0
                        it.totalLike -= 1
                    }
                }
                // The data index is converted to an adapter position, because the header occupies
                // the first slots.
                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
            }
        }
    }

    /**
     * Author name shown in the reply hint and passed to ReplyCommentActivity. It starts as the
     * toNick extra.
     */
    private var replyToName: String = ""

    override fun sendShareMessage() {
        dismiss()
        ToastUtils.show(this, R.string.share_success)
    }

    override fun timerListener(startTime: Int, currentTime: Int) {
        // A start time of 0 means there is nothing to count, so the views are left alone.
        if (startTime == 0) {
            return
        }
        // A negative currentTime puts back the play icon and the full length (for example "8S").
        // Otherwise the current value is shown in the same form.
        if (currentTime < 0) {
            soundIcon?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.icon_voice_tag_start))
            soundTimeView?.run {
                text = String.format("%sS", startTime.toString())
            }
        } else {
            soundTimeView?.run {
                text = String.format("%sS", currentTime.toString())
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.reply -> { // 隐藏回复框
                setReplyVisible(false)
            }

            R.id.rl_reply -> { // 显示回复框
                // Scrolls to the last tapped row, or to the header comment, before opening the
                // box.
                scrollToPosition(commentPosition)
                setReplyVisible(true)
            }

            R.id.ll_tools -> { // 其它工具
                // The draft typed so far is carried over. The result comes back under
                // REQUEST_SHARE_COMMENT.
                ReplyCommentActivity.start(this, 2, replyCommentId, replyToName, viewBinding?.editComment?.editableText?.toString() ?: "", REQUEST_SHARE_COMMENT)
            }

            R.id.ll_post -> { // 评论 帖子信息
                PostDetailActivity.launchByPostId(this, postId,true)
            }

            R.id.like_num, R.id.like_image -> { // 点赞
                commentBean?.apply {
                    if (!canLike()) {
                        ToastUtils.show(this@CommentNoticeActivity, R.string.blocked_hint)
                        return
                    }
                    if (isLike == 1) {
                        // -1 tells likePost and the presenter that the like is for the header
                        // comment.
                        mPresenter?.cancelLike(id, 2, -1)
                        likePost(2, false, -1)
                    } else {
                        mPresenter?.createLike(id, 2, -1)
                        likePost(2, true, -1)
                    }
                }
            }

            R.id.share_num -> { // 分享
                // The dialog and its two targets are built on the first tap and then reused.
                if (shareDialog == null) {
                    val shareList: MutableList<CommonShareBean> = ArrayList()
                    shareList.add(CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
                    shareList.add(CommonShareBean(ShareTarget.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
                    shareDialog = ShareDialog(this)
                    shareDialog?.setShareList(shareList, 2)
                    shareDialog?.setResultCallback { target ->
                        onShareTargetSelected(target)
                    }
                }
                shareDialog?.show()
            }

            R.id.view_comment -> { // 评论评论
                // Replying to the header comment scrolls to adapter position 0.
                commentPosition = 0
                replyToComment(currentCommentId, commentBean?.fromNickname!!)
            }

            R.id.ll_comment_sound -> { // 语音消息
                // The header uses playingPosition 0 and follows the same toggle as a list row: a
                // tap while the header is playing stops it, and a tap while a row is playing stops
                // the row and starts the header.
                commentBean?.let { comment ->
                    if (playingPosition != 0) {
                        stopVoice()
                    }
                    headerBinding?.let { header ->
                        voiceAnimView = header.commentSound
                        if (mediaPlayer != null) {
                            stopVoice()
                        } else {
                            soundIcon = header.commentSoundIcon
                            soundTimeView = header.commentSoundTime
                            playingPosition = 0
                            playReplyVoice(comment.replyVoice!!, comment.replySeconds)
                        }
                    }
                }
            }

            R.id.comment_avatar -> { // 头像点击
                UserDetailActivity.startComment(this, (commentBean?.fromUid).toString(), true)
            }

            R.id.send_comment -> { // 发送评论
                // When isAutoPlay is false, PerfectUserDetailsActivity opens instead and the
                // comment is not sent.
                if (!ChatRoomManager.getInstance().isAutoPlay) {
                    startActivity(Intent(this, PerfectUserDetailsActivity::class.java))
                    return
                }
                viewBinding?.let { binding ->
                    val commentText = binding.editComment.text?.toString() ?: return
                    // Text that is empty or only whitespace is not sent.
                    if (commentText.trim().isEmpty()) return
                    // Disabled until createComment, handleCommentBean or createCommentFail turns
                    // it back on, so one comment cannot be sent twice while waiting.
                    viewBinding?.sendComment?.isClickable = false
                    showHUD(getString(R.string.loading))
                    mPresenter?.createComment(replyCommentId, commentText)
                }
            }
        }
    }

    /**
     * Shared by list-row taps and the header. It sets the target and the hint, then scrolls to
     * commentPosition, so callers set that field first.
     */
    fun replyToComment(replyCommentId: Int, replyToName: String) {
        this.replyCommentId = replyCommentId
        this.replyToName = replyToName
        val replyCommentHint = StringUtils.format(R.string.comment_reply_comment, replyToName)
        viewBinding?.editComment?.hint = replyCommentHint
        viewBinding?.replyComment?.text = replyCommentHint
        scrollToPosition(commentPosition)
        setReplyVisible(true)
    }

    private fun playReplyVoice(url: String, duration: Int) {
        // Nothing happens while a player exists. Callers run stopVoice first to switch sources.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            try {
                // Playback starts only after the asynchronous prepare completes. The stop icon and
                // the timer are set only if voiceAnimView is still set at that moment.
                mediaPlayer!!.setOnPreparedListener { mp: MediaPlayer ->
                    mp.start()
                    voiceAnimView?.run {
                        setStartAnimation(true)
                        soundIcon?.setImageDrawable(ResourceUtils.getDrawable(this@CommentNoticeActivity, R.drawable.icon_voice_tag_stop))
                        mPresenter?.startTimer(duration)
                    }
                }
                mediaPlayer!!.setOnCompletionListener {
                    stopVoice()
                    voiceAnimView?.setStartAnimation(false)
                }
                mediaPlayer!!.setDataSource(url)
                mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer!!.prepareAsync()
            } catch (ignored: IOException) {
                releaseUnpreparedPlayer()
            } catch (ignored: IllegalArgumentException) {
                releaseUnpreparedPlayer()
            }
        }
    }

    /**
     * Used before prepare has finished, so it releases without calling stop() and has no timer to
     * stop.
     */
    private fun releaseUnpreparedPlayer() {
        playingPosition = -1
        voiceAnimView = null
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Clears every playback state: the position goes to -1, the animation and its view are
     * cleared, the player is released and the presenter timer is stopped. Each step checks for
     * null, so calling it with nothing playing is harmless.
     */
    private fun stopVoice() {
        playingPosition = -1
        voiceAnimView?.setStartAnimation(false)
        voiceAnimView = null
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        mPresenter?.stopTimer()
    }

    class Starter {
        /**
         * A null context is ignored. No toNick is sent, so the reply hint falls back to the
         * comment author.
         */
        fun startActivity2(
            context: Context?,
            actionId: Int,
            objectId: Int,
            type: Int,
            showType: Int
        ) {
            if (context != null) {
                val intent = Intent(context, CommentNoticeActivity::class.java)
                intent.putExtra("actionId", actionId)
                intent.putExtra("objectId", objectId)
                intent.putExtra("type", type)
                intent.putExtra("showType", showType)
                context.startActivity(intent)
            }
        }

        /**
         * replayName becomes toNick. It sets the reply hint only when type is 2 (NOTIFY_COMMENT)
         * and the name is not empty.
         */
        fun startActivityWithNick(
            context: Context?,
            actionId: Int,
            objectId: Int,
            type: Int,
            showType: Int,
            replayName: String
        ) {
            if (context != null) {
                val intent = Intent(context, CommentNoticeActivity::class.java)
                intent.putExtra("actionId", actionId)
                intent.putExtra("objectId", objectId)
                intent.putExtra("type", type)
                intent.putExtra("showType", showType)
                intent.putExtra("toNick", replayName)
                context.startActivity(intent)
            }
        }
    }

    private val  commentWatcher : TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Text with more than MAX_LINES lines is rolled back to the last accepted value.
            // Example: 100 newlines split into 101 parts, which is over 100, so the edit is
            // undone.
            if (s.split("\n").size > MAX_LINES) {
                ToastUtils.show(BaseApplication.context, StringUtils.format(R.string.text_line_limit, MAX_LINES))
                val watcher = this
                viewBinding?.editComment?.run {
                    // The watcher is taken off during the rollback so that setText does not call
                    // this method again.
                    removeTextChangedListener(watcher)
                    setText(currentInputText)
                    setSelection(currentInputText.length)
                    addTextChangedListener(watcher)
                }
            } else {
                // Each edit within the limit becomes the value to fall back on.
                currentInputText = s.toString()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    }


    override fun onDestroy() {
        // Both listeners hold a reference to this activity, so they are removed before it is
        // destroyed.
        viewBinding?.editComment?.removeTextChangedListener(this@CommentNoticeActivity.commentWatcher);
        commentAdapter?.removeOnViewDetachedFromWindowListener()
        super.onDestroy()
    }

    private fun registerKeyboardListener() {
        val decorView = window.decorView
        val visibleFrame = Rect()
        // The first layout pass only records the height. After that, a taller visible frame means
        // the keyboard has closed, and the input loses focus. Example: 1200 px then 1800 px clears
        // focus.
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            decorView.getWindowVisibleDisplayFrame(visibleFrame)
            val currentHeight = visibleFrame.bottom - visibleFrame.top
            if (lastWindowHeight != 0) {
                val oldHeight = lastWindowHeight
                if (currentHeight > oldHeight) {
                    // 键盘隐藏
                    viewBinding?.editComment?.clearFocus()
                }
            }
            lastWindowHeight = currentHeight
        }
    }

    private fun scrollToPosition(position: Int) {
        viewBinding?.run {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // One scroller is created and reused. Only its target changes between calls.
            if (smoothScroller == null) {
                smoothScroller = TopSmoothScroller(this@CommentNoticeActivity, true)
            }
            smoothScroller!!.targetPosition = position
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }


    /**
     * Last text that passed the MAX_LINES check. commentWatcher restores it when a change goes
     * over the limit.
     */
    var currentInputText: String = "" // 当前输入框内容

    /**
     * -1 means nothing is playing. 0 is the header comment, and other values are adapter positions
     * of rows.
     */
    private var playingPosition: Int = -1 // 当前播放的位置


    override fun getView(): BaseView<*> = this

    private fun setReplyVisible(isVisible: Boolean) {
        viewBinding?.run {
            // After showing the keyboard, visibility and focus are applied again 200 ms and 300 ms
            // later, so the box ends visible and focused even if they change while the keyboard
            // opens.
            if (isVisible) {
                reply.visibility = View.VISIBLE
                editComment.requestFocus()
                KeyboardUtils.showKeyboard(this@CommentNoticeActivity, editComment)
                reply.postDelayed({ reply.visibility = View.VISIBLE }, 200)
                editComment.postDelayed({ editComment.requestFocus(); reply.visibility = View.VISIBLE }, 300)
            } else {
                // Closing clears the reply view's keyboard flag before hiding it and the keyboard.
                reply.setmHasKeybord(false)
                reply.visibility = View.GONE
                KeyboardUtils.hideKeyboard(applicationContext, editComment)
            }
        }
    }

    companion object {
        /**
         * Milliseconds passed to finishRefresh as the longest time the refresh indicator stays
         * open.
         */
        private const val DELAY = 10000

        private const val MAX_LINES = 100

        private const val SHARE_FRIENDS_CACHE_KEY = "community_share_friends"

        /**
         * Notice type whose toNick name sets the reply target in getCommentNoticeDetail.
         */
        private const val NOTIFY_COMMENT = 2

        /**
         * Values of the showType extra. They pick which list getCommentNoticeDetail loads and
         * whether previews and the all-comments footer appear.
         */
        private const val SHOW_COMMENT_LIST = 0
        private const val SHOW_COMMENT_CONTENT = 1
        private const val SHOW_COMMENT_COMMENT_LIST = 2
        private const val SHOW_COMMENT_COMMENT = 3
        private const val SHOW_COMMENT_POST = 4

        /**
         * Request codes for onActivityResult, one per child screen, so each result goes to its own
         * branch.
         */
        private const val REQUEST_SHARE_COMMENT = 4097
        private const val REQUEST_SHARE_FANS_COMMENT = 4099
        private const val REQUEST_SHARE_ROOM_COMMENT = 4100

        @JvmField
        val starter: Starter = Starter()
    }
}
