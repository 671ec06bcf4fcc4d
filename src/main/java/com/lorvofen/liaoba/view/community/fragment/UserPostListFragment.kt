/*
 * Shows one user's community posts in a paged list, with a header holding that user's received
 * like and hot counts and the topics the user hosts. onInitView reads the user_id argument, builds
 * the post adapter and the header, and subscribes to shared vote updates. onEvent wires the list
 * listeners and then asks for community info. getUserCommunityInfo in turn requests the hosted
 * topics and page one of the posts, and the presenter answers through the overridden contract
 * callbacks. Clicks record currentPostId and currentPosition, which later menus, dialogs and
 * activity results read, while a single MediaPlayer with its row views handles voice playback.
 */
package com.lorvofen.liaoba.view.community.fragment

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.bean.community.CommunityInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.databinding.FragmentHomeSquareBinding
import com.lorvofen.liaoba.model.community.UserPostLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.UserPostPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.UserPostContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionListener
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.community.adapter.HotTopicListAdapter
import com.lorvofen.liaoba.view.community.adapter.PostListAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.turtalk.ziya.R
import app.util.DateUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.format.NumberFormatter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import dialogs.ShareDialog
import share.ShareTarget
import toast.ToastUtils
import com.bumptech.glide.Glide
import skin.CacheManager
import analytics.Analytics
import number.NumberParser
import event.PostVoteLiveData
import java.io.IOException
import java.util.Locale

/**
 * Acts as the contract View the presenter calls back into, as the vote click target for VoteView
 * rows, and as the listener for every option menu it opens, so nested menus all return to
 * onOptionSelected.
 */
