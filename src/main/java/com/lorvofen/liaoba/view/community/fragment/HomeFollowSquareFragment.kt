/*
 * Shows a paged feed of community posts with an optional header grid of the user's own topics, and
 * turns every tap on a row into a presenter request plus a local change to that row. The click
 * handlers and the more-menu store the tapped row in adapterPosition, and the post id in postId.
 * Later code reads those two fields to pick its row: the presenter callbacks (the View methods
 * below), the option menus and onActivityResult. One MediaPlayer at a time plays a post's or
 * comment's voice clip. Vote results and user blocks are broadcast through shared LiveData so
 * every observer removes or updates the same posts.
 */
package com.lorvofen.liaoba.view.community.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.databinding.FragmentHomeSquareBinding
import com.lorvofen.liaoba.databinding.LayoutMyHostTopicBinding
import com.lorvofen.liaoba.model.community.HomeSquareLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.HomeSquarePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.HomeSquareContract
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
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.turtalk.ziya.R
import analytics.Analytics
import skin.CacheManager
import dialogs.ShareDialog
import com.bumptech.glide.Glide
import event.BlockUserLiveData
import event.PostVoteLiveData
import room.RoomNavigator
import share.ShareTarget
import app.community2.HomeMainSquareFragment
import toast.ToastUtils
import app.util.DateUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import java.io.IOException
import java.util.ArrayList

/**
 * Acts as the MVP view for HomeSquarePresenterImp. It also receives vote clicks from rows and
 * option picks from every menu and dialog it opens, because it passes itself as the listener.
 */
