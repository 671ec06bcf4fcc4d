/*
 * Shows one comment, passed in through the Intent's "bundle" extra, as a header above a paged list
 * of its replies, and lets the user reply, like, share, copy, report, delete and play voice clips.
 * setToolbar reads the extras, onInitView builds the adapter, emoji grid and header and asks the
 * presenter for page 1, and onEvent wires the listeners. The presenter answers through the
 * CommentDetailContract.View overrides. Those callbacks share the reply target, selectedPosition
 * (-1 for the header comment, otherwise an index into the adapter's data) and one MediaPlayer with
 * its playingPosition and views. Like and top changes go back to the caller through resultIntent.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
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
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.databinding.ActivityCommentListBinding
import com.lorvofen.liaoba.databinding.HeaderCommentDetailBinding
import com.lorvofen.liaoba.model.community.CommentDetailLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.CommentDetailPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.CommentDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionListener
import com.lorvofen.liaoba.view.community.adapter.CommentCommentAdapter
import com.lorvofen.liaoba.view.community.adapter.CommentImageAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity

import com.turtalk.ziya.R

import app.util.DateUtils
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ResourceUtils
import app.util.UserHelper
import app.util.DialogUtils
import app.util.StringUtils

import java.io.IOException
import java.util.ArrayList

import room.KeyboardUtils

import toast.ToastUtils

import share.ShareTarget

import app.format.Router

import dialogs.ShareDialog

import dialog.ActionDialog

import chatroom.ChatRoomManager

import skin.CacheManager

import emoji.EmojiAdapter

import scroller.TopSmoothScroller

/**
 * As OnOptionListener<Int> it receives the string resource id of the entry picked in an
 * ActionDialog. onOptionSelected switches on that id. The main comment menu and the nested
 * report-reason menu both report back here.
 */
