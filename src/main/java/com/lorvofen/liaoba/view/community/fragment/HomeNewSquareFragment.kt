/*
 * Shows a paged, pull-to-refresh list of community posts in a RecyclerView and routes every tap on
 * a row to navigation, likes, votes, voice playback, sharing, or the admin and more menus. Taps
 * call the presenter, which answers through the HomeSquareContract.View callbacks below; those
 * callbacks find the row again by index and check its post id before patching it. Most menu
 * actions and activity results act on the row last stored in selectedPosition and selectedPostId,
 * so those fields must be set before a dialog or child activity opens. Vote results and user
 * blocks are broadcast through shared LiveData singletons that this fragment also observes.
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
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.model.community.HomeSquareLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.HomeSquarePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.HomeSquareContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionListener
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.community.adapter.PostListAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.turtalk.ziya.R
import dialogs.ShareDialog
import app.community2.HomeMainSquareFragment
import app.util.DateUtils
import app.util.DialogUtils
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.LevelBadges
import room.RoomNavigator
import skin.CacheManager
import share.ShareTarget
import analytics.Analytics
import com.bumptech.glide.Glide
import toast.ToastUtils
import mvp.BaseMvpFragment
import event.BlockUserLiveData
import event.PostVoteLiveData
import java.io.IOException

class HomeNewSquareFragment : BaseMvpFragment<HomeSquareLogic, HomeSquarePresenterImp>(),
    HomeSquareContract.View, OnOptionListener<MenuItem>,
    VoteView.OnVoteClickListener {
    /**
     * Posts whose votes changed, keyed by post id. Every vote result adds to this map and the
     * whole map is posted to PostVoteLiveData.
     */
    private var postCache = ArrayMap<Int, PostListBean>()
    /**
     * The list read from the disk cache in onInitView, shown as page 1 in lazyFetchData before the
     * network refresh finishes.
     */
    private var cachedPosts: List<PostListBean>? = null
    private var adapter: PostListAdapter? = null

    private var sharePopup: ShareDialog? = null
    private var recyclerView: RecyclerView? = null

    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * Data index of the row that the pending menu, dialog, share or child activity acts on. It is
     * set on item and child clicks.
     */
    private var selectedPosition: Int = 0
    /**
     * Id of the post whose more menu was opened. onOptionSelected ignores everything while this is
     * still 0.
     */
    private var selectedPostId: Int = 0
    /**
     * Time label and icon of the row whose voice clip is playing. timerListener and the prepared
     * callback update them.
     */
    private var soundTimeView: AppCompatTextView? = null
    private var soundIconView: AppCompatImageView? = null
    private var voiceAnimView: VoiceAnimView? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Adapter layout position of the row whose clip is playing. This includes header rows, unlike
     * selectedPosition. The value -1 means no clip is playing.
     */
    private var playingPosition = -1

    override fun onInitView(savedInstanceState: Bundle?) {
        // The adapter receives this fragment as its VoteView.OnVoteClickListener, so vote taps
        // inside rows arrive in onVoteClick.
        adapter = PostListAdapter(requireContext(), this@HomeNewSquareFragment)
        cachedPosts =
            CacheManager.getInstance().getList("community_square_follow_post_cache", PostListBean::class.java)
        refreshLayout = rootView?.findViewById(R.id.refreshLayout)
        recyclerView = rootView?.findViewById(R.id.recycler_view)
        // Returning the screen height as extra layout space makes the manager lay out about one
        // extra screen of rows beyond the visible area.
        recyclerView?.layoutManager = object : LinearLayoutManager(context) {
            override fun getExtraLayoutSpace(state: RecyclerView.State) =
                DensityUtils.getScreenHeight(this@HomeNewSquareFragment.context)
        }
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(
            DividerItemDecoration(
                context,
                R.color.color_f3f3fb,
                DensityUtils.dp2px(context, 6f),
                0
            )
        )
        (recyclerView?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Wires refresh, load-more, click and detach listeners and subscribes to the vote and block
     * broadcasts. This depends on onInitView having created the adapter and refreshLayout.
     */
    override fun onEvent() {
        refreshLayout?.setOnRefreshListener {
            // SmartRefreshLayout's finishRefresh(delay, success, noMoreData) schedules a failed
            // finish after 10000 ms. The header closes even if neither getPostListSuccess nor an
            // error callback calls finishRefresh.
            it.finishRefresh(10000, false, false)
            if (mediaPlayer != null) {
                stopVoice()
            }
            // Always requests page 1. getPostListSuccess treats page 1 as a reset and closes the
            // refresh header.
            presenter?.getPostList(1, 2)
            val parent = parentFragment
            if (parent != null && parent is HomeMainSquareFragment) {
                parent.checkPermission()
            }
        }
        // When the row that is playing a clip scrolls off screen, playback stops. Otherwise the
        // player would keep driving views that may be recycled for other posts.
        adapter?.setOnViewDetachedFromWindowListener {
            if (mediaPlayer != null && it == playingPosition)
                stopVoice()
        }
        adapter?.loadMoreModule?.setOnLoadMoreListener { loadMorePosts() }
        adapter?.setOnItemChildClickListener { baseAdapter, view, position -> onItemChildClick(baseAdapter, view, position) }
        // A plain row tap opens the detail screen only for reviewed posts. It stores the index
        // first so that the 4097 result can update the same row.
        adapter?.setOnItemClickListener { baseAdapter, _, position ->
            if (baseAdapter is PostListAdapter) {
                val item = baseAdapter.getItem(position)
                if (!item.isReviewed()) {
                    ToastUtils.show(context, R.string.waiting_review)
                    return@setOnItemClickListener
                }
                selectedPosition = position
                PostDetailActivity.launchFromFragment(this, item, false, true, false)
            }
        }
        // Each emission is the whole postCache map. Every entry is reapplied to matching rows,
        // including the ones this fragment posted itself.
        PostVoteLiveData.getInstance().observe(this) {
            it ?: return@observe
            it.keys.forEach { key ->
                updatePostVote(it[key])
            }
        }
        BlockUserLiveData.getInstance().observe(this) {
            // launchWhenResumed defers removal until the fragment is resumed. The listIterator's
            // remove() deletes every post by the blocked uid without a concurrent-modification
            // error, and one full notify then redraws the list.
            lifecycleScope.launchWhenResumed {
                adapter?.let { postAdapter ->
                    postAdapter.data.listIterator().apply {
                        while (hasNext()) {
                            if (next().postUid.toString() == it) {
                                remove()
                            }
                        }
                    }
                    postAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Dispatches taps on child views of a row by view id. The position is a data index, so view
     * lookups add headerLayoutCount to reach the layout position.
     */
    private fun onItemChildClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (baseAdapter !is PostListAdapter) {
            return
        }
        val post = baseAdapter.getItem(position)
        selectedPosition = position
        when (view.id) {
            R.id.image_room_state -> {
                // The loading HUD stays up until the enterRoom callback calls dismiss(). The
                // presenter's disposable is passed along so the request is tied to it.
                showHUD(getString(R.string.loading))
                presenter?.let {
                    RoomNavigator.enterRoom(
                        context,
                        post.postUid.toString(),
                        post.roomId,
                        it.disposable
                    ) { dismiss() }
                }
            }
            R.id.gift_num -> {
                // Both counters open the detail screen only for reviewed posts. They differ in the
                // boolean flags passed to the launch helper.
                if (post.isReviewed()) PostDetailActivity.launchFromFragmentWithOptions(
                    this,
                    post,
                    false,
                    true,
                    false,
                    true
                ) else ToastUtils.show(context, R.string.waiting_review)
            }
            R.id.comment_num -> {
                if (post.isReviewed()) PostDetailActivity.launchFromFragment(
                    this,
                    post,
                    false,
                    true,
                    true
                ) else ToastUtils.show(context, R.string.waiting_review)
            }
            R.id.view_comment -> PostDetailActivity.launchFromFragment(this, post, true, true, false)
            R.id.comment_like,
            R.id.comment_like_image -> {
                val list = post.postCommentInfo
                list?.let {
                    // Only the first comment shown under the post can be liked here. A null first
                    // entry ends this branch without doing anything.
                    val comment = it[0] ?: return@let
                    if (!comment.canLike()) {
                        ToastUtils.show(context, R.string.blocked_hint)
                        // This return leaves onItemChildClick entirely, not just the let block.
                        return
                    }
                    if (comment.isLike == 0) {
                        // The request is sent and the row is updated at once with likePost(2, …).
                        // Type 2 is the comment path in likePost and the presenter call. The row
                        // does not wait for the server response.
                        presenter?.createLike(comment.id, 2, position)
                        likePost(2, true, position)
                    } else {
                        presenter?.cancelLike(comment.id, 2, position)
                        likePost(2, false, position)
                    }
                }
            }
            R.id.like_num,
            R.id.like_image -> {
                if (!post.isReviewed()) {
                    ToastUtils.show(context, R.string.waiting_review)
                    return
                }
                if (!post.canLike()) {
                    ToastUtils.show(context, R.string.blocked_hint)
                    return
                }
                // Toggles the post like. isLike 0 sends createLike and bumps the count. Any other
                // value sends cancelLike and lowers it. Type 1 is the post path in likePost.
                if (post.isLike == 0) {
                    presenter?.createLike(post.id, 1, position)
                    likePost(1, true, position)
                } else {
                    presenter?.cancelLike(post.id, 1, position)
                    likePost(1, false, position)
                }
            }

            R.id.post_author_avatar -> UserDetailActivity.start(context, post.postUid.toString())
            R.id.ll_sound -> {
                val voiceView =
                    baseAdapter.getViewByPosition(baseAdapter.headerLayoutCount + position, R.id.post_sound)
                if (voiceView != null) {
                    // A tap on a different row, or on a row whose view was rebound, stops the
                    // current clip first. After that, mediaPlayer is null and the new clip starts
                    // below.
                    if (playingPosition != baseAdapter.headerLayoutCount + position || voiceAnimView != voiceView) {
                        stopVoice()
                    }
                    if (voiceView is VoiceAnimView) {
                        voiceAnimView = voiceView
                        // mediaPlayer is still non-null only when the same row's clip is already
                        // playing. A second tap therefore stops playback instead of restarting it.
                        if (mediaPlayer != null) {
                            stopVoice()
                            return
                        }
                        baseAdapter.getViewByPosition(
                            baseAdapter.headerLayoutCount + position,
                            R.id.post_sound_icon
                        )?.let { soundIconView = it as AppCompatImageView }
                        baseAdapter.getViewByPosition(
                            baseAdapter.headerLayoutCount + position,
                            R.id.post_sound_time
                        )?.let { soundTimeView = it as AppCompatTextView }
                        // Recorded as a layout position so the detach listener, which reports
                        // layout positions, can match it.
                        playingPosition = baseAdapter.headerLayoutCount + position
                        playVoice(post.voice!!, post.seconds)
                    }
                }
            }
            R.id.ll_comment_sound -> {
                val voiceView = baseAdapter.getViewByPosition(
                    baseAdapter.headerLayoutCount + position,
                    R.id.comment_sound
                )
                if (voiceView != null) {
                    // Same toggle logic as ll_sound, but it plays the first comment's reply voice
                    // and uses the comment's icon and time views.
                    if (playingPosition != baseAdapter.headerLayoutCount + position || voiceAnimView != voiceView) {
                        stopVoice()
                    }
                    if (voiceView is VoiceAnimView) {
                        voiceAnimView = voiceView
                        if (mediaPlayer != null) {
                            stopVoice()
                            return
                        }
                        soundIconView =
                            baseAdapter.getViewByPosition(
                                baseAdapter.headerLayoutCount + position,
                                R.id.comment_sound_icon
                            ) as AppCompatImageView
                        soundTimeView = baseAdapter.getViewByPosition(
                            baseAdapter.headerLayoutCount + position,
                            R.id.comment_sound_time
                        ) as AppCompatTextView
                        playingPosition = baseAdapter.headerLayoutCount + position
                        val list = post.postCommentInfo
                        playVoice(list!![0]!!.replyVoice!!, list[0]!!.replySeconds)
                    }
                }
            }
            R.id.more -> {
                // The id is saved before the menu opens. The menu reports back through
                // onOptionSelected, which reads this field and selectedPosition.
                selectedPostId = post.id
                DialogUtils.showPostMoreMenu(
                    this.context,
                    post.id.toString(),
                    UserHelper.isSuperAdmin(),
                    false,
                    post.postUid.toString() == UserHelper.getUserId(),
                    this
                )
            }
            // The topic screen gets a TopicBean built from the post's title and introduction so it
            // has something to show before loading.
            R.id.post_topic -> TopicDetailActivity.startTopicWithBean(
                context, post.topicId, TopicBean().apply {
                    setTitle(post.topicTitle)
                    setIntroduce(post.topicIntroduce)
                }
            )
            R.id.share_num -> {
                if (!post.isReviewed()) {
                    ToastUtils.show(context, R.string.waiting_review)
                    return
                }
                // Posts with lookRang 4 show the only_myself toast and cannot be shared.
                if (post.lookRang == 4) {
                    ToastUtils.show(context, R.string.only_myself)
                    return
                }
                // The share dialog is built once with the room and fans targets and reused for
                // later posts. The chosen target is resolved against selectedPosition when the
                // callback fires.
                if (sharePopup == null) {
                    val list = arrayListOf(
                        CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room),
                        CommonShareBean(
                            ShareTarget.FANS,
                            R.string.fragment_message_tab_friend,
                            R.drawable.chat_room_icon_gather_fans
                        )
                    )
                    sharePopup = ShareDialog(requireContext()).apply {
                        setShareList(list, 2)
                        setResultCallback { target -> onShareTargetSelected(target) }
                    }
                }
                sharePopup?.show()
            }
        }
    }

    /**
     * Starts the share flow for the selected row. Screened posts (isScreen 1) are refused. Fans
     * sharing goes through user picking (request 4099), and room sharing goes through the
     * recent-room screen (request 4100). Both requests finish in onActivityResult.
     */
    private fun onShareTargetSelected(
        target: ShareTarget?
    ) {
        val item = adapter?.getItem(
            selectedPosition
        )
        if (item != null) {
            if (item.isScreen == 1) {
                ToastUtils.show(context, R.string.post_screen)
            } else {
                when (target) {
                    ShareTarget.FANS -> startActivityForResult(
                        Intent(
                            context,
                            ChoseUserActivity::class.java
                        ), 4099
                    )
                    ShareTarget.ROOM -> {
                        val intent = Intent(context, HomeRoomRecentActivity::class.java)
                        intent.putExtra("shareType", 3)
                        intent.putExtra("postId", item.id)
                        startActivityForResult(intent, 4100)
                        Analytics.getInstance().logEvent("SC_Discover_Square_Share_Room", null)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shared callback for the post more menu, the admin menu and the report-reason menu. Each
     * dialog passes this fragment as its listener, so all choices arrive here keyed by the item's
     * menuResId.
     */
    override fun onOptionSelected(i: Int, item: MenuItem?) {
        if (selectedPostId == 0) return

        // menuResId 0 is treated as the copy action, which puts the post id on the clipboard.
        when (item?.menuResId) {
            0 -> {
                UserHelper.copyToClipboard(requireContext(), selectedPostId.toString())
                ToastUtils.show(BaseApplication.context, R.string.copied)
            }
            R.string.recommend -> {
                val post = adapter?.getItem(selectedPosition)
                if (post != null) {
                    // A post that has already been recommended asks for confirmation, and the
                    // message shows the current count. A post recommended 0 times is recommended
                    // straight away.
                    if (post.recommendNum > 0) {
                        DialogUtils.showTipDialog(
                            context,
                            StringUtils.format(R.string.post_recommend, post.recommendNum)
                        ) { recommendPostConfirmed(it) }
                    } else {
                        presenter?.recommendPost(selectedPosition, selectedPostId)
                    }
                }
            }
            R.string.delete -> showConfirmDialog(1)
            R.string.top_admin -> {
                val post = adapter?.getItem(selectedPosition)
                if (post != null) {
                    val postId = post.id
                    // A blank topEndTime means the post has no pin end time, so the pin request
                    // goes out directly. Otherwise a confirm dialog shows the existing end time
                    // first.
                    if (post.topEndTime == "") {
                        presenter?.topPost(postId, selectedPosition)
                    } else {
                        DialogUtils.showConfirmDialog(
                            context,
                            getString(R.string.sure),
                            StringUtils.format(R.string.post_already_top_tip, post.topEndTime),
                            true
                        ) { hint -> topPostConfirmed(postId, hint) }
                    }
                }
            }
            R.string.shield -> presenter?.shieldPost(selectedPostId)
            R.string.report -> {
                // Opens a second menu whose choices come back into this method as reason_1 to
                // reason_4. Those map to report codes 1 to 4 below.
                val selections =
                    arrayListOf(
                        MenuItem(0, R.string.reason_1),
                        MenuItem(1, R.string.reason_2),
                        MenuItem(2, R.string.reason_3),
                        MenuItem(3, R.string.reason_4)
                    )
                ItemMenuDialog.show(requireContext(), selections, this)
            }
            R.string.reason_1 -> presenter?.reportPost(selectedPostId, 1)
            R.string.reason_2 -> presenter?.reportPost(selectedPostId, 2)
            R.string.reason_3 -> presenter?.reportPost(selectedPostId, 3)
            R.string.reason_4 -> presenter?.reportPost(selectedPostId, 4)
            R.string.topic_remove -> showConfirmDialog(2)
            R.string.no_recommended -> presenter?.dropPost(selectedPostId)
            R.string.add_black_list -> {
                presenter?.blockUser(selectedPosition, selectedPostId)
            }
            R.string.ban_square -> presenter?.bannedSquare(selectedPosition, selectedPostId)
            R.string.admin_operate -> {
                val post = adapter?.getItem(selectedPosition)
                if (post != null) {
                    // The admin menu's entries depend on these flags. Topic-admin and in-topic
                    // flags are always false on this screen, and pin state is derived from a
                    // non-blank topEndTime.
                    DialogUtils.showAdminMenu(
                        context,
                        AdminMenuPermission().apply {
                            isSuperAdmin = UserHelper.isSuperAdmin()
                            isTopicAdmin = false
                            isPoster = post.postUid.toString() == UserHelper.getUserId()
                            isHaveTopic = post.topicId != 0
                            isInTopic = false
                            isAdminOnly = post.isAdminCommentOnly == 1
                            isTopInSquare = post.topEndTime != ""
                        },
                        this
                    )
                }
            }
            R.string.top -> {
                val post = adapter?.getItem(selectedPosition)
                if (post != null)
                    // Non-admin pinning needs confirmation. Confirming calls topPost with mode 2
                    // and the author's uid.
                    DialogUtils.showConfirmDialog(
                        context,
                        getString(R.string.sure),
                        StringUtils.format(R.string.user_top_post_tips, "10,000"),
                        true
                    ) { hint ->
                        topPostItemConfirmed(
                            post,
                            hint
                        )
                    }
            }
            R.string.cancel_top_square -> {
                val post = adapter?.getItem(selectedPosition)
                // Cancelling a pin uses mode 3 of topPost for the selected row.
                post?.let { presenter?.topPost(it.id, selectedPosition, 3) }
            }
        }
    }

    /**
     * Type 1 asks to delete and type 2 asks to remove the post from its topic. Any other type
     * returns without showing a dialog.
     */
    private fun showConfirmDialog(type: Int) {
        val content = when (type) {
            1 -> getString(R.string.confirm_to_delete)
            2 -> getString(R.string.confirm_to_remove)
            else -> return
        }
        DialogUtils.showConfirmDialog(context,
            getString(R.string.sure),
            content,
            true
        ) { onConfirmDialogResult(type, it) }
    }

    /**
     * Runs after the user confirms. It acts on the selected id and index, so those must not change
     * while the dialog is open.
     */
    private fun onConfirmDialogResult(type: Int, hint: String) {
        when (type) {
            1 -> presenter?.deletePost(selectedPostId, selectedPosition)
            2 -> presenter?.topicRemove(selectedPostId, selectedPosition, false)
        }
    }

    private fun recommendPostConfirmed(hint: String) {
        presenter?.recommendPost(selectedPosition, selectedPostId)
    }

    private fun topPostConfirmed(postId: Int, hint: String) {
        presenter?.topPost(postId, selectedPosition)
    }

    private fun topPostItemConfirmed(
        post: PostListBean,
        hint: String
    ) {
        presenter?.topPost(post.id, selectedPosition, 2, post.postUid.toString())
    }

    /**
     * Does nothing while a player exists. Callers stop the old clip first. Playback starts
     * asynchronously, and the prepared callback starts audio, the wave animation and the presenter
     * countdown. The countdown ticks back through timerListener.
     */
    private fun playVoice(replyVoice: String, replySeconds: Int) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            try {
                mediaPlayer?.setOnPreparedListener {
                    it.start()
                    voiceAnimView?.apply {
                        setStartAnimation(true)
                        // The countdown is started from the clip length in seconds, for example
                        // 15, so the label can count 15S, 14S and so on.
                        presenter?.startTimer(replySeconds)
                        soundIconView?.setImageDrawable(
                            ResourceUtils.getDrawable(
                                context,
                                R.drawable.icon_voice_tag_stop
                            )
                        )
                    }
                }
                // When the clip ends naturally, the same cleanup as a manual stop runs, which
                // frees the player and resets playingPosition.
                mediaPlayer?.setOnCompletionListener { stopVoice() }
                mediaPlayer?.setDataSource(replyVoice)
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer?.prepareAsync()
            } catch (e: IOException) {
                mediaPlayer?.release()
                mediaPlayer = null
                stopVoice()
            } catch (e: IllegalArgumentException) {
                mediaPlayer?.release()
                mediaPlayer = null
                stopVoice()
            }
        }
    }

    /**
     * Resets all playback state: it stops the countdown, clears the playing row and the animated
     * view, and releases the player. It is called even when nothing is playing, so every step
     * tolerates nulls.
     */
    private fun stopVoice() {
        presenter?.stopTimer()
        playingPosition = -1
        voiceAnimView?.setStartAnimation(false)
        voiceAnimView = null
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Error path for any presenter request. It closes the loading HUD and the refresh header so
     * neither stays stuck.
     */
    override fun showErrorWithStatus(msg: String) {
        dismiss()
        refreshLayout?.finishRefresh()
        ToastUtils.show(context, msg)
    }

    /**
     * Vote result from the presenter. The row is patched only if the post at pos still has this
     * id. The post is then cached and the whole cache re-broadcast so other observers of
     * PostVoteLiveData can apply it.
     */
    override fun votePost(postId: Int, flag: Int, list: List<VotePostBean>, pos: Int) {
        adapter?.let {
            it.getItem(pos)?.let { item ->
                if (item.id == postId) {
                    item.totalVoteNumber = flag
                    item.voteOptions = list
                    // Partial update with payload 3, offset by the header count to reach the
                    // layout position.
                    it.notifyItemChanged(it.headerLayoutCount + pos, 3)
                    postCache[item.id] = item
                    PostVoteLiveData.getInstance().postValue(postCache)
                }
            }
        }
        dismiss()
    }

    override fun onVoteClick(position: Int, voteId: Int, postId: Int) {
        selectedPosition = postId
        val post = adapter?.getItem(postId) ?: return
        // Voting is refused once voteEndTime, converted to a Long, is earlier than the server time
        // from LevelBadges. It is also refused on one's own post.
        if (post.voteEndTime.toLong() < LevelBadges.getServerTime()) {
            ToastUtils.show(context, R.string.post_vote_end_tips)
            return
        }
        if (post.postUid.toString() == UserHelper.getUserId()) {
            ToastUtils.show(context, R.string.server_error_code6018)
            return
        }
        val voteInfo = post.voteInfo
        // With no previous vote, the choice is submitted as a new vote. Otherwise a request is
        // sent only when voteInfo.id equals position and voteId is positive. Every other tap does
        // nothing.
        if (voteInfo == null) { // not voted yet
            showHUD(getString(R.string.loading))
            presenter?.votePost(true, post.id, position, selectedPosition)
        } else if (voteInfo.id == position && voteId > 0) {
            showHUD(getString(R.string.loading))
            presenter?.votePost(false, post.id, voteId, selectedPosition)
        }
    }

    /**
     * Applies a vote update coming from the broadcast to the first row with the same id. The
     * return inside the inline forEachIndexed exits this method after that first match.
     */
    private fun updatePostVote(post: PostListBean?) {
        if (post == null) return
        adapter?.apply {
            data.forEachIndexed { i, any ->
                val item = getItem(i)
                if (item.id == post.id) {
                    item.totalVoteNumber = post.totalVoteNumber
                    item.voteOptions = post.voteOptions
                    notifyItemChanged(i + headerLayoutCount)
                    return
                }
            }
        }
    }

    override fun getPostListSuccess(
        postListBeans: List<PostListBean>,
        page: Int
    ) {
        // A page 1 response with no posts clears headers and data and installs an empty view with
        // the follow-empty text. Any page 1 response also closes the refresh header.
        if (page == 1) {
            if (postListBeans.size == 0) {
                adapter?.apply {
                    removeAllHeaderView()
                    setNewInstance(postListBeans.toMutableList())
                    val empty = LayoutInflater.from(this@HomeNewSquareFragment.context)
                        .inflate(
                            R.layout.empty_view,
                            null
                        )
                    empty.findViewById<TextView>(com.turtalk.ziya.R.id.content).apply {
                        setText(R.string.post_follow_empty)
                        setTextColor(ResourceUtils.getColor(R.color.special_login))
                    }
                    setEmptyView(empty)
                }
            }
            refreshLayout?.finishRefresh()
        }
        // Every page, including page 1, is handed to the adapter's own paging method.
        adapter?.addDataWithPage(page, postListBeans)
    }

    /**
     * Asks the presenter for the page the adapter reports as next, or page 1 if there is no
     * adapter.
     */
    private fun loadMorePosts() = presenter?.getPostList(adapter?.getPage() ?: 1, 2)

    override fun getPostListFail() {
        refreshLayout?.finishRefresh()
        adapter?.addDataWithPage(-1, null)
    }

    /**
     * Adds shareCount to the selected row's totalShare and redraws it with payload 2. The toast is
     * shown only when showMsag is true.
     */
    override fun shareSuccess(shareCount: Int, showMsag: Boolean) {
        if (showMsag) {
            ToastUtils.show(context, R.string.share_success)
        }
        adapter
            ?.let {
                it.getItem(selectedPosition).totalShare += shareCount
                it.notifyItemChanged(selectedPosition + it.headerLayoutCount, 2)
            }
    }

    /**
     * Removes the row only if it still holds postId. If the list changed while the delete was in
     * flight, nothing is removed.
     */
    override fun delPost(postId: Int, postion: Int) {
        adapter?.let {
            if (postId == it.getItem(postion).id) {
                it.remove(postion)
            }
        }
    }

    override fun sendShareMessage() {
        dismiss()
        ToastUtils.show(context, R.string.share_success)
    }

    /**
     * Countdown tick from the presenter. A maxSecond of 0 is ignored. A negative leftSecond means
     * the countdown ended, so the start icon and full length return (for example 15S). Otherwise
     * the remaining seconds show (for example 7S).
     */
    override fun timerListener(maxSecond: Int, leftSecond: Int) {
        if (maxSecond == 0) {
            return
        }
        if (leftSecond < 0) {
            soundIconView?.setImageDrawable(
                ResourceUtils.getDrawable(
                    context,
                    R.drawable.icon_voice_tag_start
                )
            )
            soundTimeView?.text = "${maxSecond}S"
        } else {
            soundTimeView?.text = "${leftSecond}S"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Result from the detail screen for the row at selectedPosition. A like extra counts
            // only when it differs from the current state. For example, isLike 0 with post_like 1
            // sets isLike 1 and raises totalLike from 5 to 6. A missing extra (-1) matches neither
            // branch and changes nothing.
            4097 -> { // comment or like
                adapter?.let { adapter ->
                    data?.let {
                        val post = adapter.getItem(selectedPosition)
                        val like = it.getIntExtra("post_like", -1)
                        if (like != post.isLike) when (like) {
                            0 -> {
                                post.setIsLike(0)
                                post.totalLike -= 1
                            }
                            1 -> {
                                post.setIsLike(1)
                                post.totalLike += 1
                            }
                        }
                        val comments = post.postCommentInfo
                        if (comments != null && comments.size > 0) {
                            val comment = comments[0]
                            val commentLike = it.getIntExtra("comment_like", -1)
                            if (commentLike != comment.isLike) when (commentLike) {
                                0 -> {
                                    comment.setIsLike(0)
                                    comment.totalLike -= 1
                                }
                                1 -> {
                                    comment.setIsLike(1)
                                    comment.totalLike += 1
                                }
                            }
                        }
                        // The pin end time is always replaced by the post_top extra from the
                        // detail screen.
                        post.topEndTime = it.getStringExtra("post_top")
                        adapter.notifyItemChanged(selectedPosition + adapter.headerLayoutCount, 1)
                    }
                }
            }
            // A newly created post is inserted at data index 0 and the list scrolls to the top so
            // it is visible.
            4098 -> {//add post
                val bundle = data?.getBundleExtra("post_data")
                val post = bundle?.getParcelable<PostListBean>("post_data")
                if (post != null) {
                    adapter?.addData(
                        0,
                        post
                    )
                    recyclerView?.scrollToPosition(0)
                }
            }
            4099 -> { //share friends
                adapter
                    ?.getItem(selectedPosition)?.let { post ->
                        data ?: return
                        // Enforces a daily cap of 20 friend shares. The count is kept in the
                        // cache, and the entry expires at the end of the day. For example, 15
                        // already sent plus 6 picked users gives 21, which is over 20, so nothing
                        // is sent.
                        val shareTimes =
                            CacheManager.getInstance()
                                .get("community_share_friends", Int::class.java) ?: 0
                        if (shareTimes >= 20) {
                            ToastUtils.show(context, StringUtils.format(R.string.times_limit_daily, 20))
                            return
                        }
                        val time =
                            DateUtils.getSecondsUntilEndOfDay()
                        val uids = data.getStringArrayListExtra("uids")
                        if (uids == null || uids.size == 0) return
                        val max = shareTimes + uids.size
                        if (max > 20) {
                            ToastUtils.show(context, StringUtils.format(R.string.times_limit_daily, 20))
                            return
                        }
                        presenter?.let {
                            showHUD(ResourceUtils.getString(context, R.string.loading))
                            Analytics.getInstance().logEvent("SC_Discover_Square_Share_Friend", Bundle().apply {
                                putInt("amount", uids.size)
                            })
                            // Sends the messages, reports the count and bumps the local share
                            // counter without a toast. The new total is then saved with the time
                            // left in the day as its expiry.
                            it.sendShareMessage(uids, post)
                            it.shareCount(post.id, uids.size)
                            shareSuccess(uids.size, false)
                            CacheManager.getInstance()
                                .put(
                                    "community_share_friends",
                                    max.toString(), time
                                )
                        }
                    }
            }
            4100 -> {
                // The room share screen returns how many shares it made. A missing extra adds 0.
                shareSuccess(data?.getIntExtra("shareCount", 0) ?: 0, false)
            }
        }
    }

    override fun onDestroy() {
        // Unhooks the adapter's detach listener so it stops calling back into this fragment after
        // destruction.
        adapter?.removeOnViewDetachedFromWindowListener()
        super.onDestroy()
    }

    override fun followSuccess(praised: Boolean) {

    }

    /**
     * Shows the cached list at once, then autoRefresh triggers the refresh listener, which loads
     * page 1 from the network.
     */
    override fun lazyFetchData() {
        adapter?.addDataWithPage(1, cachedPosts)
        refreshLayout?.autoRefresh()
    }

    override fun getViewImp() = this

    override fun onPause() {

        // Playback stops on pause so no audio continues from a fragment that is off screen.
        if (mediaPlayer != null) {
            stopVoice()
        }
        super.onPause()

        // Image loading is paused while paused. If the fragment has no context, the Glide call is
        // skipped.
        Glide.with(context ?: return).pauseRequests()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Image requests are also paused when the fragment is hidden inside its parent's pager.
        if (!isVisibleToUser) {
            Glide.with(context ?: return).pauseRequests()
        }
    }

    override fun getLayoutId() = R.layout.fragment_home_square

    companion object {}

    /**
     * Pin result. The row's topEndTime is updated only if the id at pos still matches. The success
     * toast always shows the date formatted as yyyy-MM-dd HH:mm.
     */
    override fun topPostSuccess(date: String, postId: Int, pos: Int, isConfirm: Boolean) {
        adapter
            ?.let {
                val post = it.getItem(pos)
                if (postId == post.id) {
                    post.topEndTime = date
                }
            }
        ToastUtils.show(
            context,
            StringUtils.format(R.string.post_top_success_tip, DateUtils.format(date, "yyyy-MM-dd HH:mm"))
        )
    }

    /**
     * Clears every topic field of the matching post so its row renders without a topic, then
     * redraws it.
     */
    override fun topicRemove(tag: Int, pos: Int) {
        adapter?.let {
            it.getItem(pos)?.let { post ->
                if (post.id == tag) {
                    post.topicId = 0
                    post.topicTitle = ""
                    post.topicImage = ""
                    post.topicIntroduce = ""
                    it.notifyItemChanged(pos + it.headerLayoutCount)
                }
            }
        }
    }

    /**
     * Applies a like change to the post (status 1) or to its first comment (other status). success
     * true sets the like, adds 1 (for example 3 becomes 4) and plays the heart animation. false
     * clears it and subtracts 1. The row is redrawn with payload 1.
     */
    override fun likePost(status: Int, success: Boolean, pos: Int) {
        adapter?.let {
            val post = it.getItem(pos)
            if (status == 1) {
                if (success) {
                    post.setIsLike(1)
                    post.totalLike += 1
                    val imageView = it.getViewByPosition(it.headerLayoutCount + pos, R.id.like_image)
                    if (imageView is LikeAnimatorView) imageView.playAnimation()
                } else {
                    post.setIsLike(0)
                    post.totalLike -= 1
                }
            } else {
                val comments = post.postCommentInfo
                if (comments != null) {
                    val comment = comments[0]
                    if (comment != null) {
                        if (success) {
                            comment.setIsLike(1)
                            comment.totalLike += 1
                            val imageView =
                                it.getViewByPosition(it.headerLayoutCount + pos, R.id.comment_like_image)
                            if (imageView is LikeAnimatorView) imageView.playAnimation()
                        } else {
                            comment.setIsLike(0)
                            comment.totalLike -= 1
                        }
                    }
                }
            }
            it.notifyItemChanged(it.headerLayoutCount + pos, 1)
        }
    }

    override fun getRecommendInfo(data: CommunityRecommendBean) {

    }

    override fun getTopPostList(resultList: List<PostListBean>) {

    }

    /**
     * Clears the pin end time of the matching post. The success toast is shown whenever an adapter
     * exists, even if the id did not match.
     */
    override fun cancelTopPostSuccess(postId: Int, pos: Int, isConfirm: Boolean) {
        adapter?.let {
            val post = it.getItem(pos)
            post ?: return
            if (postId == post.id) {
                post.topEndTime = ""
            }
            ToastUtils.show(context, R.string.action_success_tips)
        }
    }

    override fun getTopicInfo(postTopic: TopicBean) {

    }

    override fun getHotTopic(list: List<TopicBean>) {

    }

    override fun getPermission(showPost: Boolean) {

    }

    /**
     * Positions at or beyond the list size are ignored. The recommend count is raised by one only
     * if the post at that index still has postId.
     */
    override fun recommendSuccess(position: Int, postId: Int) {
        operationSuccess()
        adapter?.let {
            if (position >= it.data.size) return
            val post = it.getItem(position)
            if (post.id == postId) {
                post.recommendNum += 1
            }
        }
    }

    override fun getMyTopicList(list: List<TopicBean>) {

    }

    override fun cancelTopicPost(type: Int, postId: Int) {

    }

    /**
     * After a successful block, the author's uid is broadcast. The BlockUserLiveData observer in
     * onEvent then removes all that user's posts from this list.
     */
    override fun blockUser(position: Int, postId: Int) {
        operationSuccess()
        adapter?.let {
            if (position >= it.data.size) return
            val post = it.getItem(position)
            if (post.id == postId) {
                BlockUserLiveData.getInstance().postValue(post.postUid.toString())
            }
        }
    }

    override fun operationSuccess() {
        ToastUtils.show(context, R.string.action_success_tips)
    }

    /**
     * Stores the admin-only comment setting on the matching post as 1 or 0, the form the admin
     * menu reads in isAdminOnly.
     */
    override fun setCommentingPermission(isOnly: Boolean, postId: Int, pos: Int) {
        adapter?.let {
            val post = it.getItem(pos)
            post ?: return
            if (post.id == postId) {
                post.isAdminCommentOnly = if (isOnly) 1 else 0
            }
        }
    }
}