class HomeFollowSquareFragment :
    BaseVBFragment<FragmentHomeSquareBinding, HomeSquareLogic, HomeSquarePresenterImp>(), HomeSquareContract.View, VoteView.OnVoteClickListener,
    OnOptionListener<MenuItem> {

    /**
     * Created in onInitView and cleared in onDestroyView. Every use goes through ?. so callbacks
     * that arrive after the view is gone do nothing.
     */
    private var postAdapter: PostListAdapter? = null

    /**
     * Backs the two-column grid in the topic header. That header is added only once getMyTopicList
     * returns a non-empty list.
     */
    private var topicAdapter: HotTopicListAdapter? = null

    /**
     * Non-null only while a clip is loading or playing. The voice tap handlers treat a non-null
     * player as "playing" and stop it instead of starting a new one.
     */
    private var player: MediaPlayer? = null

    /**
     * The animated voice widget of the row that is playing. It is compared by reference in the tap
     * handlers to tell whether the same widget was tapped again.
     */
    private var voiceView: VoiceAnimView? = null

    /**
     * The play/stop icon in the playing row. onVoicePrepared switches it to the stop drawable and
     * timerListener switches it back.
     */
    private var voiceIcon: AppCompatImageView? = null

    /**
     * The row's duration label, rewritten by timerListener on each timer tick.
     */
    private var voiceTimeText: AppCompatTextView? = null

    /**
     * Id of the post whose more-menu was last opened. It is 0 until then, and onOptionSelected
     * ignores every pick while it is 0.
     */
    private var postId = 0

    /**
     * Row index without the header offset, set by the click handlers before any dialog or activity
     * opens. Callbacks and results that arrive later apply to whatever row sits at this index.
     */
    private var adapterPosition = 0

    /**
     * Built on the first share tap and reused afterwards. Its callback reads adapterPosition when
     * a target is picked, not when the dialog is built.
     */
    private var shareDialog: ShareDialog? = null

    /**
     * Adapter position of the playing row including the header offset, or -1 when nothing plays.
     * With one header row, tapping voice on item 3 sets it to 4.
     */
    private var playingPosition = -1

    /**
     * Accumulates every post voted on in this fragment, keyed by post id. The whole map is posted
     * each time, so observers replay all earlier votes as well as the newest one.
     */
    private var updatedPosts = ArrayMap<Int, PostListBean>()

    // 数据缓存
    private var cachedPosts: MutableList<PostListBean>? = null

    override fun getViewImp(): BaseView<*> = this

    /**
     * Detaches the adapter's window-detach listener before the adapter reference is dropped.
     */
    override fun onDestroy() {
        postAdapter?.removeOnViewDetachedFromWindowListener()
        super.onDestroy()
    }

    /**
     * Clears both adapter references once the view is gone. Fragment-level callbacks that still
     * arrive then skip their adapter work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        postAdapter = null
        topicAdapter = null
    }

    /**
     * Wires the refresh gesture, row clicks, the detach listener, load-more and the two LiveData
     * observers. It relies on onInitView having already created postAdapter, because every
     * registration on a null adapter is skipped.
     */
    override fun onEvent() {
        viewBinding?.refreshLayout?.setOnRefreshListener {
            // Arms a delayed, unsuccessful finish after 10000 as a fallback. The page-1 success,
            // failure and error callbacks call finishRefresh sooner.
            it.finishRefresh(10000, false, false)
            if (player != null) {
                stopVoicePlayback()
            }
            // Refresh reloads both the topic header list and page 1 of posts. It also asks the
            // parent square fragment, when it is a HomeMainSquareFragment, to recheck permissions.
            mPresenter?.getMyTopicList()
            mPresenter?.getPostList(1, 1)
            parentFragment.let { p ->
                if (p != null && p is HomeMainSquareFragment) {
                    p.checkPermission()
                }
            }
        }

        // A row scrolling off-screen stops its clip only when that row is the one playing. Other
        // detached rows leave playback alone.
        postAdapter?.setOnViewDetachedFromWindowListener {
            // 停止语音回放
            if (player != null && it == playingPosition) {
                stopVoicePlayback()
            }
        }
        postAdapter?.loadMoreModule?.setOnLoadMoreListener { loadMorePosts() }
        // Every child click first records the row in adapterPosition. The branches below then
        // either open a screen, or send a presenter request and update the row at once.
        postAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (adapter is PostListAdapter) {
                val item = adapter.getItem(position)
                adapterPosition = position

                when (view.id) {
                    R.id.view_comment -> {
                        PostDetailActivity.launchFromFragment(this, item, true, true, false)
                    }
                    R.id.post_author_avatar -> {
                        UserDetailActivity.start(context, item.postUid.toString())
                    }
                    R.id.post_topic -> {
                        TopicDetailActivity.startTopicWithBean(context, item.topicId, TopicBean().apply {
                            title = item.topicTitle
                            introduce = item.topicIntroduce
                        })
                    }
                    R.id.more -> {
                        postId = item.id
                        DialogUtils.showPostMoreMenu(
                            context,
                            item.id.toString(),
                            UserHelper.isSuperAdmin(),
                            false,
                            item.postUid.toString() == UserHelper.getUserId(),
                            this
                        )
                    }
                    R.id.like_image, R.id.like_num -> {
                        // Like, gift, comment and share are refused with a toast while the post
                        // has not been reviewed.
                        if (!item.isReviewed) {
                            ToastUtils.show(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }

                        if (!item.canLike()) {
                            ToastUtils.show(context, R.string.blocked_hint)
                            return@setOnItemChildClickListener
                        }

                        // The row is updated at once through likePost, without waiting for the
                        // presenter's reply. Type 1 targets the post and type 2 its first comment.
                        if (item.isLike == 0) {
                            mPresenter?.createLike(item.id, 1, position)
                            likePost(1, true, position)
                        } else {
                            mPresenter?.cancelLike(item.id, 1, position)
                            likePost(1, false, position)
                        }
                    }
                    R.id.comment_like,
                    R.id.comment_like_image -> {
                        // Only the first entry of postCommentInfo is shown in the row, so comment
                        // likes always target index 0.
                        item.postCommentInfo?.get(0)?.let { comment ->
                            if (!comment.canLike()) {
                                ToastUtils.show(context, R.string.blocked_hint)
                                return@setOnItemChildClickListener
                            }
                            if (comment.isLike == 0) {
                                mPresenter?.createLike(comment.id, 2, position)
                                likePost(2, true, position)
                            } else {
                                mPresenter?.cancelLike(comment.id, 2, position)
                                likePost(2, false, position)
                            }
                        }
                    }
                    R.id.gift_num -> {
                        if (!item.isReviewed) {
                            ToastUtils.show(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }

                        PostDetailActivity.launchFromFragmentWithOptions(this, item, false, true, false, true)
                    }
                    R.id.comment_num -> {
                        if (!item.isReviewed) {
                            ToastUtils.show(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }

                        PostDetailActivity.launchFromFragment(this, item, false, true, true)
                    }
                    R.id.share_num -> {
                        if (!item.isReviewed) {
                            ToastUtils.show(context, R.string.waiting_review)
                            return@setOnItemChildClickListener
                        }
                        // A post whose lookRang is 4 is refused with the only_myself toast and is
                        // never shared.
                        if (item.lookRang == 4) {
                            ToastUtils.show(context, R.string.only_myself)
                            return@setOnItemChildClickListener
                        }

                        if (shareDialog == null) {
                            var shareList = ArrayList<CommonShareBean>()
                            shareList.add(CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
                            shareList.add(CommonShareBean(ShareTarget.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
                            val dialog = ShareDialog(requireContext())
                            dialog.setShareList(shareList, 2)
                            // The callback looks up the row at adapterPosition when a target is
                            // chosen. Screened posts, where isScreen is 1, are refused. A room
                            // share returns as request 4100 and a fans share as 4099, and
                            // onActivityResult handles both.
                            dialog.setResultCallback { target ->
                                postAdapter?.getItem(adapterPosition)?.let { current ->
                                    if (current.isScreen == 1) {
                                        ToastUtils.show(context, R.string.post_screen)
                                        return@let
                                    }

                                    when (target) {
                                        ShareTarget.ROOM -> {
                                            Intent(context, HomeRoomRecentActivity::class.java).apply {
                                                putExtra("shareType", 3)
                                                putExtra("postId", current.id)
                                                startActivityForResult(this, 4100)
                                            }
                                            Analytics.getInstance().logEvent("SC_Discover_Square_Share_Room", null)
                                        }
                                        ShareTarget.FANS -> {
                                            startActivityForResult(Intent(context, ChoseUserActivity::class.java), 4099)
                                        }
                                        else -> {}
                                    }
                                }
                            }
                            shareDialog = dialog
                        }
                        shareDialog?.show()
                    }
                    R.id.ll_sound -> {
                        // Views are looked up by adapter position, which counts header rows, so
                        // headerLayoutCount is added to the item index. The handler returns when
                        // the row has no bound view.
                        val vav =
                            adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.post_sound) ?: return@setOnItemChildClickListener
                        // A tap on a different row or a different widget stops any current clip
                        // first. A second tap on the same widget skips this step and reaches the
                        // stop branch below, which makes each tap toggle playback.
                        if (playingPosition != adapter.headerLayoutCount + position || voiceView != vav) {
                            stopVoicePlayback()
                        }
                        if (vav is VoiceAnimView) {
                            voiceView = vav
                            if (player != null) {
                                stopVoicePlayback()
                            } else {
                                adapter.getViewByPosition(
                                    adapter.headerLayoutCount + position,
                                    R.id.post_sound_icon
                                )?.let { voiceIcon = it as AppCompatImageView }
                                adapter.getViewByPosition(
                                    adapter.headerLayoutCount + position,
                                    R.id.post_sound_time
                                )?.let { voiceTimeText = it as AppCompatTextView }

                                // The header-offset position is stored so the detach listener can
                                // match this row later.
                                playingPosition = adapter.headerLayoutCount + position
                                val voice = item.voice!!
                                playVoice(voice, item.seconds)
                            }
                        }
                    }
                    // Works like the post voice branch above but plays the first comment's reply
                    // clip and its reply length.
                    R.id.ll_comment_sound -> {
                        val vav =
                            adapter.getViewByPosition(
                                adapter.headerLayoutCount + position,
                                R.id.comment_sound
                            ) ?: return@setOnItemChildClickListener
                        if (playingPosition != adapter.headerLayoutCount + position || voiceView != vav) {
                            stopVoicePlayback()
                        }
                        if (vav is VoiceAnimView) {
                            voiceView = vav
                            if (player != null) {
                                stopVoicePlayback()
                            } else {
                                voiceIcon = adapter.getViewByPosition(
                                    adapter.headerLayoutCount + position,
                                    R.id.comment_sound_icon
                                ) as AppCompatImageView
                                voiceTimeText = adapter.getViewByPosition(
                                    adapter.headerLayoutCount + position,
                                    R.id.comment_sound_time
                                ) as AppCompatTextView

                                playingPosition = adapter.headerLayoutCount + position
                                val voice = item.postCommentInfo!![0].replyVoice!!
                                playVoice(voice, item.postCommentInfo!![0].replySeconds)
                            }
                        }
                    }
                    R.id.image_room_state -> {
                        // The loading HUD opened here is dismissed by the callback through
                        // dismissOnSuccess, whatever boolean the callback passes.
                        showHUD(getString(R.string.loading))
                        mPresenter?.let { presenter ->
                            RoomNavigator.enterRoom(context, item.postUid.toString(), item.roomId, presenter.disposable) {
                                // 弹窗关闭
                                dismissOnSuccess(it)
                            }
                        }
                    }
                }
            }
        }
        postAdapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter is PostListAdapter) {
                val item = adapter.getItem(position)
                // A plain row tap is refused until the post is reviewed; otherwise the row is
                // recorded and the detail screen opens. Request 4097 in onActivityResult reads the
                // row back through adapterPosition.
                if (!item.isReviewed) {
                    ToastUtils.show(context, R.string.waiting_review)
                    return@setOnItemClickListener
                }
                adapterPosition = position

                PostDetailActivity.launchFromFragment(this, item, false, true, false)
            }
        }
        // 投票结果更新
        PostVoteLiveData.getInstance().observe(this) {
            // Each key is a post id and each value the updated post. updateVotePost then finds the
            // row by id, because row indexes can differ between fragments.
            it?.keys?.forEach { position ->
                updateVotePost(it[position])
            }
        }
        // 黑名单通知
        BlockUserLiveData.getInstance().observe(this) { userId ->
            lifecycleScope.launchWhenResumed {
                // launchWhenResumed holds the removal until this fragment is resumed. The loop
                // removes every post whose author id matches, and then redraws the whole list.
                postAdapter?.run {
                    val iterator = data.listIterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().postUid.toString() == userId) {
                            iterator.remove()
                        }
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    // 加载更多
    private fun loadMorePosts() {
        // Asks for the adapter's next page, or page 1 when the adapter is gone. The second
        // argument is 1 in both this call and the refresh call.
        mPresenter?.getPostList(postAdapter?.page ?: 1, 1)
    }

    /**
     * The boolean is ignored; this only closes the HUD opened before entering a room.
     */
    private fun dismissOnSuccess(aBoolean: Boolean?) {
        dismiss()
    }

    //置顶
    private fun confirmTopPost(
        topEndTime: Int,
        @Suppress("UNUSED_PARAMETER") aBoolean: String
    ) {
        // Reached from the admin "already topped" dialog, where the post id is passed in as
        // topEndTime.
        mPresenter?.topPost(topEndTime, adapterPosition)
    }

    //推荐
    private fun confirmRecommendPost(
        @Suppress("UNUSED_PARAMETER") aBoolean: String
    ) {
        // Sent after the user confirms the tip that lists how many times the post was already
        // recommended.
        mPresenter?.recommendPost(adapterPosition, postId)
    }

    //彈框：置頂
    private fun confirmTopPostItem(
        item: PostListBean,
        @Suppress("UNUSED_PARAMETER") aBoolean: String
    ) {
        // The user top flow sends the post id, the row, mode 2 and the author's id.
        mPresenter?.topPost(item.id, adapterPosition, 2, item.postUid.toString())
    }

    //彈框：刪除帖子或移除話題
    private fun showConfirmDialog(type: Int) {
        // Type 1 confirms a delete and type 2 a topic removal. Any other type returns without
        // showing a dialog.
        val contentStr: String
        when (type) {
            1 -> contentStr = getString(R.string.confirm_to_delete)
            2 -> contentStr = getString(R.string.confirm_to_remove)
            else -> return
        }
        DialogUtils.showConfirmDialog(context, getString(R.string.sure), contentStr, true) { o -> onConfirmDialogResult(type, o) }
    }

    /**
     * Both actions act on postId and adapterPosition as they are when the user confirms. The
     * matching presenter callbacks, delPost and topicRemove, check the post id again before they
     * change the row.
     */
    private fun onConfirmDialogResult(type: Int, @Suppress("UNUSED_PARAMETER") aBoolean: String) {
        if (type == 1) {
            mPresenter?.deletePost(postId, adapterPosition)
        } else if (type == 2) {
            mPresenter?.topicRemove(postId, adapterPosition, false)
        }
    }

    // 语音
    private fun playVoice(url: String?, duration: Int) {
        // Does nothing while a player exists. prepareAsync returns at once, and onVoicePrepared
        // starts the sound later. If the data source is rejected with IOException or
        // IllegalArgumentException, the player is released and the fields stay unchanged.
        if (player == null) {
            val media = MediaPlayer()
            try {
                media.setOnPreparedListener { onVoicePrepared(duration, it) }
                media.setOnCompletionListener { onVoiceCompleted(it) }
                media.setDataSource(url)
                media.setAudioStreamType(AudioManager.STREAM_MUSIC)
                media.prepareAsync()
            } catch (e: IOException) {
                media.release()
                return
            } catch (e: IllegalArgumentException) {
                media.release()
                return
            }
            // The player is kept only when its setup succeeded; a failed one is released above.
            player = media
        }
    }

    /**
     * Starts playback, the row animation and the presenter's countdown of the clip's length. Each
     * tick of that countdown arrives in timerListener.
     */
    private fun onVoicePrepared(similarDuration: Int, it: MediaPlayer) {
        it.start()
        voiceView?.apply {
            setStartAnimation(true)
            mPresenter?.startTimer(similarDuration)
            voiceIcon?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.icon_voice_tag_stop))
        }
    }

    /**
     * A clip that ends on its own goes through the same teardown as a manual stop.
     */
    private fun onVoiceCompleted(it: MediaPlayer) {
        stopVoicePlayback()
    }

    /**
     * Resets every piece of playback state in one place: timer, playingPosition (back to -1),
     * animation, view reference and player. Calling it when nothing plays is harmless because each
     * step is null-checked.
     */
    private fun stopVoicePlayback() {
        mPresenter?.stopTimer()
        playingPosition = -1
        voiceView?.apply {
            setStartAnimation(false)
        }
        voiceView = null
        player?.stop()
        player?.release()
        player = null
    }

    //点赞
    override fun likePost(type: Int, liked: Boolean, adapterPosition: Int) {
        // Changes the model before the presenter replies. A like adds 1 (5 becomes 6) and plays
        // the heart animation; an unlike subtracts 1. Payload 1 lets the adapter redraw only the
        // like part of the row.
        postAdapter?.run {
            val item = getItem(adapterPosition)
            if (type == 1) {
                if (liked) {
                    item.isLike = 1
                    item.totalLike = item.totalLike + 1

                    getViewByPosition(headerLayoutCount + adapterPosition, R.id.like_image)?.run {
                        if (this is LikeAnimatorView) {
                            playAnimation()
                        }
                    }
                } else {
                    item.isLike = 0
                    item.totalLike = item.totalLike - 1
                }
            } else {
                item.postCommentInfo?.get(0)?.run {
                    if (liked) {
                        isLike = 1
                        totalLike = totalLike + 1

                        getViewByPosition(headerLayoutCount + adapterPosition, R.id.comment_like_image)?.run {
                            if (this is LikeAnimatorView) {
                                playAnimation()
                            }
                        }
                    } else {
                        isLike = 0
                        totalLike = totalLike - 1
                    }
                }
            }
            notifyItemChanged(adapterPosition + headerLayoutCount, 1)
        }
    }

    //投票
    private fun updateVotePost(item: PostListBean?) {
        // Scans rows for the first post with the same id, copies its vote totals and options, and
        // redraws only that row.
        if (item == null) {
            return
        }
        postAdapter?.run {
            for (i in 0 until data.size) {
                val post = getItem(i)
                if (post.id == item.id) {
                    post.totalVoteNumber = item.totalVoteNumber
                    post.voteOptions = item.voteOptions
                    notifyItemChanged(i + headerLayoutCount)
                    break
                }
            }
        }
    }

    /**
     * Despite the parameter names, onOptionSelected passes the row index as type and the post id
     * as userId. When the row still holds that post, its author's id is broadcast, and the
     * observer in onEvent removes all of that author's posts.
     */
    override fun blockUser(type: Int, userId: Int) {
        operationSuccess()
        postAdapter?.run {
            if (type >= data.size) {
                return
            }
            val post = getItem(type)
            if (post.id == userId) {
                BlockUserLiveData.getInstance().postValue(post.postUid.toString())
            }
        }
    }

    /**
     * Clearing topEndTime to an empty string marks the post as not topped. The top_admin branch
     * and the admin menu read that empty value.
     */
    override fun cancelTopPostSuccess(parentId: Int, adapterPosition: Int, isAll: Boolean) {
        postAdapter?.run {
            val post = getItem(adapterPosition)
            post?.run {
                if (parentId == id) {
                    topEndTime = ""
                }
                ToastUtils.show(this@HomeFollowSquareFragment.context, R.string.action_success_tips)
            }
        }
    }

    override fun cancelTopicPost(parentId: Int, adapterPosition: Int) {
    }

    //刪除貼文
    override fun delPost(postId: Int, adapterPosition: Int) {
        // The row is removed only if it still holds the deleted post, which guards against the
        // list having shifted while the request ran.
        postAdapter?.run {
            if (postId == getItem(adapterPosition).id) {
                remove(adapterPosition)
            }
        }
    }

    override fun followSuccess(isFollow: Boolean) {
    }

    override fun getHotTopic(data: MutableList<TopicBean>) {
    }

    /**
     * The header is added at most once, and only for a non-empty list. Adding it raises
     * headerLayoutCount to 1, so from then on every adapter-position lookup shifts by one.
     */
    override fun getMyTopicList(data: MutableList<TopicBean>) {
        postAdapter?.run {
            if (headerLayoutCount == 0 && data.isNotEmpty()) {
                addMyTopicHeader()
            }
        }
        topicAdapter?.setNewInstance(data)
    }

    /**
     * Builds the topic header: a two-column grid with 16dp and 15dp spacing on a white background.
     * It then scrolls to the top so the new header is visible.
     */
    private fun addMyTopicHeader() {
        val topicBinding = LayoutMyHostTopicBinding.inflate(LayoutInflater.from(context))
        topicBinding.hostingTopicView.visibility = View.VISIBLE
        topicBinding.recyclerMy.layoutManager = GridLayoutManager(context, 2)
        topicBinding.recyclerMy.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dp2px(context, 16f),
                DensityUtils.dp2px(context, 15f),
                true
            )
        )
        topicBinding.recyclerMy.adapter = topicAdapter
        topicBinding.root.setBackgroundColor(Color.WHITE)

        postAdapter?.setHeaderView(topicBinding.root)
        viewBinding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun getPermission(canPost: Boolean) {
        // NON-OP
    }

    override fun getPostListFail() {
        // Ends the refresh, and page -1 with null data tells the adapter's paging that the load
        // failed.
        viewBinding?.refreshLayout?.finishRefresh()
        postAdapter?.addDataWithPage(-1, null)
    }

    //獲取貼文
    override fun getPostListSuccess(data: MutableList<PostListBean>, page: Int) {
        // Only page 1 sets the empty view and ends the pull-to-refresh. Every page, including an
        // empty one, is handed to the adapter's paging.
        if (page == 1) {
            if (data.isEmpty()) {
                postAdapter?.run {
                    val emptyView = LayoutInflater.from(this@HomeFollowSquareFragment.context).inflate(R.layout.empty_view, null)
                    val emptyViewText: TextView = emptyView.findViewById(com.turtalk.ziya.R.id.content)
                    emptyViewText.setText(R.string.post_follow_empty)
                    emptyViewText.setTextColor(ResourceUtils.getColor(R.color.special_login))
                    setEmptyView(emptyView)
                }
            }
            viewBinding?.refreshLayout?.finishRefresh()
        }

        postAdapter?.addDataWithPage(page, data)
    }

    override fun getRecommendInfo(recommendPosts: CommunityRecommendBean) {
    }

    override fun getTopPostList(list: MutableList<PostListBean>) {

    }

    override fun getTopicInfo(topicBean: TopicBean) {
    }

    /**
     * Ignores results not marked RESULT_OK. Every branch except 4098 applies to the row at
     * adapterPosition, set before the screen was opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Copies the like states and the top end time from the detail screen back into the
            // row, then redraws it with payload 1.
            4097 -> {
                data?.run {
                    postAdapter?.run {
                        val item = getItem(adapterPosition)

                        val postLike = getIntExtra("post_like", -1)
                        // -1 is the default when the extra is absent. It matches neither 0 nor 1,
                        // so the counts stay untouched. When the post's like state already
                        // matches, only the post's counts are skipped.
                        if (postLike != item.isLike) {
                            when (postLike) {
                                0 -> {
                                    item.isLike = 0
                                    item.totalLike = item.totalLike - 1
                                }
                                1 -> {
                                    item.isLike = 1
                                    item.totalLike = item.totalLike + 1
                                }
                            }
                        }
                        item.postCommentInfo?.let {
                            if (it.size > 0) {
                                val comment = it[0]
                                val commentLike = getIntExtra("comment_like", -1)
                                // A matching comment state leaves the comment's counts untouched.
                                if (commentLike != comment.isLike) {
                                    when (commentLike) {
                                        0 -> {
                                            comment.isLike = 0
                                            comment.totalLike = comment.totalLike - 1
                                        }
                                        1 -> {
                                            comment.isLike = 1
                                            comment.totalLike = comment.totalLike + 1
                                        }
                                    }
                                }
                            }
                        }

                        // The extra replaces topEndTime even when absent, in which case
                        // getStringExtra yields null.
                        item.topEndTime = getStringExtra("post_top")

                        notifyItemChanged(adapterPosition + headerLayoutCount, 1)
                    }
                }
            }
            // A newly created post comes back inside a bundle; it is inserted at the top and the
            // list scrolls to it.
            4098 -> {
                data?.run {
                    getBundleExtra("post_data")?.run {
                        getParcelable<PostListBean>("post_data")?.let {
                            postAdapter?.addData(0, it)
                            viewBinding?.recyclerView?.scrollToPosition(0)
                        }
                    }
                }
            }
            // Enforces a daily limit of 20 friend shares stored in the cache. With 18 already
            // used, 2 friends are accepted and the count saved becomes 20, while 3 friends give 21
            // and are refused.
            4099 -> {
                val item = postAdapter?.getItem(adapterPosition) ?: return
                if (data == null) {
                    return
                }
                // 如果分享次数超出限制，不能再继续
                val shareToFriendsCount = CacheManager.getInstance().get("community_share_friends", Int::class.java)
                if (shareToFriendsCount != null && shareToFriendsCount >= 20) {
                    ToastUtils.show(context, StringUtils.format(R.string.times_limit_daily, 20))
                    return
                }
                val count = shareToFriendsCount ?: 0
                val currentDate = DateUtils.getToday()

                data.getStringArrayListExtra("uids")?.let { uids ->
                    if (uids.size == 0) {
                        return
                    }
                    // The check counts the whole selection, so a selection that would cross 20 is
                    // refused entirely and not partly sent.
                    val nowCount = count + uids.size
                    if (nowCount > 20) {
                        ToastUtils.show(context, StringUtils.format(R.string.times_limit_daily, 20))
                        return
                    }

                    mPresenter?.let { presenter ->
                        showHUD(ResourceUtils.getString(context, R.string.loading))
                        Analytics.getInstance().logEvent("SC_Discover_Square_Share_Friend", Bundle().apply { putInt("amount", uids.size) })
                        // The message, the server share count, the on-screen share total and the
                        // cached counter are all updated without waiting for a reply.
                        presenter.sendShareMessage(uids, item)
                        presenter.shareCount(item.id, uids.size)
                        shareSuccess(uids.size, false)
                        CacheManager.getInstance().put("community_share_friends", nowCount.toString(), currentDate)
                    }
                }
            }
            4100 -> {
                // A room share reports how many shares were made; a missing extra or missing data
                // adds 0.
                shareSuccess(data?.getIntExtra("shareCount", 0) ?: 0, false)
            }
            else -> {
            }
        }
    }

    /**
     * Shows cached posts at once as page 1, then starts a refresh that replaces them with fresh
     * data.
     */
    override fun onFirstVisible() {
        postAdapter?.addDataWithPage(1, cachedPosts)
        viewBinding?.refreshLayout?.autoRefresh()
    }

    /**
     * Creates both adapters before onEvent registers listeners on them, and reads the cached
     * follow feed for onFirstVisible.
     */
    override fun onInitView(bundle: Bundle?) {
        postAdapter = PostListAdapter(requireContext(), this)
        topicAdapter = HotTopicListAdapter(requireContext(), 1)

        cachedPosts = CacheManager.getInstance().getList("community_square_follow_post_cache", PostListBean::class.java)

        viewBinding?.recyclerView?.run {
            // Reports one screen height of extra layout space, so rows about to scroll in are laid
            // out ahead of time.
            layoutManager = object : LinearLayoutManager(this@HomeFollowSquareFragment.context) {
                override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                    return DensityUtils.getScreenHeight(this@HomeFollowSquareFragment.context)
                }
            }
            adapter = postAdapter

            addItemDecoration(
                DividerItemDecoration(
                    this@HomeFollowSquareFragment.context,
                    R.color.color_f3f3fb,
                    DensityUtils.dp2px(this@HomeFollowSquareFragment.context, 6f),
                    0
                )
            )
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        }
    }

    /**
     * Leaving the screen stops any clip and pauses image loading for this context.
     */
    override fun onPause() {
        if (player != null) {
            stopVoicePlayback()
        }
        super.onPause()

        context?.run {
            Glide.with(this).pauseRequests()
        }
    }

    override fun operationSuccess() {
        ToastUtils.show(context, R.string.action_success_tips)
    }

    /**
     * Counts the recommendation on the row when it still holds that post. The next recommend pick
     * then shows the count in a tip first.
     */
    override fun recommendSuccess(position: Int, parentId: Int) {
        operationSuccess()
        postAdapter?.run {
            if (position >= data.size) {
                return
            }
            val item = getItem(position)
            if (item.id == parentId) {
                item.recommendNum = item.recommendNum + 1
            }
        }
    }

    override fun sendShareMessage() {
        dismiss()
        ToastUtils.show(context, R.string.share_success)
    }

    /**
     * Stores the comment-permission flag as 1 or 0. The admin_operate branch reads it back as
     * isAdminOnly.
     */
    override fun setCommentingPermission(isOnlyAdmin: Boolean, parentId: Int, adapterPosition: Int) {
        postAdapter?.run {
            getItem(adapterPosition)?.run {
                if (id == parentId) {
                    isAdminCommentOnly = if (isOnlyAdmin) 1 else 0
                }
            }
        }
    }

    /**
     * Pauses image loading when the fragment becomes hidden; becoming visible does not resume it
     * here.
     */
    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        if (!visible) {
            context?.run {
                Glide.with(this).pauseRequests()
            }
        }
    }

    /**
     * Adds count to the row's share total and redraws with payload 2. Callers pass false to skip
     * the toast.
     */
    override fun shareSuccess(count: Int, showSuccess: Boolean) {
        if (showSuccess) {
            ToastUtils.show(context, R.string.share_success)
        }
        postAdapter?.run {
            val item = getItem(adapterPosition)
            item.totalShare = item.totalShare + count
            notifyItemChanged(adapterPosition + headerLayoutCount, 2)
        }
    }

    /**
     * Presenter errors end the loading HUD and any refresh in progress before showing the message.
     */
    override fun showErrorWithStatus(msg: String) {
        dismiss()
        viewBinding?.refreshLayout?.finishRefresh()
        ToastUtils.show(context, msg)
    }

    /**
     * A second value of 0 is ignored. When voiceTime is negative, the icon goes back to the start
     * drawable and the label shows second; otherwise the label shows voiceTime. A label reads like
     * "12S".
     */
    override fun timerListener(second: Int, voiceTime: Int) {
        if (second == 0) {
            return
        }
        if (voiceTime < 0) {
            voiceIcon?.apply {
                setImageDrawable(ResourceUtils.getDrawable(this@HomeFollowSquareFragment.context, R.drawable.icon_voice_tag_start))
            }
            voiceTimeText?.run {
                text = "${second}S"
            }
        } else {
            voiceTimeText?.run {
                text = "${voiceTime}S"
            }
        }
    }

    /**
     * The toast always formats the returned end time as "yyyy-MM-dd HH:mm". The row is updated
     * only when its post id still matches.
     */
    override fun topPostSuccess(topEndTime: String, parentId: Int, adapterPosition: Int, isAll: Boolean) {
        postAdapter?.run {
            val post = getItem(adapterPosition)
            if (parentId == post.id) {
                post.topEndTime = topEndTime
            }
        }
        ToastUtils.show(context, StringUtils.format(R.string.post_top_success_tip, DateUtils.format(topEndTime, "yyyy-MM-dd HH:mm")))
    }

    /**
     * Clears every topic field on the matching row. With topicId 0, the admin menu reports the
     * post as having no topic.
     */
    override fun topicRemove(parentId: Int, adapterPosition: Int) {
        postAdapter?.run {
            getItem(adapterPosition)?.let { item ->
                if (item.id == parentId) {
                    item.topicId = 0
                    item.topicTitle = ""
                    item.topicImage = ""
                    item.topicIntroduce = ""

                    notifyItemChanged(adapterPosition + headerLayoutCount)
                }
            }
        }
    }

    /**
     * Updates the voted row with payload 3 and records it in updatedPosts. It then broadcasts the
     * map so other feeds showing the same post update too. The HUD from onVoteClick is closed even
     * when the row no longer matches.
     */
    override fun votePost(postId: Int, totalVoteNumber: Int, data: MutableList<VotePostBean>, adapterPosition: Int) {
        postAdapter?.run {
            getItem(adapterPosition)?.let {
                if (it.id == postId) {
                    it.totalVoteNumber = totalVoteNumber
                    it.voteOptions = data
                    notifyItemChanged(adapterPosition + headerLayoutCount, 3)
                    updatedPosts.put(it.id, it)
                    PostVoteLiveData.getInstance().postValue(updatedPosts)
                }
            }
        }
        dismiss()
    }

    /**
     * Receives picks from the more-menu, the report-reason menu and the admin menu, all keyed by
     * the string resource id in menuResId. Each action uses postId and adapterPosition from the
     * last more-menu tap.
     */
    override fun onOptionSelected(position: Int, option: MenuItem?) {
        if (postId == 0) {
            return
        }
        when (option?.menuResId) {
            // 复制帖子ID
            0 -> {
                UserHelper.copyToClipboard(requireContext(), postId.toString())
                ToastUtils.show(BaseApplication.instance, R.string.copied)
            }
            R.string.delete -> {
                showConfirmDialog(1)
            }
            R.string.topic_remove -> {
                showConfirmDialog(2)
            }
            R.string.report -> {
                // The reason list reopens a menu with this fragment as listener, so the choice
                // comes back here. The reason_1 to reason_4 branches send report codes 1 to 4.
                val options = ArrayList<MenuItem>()

                options.add(MenuItem(0, R.string.reason_1))
                options.add(MenuItem(1, R.string.reason_2))
                options.add(MenuItem(2, R.string.reason_3))
                options.add(MenuItem(3, R.string.reason_4))

                ItemMenuDialog.show(requireContext(), options, this)
            }
            R.string.shield -> {
                mPresenter?.shieldPost(postId)
            }
            R.string.add_black_list -> {
                // The row index and the post id are passed here; blockUser receives them back in
                // that order.
                mPresenter?.blockUser(adapterPosition, postId)
            }
            R.string.top -> {
                postAdapter?.run {
                    getItem(adapterPosition)?.run {
                        // The user top flow always asks for confirmation first, with a tip that
                        // contains the fixed text "10,000".
                        DialogUtils.showConfirmDialog(
                            this@HomeFollowSquareFragment.context,
                            getString(R.string.sure),
                            StringUtils.format(R.string.user_top_post_tips, "10,000"), true
                        ) { s -> confirmTopPostItem(this, s) }
                    }
                }
            }
            R.string.top_admin -> {
                postAdapter?.run {
                    getItem(adapterPosition)?.let {
                        // An empty topEndTime means the post is not topped, so the request goes
                        // out at once; otherwise the current end time is shown for confirmation.
                        if (it.topEndTime == "") {
                            mPresenter?.topPost(it.id, adapterPosition)
                        } else {
                            DialogUtils.showConfirmDialog(
                                this@HomeFollowSquareFragment.context,
                                getString(R.string.sure),
                                StringUtils.format(R.string.post_already_top_tip, it.topEndTime), true
                            ) { s -> confirmTopPost(it.id, s) }
                        }
                    }
                }
            }
            R.string.cancel_top_square -> {
                postAdapter?.run {
                    getItem(adapterPosition)?.let {
                        // Mode 3 is the cancel mode. cancelTopPostSuccess clears the row's
                        // topEndTime.
                        mPresenter?.topPost(it.id, adapterPosition, 3)
                    }
                }
            }
            R.string.recommend -> {
                postAdapter?.getItem(adapterPosition)?.let {
                    // A post already recommended shows its count and waits for confirmation; a
                    // post with count 0 is recommended at once.
                    if (it.recommendNum > 0) {
                        DialogUtils.showTipDialog(
                            context,
                            StringUtils.format(R.string.post_recommend, it.recommendNum)
                        ) { s -> confirmRecommendPost(s) }
                    } else {
                        mPresenter?.recommendPost(adapterPosition, postId)
                    }
                }
            }
            R.string.admin_operate -> {
                postAdapter?.run {
                    getItem(adapterPosition)?.let {
                        // The flags come from the row. The topic-admin and in-topic flags are
                        // always false in this feed. The admin actions picked come back to
                        // onOptionSelected.
                        DialogUtils.showAdminMenu(
                            this@HomeFollowSquareFragment.context,
                            AdminMenuPermission().apply {
                                isSuperAdmin = UserHelper.isSuperAdmin()
                                isAdminOnly = it.isAdminCommentOnly == 1
                                isTopicAdmin = false
                                isPoster = it.postUid.toString() == UserHelper.getUserId()
                                isInTopic = false
                                isHaveTopic = it.topicId != 0
                                isTopInSquare = it.topEndTime != ""
                            },
                            this@HomeFollowSquareFragment
                        )
                    }
                }
            }
            R.string.ban_square -> {
                // Sends the row index and the post id, in that order.
                mPresenter?.bannedSquare(adapterPosition, postId)
            }
            R.string.no_recommended -> {
                mPresenter?.dropPost(postId)
            }
            R.string.reason_1 -> {
                mPresenter?.reportPost(postId, 1)
            }
            R.string.reason_2 -> {
                mPresenter?.reportPost(postId, 2)
            }
            R.string.reason_3 -> {
                mPresenter?.reportPost(postId, 3)
            }
            R.string.reason_4 -> {
                mPresenter?.reportPost(postId, 4)
            }
        }
    }

    /**
     * Records the row. It refuses votes once voteEndTime has passed the server time, and refuses
     * votes on the user's own posts. With no earlier vote it sends true with the clicked id. With
     * an earlier vote whose id equals the clicked id, and a positive voteId, it sends false with
     * voteId; any other case sends nothing.
     */
    override fun onVoteClick(postId: Int, voteId: Int, adapterPosition: Int) {
        this.adapterPosition = adapterPosition
        val item = postAdapter?.getItem(adapterPosition)
        item?.let {
            if (item.voteEndTime.toLong() < LevelBadges.getServerTime()) {
                ToastUtils.show(context, R.string.post_vote_end_tips)
                return
            }

            if (item.postUid.toString() == UserHelper.getUserId()) {
                ToastUtils.show(context, R.string.server_error_code6018)
                return
            }

            val voted = item.voteInfo
            if (voted == null) {
                showHUD(getString(R.string.loading))
                mPresenter?.votePost(true, item.id, postId, adapterPosition)
            } else if (voted.id == postId && voteId > 0) {
                showHUD(getString(R.string.loading))
                mPresenter?.votePost(false, item.id, voteId, adapterPosition)
            }
        }
    }

    companion object
}