class UserPostListFragment :
    BaseVBFragment<FragmentHomeSquareBinding, UserPostLogic, UserPostPresenterImp>(), UserPostContract.View,
    VoteView.OnVoteClickListener, OnOptionListener<MenuItem> {
    /**
     * getItem takes a data index, but notifyItemChanged and getViewByPosition need the header
     * count added first; each call site below keeps that offset.
     */
    private var adapter: PostListAdapter? = null

    /**
     * 文字语音相关
     */
    private var player: MediaPlayer? = null
    /**
     * VoiceAnimView of the row that is playing; stopVoice stops its animation and clears it.
     */
    private var voiceAnimView: VoiceAnimView? = null
    /**
     * Icon and duration views of the last row that started playing; timerListener writes to them,
     * and stopVoice does not clear them.
     */
    private var soundIcon: AppCompatImageView? = null
    private var soundTime: AppCompatTextView? = null

    /**
     * Set only by showMoreMenu; onOptionSelected ignores any selection while it is still 0.
     */
    private var currentPostId = 0

    /**
     * Data index (header excluded) of the post last touched; menus, the share dialog and activity
     * results all act on the post at this index.
     */
    private var currentPosition = 0
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var shareDialog: ShareDialog? = null
    /**
     * Parsed from the "user_id" argument; a value of 0 makes a refresh report failure instead of
     * loading.
     */
    private var userId = 0

    private var hostingTopicView: ConstraintLayout? = null
    private var hotTopicAdapter: HotTopicListAdapter? = null
    private var hotTopicRecycler: RecyclerView? = null

    /**
     * 收到的点赞 热爱
     */
    private var receivedLayout: LinearLayout? = null
    private var likeCountView: AppCompatTextView? = null
    private var commentCountView: AppCompatTextView? = null
    private var hotCountView: AppCompatTextView? = null
    /**
     * Adapter position of the playing row with the header count included, or -1 when nothing
     * plays; it is compared with both click positions and detach events.
     */
    private var playingPosition = -1
    /**
     * Ends the loading HUD and any running refresh before the toast, so a failed request does not
     * leave a spinner showing.
     */
    override fun showErrorWithStatus(msg: String) {
        dismiss()
        refreshLayout?.finishRefresh()
        ToastUtils.show(context, msg)
    }

    /**
     * Type 1 asks to confirm a deletion and type 2 a topic removal; any other type returns before
     * a dialog opens.
     */
    private fun showDeleteConfirm(type: Int) {
        val content: String = when (type) {
            1 -> {
                getString(R.string.confirm_to_delete)
            }
            2 -> {
                getString(R.string.confirm_to_remove)
            }
            else -> return
        }
        DialogUtils.showConfirmDialog(
            context, getString(R.string.sure),
            content,
            true
        ) {
            // Runs only when the user confirms, and reads currentPostId and currentPosition at
            // that moment rather than when the dialog opened.
            when (type) {
                1 -> {
                    mPresenter?.deletePost(currentPostId, currentPosition)
                }
                2 -> {
                    mPresenter?.topicRemove(currentPostId, currentPosition)
                }
            }
        }
    }

    /**
     * Records the post id for onOptionSelected and passes the menu three flags: super-admin, a
     * fixed false, and whether the poster is the current user, found by comparing postUid as a
     * string with getUserId.
     */
    private fun showMoreMenu(bean: PostListBean?) {
        if (bean == null) return
        currentPostId = bean.id
        DialogUtils.showPostMoreMenu(
            context, bean.id.toString(),
            UserHelper.isSuperAdmin(), false, bean.postUid.toString() == UserHelper.getUserId(), this
        )
    }

    /**
     * Creates a player only when none exists, so callers stop the old one first. Preparation is
     * asynchronous, and the field is set right after prepareAsync, so it is non-null while still
     * preparing. A second tap in that window therefore stops instead of starting again.
     */
    private fun playVoice(voiceUrl: String, seconds: Int) {
        if (player == null) {
            val mediaPlayer = MediaPlayer()
            try {
                // Once ready, starts playback, starts the row animation and the countdown for the
                // given seconds, and switches the icon to the stop image; with no animation view,
                // only the audio plays.
                mediaPlayer.setOnPreparedListener {
                    it.start()
                    voiceAnimView?.let { animationView ->
                        animationView.setStartAnimation(true)
                        mPresenter?.startTimer(seconds)
                        soundIcon?.setImageDrawable(
                            ResourceUtils.getDrawable(
                                animationView.context,
                                R.drawable.icon_voice_tag_stop
                            ))
                    }
                }
                // Natural end of the clip resets the timer, animation and player like a manual
                // stop.
                mediaPlayer.setOnCompletionListener { stopVoice() }
                mediaPlayer.setDataSource(voiceUrl)
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer.prepareAsync()
            } catch (e: IOException) {
                // The failed player was never stored in the field, so it is released here, and
                // stopVoice resets the row state.
                mediaPlayer.release()
                stopVoice()
                ToastUtils.show(context, R.string.action_failure_tips)
                return
            } catch (e: IllegalArgumentException) {
                mediaPlayer.release()
                stopVoice()
                ToastUtils.show(context, R.string.action_failure_tips)
                return
            }
            player = mediaPlayer
        }
    }

    /**
     * Stops the timer first so no further ticks reach timerListener, then resets the animation and
     * releases the player. Null-checked calls make it a no-op for the player when none exists.
     */
    private fun stopVoice() {
        mPresenter?.stopTimer()
        playingPosition = -1
        voiceAnimView?.setStartAnimation(false)
        voiceAnimView = null
        player?.stop()
        player?.release()
        player = null
    }

    /**
     * A negative current means the countdown is over: the start icon returns and the full length
     * is shown again. Otherwise the remaining seconds show, e.g. max 15 and current 7 give "7S". A
     * max of 0 is ignored.
     */
    override fun timerListener(max: Int, current: Int) {
        if (max == 0) return
        //设置倒计时
        if (current < 0) {
            soundIcon?.setImageDrawable(
                ResourceUtils.getDrawable(
                    context,
                    R.drawable.icon_voice_tag_start
                ))
            soundTime?.text = max.toString() + "S"
        } else {
            soundTime?.text = current.toString() + "S"
        }
    }

    /**
     * 管理员操作成功 更新当前列表
     *
     * @param date
     * @param position
     */

    override fun topPostSuccess(date: String, postId: Int, position: Int) {
        // The id check keeps the update off a different post if the list shifted since the
        // request; the toast still shows the end date formatted to minutes.
        val post: PostListBean? = adapter?.getItem(position)
        if (post != null && postId == post.id) {
            post.topEndTime = date
        }
        ToastUtils.show(
            context,
            StringUtils.format(R.string.post_top_success_tip, DateUtils.format(date, "yyyy-MM-dd HH:mm"))
        )
    }

    override fun cancelTopPostSuccess(postId: Int, position: Int) {
        // An empty topEndTime is what the admin menu and top_admin branch treat as "not topped".
        val post = adapter?.getItem(position) ?: return
        if (postId == post.id) {
            post.topEndTime = ""
        }
        ToastUtils.show(context, R.string.action_success_tips)
    }

    override fun recommendSuccess(position: Int, postId: Int) {
        operationSuccess()
        val post = adapter?.getItem(position) ?: return
        // The count rises only when the post at that index still has the requested id; the success
        // toast shows either way.
        if (post.id == postId) post.recommendNum = post.recommendNum + 1
    }

    /**
     * Clears every topic field of the matching post and redraws its row at the header-adjusted
     * position.
     */
    override fun topicRemove(id: Int, position: Int) {
        val adapter = adapter ?: return
        val post = adapter.getItem(position)
        if (post.id == id) {
            post.topicId = 0
            post.topicTitle = ""
            post.topicImage = ""
            post.topicIntroduce = ""
            adapter.notifyItemChanged(position + adapter.headerLayoutCount)
        }
    }


    override fun setCommentingPermission(commenting: Boolean, postId: Int, position: Int) {
        operationSuccess()
        val post = adapter?.getItem(position) ?: return
        // Stored as 1 or 0; the admin menu reads 1 as admin-only commenting.
        if (post.id == postId) post.isAdminCommentOnly = if (commenting) 1 else 0
    }


    override fun sendShareMessage() {
        dismiss()
        ToastUtils.show(context, R.string.share_success)
    }

    override fun operationSuccess() {
        ToastUtils.show(context, R.string.action_success_tips)
    }
    
    /**
     * @param optionId 当前选中的投票选项
     * @param parentId 父选项
     * @param position adapter被点击的位置
     */
    override fun onVoteClick(optionId: Int, parentId: Int, position: Int) {
        val post: PostListBean? = adapter?.let {
            currentPosition = position - it.headerLayoutCount
            it.getItem(currentPosition)
        }
        post?.let {
            // voteEndTime is compared as a number against the server time, not the device clock.
            if (it.voteEndTime.toLong() < LevelBadges.getServerTime()) {
                ToastUtils.show(context, R.string.post_vote_end_tips)
                return
            }
            if (it.postUid.toString() == UserHelper.getUserId()) {
                ToastUtils.show(context, R.string.server_error_code6018)
                return
            }
            val voteInfo = it.voteInfo
            if (voteInfo == null) {
                showHUD(getString(R.string.loading))
                mPresenter?.votePost(true, it.id, optionId, currentPosition)
            } else if (voteInfo.id == optionId && parentId > 0) {
                showHUD(getString(R.string.loading))
                mPresenter?.votePost(false, it.id, parentId, currentPosition)
            }
        }
    }

    /**
     * Besides updating the row, it stores the post in postCache and publishes the whole map, so
     * any observer, this fragment included, reapplies the vote data.
     */
    override fun votePost(postId: Int, voteNum: Int, options: List<VotePostBean>, position: Int) {
        adapter?.let {
            val post = it.getItem(position)
            if (post.id == postId) {
                post.totalVoteNumber = voteNum
                post.voteOptions = options
                it.notifyItemChanged(position + it.headerLayoutCount)
                postCache[post.id] = post
                PostVoteLiveData.getInstance().postValue(postCache)
            }
        }
        // Hides the HUD that onVoteClick showed even when no matching post was found.
        dismiss()
    }

    /**
     * The received block appears when either count is positive and is never hidden here. Each
     * count shows only when positive, in compact English form. Loading of hosted topics and page
     * one of posts is chained onto this callback.
     */
    override fun getUserCommunityInfo(info: CommunityInfo ) {
        val total = info.totalLike
        if (total > 0 || info.totalHot > 0) {
            receivedLayout?.visibility = View.VISIBLE
        }
        if (total > 0) {
            likeCountView?.visibility = View.VISIBLE
            likeCountView?.text = NumberFormatter.formatCompact(total, Locale.ENGLISH)
        }
        if (info.totalHot > 0) {
            hotCountView?.visibility = View.VISIBLE
            hotCountView?.text = NumberFormatter.formatCompact(info.totalHot, Locale.ENGLISH)
        }
        mPresenter?.getHostTopicList(userId.toString())
        mPresenter?.getPostList(userId, 1)
    }

    /**
     * Serves the more menu, the admin menu and the report reason list alike, since each is opened
     * with this fragment as listener.
     */
    override fun onOptionSelected(pos: Int, item: MenuItem?) {
        if (currentPostId == 0) return

        when (item?.menuResId) {
            R.string.recommend -> {
                // An already recommended post asks for confirmation showing its current count;
                // otherwise it is recommended at once.
                val post = adapter?.getItem(currentPosition)
                post?.let {
                    if (it.recommendNum > 0) {
                        DialogUtils.showConfirmDialog(
                            context, StringUtils.format(R.string.post_recommend, it.recommendNum)
                        ) { mPresenter?.recommendPost(currentPosition, currentPostId) }
                    } else {
                        mPresenter?.recommendPost(currentPosition, currentPostId)
                    }
                }
            }
            R.string.ban_square -> {
                mPresenter?.bannedSquare(currentPosition, currentPostId)
            }
            R.string.no_recommended -> {
                mPresenter?.dropPost(currentPostId)
            }
            R.string.delete -> {
                showDeleteConfirm(1)
            }
            R.string.shield -> {
                mPresenter?.shieldPost(currentPostId)
            }
            R.string.add_black_list -> {
                // Passes the profile owner's userId, not the post's postUid.
                mPresenter?.blockUser(currentPostId, userId.toString())
            }
            R.string.reason_1 -> {
                mPresenter?.reportPost(currentPostId, 1)
            }
            R.string.reason_2 -> {
                mPresenter?.reportPost(currentPostId, 2)
            }
            R.string.reason_3 -> {
                mPresenter?.reportPost(currentPostId, 3)
            }
            R.string.reason_4 -> {
                mPresenter?.reportPost(currentPostId, 4)
            }
            // 复制帖子ID
            0 -> {
                UserHelper.copyToClipboard(requireContext(), currentPostId.toString())
                ToastUtils.show(BaseApplication.instance, R.string.copied)
            }
            R.string.report -> {
                // Builds the second report level; picking a reason returns here through a reason_N
                // branch, which sends report codes 1 to 4.
                val list = arrayListOf<MenuItem>()
                list.add(
                    MenuItem(
                        0, R.string.reason_1
                    ))
                list.add(
                    MenuItem(
                        1, R.string.reason_2
                    ))
                list.add(
                    MenuItem(
                        2, R.string.reason_3
                    ))
                list.add(
                    MenuItem(
                        3, R.string.reason_4
                    ))
                ItemMenuDialog.show(requireContext(), list, this)
            }
            R.string.topic_remove -> {
                showDeleteConfirm(2)
            }
            R.string.cancel_top_square -> {
                // cancel_top_square, top and top_admin all call topPost, each with different extra
                // arguments.
                val post = adapter?.getItem(currentPosition)
                post?.let {
                    mPresenter?.topPost(it.id, currentPosition, 3)
                }
            }
            R.string.top -> {
                // Topping asks for confirmation first; the callback captures this post and reads
                // currentPosition when confirmed.
                val post = adapter?.getItem(currentPosition) ?: return
                DialogUtils.showConfirmDialog(
                    context, getString(R.string.sure),
                    StringUtils.format(R.string.user_top_post_tips, "10,000"),
                    true
                ) {
                    mPresenter?.topPost(post.id, currentPosition, 2, post.postUid.toString())
                }
            }
            R.string.admin_operate -> {
                // Builds the admin menu flags from the selected post; topic-admin and in-topic are
                // always false in this list, and "topped" means topEndTime is not empty.
                val post = adapter?.getItem(currentPosition) ?: return
                val permission = AdminMenuPermission()
                permission.isSuperAdmin = UserHelper.isSuperAdmin()
                permission.isTopicAdmin = false
                permission.isPoster = post.postUid.toString() == UserHelper.getUserId()
                permission.isHaveTopic = post.topicId != 0
                permission.isInTopic = false
                permission.isAdminOnly = post.isAdminCommentOnly == 1
                permission.isTopInSquare = post.topEndTime != ""
                DialogUtils.showAdminMenu(context, permission, this)
            }
            // A post that is not topped goes straight to topPost; an already topped one first
            // shows its current end time for confirmation.
            R.string.top_admin -> {
                val post = adapter?.getItem(currentPosition)
                post?.let {
                    val postId = it.id
                    if (it.topEndTime == "") {
                        mPresenter?.topPost(postId, currentPosition)
                    } else {
                        DialogUtils.showConfirmDialog(
                            context, getString(R.string.sure),
                            StringUtils.format(R.string.post_already_top_tip, it.topEndTime), true
                        ) { mPresenter?.topPost(postId, currentPosition) }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Creates the share dialog once and reuses it. Its callback reads currentPosition when a
     * target is picked, so it always acts on the most recently touched post.
     */
    private fun getShareDialog(): ShareDialog {
        val dialog: ShareDialog
        if (shareDialog == null) {
            val dataList: MutableList<CommonShareBean> = ArrayList()
            dataList.add(
                CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
            dataList.add(
                CommonShareBean(
                    ShareTarget.FANS, R.string.fragment_message_tab_friend,
                    R.drawable.chat_room_icon_gather_fans
                ))
            dialog = ShareDialog(requireContext())
            dialog.setShareList(dataList, 2)
            dialog.setResultCallback { result ->
                val post: PostListBean? = adapter?.getItem(currentPosition)
                if (post == null) return@setResultCallback
                // Blocked posts (isScreen == 1) are refused before any share screen opens.
                if (post.isScreen == 1) { //被屏蔽
                    ToastUtils.show(context, R.string.post_screen)
                    return@setResultCallback
                }
                when (result) {
                    ShareTarget.ROOM -> { //分享到房间
                        // The room picker gets shareType 3 and the post id; request code 4100
                        // comes back in onActivityResult with the number of shares.
                        val intent = Intent(context, HomeRoomRecentActivity::class.java)
                        intent.putExtra("shareType", 3)
                        intent.putExtra("postId", post.id)
                        startActivityForResult(intent, 4100)
                    }
                    ShareTarget.FANS -> { //分享给好友
                        // The friend picker's chosen uids return under request code 4099, where
                        // the daily limit is enforced.
                        startActivityForResult(
                            Intent(context, ChoseUserActivity::class.java),
                            4099
                        )
                    }
                    else -> {
                    }
                }
            }
            shareDialog = dialog
        } else {
            dialog = shareDialog!!
        }
        return dialog
    }

    /**
     * Keeps every post voted on in this fragment, keyed by id, and is never cleared here; each
     * publish resends earlier entries as well.
     */
    private var postCache = ArrayMap<Int, PostListBean>()

    companion object

    /**
     * Scans the list for the first post with the same id, copies its vote total and options,
     * redraws that row and stops. Null items are skipped, and a null argument returns at once.
     */
    private fun updateVoteInPost(post: PostListBean?) {
        if (post == null) {
            return
        }
        adapter?.let {
            val size = it.data.size
            for (i in 0 until size) {
                val bean = it.getItem(i)
                if (bean != null) {
                    if (bean.id != post.id) {
                        continue
                    }
                    bean.totalVoteNumber = post.totalVoteNumber
                    bean.voteOptions = post.voteOptions
                    it.notifyItemChanged(i + it.headerLayoutCount)
                    break
                }
            }
        }
    }

    override fun onInitView(extras: Bundle?) {
        val bundle = arguments
        // A missing or unparsable argument yields whatever NumberParser returns, which onEvent
        // checks against 0.
        userId = NumberParser.parseInt(bundle?.getString("user_id"))
        refreshLayout = viewBinding?.refreshLayout
        // Pull-to-refresh is switched off here; the refresh listener set in onEvent runs only if
        // it is enabled again.
        refreshLayout?.setEnableRefresh(false)
        adapter = PostListAdapter(requireContext(), this)
        recyclerView = viewBinding?.recyclerView
        // Extra layout space equal to the navigation bar height makes rows just below the screen
        // lay out early.
        recyclerView?.layoutManager = object : LinearLayoutManager(context) {
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return DensityUtils.getNavBarHeight(this@UserPostListFragment.context)
            }
        }

        // 100dp of bottom padding with clipToPadding off lets the last post scroll clear of the
        // bottom edge.
        recyclerView?.setPadding(0, 0, 0,
            DensityUtils.dp2px(100f))
        recyclerView?.clipToPadding = false
        recyclerView?.adapter = adapter
        recyclerView?.let {
            val spacing = DensityUtils.dp2px(context, 6f)
            it.addItemDecoration(DividerItemDecoration(context, R.color.view_line_normal, spacing, 0, 0, 0))
        }
        (recyclerView?.itemAnimator as DefaultItemAnimator)
            .supportsChangeAnimations = false
        // Must run after the adapter exists, because addHeaderView attaches the header to it.
        addHeaderView()
        // Tied to the fragment's lifecycle; each cached post updates its row if it is present
        // here, including posts this fragment published itself.
        PostVoteLiveData.getInstance().observe(this) { bean ->
            if (bean == null) return@observe
            for (key in bean.keys) {
                val post = bean[key]
                updateVoteInPost(post)
            }
        }
    }

    /**
     * Sets up all listeners before the final call starts loading, so the first results find the
     * handlers in place.
     */
    override fun onEvent() {
        refreshLayout?.setOnRefreshListener {
            it.finishRefresh(10000, false, false) //10秒超时
            // Any playing voice stops before reloading, since the row views it holds are about to
            // change.
            if (player != null) {
                stopVoice()
            }
            if (userId != 0) {

                mPresenter?.getPostList(userId, 1);
            } else {
                val message = getString(R.string.action_failure_tips)
                showErrorWithStatus(message)
            }
        }

        // Stops playback when the row that is playing leaves the window, so audio does not keep
        // going for a row that is off screen.
        adapter?.setOnViewDetachedFromWindowListener {
            if (player != null && it == playingPosition) {
                stopVoice()
            }
        }
        // Requests the adapter's current page, falling back to 1 when the adapter is gone.
        adapter?.loadMoreModule?.setOnLoadMoreListener {

                mPresenter?.getPostList(userId , adapter?.page ?: 1)

        }
        // 小卡片点击回调的监听
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            if (baseQuickAdapter is PostListAdapter) {
                // Child click positions are data indexes, so currentPosition is stored without the
                // header offset.
                val post = baseQuickAdapter.getItem(position)
                currentPosition = position
                when (view.id) {
                    R.id.post_author_avatar -> {
                        UserDetailActivity.start(context, post.postUid.toString())
                    }
                    R.id.like_image, R.id.like_num -> {
                        // Unreviewed posts and posts that cannot be liked only show a toast.
                        if (!post.isReviewed) { //未审核
                            ToastUtils.show(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }
                        if (!post.canLike()) {
                            ToastUtils.show(context, R.string.blocked_hint)
                            return@setOnItemChildClickListener
                        }
                        // The like state is flipped locally right after the request is sent,
                        // without waiting for the server reply.
                        if (post.isLike == 0) {
                            mPresenter?.createLike(post.id, 1, position)
                            likePost(1, true, position)
                        } else {
                            mPresenter?.cancelLike(post.id, 1, position)
                            likePost(1, false, position)
                        }
                    }
                    R.id.comment_num -> {
                        if (!post.isReviewed) { //未审核
                            ToastUtils.show(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }
                        // Comment and gift taps both open the detail screen but with different
                        // option flags.
                        PostDetailActivity.launchFromFragment(
                            this, post,
                            false, true, true
                        )
                    }
                    R.id.gift_num -> {
                        if (!post.isReviewed) { //未审核
                            ToastUtils.show(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }
                        PostDetailActivity.launchFromFragmentWithOptions(
                            this, post, false,
                            true, true, true
                        )
                    }
                    R.id.post_topic -> {
                        TopicDetailActivity.startTopic(context, post.topicId)
                    }
                    R.id.share_num -> {
                        // Posts with lookRang 4 cannot be shared.
                        if (post.lookRang == 4) {
                            ToastUtils.show(context, R.string.only_myself)
                            return@setOnItemChildClickListener
                        }
                        getShareDialog().show()
                    }
                    // Acts as a toggle. Tapping another row, or a rebound view, stops the current
                    // clip first. If a player still exists, the same row was playing, so it only
                    // stops. Otherwise it collects the icon and time views and plays. Example: tap
                    // A plays, tap A again stops, tap B while A plays stops A then plays B.
                    R.id.ll_sound -> { //播放文字语音
                        val animationView =
                            baseQuickAdapter.getViewByPosition(baseQuickAdapter.headerLayoutCount + position,
                                R.id.post_sound)
                        if (animationView != null) {
                            if (playingPosition != baseQuickAdapter.headerLayoutCount + position || voiceAnimView !== animationView) {
                                stopVoice()
                            }
                            if (animationView is VoiceAnimView) {
                                voiceAnimView = animationView
                                if (player != null) {
                                    stopVoice()
                                    return@setOnItemChildClickListener
                                }
                                val childAt = baseQuickAdapter.getViewByPosition(
                                    baseQuickAdapter.headerLayoutCount + position,
                                    R.id.post_sound_icon
                                )
                                if (childAt != null) {
                                    soundIcon = childAt as AppCompatImageView
                                }
                                val timeView = baseQuickAdapter.getViewByPosition(
                                    baseQuickAdapter.headerLayoutCount + position,
                                    R.id.post_sound_time
                                )
                                if (timeView != null) {
                                    soundTime = timeView as AppCompatTextView
                                }
                                // Stored with the header offset to match the positions used in the
                                // checks above and in detach events.
                                playingPosition = position + baseQuickAdapter.headerLayoutCount
                                // Assumes the tapped row has a voice URL; a null voice throws
                                // here.
                                playVoice(post.voice!!, post.seconds)
                            }
                        }
                    }
                    R.id.more -> {
                        showMoreMenu(post)
                    }
                }
            }
        }
        // 设置列表小卡片的条目点击的监听回调
        adapter?.setOnItemClickListener { baseQuickAdapter, _, position ->
            if (baseQuickAdapter is PostListAdapter) {
                // Item clicks also use data indexes and share currentPosition with the menus and
                // share flow.
                currentPosition = position
                val post = baseQuickAdapter.getItem(position)
                if (!post.isReviewed) { //未审核
                    ToastUtils.show(context, R.string.waiting_review)
                    return@setOnItemClickListener
                }
                PostDetailActivity.launchFromFragment(this, post,
                    false,
                    true,
                    false)
            }
        }
         // Starts the loading chain: community info first, then topics and page one from its
         // callback.
         mPresenter?.getUserCommunityInfo(userId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled or failed result is ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            4100 -> {
                val count = data?.getIntExtra("shareCount", 0) ?: 0
                // Room shares add the returned count to the post's share total without a toast.
                shareSuccess(count, false)
            }
            4097 -> {
                if (data == null) return
                adapter?.let {
                    // Guards against a list that changed size while the detail screen was open.
                    if (currentPosition < 0 || currentPosition >= it.data.size || it.data.size <= 0) return
                    val post = it.getItem(currentPosition)
                    // A missing extra gives -1, which matches no branch and leaves the like state
                    // as it is; each real change moves the total by one.
                    val postLike = data.getIntExtra("post_like", -1)
                    if (postLike == post.isLike) {
                        //无变化
                    } else if (postLike == 0) {
                        post.isLike = 0
                        post.totalLike = post.totalLike - 1
                    } else if (postLike == 1) {
                        post.isLike = 1
                        post.totalLike = post.totalLike + 1
                    }
                    // topEndTime is always overwritten, even when the like state did not change.
                    post.topEndTime = data.getStringExtra("post_top")
                    it.notifyItemChanged(currentPosition + it.headerLayoutCount, 1)
                }
            }
            4099 -> {
                val post: PostListBean? = adapter?.getItem(currentPosition)
                if (post == null || data == null) return
                // Daily friend-share count, read before sending. Example: a stored 18 with 3
                // chosen uids gives 21 and is refused; 2 uids give 20, which is allowed and saved.
                val shareCache: Int? =
                    CacheManager.getInstance().get("community_share_friends", Int::class.java)
                if (shareCache != null && shareCache >= 20) {
                    ToastUtils.show(
                        context,
                        StringUtils.format(R.string.times_limit_daily, 20)
                    )
                } else {
                    val cache = shareCache ?: 0
                    val current = DateUtils.getToday()
                    val uids = data.getStringArrayListExtra("uids") ?: return
                    // An empty selection sends nothing and does not touch the counter.
                    if (uids.size == 0) return
                    val size = cache + uids.size
                    if (size > 20) {
                        ToastUtils.show(
                            context,
                            StringUtils.format(R.string.times_limit_daily, 20)
                        )
                        return
                    }
                    if (mPresenter != null) {
                        showHUD(ResourceUtils.getString(context, R.string.loading))

                        // Logs how many friends were picked before the messages are sent.
                        val fbAnalytics = Analytics.getInstance()
                        val params = Bundle()
                        params.putInt(
                            "amount", uids.size)
                        params.let { fbAnalytics.logEvent("SC_Discover_Square_Share_Friend", it) }

                        // Sends the messages, reports the share count, and raises the local total
                        // with no success toast.
                        mPresenter!!.sendShareMessage(uids, post)
                        mPresenter!!.shareCount(post.id, uids.size)
                        shareSuccess(uids.size, false)
                        // Saves the new running total together with today's value from DateUtils.
                        CacheManager.getInstance()
                            .put("community_share_friends", size.toString(), current)
                    }
                }
            }
        }
    }

    /**
     * Inflated without a parent and attached as the adapter's header. The views kept here are
     * filled later by getUserCommunityInfo and getHostTopicList. The topic grid has two columns
     * with 16dp and 15dp spacing.
     */
    fun addHeaderView() {

        val header = LayoutInflater.from(context).inflate(R.layout.header_user_post_hot, null)
        receivedLayout = header.findViewById(R.id.ll_post_received)
        likeCountView = header.findViewById(R.id.user_post_like)
        commentCountView = header.findViewById(R.id.user_post_comment)
        hotCountView = header.findViewById(R.id.user_post_hot)
        hostingTopicView = header.findViewById(R.id.hosting_topic_view)
        val tempView: RecyclerView = header.requireViewById(R.id.recycler_my)
        tempView.layoutManager = GridLayoutManager(tempView.context, 2)
        tempView.addItemDecoration(DensityUtils.dp2px(tempView.context, 16f)
            .let { horizontalSpace ->
                DensityUtils.dp2px(tempView.context, 15f).let { verticalSpace ->
                    SpaceItemDecoration(
                        horizontalSpace, verticalSpace, true
                    )
                }
            })
        hotTopicRecycler = tempView
        adapter?.setHeaderView(header)
    }

    /**
     * Creates the topic adapter on the first non-empty result and only swaps its data after that;
     * an empty list hides the whole hosted-topic block.
     */
    override fun getHostTopicList(data: MutableList<TopicBean>) {
        if (data.isNotEmpty()) {
            hostingTopicView?.visibility = View.VISIBLE
            hotTopicRecycler?.let {
                if (hotTopicAdapter == null) {
                    hotTopicAdapter = HotTopicListAdapter(it.context, 2)
                    it.adapter = hotTopicAdapter
                }
                hotTopicAdapter?.setNewInstance(data)
            }
        } else {
            hostingTopicView?.visibility = View.GONE
        }
    }

    /**
     * Removes the post only if the id at that index still matches. When it was not at index 0, a
     * post with the same id at index 0 is removed as well. An emptied list gets the empty footer.
     */
    override fun delPost(postId: Int, position: Int) {
        adapter?.let {
            val post = it.getItemOrNull(position)
            if (post != null && postId == post.id) {
                it.remove(position)
                if (position > 0) {
                    it.getItem(0)?.let { temp ->
                        if (postId == temp.id) {
                            it.remove(0)
                        }
                    }
                }
            }
            if (it.data.size == 0) {
                val emptyFooter =
                    LayoutInflater.from(context).inflate(R.layout.community_empty_view, recyclerView, false)
                val tvEmpty = emptyFooter.requireViewById<TextView>(R.id.community_empty_text)
                tvEmpty.setText(R.string.empty_hint)
                it.setFooterView(emptyFooter)
            }
        }
    }


    /**
     * Always acts on currentPosition; payload 2 lets the row refresh only its share part. The
     * toast shows only when openApp is true.
     */
    override fun shareSuccess(count: Int, openApp: Boolean) {
        if (openApp) {
            ToastUtils.show(context, R.string.share_success)
        }
        adapter?.let {
            val post = it.getItem(currentPosition)
            post.totalShare = post.totalShare + count
            it.notifyItemChanged(currentPosition + it.headerLayoutCount, 2)
        }
    }

    /**
     * Changes the total by exactly one whatever totalLike says, plays the like animation only when
     * the row's view is a LikeAnimatorView, and redraws with payload 1.
     */
    override fun likePost(totalLike: Int, isLike: Boolean, position: Int) {
        adapter?.let {
            val post = it.getItem(position)
            if (isLike) {
                post.isLike = 1
                post.totalLike = post.totalLike + 1
                val likeImage = it.getViewByPosition(it.headerLayoutCount + position, R.id.like_image)
                if (likeImage is LikeAnimatorView) {
                    likeImage.playAnimation()
                }
            } else {
                post.isLike = 0
                post.totalLike = post.totalLike - 1
            }
            it.notifyItemChanged(position + it.headerLayoutCount, 1)
        }
    }

    override fun getPostListFail() {
        refreshLayout?.finishRefresh()
        // Hands -1 and a null list to the adapter's paging, which decides how to show the failure.
        adapter?.addDataWithPage(-1, null)
    }

    /**
     * Page 1 resets the list. An empty first page sets an empty list plus an empty footer, while a
     * non-empty one removes old footers, including a previous empty footer. Every page, first or
     * later, then goes through addDataWithPage.
     */
    override fun getPostListSuccess(list: MutableList<PostListBean>, page: Int) {
        if (page == 1) {
            if (list.isEmpty()) {
                adapter?.let {
                    it.setNewInstance(list)
                    val emptyFooter =
                        LayoutInflater.from(context).inflate(
                            R.layout.user_detail_community_empty_view, recyclerView, false)
                    val tvEmpty = emptyFooter.requireViewById<TextView>(R.id.community_empty_text)
                    tvEmpty.setText(R.string.empty_hint)
                    it.setFooterView(emptyFooter)
                }
            } else {
                adapter?.removeAllFooterView()
            }
            refreshLayout?.finishRefresh()
        }
        adapter?.addDataWithPage(page, list)
    }

    override fun onPause() {
        // Stops playback before the base pause so audio does not continue in the background; the
        // Glide memory cache is then cleared.
        if (player != null) {
            stopVoice()
        }
        super.onPause()
        context?.let { Glide.get(it).clearMemory() }
    }

    override fun onDestroy() {
        // Detach listener is removed before the base teardown, so no stop request fires against a
        // destroyed fragment.
        adapter?.removeOnViewDetachedFromWindowListener()
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming hidden clears Glide's memory cache; becoming visible does nothing extra here.
        if (!isVisibleToUser) {
            context?.let { Glide.get(it).clearMemory() }
        }
    }

    /**
     * This fragment is itself the view the base class hands to the presenter.
     */
    override fun getViewImp(): BaseView<*> {
        return this
    }


}