class CommentDetailActivity : ModelVBActivity<ActivityCommentListBinding, CommentDetailLogic, CommentDetailPresenterImp>(),
    CommentDetailContract.View, View.OnClickListener, OnOptionListener<Int>,
    DragLayout.DragDistanceListener {
    private var emptyView: View? = null

    private var postUid = 0                         //文章创建者Id
    /**
     * Sent as the parent id by createComment and ReplyCommentActivity. It starts as the bundle's
     * "commentId" and is replaced by setReplyTarget.
     */
    private var replyToId = 0                       //评论Id
    private var replyToNickname: String = ""        //评论者名字
    /**
     * Copied from comment.id in initHeader and used for every detail and reply-list request. It
     * stays 0 when no comment was passed in.
     */
    private var commentId: Int = 0                  //评论Id
    /**
     * Set by showCommentMenu. Every action in onOptionSelected runs against this comment.
     */
    private var selectedComment: CommentBean? = null
    /**
     * For example, with one header view and -1, the keyboard listener scrolls to 0 + 1 - 1 = 0,
     * the header itself.
     */
    private var selectedPosition = -1               //选中的评论项目
    /**
     * It stays 0 until the first layout pass, so the first pass only records a height and never
     * compares.
     */
    private var lastWindowHeight: Int = 0
    private var hasPosition = false                 //是否是点击某个评论进来

    /**
     * The header comment read from the bundle. likePost, shareSuccess and setCommentTop change its
     * fields in place, so the header counts stay in step with local actions.
     */
    private var comment: CommentBean? = null

    private var commentAdapter: CommentCommentAdapter? = null

    /**
     * Both scrollers are created lazily on first use and reused afterwards. Each call only sets a
     * new target position.
     */
    private var centerScroller: LinearSmoothScroller? = null

    private var topScroller: LinearSmoothScroller? = null

    private var shareDialog: ShareDialog? = null

    /**
     * Non-null from the moment playVoice creates it until stopVoice releases it. The voice
     * handlers use this as their "something is playing" test.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * 开始播放语音的位置
     */
    private var playingPosition = -1

    /**
     * The views of the clip now playing. timerListener writes the countdown into voiceTimeView and
     * the icon into voiceIconView. stopVoice clears only voiceAnimView.
     */
    private var voiceAnimView: VoiceAnimView? = null

    private var voiceIconView: AppCompatImageView? = null

    private var voiceTimeView: AppCompatTextView? = null

    /**
     * Created in initHeader. Any access before onInitView runs, including from onEvent, throws
     * because the lateinit property is unset.
     */
    private lateinit var headerBinding: HeaderCommentDetailBinding

    /**
     * 拦截按钮快速点击
     */
    private var actionPending = false

    /**
     * Reused for every setResult call, so the "like" and "refresh" extras accumulate in one
     * Intent.
     */
    private var resultIntent = Intent()

    /**
     * 防止文本超出最大长度著称
     */
    private var lastText = ""

    /**
     * Casts the base class's viewBinding to this screen's binding type on every access.
     */
    private val binding: ActivityCommentListBinding
        get() = viewBinding as ActivityCommentListBinding

    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * Reads the launch extras and returns null, so no toolbar is set up. hasPosition becomes true
     * only when a "position" extra other than -1 was supplied.
     */
    override fun setToolbar(): CommonToolbar? {

        val bundle = intent.getBundleExtra("bundle")
        if(bundle != null) {
            comment = bundle.getParcelable("commentData")
            replyToId = bundle.getInt("commentId", 0)
            postUid = bundle.getInt("postUid", 0)
            hasPosition = bundle.getInt("position", -1) != -1
        }
        return null
    }

    /**
     * Reads headerBinding, so it must run after onInitView has called initHeader.
     */
    override fun onEvent() {
        registerKeyboardListener()

        binding.close.setOnClickListener(this)

        binding.sendComment.setOnClickListener(this)

        binding.llTools.setOnClickListener(this)

        headerBinding.moreOperation.likeNum.setOnClickListener(this)

        headerBinding.moreOperation.likeImage.setOnClickListener(this)

        headerBinding.moreOperation.shareNum.setOnClickListener(this)

        headerBinding.more.setOnClickListener(this)

        headerBinding.llCommentSound.setOnClickListener(this)

        headerBinding.viewComment.setOnClickListener(this)

        headerBinding.commentAvatar.setOnClickListener(this)

        binding.editComment.addTextChangedListener(commentTextWatcher)

        // Turns off the alpha, scale and X/top-Y effects and sets a 200 dp dismiss threshold. A
        // drag past that threshold reaches onDragDismiss, which closes the screen.
        binding.dragLayout.run {
            this.setOnDragDistanceChangeListener(this@CommentDetailActivity)
            this.setAlphaVariable(false)
            this.setScaleVariable(false)
            this.setTranslationXVariable(false)
            this.setTranslationYTopVariable(false)
            this.setMDismissSlop(DensityUtils.dp2px(BaseApplication.instance, 200f))
        }

        commentAdapter?.run {
            // Each load-more request uses the adapter's own page counter, falling back to 1 when
            // the adapter is gone.
            this.loadMoreModule?.setOnLoadMoreListener {
                mPresenter?.run {
                    this.getCommentCommentList(commentId, commentAdapter?.page ?: 1)
                }
            }

            this.setOnItemClickListener {adapter, view, position ->
                if (adapter !is CommentCommentAdapter) return@setOnItemClickListener

                // Recorded before setReplyTarget so the keyboard listener can scroll this row into
                // view once the keyboard opens.
                selectedPosition = position

                val commentBean = adapter.getItem(position)

                setReplyTarget(commentBean.id, commentBean.fromNickname ?: "")
            }

            this.setOnItemChildClickListener {adapter, view, position ->
                if (adapter !is CommentCommentAdapter) return@setOnItemChildClickListener

                selectedPosition = position

                val commentBean = adapter.getItem(position)

                when(view.id) {
                    //点击评论
                    R.id.comment_content -> {
                        setReplyTarget(commentBean.id, commentBean.fromNickname ?: "")
                    }
                    //点击头像
                    R.id.comment_avatar -> {
                        UserDetailActivity.start(
                            this@CommentDetailActivity,
                            commentBean.fromUid.toString()
                        )
                    }
                    //点击点赞
                    R.id.comment_like, R.id.comment_like_image -> {
                        // The like is optimistic. The presenter request is sent and likePost
                        // updates the row at once, without waiting for the server. Type 2 is
                        // passed on both paths.
                        if (commentBean.canLike()) {
                            if (commentBean.isLike == 1) {
                                mPresenter?.cancelLike(commentBean.id, 2, position)
                                likePost(2, false, position)
                            } else {
                                mPresenter?.createLike(commentBean.id, 2, position)
                                likePost(2, true, position)
                            }
                        } else {
                            ToastUtils.show(this@CommentDetailActivity, R.string.blocked_hint)
                        }
                    }

                    R.id.ll_comment_sound -> {
                        // Positions here are adapter layout positions, which include the header.
                        // With one header, data position 2 is layout position 3. Another row's
                        // clip is stopped first, which clears mediaPlayer.
                        if (playingPosition != adapter.headerLayoutCount + position) {
                            stopVoice()
                        }
                        val item = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.comment_sound)
                        // getViewByPosition returns null for a row that is not on screen, and then
                        // nothing is played.
                        if(item !is VoiceAnimView) return@setOnItemChildClickListener
                        voiceAnimView = item
                        // Only reached when the same row is tapped while its clip is playing, so a
                        // second tap acts as a stop toggle.
                        if (mediaPlayer != null) {
                            stopVoice()
                            return@setOnItemChildClickListener
                        }

                        val viewByPosition = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.comment_sound_icon)
                        if (viewByPosition != null) {
                            voiceIconView = viewByPosition as AppCompatImageView
                        }
                        val onViewPosition = adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.comment_sound_time)
                        if (onViewPosition != null) {
                            voiceTimeView = onViewPosition as AppCompatTextView
                        }
                        // Stored in the same header-inclusive form that the detach listener and
                        // the header handler, which uses 0, compare against.
                        playingPosition = position + adapter.headerLayoutCount
                        playVoice(
                            commentBean.replyVoice!!,
                            commentBean.replySeconds
                        )
                    }
                }
            }

            // Long-pressing the row or its comment_content child, registered in onInitView, opens
            // the same menu for that data position.
            this.setOnItemLongClickListener {adapter, view, position ->
                if (adapter !is CommentCommentAdapter) return@setOnItemLongClickListener false
                showCommentMenu(adapter.getItem(position), position)
                return@setOnItemLongClickListener true
            }

            this.setOnItemChildLongClickListener {adapter, view, position ->
                if (adapter !is CommentCommentAdapter) return@setOnItemChildLongClickListener false
                showCommentMenu(adapter.getItem(position), position)
                return@setOnItemChildLongClickListener true
            }
        }

        // The tools row is visible only while the input has focus. The keyboard listener clears
        // focus when the keyboard closes, which hides the row again.
        binding.editComment.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) binding.llTools.run { visibility = View.VISIBLE }
            else binding.llTools.run { visibility = View.GONE }
        }

        // Stops playback when the value reported on detach equals playingPosition, so a clip does
        // not keep running for a row that is no longer attached.
        commentAdapter?.setOnViewDetachedFromWindowListener {
            if (mediaPlayer != null && it == playingPosition) {
                stopVoice()
            }
        }
    }

    override fun onDragDismiss(requestCode: Int, resultCode: Int) {
        finish()
    }

    /**
     * Order matters: the adapter must exist before initHeader adds the header to it, and
     * initHeader sets commentId before page 1 is requested.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        commentAdapter = CommentCommentAdapter(this)
        commentAdapter!!.addChildLongClickViewIds(R.id.comment_content)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        binding.recyclerView.adapter = commentAdapter

        initEmojiList()

        initHeader()

        mPresenter?.getCommentCommentList(commentId, 1)
    }

    /**
     * 键盘监听
     */
    private fun registerKeyboardListener() {
        val activityRootView: View = window.decorView
        val rect = Rect()

        activityRootView.viewTreeObserver.addOnGlobalLayoutListener {
            activityRootView.getWindowVisibleDisplayFrame(rect)
            val windowHeight = rect.bottom - rect.top

            if (lastWindowHeight != 0) {
                if (windowHeight > lastWindowHeight) {
                    binding.editComment.clearFocus()
                } else if (windowHeight < lastWindowHeight) {
                    // 键盘弹出后滚动到正在回复的评论
                    scrollToPosition(selectedPosition + (commentAdapter?.headerLayoutCount ?: 0))
                }
            }

            lastWindowHeight = windowHeight
        }
    }

    /**
     * 评论最大值
     */
    private val commentTextWatcher = object : TextWatcher{
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            if (text.split("\n").size > 100) {
                ToastUtils.show(BaseApplication.instance, StringUtils.format(R.string.text_line_limit, 100))
                // The watcher detaches itself before restoring lastText, so setText does not
                // re-enter onTextChanged, and then reattaches.
                binding.editComment.removeTextChangedListener(this)
                binding.editComment.setText(lastText)
                binding.editComment.setSelection(lastText.length)
                binding.editComment.addTextChangedListener(this)
            } else {
                // Only accepted text is stored, so a rejected edit reverts to the last text within
                // the limit.
                lastText = text.toString()
            }

        }

        override fun afterTextChanged(editable: Editable?) {

        }
    }

    /**
     * 显示评论操作菜单
     */
    private fun showCommentMenu(commentBean: CommentBean?, position: Int) {
        if (commentBean == null) return

        selectedComment = commentBean
        selectedPosition = position

        // Re-arms the share-to-room guard, so that action can start at most once per menu opening.
        actionPending = false

        val menu = ActionDialog(this)
        if (UserHelper.isAreaAdmin()) {
            if (commentBean.fromUid.toString() == UserHelper.getUserId()) { //评论创建者是自己（管理员）
                // Only admins get top or cancel top, and only on the header comment. A
                // commentStatus of 3 counts as topped, the same value setCommentTop writes.
                if (position == -1) {
                    menu.show(
                        this,
                        if (commentBean.commentStatus == 3 )R.string.cancel_top else R.string.top,
                        R.string.copy,
                        R.string.delete,
                        R.string.delete_all_comment
                    )
                } else {
                    menu.show(
                        this,
                        R.string.share_to_room,
                        R.string.share_to_fans,
                        R.string.copy,
                        R.string.delete,
                        R.string.delete_all_comment
                    )
                }
            } else {//评论创建者不是自己（管理员）
                if (position == -1) {
                    menu.show(
                        this,
                        R.string.copy,
                        if (commentBean.commentStatus == 3) R.string.cancel_top else R.string.top,
                        R.string.report,
                        R.string.delete,
                        R.string.delete_all_comment,
                        R.string.add_black_list,
                        R.string.ban_square
                    )
                } else {
                    menu.show(
                        this,
                        R.string.share_to_room,
                        R.string.share_to_fans,
                        R.string.copy,
                        R.string.report,
                        R.string.delete,
                        R.string.delete_all_comment,
                        R.string.add_black_list,
                        R.string.ban_square
                    )
                }
            }
        } else { //不是管理员
            // The post's creator may delete any comment and delete all comments by that user, but
            // only admins get the top and ban entries.
            if (postUid.toString() == UserHelper.getUserId()) { //文章创建者是自己
                if (commentBean.fromUid.toString() == UserHelper.getUserId()) { //评论创建者也是自己
                    if (position == -1) {
                        menu.show(
                            this,
                            R.string.copy,
                            R.string.delete,
                            R.string.delete_all_comment
                        )
                    } else {
                        menu.show(
                            this,
                            R.string.share_to_room,
                            R.string.share_to_fans,
                            R.string.copy,
                            R.string.delete,
                            R.string.delete_all_comment
                        )
                    }
                } else {//评论创建者不是自己
                    if (position == -1) {
                        menu.show(
                            this,
                            R.string.copy,
                            R.string.report,
                            R.string.delete,
                            R.string.delete_all_comment,
                            R.string.add_black_list
                        )
                    } else {
                        menu.show(
                            this,
                            R.string.share_to_room,
                            R.string.share_to_fans,
                            R.string.copy,
                            R.string.report,
                            R.string.delete,
                            R.string.delete_all_comment,
                            R.string.add_black_list
                        )
                    }
                }
            }
            else {
                // A user who is neither admin nor post creator may delete only their own comments.
                if (commentBean.fromUid.toString() == UserHelper.getUserId()) {
                    if (position == -1) {
                        menu.show(
                            this,
                            R.string.copy, R.string.delete
                        )
                    } else {
                        menu.show(
                            this,
                            R.string.share_to_room,
                            R.string.share_to_fans,
                            R.string.copy,
                            R.string.delete
                        )
                    }
                } else {
                    if (position == -1) {
                        menu.show(
                            this,
                            R.string.copy,
                            R.string.report,
                            R.string.add_black_list
                        )
                    } else {
                        menu.show(
                            this,
                            R.string.share_to_room,
                            R.string.share_to_fans,
                            R.string.copy,
                            R.string.report,
                            R.string.add_black_list
                        )
                    }
                }
            }
        }
    }

    /**
     * 评论设置给谁
     */
    private fun setReplyTarget(commentId: Int, toName: String) {
        replyToId = commentId
        replyToNickname = toName

        binding.editComment.hint = StringUtils.format(R.string.comment_reply_comment, toName)
        // Focusable-in-touch-mode is needed for requestFocus to take effect while the device is in
        // touch mode.
        binding.editComment.isFocusableInTouchMode = true
        binding.editComment.requestFocus()

        KeyboardUtils.showKeyboard(this, binding.editComment)
    }

    /**
     * A positive id goes to the presenter's handleCommentBean. Any other id skips inserting a row
     * and only resets the input, the send button and the keyboard.
     */
    override fun createComment(bean: CommentBean) {
        if (bean.id > 0) {
            mPresenter?.handleCommentBean(bean)
        } else {
            ToastUtils.show(this, R.string.comment_success)

            // Re-enables the button that onClick disabled before the send, so another send is
            // possible.
            binding.sendComment.isClickable = true

            // Each send outcome calls dismiss, matching the showHUD call made in onClick when
            // sending.
            dismiss()

            binding.editComment.setText("")

            KeyboardUtils.hideKeyboard(this, binding.editComment)
        }
    }

    override fun createCommentFail(msg: String) {
        showErrorWithStatus(msg)

        binding.sendComment.isClickable = true

        dismiss()
    }

    /**
     * After a bulk delete, both the header detail and the first page of replies are fetched again.
     */
    override fun deleteAllComment() {
        ToastUtils.show(this, R.string.comment_delete)
        mPresenter?.getCommentDetail(commentId)
        mPresenter?.getCommentCommentList(commentId, 1)
    }

    override fun deleteComment(commentId: Int, position: Int) {
        ToastUtils.show(this, R.string.action_success_tips)
        // -1 is the header comment, which stays in place and shows the deleted label. Otherwise
        // the row at that data index is removed.
        if (position == -1) {
            showDeletedContent()
        } else {
            commentAdapter?.remove(position)
        }
    }

    override fun finish() {
        // Replaces the exit transition with a slide-out to the bottom and no enter animation.
        super.finish()
        overridePendingTransition(0, R.anim.pickerview_slide_out_bottom)
    }

    override fun getCommentCommentList(data: MutableList<CommentBean>, page: Int) {
        // Page 1 clears old footers. An empty first page shows the empty view and resets the data.
        // When opened for a specific comment, it scrolls layout position 1, the first row under a
        // single header, to the top.
        if (page == 1) {
            commentAdapter?.removeAllFooterView()
            if (data.isEmpty()) {
                emptyView?.let { commentAdapter?.addFooterView(it) }
                commentAdapter?.setNewInstance(data)
            } else if (hasPosition) {
                smoothScrollToTop(1)
            }
        }

        commentAdapter?.addDataWithPage(page, data)
    }

    override fun getCommentDetail(item: CommentBean) {
        // The counts are always refreshed. A deleted comment shows the deleted label, and the
        // screened label is shown only when it is not deleted.
        headerBinding.moreOperation.commentNum.text = item.totalComment.toString()
        headerBinding.moreOperation.shareNum.text = item.totalShare.toString()
        if (item.isDelete == 1) {
            showDeletedContent()
        } else if (item.isScreen == 1) {
            showScreenedContent()
        }
    }

    override fun handleCommentBean(data: CommentBean) {
        // The new reply is labelled with the current reply target's nickname. It is inserted at
        // data index 0, the top of the list, and the input is reset.
        data.toNickname = replyToNickname
        ToastUtils.show(this, R.string.comment_success)

        commentAdapter?.addData(0, data)

        binding.sendComment.isClickable = true

        dismiss()

        binding.editComment.setText("")

        KeyboardUtils.hideKeyboard(this, binding.editComment)
    }

    /**
     * All branches act on selectedComment and return without effect when it is null. The
     * report-reason ids also arrive here, because the nested report dialog is created with this
     * activity as its listener. Reasons 1 to 4 map to report types 1 to 4.
     */
    override fun onOptionSelected(index: Int, option: Int?) {
        selectedComment?.run {
            when (option) {
                R.string.top -> mPresenter?.setCommentTop(this.id, true)
                R.string.cancel_top -> mPresenter?.setCommentTop(this.id, false)
                R.string.share_to_room -> {
                    // Guards against repeated taps. The flag is set before the checks below and
                    // reset only by showCommentMenu.
                    if (actionPending) return

                    actionPending = true

                    // Uses the adapter row rather than selectedComment. This branch is offered
                    // only for list rows, so selectedPosition is a valid data index here.
                    val comment = commentAdapter?.getItem(selectedPosition) ?: return

                    if (comment.isScreen == 1) {
                        ToastUtils.show(this@CommentDetailActivity, R.string.comment_screen)
                        return
                    }

                    val roomId = ChatRoomManager.getInstance().getRoomId()
                    if (TextUtils.isEmpty(roomId)) {
                        ToastUtils.show(this@CommentDetailActivity, R.string.not_in_room)
                        return
                    }

                    // A share-room limit of 1 blocks the share before any request is made.
                    if (ChatRoomManager.getInstance().getShareRoomLimit() == 1) {
                        ToastUtils.show(this@CommentDetailActivity, R.string.share_room_limit)
                        return
                    }

                    mPresenter?.run {
                        // Sends type 3 with the reply's id and objectId for the current room.
                        this.shareCommentToRoom(
                            ChatRoomManager.getInstance().getRoomId(),
                            3,
                            comment.id,
                            comment.objectId
                        )
                    }
                }

                R.string.share_to_fans -> {
                    val comment = commentAdapter?.getItem(selectedPosition) ?: return

                    if (comment.isScreen == 1) {
                        ToastUtils.show(this@CommentDetailActivity, R.string.comment_screen)
                        return
                    }

                    val intent = Intent(this@CommentDetailActivity, ChoseUserActivity::class.java)
                    // The picked users come back in onActivityResult under 4100, which shares this
                    // reply as type 3.
                    startActivityForResult(intent, 4100)
                }

                R.string.copy -> {
                    var content: String? = null
                    // A negative position copies the header comment. An index past the end of the
                    // list yields "", and empty content copies nothing and shows no toast.
                    if (selectedPosition < 0) {
                        comment?.let {
                            content = it.replyContent
                        }
                    } else {
                        if (selectedPosition < (commentAdapter?.data?.size ?: 0)) {
                            commentAdapter?.getItem(selectedPosition)?.run {
                                content = this.replyContent
                            }
                        } else {
                            content = ""
                        }
                    }

                    if (!TextUtils.isEmpty(content)) {
                        val clipboardManager =
                            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("Label", content)
                        clipboardManager.setPrimaryClip(clipData)

                        ToastUtils.show(this@CommentDetailActivity, R.string.copied)
                    }
                }

                R.string.delete -> {
                    DialogUtils.showConfirmDialog(
                        this@CommentDetailActivity,
                        this@CommentDetailActivity.getString(R.string.sure),
                        this@CommentDetailActivity.getString(R.string.confirm_to_delete),
                        true
                    ) {
                        // selectedPosition is passed through so deleteComment can tell the header
                        // (-1) from a list row.
                        mPresenter?.deleteComment(this.id, selectedPosition)
                    }
                }

                R.string.delete_all_comment -> {
                    DialogUtils.showConfirmDialog(
                        this@CommentDetailActivity,
                        this@CommentDetailActivity.getString(R.string.sure),
                        this@CommentDetailActivity.getString(R.string.delete_all_comment_tips),
                        true
                    ) {
                        // Deletes every comment that this comment's author made on the same post.
                        mPresenter?.deleteCommentFromUser(
                            this.postId,
                            this.fromUid.toString()
                        )
                    }
                }

                R.string.report -> {
                    ActionDialog(this@CommentDetailActivity).show(
                        this@CommentDetailActivity,
                        R.string.reason_1,
                        R.string.reason_2,
                        R.string.reason_3,
                        R.string.reason_4
                    )
                }

                R.string.reason_1 -> {
                    mPresenter?.reportComment(this.id, 1)
                }

                R.string.reason_2 -> {
                    mPresenter?.reportComment(this.id, 2)
                }

                R.string.reason_3 -> {
                    mPresenter?.reportComment(this.id, 3)
                }

                R.string.reason_4 -> {
                    mPresenter?.reportComment(this.id, 4)
                }

                R.string.add_black_list -> {
                    // Passes the comment's id, not a user id.
                    mPresenter?.blockUser(this.id)
                }

                R.string.ban_square -> {
                    mPresenter?.bannedSquare(this.id, this@CommentDetailActivity.selectedPosition)
                }
            }
        }
    }

    /**
     * Applies a like or unlike locally. position -1 updates the header model, icon, colour and
     * count, for example 5 likes becoming 6. It then reports the new isLike value to the caller
     * with RESULT_OK. A row position updates that row's model and plays the animation if the row
     * is on screen.
     */
    override fun likePost(type: Int, isLike: Boolean, position: Int) {
        if (position == -1) {
            comment?.let {
                if (isLike) {
                    it.isLike = 1
                    it.totalLike++
                    headerBinding.moreOperation.run {
                        likeImage.setImageDrawable(
                            ResourceUtils.getDrawable(this@CommentDetailActivity, R.drawable.icon_post_like_pre))
                        likeNum.setTextColor(
                            ResourceUtils.getColor(this@CommentDetailActivity, R.color.color_ff6a57))
                        likeImage.playAnimation()
                    }
                } else {
                    it.isLike = 0
                    it.totalLike--
                    headerBinding.moreOperation.run {
                        likeImage.setImageDrawable(
                            ResourceUtils.getDrawable(this@CommentDetailActivity, R.drawable.icon_post_like_nor))
                        likeNum.setTextColor(
                            ResourceUtils.getColor(this@CommentDetailActivity, R.color.color_525252))
                    }
                }

                headerBinding.moreOperation.likeNum.text = it.totalLike.toString()

                resultIntent.putExtra("like", it.isLike)

                setResult(Activity.RESULT_OK, resultIntent)
            }
        } else if (position >= 0) {
            commentAdapter?.run {
                this.getItem(position).let {
                    it?.run {
                        if (isLike) {
                            this.isLike = 1
                            this.totalLike++

                            val viewByPosition = getViewByPosition(headerLayoutCount + position, R.id.comment_like_image)
                            if (viewByPosition != null && viewByPosition is LikeAnimatorView) {
                                viewByPosition.playAnimation()
                            }
                        } else {
                            this.isLike = 0
                            this.totalLike--
                        }
                    }
                }

                // The data position is offset by the header count, because notifyItemChanged takes
                // a layout position.
                notifyItemChanged(position + headerLayoutCount)
            }
        }
    }

    /**
     * Passes every drag offset straight to the layout's own updateDragDistance.
     */
    override fun onDragDistanceChanged(curX: Int, curY: Int) {
        binding.dragLayout.updateDragDistance(curX, curY)
    }

    /**
     * 初始化表情列表
     */
    private fun initEmojiList() {
        // Eight emoji per row.
        binding.recyclerEmoji.layoutManager = GridLayoutManager(this, 8)

        binding.recyclerEmoji.adapter = EmojiAdapter(this).apply {
            resources.getStringArray(R.array.emoji)
            val emojiIcons = resources.getIntArray(R.array.emoji)
            setEmojis(emojiIcons)

            setOnEmojiClickListener(object: EmojiAdapter.OnEmojiClickListener {
                override fun onEmojiClick(emoji: String) {
                    // Appends at the end regardless of the cursor and moves the cursor to the end.
                    // Going through setText keeps the 100-line watcher in force.
                    binding.editComment.setText(binding.editComment.editableText.toString() + emoji)
                    binding.editComment.setSelection(binding.editComment.editableText.length)
                }
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> finish()

            R.id.comment_avatar -> {
                UserDetailActivity.start(this, comment?.fromUid.toString())
            }

            // Mirrors the row like handler but uses position -1, so likePost updates the header.
            R.id.like_image, R.id.like_num -> {
                comment?.let {
                    if (!it.canLike()) {
                        ToastUtils.show(this, R.string.blocked_hint)
                        return
                    }
                    if (it.isLike == 1) {
                        mPresenter?.cancelLike(it.id, 2, -1)
                        likePost(2, false, -1)
                    } else {
                        mPresenter?.createLike(it.id, 2, -1)
                        likePost(2, true, -1)
                    }
                }
            }

            R.id.ll_comment_sound -> {
                // The header clip uses playingPosition 0. A playing row is stopped first, and
                // tapping the header again while it plays stops it.
                if (playingPosition != 0) {
                    stopVoice()
                }
                val commentSound = headerBinding.commentSound
                comment?.let {
                    voiceAnimView = commentSound
                    if (mediaPlayer != null) {
                        stopVoice()
                        return
                    }
                    voiceIconView = headerBinding.commentSoundIcon
                    voiceTimeView = headerBinding.commentSoundTime
                    playingPosition = 0
                    playVoice(it.replyVoice!!, it.replySeconds)
                }
            }

            R.id.ll_tools -> {
                // Opens the full reply editor with type 2, the current reply target and the draft
                // text. The new comment comes back under request code 4097.
                ReplyCommentActivity.start(
                    this,
                    2,
                    replyToId,
                    replyToNickname,
                    binding.editComment.editableText.toString(),
                    4097
                )
            }

            R.id.more -> showCommentMenu(comment, -1)

            R.id.send_comment -> {
                // 资料未完善时先去完善资料
                if (!ChatRoomManager.getInstance().isAutoPlay) {
                    startActivity(Intent(this, PerfectUserDetailsActivity::class.java))
                    return
                }
                if (binding.editComment.text.toString().trim().isEmpty()) return

                // The button stays disabled until createComment, handleCommentBean or
                // createCommentFail re-enables it, which blocks double sends.
                binding.sendComment.isClickable = false
                showHUD(getString(R.string.loading))
                mPresenter?.createComment(replyToId, binding.editComment.text.toString())
            }

            R.id.share_num -> {
                // Built once and reused. The callback reads comment when it fires, so it always
                // uses the current header comment.
                if (shareDialog == null) {
                    val list = ArrayList<CommonShareBean>()
                    list.add(CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
                    list.add(CommonShareBean(ShareTarget.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
                    val dialog = ShareDialog(this)
                    dialog.setShareList(list, 2)
                    dialog.setResultCallback { target ->
                        val comment = comment ?: return@setResultCallback
                        if (comment.isScreen == 1) {
                            ToastUtils.show(this@CommentDetailActivity, R.string.comment_screen)
                            return@setResultCallback
                        }
                        when (target) {
                            ShareTarget.FANS -> {
                                startActivityForResult(Intent(this@CommentDetailActivity, ChoseUserActivity::class.java), 4099)
                            }
                            ShareTarget.ROOM -> {
                                val intent = Intent(this@CommentDetailActivity, HomeRoomRecentActivity::class.java)
                                // The room picker gets share type 4 and the comment's ids. Its
                                // share count comes back under 4101.
                                intent.putExtra("shareType", 4)
                                intent.putExtra("actionId", comment.id)
                                intent.putExtra("objectId", comment.objectId)
                                startActivityForResult(intent, 4101)
                            }
                            else -> {}
                        }
                    }
                    shareDialog = dialog
                }
                shareDialog?.show()
            }

            R.id.view_comment -> {
                // Replying to the header comment resets selectedPosition to -1, so the keyboard
                // scroll targets the header.
                selectedPosition = -1
                setReplyTarget(commentId, comment?.fromNickname ?: "")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when(requestCode) {
            4097 -> {//新评论
                if (data == null) {
                    return
                }
                val newComment = data.getParcelableExtra<CommentBean>("comment")
                newComment?.let {
                    mPresenter?.handleCommentBean(it)
                }
            }

            4099 -> {//分享评论给好友
                // 4099 shares the header comment as type 2, and 4100 below shares the selected
                // reply as type 3.
                val comment = comment ?: return
                shareToUsers(comment, data, 2)
            }

            4100 -> {//分享回复给好友
                val comment = commentAdapter?.getItem(selectedPosition) ?: return

                shareToUsers(comment, data, 3)
            }

            4101 -> {//分享到房间
                // Adds the returned share count to the header total as type 2, with no toast. A
                // missing count adds 0.
                shareSuccess(
                    data?.getIntExtra("shareCount", 0) ?: 0,
                    2,
                    false
                )
            }
        }
    }

    /**
     * 分享成功
     */
    override fun shareSuccess(shareCnt: Int, type: Int, showToast: Boolean) {
        if (showToast) {
            ToastUtils.show(this@CommentDetailActivity, R.string.share_success)
        }
        if (type == 2) {
            comment?.let {
                it.totalShare += shareCnt
                headerBinding.moreOperation.shareNum.text = it.totalShare.toString()
            }
        }
    }

    /**
     * 将评论分享给用户
     */
    private fun shareToUsers(
        commentBean: CommentBean,
        data: Intent?,
        share: Int
    ) {
        data ?: return

        val shareLimit = 20
        val cacheShareFriends = CacheManager.getInstance()
            .get<Int>("community_share_friends", Int::class.java)
        if (cacheShareFriends != null) {
            if (cacheShareFriends >= shareLimit) {
                ToastUtils.show(
                    this@CommentDetailActivity,
                    StringUtils.format(
                        R.string.times_limit_daily,
                        shareLimit
                    )
                )
                return
            }
        }

        val realCacheShareFriends: Int = cacheShareFriends ?: 0

        // Seconds left until the end of the day, passed as the third argument when the new total
        // is stored.
        val time = DateUtils.getSecondsUntilEndOfDay()

        val uids = data.getStringArrayListExtra("uids")
        uids ?: return
        // A missing or empty selection returns before any request or cache write.
        if (uids.size == 0) return

        val sum = realCacheShareFriends + uids.size
        if (sum > shareLimit) {
            ToastUtils.show(
                this@CommentDetailActivity,
                StringUtils.format(
                    R.string.times_limit_daily,
                    shareLimit
                )
            )
            return
        }

        // The local share count and the cache are updated straight after the requests are issued,
        // without waiting for them to finish. The sendShareMessage callback later closes the HUD.
        mPresenter?.run {
            this@CommentDetailActivity.showHUD(ResourceUtils.getString(this@CommentDetailActivity, R.string.loading))
            this.sendShareMessage(
                uids,
                commentBean,
                share
            )
            this.shareCount(commentBean.id, uids.size)
            this@CommentDetailActivity.shareSuccess(
                uids.size,
                share,
                false
            )
            CacheManager.getInstance().put(
                "community_share_friends",
                sum.toString(),
                time
            )
        }
    }

    /**
     * 初始化评论头部
     */
    private fun initHeader() {
        headerBinding = HeaderCommentDetailBinding.inflate(LayoutInflater.from(this))

        headerBinding.viewComment.setBackgroundColor(Color.WHITE)
        commentAdapter?.let {
            it.addHeaderView(headerBinding.root)
        }

        comment?.let { bean ->
            commentId = bean.id
            // Voice, text and images are filled only for a comment that is neither deleted nor
            // screened. Otherwise the matching label replaces them, while avatar, name, time and
            // counts are still shown.
            if (bean.isDelete == 0 && bean.isScreen == 0) {
                if (bean.replyVoice!!.isNotEmpty()) {
                    headerBinding.run {
                        commentSoundTime.text = "%sS".format(bean.replySeconds.toString())
                        // One bubble per two seconds, rounded up. For example, 7 seconds gives (7
                        // + 1) / 2 = 4.
                        commentSound.setCount((bean.replySeconds + 1) / 2)
                        llCommentSound.visibility = View.VISIBLE
                    }
                } else {
                    headerBinding.llCommentSound.visibility = View.GONE
                }

                headerBinding.commentContent.run {
                    text = bean.replyContent
                    visibility = if ((bean.replyContent)!!.isEmpty()) View.GONE else View.VISIBLE
                }

                if (bean.images != null) {
                    headerBinding.commentListImage.layoutParams?.run {
                        // The grid takes its size from the bean's image height and width fields,
                        // in a 3-column layout with 3 dp spacing.
                        this.height = bean.imgRecyclerHeight
                        this.width = bean.imgRecyclerWidth
                    }
                    headerBinding.commentListImage.layoutManager = GridLayoutManager(this@CommentDetailActivity, 3)
                    val space = DensityUtils.dp2px(this@CommentDetailActivity, 3f)
                    headerBinding.commentListImage.addItemDecoration(SpaceItemDecoration(space, space))
                    headerBinding.commentListImage.run {
                        adapter = CommentImageAdapter(this@CommentDetailActivity).apply {
                            setNewInstance(bean.images)
                            setOnItemClickListener { adapter, view, position ->
                                Router.openPhotoViewer(view.context, position, view, this.data)
                            }
                        }
                    }
                } else {
                    headerBinding.commentListImage.visibility = View.GONE
                }

            } else if (bean.isDelete == 1) {
                showDeletedContent()
            } else if (bean.isScreen == 1) {
                showScreenedContent()
            }

            ImageLoader2.loadAvatar(
                this@CommentDetailActivity, bean.fromAvatar, headerBinding.commentAvatar)
            headerBinding.commentNick.text = bean.fromNickname
            headerBinding.commentTime.run {
                visibility = View.VISIBLE
                text = bean.createTimeFormat
            }
            headerBinding.moreOperation.run {
                likeNum.text = bean.totalLike.toString()
                if (bean.isLike == 1) {
                    likeImage.setImageDrawable(
                        ResourceUtils.getDrawable(this@CommentDetailActivity, R.drawable.icon_post_like_pre))
                    likeNum.setTextColor(
                        ResourceUtils.getColor(this@CommentDetailActivity, R.color.color_ff6a57))
                } else {
                    likeImage.setImageDrawable(
                        ResourceUtils.getDrawable(this@CommentDetailActivity, R.drawable.icon_post_like_nor))
                    likeNum.setTextColor(
                        ResourceUtils.getColor(this@CommentDetailActivity, R.color.color_525252))
                }

                commentNum.text = bean.totalComment.toString()
                shareNum.text = bean.totalShare.toString()
            }

            // The server's detail response may later replace the counts and switch the header to
            // the deleted or screened label.
            mPresenter?.getCommentDetail(commentId)
        }
    }

    /**
     * 评论已经删除
     */
    private fun showDeletedContent() {
        headerBinding.run {
            commentListImage.visibility = View.GONE
            llCommentSound.visibility = View.GONE
            commentContent.visibility = View.VISIBLE

            val foregroundColorSpan = ForegroundColorSpan(
                ResourceUtils.getColor(this@CommentDetailActivity, R.color.text_normal3)
            )
            val backgroundColorSpan = BackgroundColorSpan(
                ResourceUtils.getColor(this@CommentDetailActivity, R.color.special_operation_bg)
            )

            val spannableString = SpannableStringBuilder(
                " ${UserHelper.getString(R.string.comment_delete)} "
            )
            spannableString.setSpan(
                backgroundColorSpan,
                0,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                foregroundColorSpan,
                0,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            commentContent.text = spannableString
        }
    }

    /**
     * 评论已经屏蔽
     */
    private fun showScreenedContent() {
        headerBinding.run {
            commentListImage.visibility = View.GONE
            llCommentSound.visibility = View.GONE
            commentContent.visibility = View.VISIBLE

            val foregroundColorSpan = ForegroundColorSpan(ResourceUtils.getColor(this@CommentDetailActivity, R.color.text_normal3))
            val backgroundColorSpan = BackgroundColorSpan(ResourceUtils.getColor(this@CommentDetailActivity, R.color.special_operation_bg))

            val spannableString = SpannableStringBuilder(
                " ${UserHelper.getString(R.string.comment_screen)} "
            )
            spannableString.setSpan(
                backgroundColorSpan,
                0,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                foregroundColorSpan,
                0,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            commentContent.text = spannableString
        }
    }

    /**
     * 平滑滑动到position
     */
    private fun smoothScrollToTop(position: Int) {
        val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager

        if (centerScroller == null)
            centerScroller = TopSmoothScroller(this, true)

        centerScroller?.run {
            this.setTargetPosition(position)
            linearLayoutManager.startSmoothScroll(this)
        }
    }

    /**
     * 滑动到position
     */
    private fun scrollToPosition(position: Int) {
        val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager

        if (topScroller == null)
            topScroller = TopSmoothScroller(this)

        topScroller?.run {
            this.setTargetPosition(position)
            linearLayoutManager.startSmoothScroll(this)
        }
    }

    /**
     * 播放音频
     */
    private fun playVoice(uri: String, soundTime: Int) {
        // A new player is created only when none exists; callers stop the old one first. Playback
        // starts in onPrepared after prepareAsync, and the timer and stop icon are set only if a
        // voice view was chosen. If setDataSource throws, the player is released, the error is
        // shown and mediaPlayer stays null, so the next voice tap tries playback again.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                try {
                    this.setOnPreparedListener { player ->
                        player.start()
                        voiceAnimView?.let {
                            it.setStartAnimation(true)
                            mPresenter?.startTimer(soundTime)
                            voiceIconView?.setImageDrawable(ResourceUtils.getDrawable(this@CommentDetailActivity,
                                R.drawable.icon_voice_tag_stop
                            ))
                        }
                    }

                    this.setOnCompletionListener {
                        // Natural completion takes the same path as a manual stop, so all playback
                        // state is reset.
                        stopVoice()
                    }

                    this.setDataSource(uri)

                    // Must be set before prepareAsync, because MediaPlayer accepts a stream type
                    // only before it is prepared.
                    this.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    this.prepareAsync()
                } catch (e: IOException) {
                    this.release()
                    showErrorWithStatus(e.message ?: e.toString())
                    return
                } catch (e: IllegalArgumentException) {
                    this.release()
                    showErrorWithStatus(e.message ?: e.toString())
                    return
                }
            }
        }
    }

    /**
     * 停止播放音频
     */
    private fun stopVoice() {
        if (mediaPlayer != null) {
            playingPosition = -1
            voiceAnimView?.setStartAnimation(false)
            voiceAnimView = null

            mediaPlayer?.run {
                this.stop()
                this.release()
                mediaPlayer = null
            }
        }

        mPresenter?.stopTimer()
    }

    /**
     * 更新播放时间
     */
    override fun timerListener(max: Int, seconds: Int) {
        if (max == 0) return
        if (seconds < 0) {
            voiceIconView?.setImageDrawable(
                ResourceUtils.getDrawable(this, R.drawable.icon_voice_tag_start)
            )
            voiceTimeView?.text = "%sS".format(max.toString())
        } else {
            voiceTimeView?.text = "%sS".format(seconds.toString())
        }
    }

    override fun onPause() {
        // Playback stops whenever the screen leaves the foreground, before the base class pauses.
        if (mediaPlayer != null) {
            stopVoice()
        }

        super.onPause()
    }

    override fun onDestroy() {
        // Removes the watcher and the detach listener, so neither is called after the screen is
        // destroyed.
        binding.editComment.removeTextChangedListener(commentTextWatcher)
        commentAdapter?.removeOnViewDetachedFromWindowListener()
        super.onDestroy()
    }

    /**
     * Top and cancel top are offered only in the header menu, so the header comment's status is
     * changed to 3 or 0. The "refresh" extra is then reported to the caller.
     */
    override fun setCommentTop(isTop: Boolean) {
        ToastUtils.show(this, R.string.action_success_tips)
        comment?.run {
            this.commentStatus = if (isTop) 3 else 0

            resultIntent.putExtra("refresh", true)
            setResult(Activity.RESULT_OK, resultIntent)
        }
    }

    override fun reportComment() {
        ToastUtils.show(this, R.string.action_success_tips)
    }

    /**
     * Closes the HUD shown by shareToUsers and confirms the share.
     */
    override fun sendShareMessage() {
        dismiss()
        ToastUtils.show(this, R.string.share_success)
    }

    override fun showErrorWithStatus(msg: String?) {
        // Null or empty messages show no toast.
        msg?.run {
            if (isNotEmpty())
                ToastUtils.show(this@CommentDetailActivity, this)
        }
    }
}
