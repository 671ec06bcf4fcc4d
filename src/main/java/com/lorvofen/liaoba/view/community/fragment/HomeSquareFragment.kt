/*
 * Shows a community square feed: a header grid of hot topics above a paged list of posts, where
 * users like, vote, share, report and moderate posts and play voice clips. On first view it shows
 * cached topics and posts, then auto-refreshes. Each refresh asks the presenter for recommend
 * info. The reply fills the topic header and requests post page 1, and later pages come from
 * load-more. Presenter replies arrive through the HomeSquareContract.View callbacks and change
 * beans in the adapter in place. They find the row through the shared position field, which must
 * be set by a tap before the request goes out. Voice playback keeps one MediaPlayer at a time,
 * tied to one row and its views.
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
import com.lorvofen.liaoba.databinding.HeaderTopicBinding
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
import event.BlockUserLiveData
import event.PostVoteLiveData
import app.community2.HomeMainSquareFragment
import dialogs.ShareDialog
import com.bumptech.glide.Glide
import room.RoomNavigator
import share.ShareTarget
import skin.CacheManager
import toast.ToastUtils
import app.util.DateUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import java.io.IOException

/**
 * Description :首页社区
 */
class HomeSquareFragment : BaseVBFragment<FragmentHomeSquareBinding?, HomeSquareLogic?, HomeSquarePresenterImp?>(),
    VoteView.OnVoteClickListener, HomeSquareContract.View, OnOptionListener<MenuItem> {

    /**
     * Cached lists read in onInitView and shown once in onFirstVisible, so the feed has content
     * before the first network reply.
     */
    private var postCache: List<PostListBean>? = null
    private var topicCache: MutableList<TopicBean>? = null
    private var postAdapter: PostListAdapter? = null
    private var hotTopicAdapter: HotTopicListAdapter? = null
    /**
     * Non-null only while a clip is preparing or playing; playVoice and stopVoice create and
     * release it, so a null check is how the code tells whether anything is playing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The animating voice view of the row being played; stopVoice clears it, and the sound click
     * handlers adopt a new one only when it is null.
     */
    private var voiceAnimView: VoiceAnimView? = null
    /**
     * Icon and duration label of the playing row, updated by the prepare listener and by
     * timerListener; they are not cleared by stopVoice, so the last row's views stay referenced.
     */
    private var soundIcon: AppCompatImageView? = null
    private var soundTime: AppCompatTextView? = null
    /**
     * Id of the post whose "more" menu was opened last; onOptionSelected ignores choices while it
     * is still 0.
     */
    private var postId = 0
    /**
     * Data index, not counting headers, of the last post the user acted on; result callbacks such
     * as shareSuccess and the activity results read it, so it must be set before the request or
     * launch.
     */
    private var position = 0
    /**
     * Layout position, header included, of the row whose clip plays, or -1 when idle; the detach
     * listener compares against it to stop playback when that row scrolls away.
     */
    private var playingPosition = -1
    /**
     * Every post voted on in this fragment, keyed by post id, posted as a whole to
     * PostVoteLiveData after each vote so observers can sync all of them.
     */
    private val updatedPosts: ArrayMap<Int, PostListBean> = ArrayMap()
    /**
     * Built lazily on the first share tap and reused afterwards; its callback reads position at
     * tap time, so it acts on whichever post was tapped last.
     */
    private var shareDialog: ShareDialog? = null
    override fun getViewImp(): BaseView<*> {
        return this
    }


    /**
     * Mode 1 confirms deleting the post, mode 2 confirms removing it from its topic; any other
     * mode returns before a dialog is shown.
     */
    private fun showDeleteConfirm(mode: Int) {
        val message = when (mode) {
            1 -> getString(R.string.confirm_to_delete)
            2 -> getString(R.string.confirm_to_remove)
            else -> return
        }
        // The presenter call runs only on confirmation and uses the postId and position as they
        // stand when the user confirms.
        DialogUtils.showConfirmDialog(context, getString(R.string.sure), message, true) { _ ->
            when (mode) {
                1 -> mPresenter?.deletePost(postId, position)
                2 -> mPresenter?.topicRemove(postId, position, false)
            }
        }
    }

    /**
     * Starts a clip only when nothing is playing; if mediaPlayer is already set the call does
     * nothing, so callers stop the old clip first. Playback begins asynchronously once the prepare
     * listener fires.
     */
    private fun playVoice(url: String, time: Int) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                // Animation, timer and stop icon start only after preparation finishes and only if
                // a voice view is still attached; if stopVoice ran in between, the audio starts
                // but no animation or timer does.
                setOnPreparedListener { mp: MediaPlayer ->
                    mp.start()
                    voiceAnimView?.let {
                        it.setStartAnimation(true)
                        mPresenter?.startTimer(time)
                        soundIcon?.setImageDrawable(
                            ResourceUtils.getDrawable(
                                it.context,
                                R.drawable.icon_voice_tag_stop
                            )
                        )
                    }
                }
                // Natural end of the clip goes through the same cleanup as a manual stop,
                // resetting playingPosition and releasing the player.
                setOnCompletionListener {
                    stopVoice()
                }
                // setDataSource can throw for a bad or unreachable URL, which is why these calls
                // are wrapped.
                try {
                    setDataSource(url)
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                    prepareAsync()
                } catch (e: IOException) {
                    // apply is inline, so this return leaves playVoice before the assignment to
                    // mediaPlayer, keeping it null so the next tap can try again.
                    release()
                    return
                } catch (e: IllegalArgumentException) {
                    release()
                    return
                }
            }
        }
    }

    /**
     * Stops the timer first so no further timerListener ticks update a row that is no longer
     * playing; then the player is released and nulled, which callers rely on as the idle signal.
     */
    private fun stopVoice() {
        mPresenter?.stopTimer()
        playingPosition = -1
        voiceAnimView?.setStartAnimation(false)
        voiceAnimView = null
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Copies vote totals from a bean received through PostVoteLiveData onto the adapter item with
     * the same id. It stops at the first match, and a null bean or missing id changes nothing.
     */
    private fun applyVoteUpdate(postBean: PostListBean?) {
        postBean ?: return
        postAdapter?.apply {
            for (i in data.indices) {
                val item: PostListBean = data[i]
                if (item.id == postBean.id) {
                    item.totalVoteNumber = postBean.totalVoteNumber
                    item.voteOptions = postBean.voteOptions
                    // Data index plus header count gives the layout position, for example data
                    // index 2 with one header is row 3.
                    notifyItemChanged(i + headerLayoutCount)
                    return
                }
            }
        }
    }

    /**
     * Creates both adapters, loads cached lists and configures the post list; the topic header is
     * added here so it exists before any data arrives.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        postAdapter = PostListAdapter(requireContext(), this)
        hotTopicAdapter = HotTopicListAdapter(requireContext())
        //读缓存
        topicCache = CacheManager.getInstance().getList("community_square_topic_cache", TopicBean::class.java)
        postCache =
            CacheManager.getInstance().getList("community_square_post_cache", PostListBean::class.java)
        // Extra layout space of one screen height makes the list lay out rows beyond the visible
        // area ahead of scrolling.
        viewBinding?.recyclerView?.layoutManager = object : LinearLayoutManager(context) {
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return DensityUtils.getScreenHeight(this@HomeSquareFragment.context)
            }
        }
        viewBinding?.recyclerView?.adapter = postAdapter
        viewBinding?.recyclerView?.addItemDecoration(
            DividerItemDecoration(
                context,
                R.color.color_f3f3fb,
                DensityUtils.dp2px(context, 6f),
                0
            )
        )
        // Turning off change animations stops rows from cross-fading on every notifyItemChanged
        // from likes, votes and shares.
        viewBinding?.recyclerView?.itemAnimator?.let { itemAnimator ->
            if (itemAnimator is DefaultItemAnimator)
                itemAnimator.supportsChangeAnimations = false
        }
        // Later callbacks re-add the header only when headerLayoutCount is 0, so this call and
        // those checks keep at most one header.
        addTopicHeader()
    }


    /**
     * Inflates the hot-topic header with a two-column grid fed by hotTopicAdapter and attaches it
     * to postAdapter, shifting all post rows down by one.
     */
    private fun addTopicHeader() {
        val headerView = HeaderTopicBinding.inflate(LayoutInflater.from(context)).apply {
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    DensityUtils.dp2px(context, 16f),
                    DensityUtils.dp2px(context, 15f), true
                )
            )
            recyclerView.adapter = hotTopicAdapter
            root.setBackgroundColor(Color.WHITE)
        }
        postAdapter?.setHeaderView(headerView.root)
    }

    /**
     * Handles choices from the post "more" menu, the report submenu and the admin menu, all of
     * which use this fragment as listener. Every branch acts on postId and position saved when
     * "more" was tapped.
     */
    override fun onOptionSelected(position: Int, item: MenuItem?) {
        // postId is only set by the "more" click, so a choice arriving before that is dropped.
        if (postId == 0) return

        when (item?.menuResId) {
            0 -> {//复制id
                UserHelper.copyToClipboard(requireContext(), postId.toString())
                ToastUtils.show(
                    BaseApplication.instance,
                    R.string.copied
                )
            }

            // Each report reason maps to a fixed numeric reason code 1 to 4 passed to the
            // presenter.
            R.string.reason_1 -> mPresenter?.reportPost(postId, 1)
            R.string.reason_2 -> mPresenter?.reportPost(postId, 2)
            R.string.reason_3 -> mPresenter?.reportPost(postId, 3)
            R.string.reason_4 -> mPresenter?.reportPost(postId, 4)
            R.string.ban_square -> mPresenter?.bannedSquare(this@HomeSquareFragment.position, postId)

            // Opens a second menu with the four reasons; its choice comes back into this same
            // method and lands in the reason branches above.
            R.string.report -> {
                val reportMenus = arrayListOf(
                    MenuItem(0, R.string.reason_1),
                    MenuItem(1, R.string.reason_2),
                    MenuItem(2, R.string.reason_3),
                    MenuItem(3, R.string.reason_4)
                )
                ItemMenuDialog.show(requireContext(), reportMenus, this)
            }

            R.string.shield -> mPresenter?.shieldPost(postId)
            R.string.add_black_list -> mPresenter?.blockUser(this@HomeSquareFragment.position, postId)
            R.string.delete -> showDeleteConfirm(1)
            R.string.topic_remove -> showDeleteConfirm(2)

            // A post already recommended at least once asks for confirmation showing the current
            // count; a post with count 0 is recommended directly.
            R.string.recommend -> {
                postAdapter?.getItem(this@HomeSquareFragment.position)?.let { bean ->
                    if (bean.recommendNum > 0) {
                        DialogUtils.showTipDialog(
                            context,
                            StringUtils.format(R.string.post_recommend, bean.recommendNum)
                        ) { _ ->
                            mPresenter?.recommendPost(this@HomeSquareFragment.position, postId)
                        }
                    } else {
                        mPresenter?.recommendPost(this@HomeSquareFragment.position, postId)
                    }
                }
            }

            // Builds the admin menu flags from the post and the current user. The square never
            // shows topic context, so topic-admin and in-topic are fixed false. The chosen admin
            // action again comes back here.
            R.string.admin_operate -> {
                postAdapter?.getItem(this@HomeSquareFragment.position)?.let { dyData ->
                    val adminMenuPermission = AdminMenuPermission().apply {
                        isSuperAdmin = UserHelper.isSuperAdmin()
                        isTopicAdmin = false
                        isPoster = dyData.postUid.toString() == UserHelper.getUserId()
                        isHaveTopic = dyData.topicId != 0
                        isInTopic = false
                        isAdminOnly = dyData.isAdminCommentOnly == 1
                        // A non-empty topEndTime marks the post as already topped, the same test
                        // top_admin uses below.
                        isTopInSquare = dyData.topEndTime != ""
                    }
                    DialogUtils.showAdminMenu(context, adminMenuPermission, this@HomeSquareFragment)
                }
            }

            // After confirmation, tops the post in mode 2, passing the author's uid along with the
            // post id and row.
            R.string.top -> {
                postAdapter?.getItem(this@HomeSquareFragment.position)?.let { dyData ->
                    DialogUtils.showConfirmDialog(
                        context,
                        getString(R.string.sure), StringUtils.format(
                            R.string.user_top_post_tips, "10,000"
                        ), true
                    ) { _ ->
                        mPresenter?.topPost(
                            dyData.id,
                            this@HomeSquareFragment.position,
                            2,
                            dyData.postUid.toString()
                        )
                    }
                }
            }

            R.string.no_recommended -> mPresenter?.dropPost(postId)
            R.string.cancel_top_square -> {//第3个参数表示的是置顶广场
                postAdapter?.getItem(this@HomeSquareFragment.position)?.let { dyData ->
                    mPresenter?.topPost(dyData.id, this@HomeSquareFragment.position, 3)
                }
            }

            // If the post is not topped yet it is topped at once; otherwise the dialog shows the
            // current end time and asks before topping again.
            R.string.top_admin ->//广场置顶
            {
                postAdapter?.getItem(this@HomeSquareFragment.position)?.let {
                    val id = it.id
                    if (it.topEndTime == "") {
                        mPresenter?.topPost(id, this@HomeSquareFragment.position)
                    } else {
                        DialogUtils.showConfirmDialog(
                            context, getString(R.string.sure), StringUtils.format(
                                R.string.post_already_top_tip, it.topEndTime
                            ), true
                        ) { _ ->
                            mPresenter?.topPost(id, this@HomeSquareFragment.position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the adapter's vote click with a layout position and converts it to a data index
     * before looking up the post. It checks that voting is still open and that the voter is not
     * the author, then sends a vote.
     */
    override fun onVoteClick(optionId: Int, number: Int, position: Int) {
        // For example with one header, layout position 4 becomes data index 3, which is also
        // stored for the votePost callback.
        this.position = position - (postAdapter?.headerLayoutCount ?: 0)
        postAdapter?.getItem(this.position)?.let { postBean ->
            if (postBean.voteEndTime.toLong() < LevelBadges.getServerTime()) {
                ToastUtils.show(context, R.string.post_vote_end_tips)
                return
            }
            if (postBean.postUid.toString() == UserHelper.getUserId()) {
                ToastUtils.show(context, R.string.server_error_code6018)
                return
            }
            val voteBean = postBean.voteInfo
            // With no voteInfo yet, the tapped optionId is sent as a first vote; the loading HUD
            // is dismissed in votePost or showErrorWithStatus.
            if (voteBean == null) {
                showHUD(getString(R.string.loading))
                mPresenter?.votePost(
                    true,
                    postBean.id,
                    optionId,
                    this.position
                )
            } else if (voteBean.id == optionId && number > 0) {
                // When voteInfo exists, a request goes out only if the tapped option matches
                // voteInfo.id and number is positive, sending number instead of the option id;
                // every other tap does nothing.
                showHUD(getString(R.string.loading))
                mPresenter?.votePost(
                    false,
                    postBean.id,
                    number,
                    this.position
                )
            }
        }
    }

    /**
     * After a successful block, broadcasts the author's uid through BlockUserLiveData, which
     * drives the observer in onEvent that removes that user's posts.
     */
    override fun blockUser(position: Int, id: Int) {
        operationSuccess()
        postAdapter?.let {
            // The bounds and id checks skip the broadcast when the list changed while the request
            // was pending.
            if (position >= it.data.size) return
            val post = it.getItem(position)
            if (post.id == id) {
                BlockUserLiveData.getInstance().postValue(post.postUid.toString())
            }
        }
    }

    override fun cancelTopicPost(position: Int, id: Int) {

    }

    /**
     * Clears the topped mark only if the row still holds the same post; the toast shows whenever a
     * row exists at that position. No rebind is requested.
     */
    override fun cancelTopPostSuccess(id: Int, position: Int, square: Boolean) {
        postAdapter?.let { adapter ->
            adapter.getItem(position)?.let { post ->
                if (id == post.id) {
                    post.topEndTime = ""
                }
                ToastUtils.show(context, R.string.action_success_tips)
            }
        }
    }

    /**
     * Removes the row only when the id still matches, so a list refreshed during the request does
     * not lose the wrong post.
     */
    override fun delPost(id: Int, position: Int) {
        postAdapter?.let {
            if (id == it.getItem(position).id)
                it.remove(position)
        }
    }

    override fun followSuccess(follow: Boolean) {

    }

    /**
     * Adds the header only if there is none and the topic list has items, then replaces the topics
     * and reloads post page 1.
     */
    override fun getHotTopic(hotTopic: MutableList<TopicBean>) {
        //如果推荐接口已经处理过了，就不需要创建头部了
        if (postAdapter?.headerLayoutCount == 0 && !hotTopic.isNullOrEmpty()) {
            addTopicHeader()
        }
        hotTopicAdapter?.setNewInstance(hotTopic)
        // Loading page 1 after topics keeps the header filled before posts replace the list.
        mPresenter?.getPostList(1, 0)//更新广场栏目的列表
    }

    override fun getMyTopicList(data: List<TopicBean>) {

    }

    override fun getPermission(authorized: Boolean) {

    }

    /**
     * Ends the refresh spinner and, if nothing is shown, drops the topic header so the empty view
     * fills the list; getRecommendInfo adds the header back on the next success.
     */
    override fun getPostListFail() {
        viewBinding?.refreshLayout?.finishRefresh()
        postAdapter?.addDataWithPage(-1, null)
        postAdapter?.let { adapter ->
            if (adapter.data.size == 0) {
                adapter.removeAllHeaderView()
                adapter.setEmptyView(R.layout.empty_view)
            }
        }

    }

    /**
     * Page 1 replaces the list and ends the refresh; later pages only append. An empty first page
     * removes the header and shows the empty view.
     */
    override fun getPostListSuccess(data: List<PostListBean>, page: Int) {
        postAdapter?.addDataWithPage(page, data)
        if (page == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            postAdapter?.let { adapter ->
                if (adapter.data.size == 0) {
                    adapter.removeAllHeaderView()
                    adapter.setEmptyView(R.layout.empty_view)
                }
            }
        }
    }

    /**
     * Handles the refresh reply: makes sure the header exists, shows the recommended hot topics
     * and starts loading post page 1.
     */
    override fun getRecommendInfo(data: CommunityRecommendBean) {
        if (postAdapter?.headerLayoutCount == 0)
            addTopicHeader()
        hotTopicAdapter?.setNewInstance(data.hotTopic)
        mPresenter?.getPostList(1, 0)
    }

    override fun getTopPostList(data: List<PostListBean>) {

    }

    override fun getTopicInfo(topic: TopicBean) {

    }

    /**
     * Type 1 toggles the like on the post itself, any other type toggles it on the first comment
     * shown under the post. A like adds 1 and plays the heart animation; an unlike subtracts 1.
     */
    override fun likePost(type: Int, like: Boolean, position: Int) {
        postAdapter?.let { adapter ->
            val item = adapter.getItem(position)
            if (type == 1) {
                if (like) {
                    item.isLike = 1
                    item.totalLike = item.totalLike + 1
                    val likeImage =
                        adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.like_image)
                    if (likeImage is LikeAnimatorView)
                        likeImage.playAnimation()
                } else {
                    item.isLike = 0
                    item.totalLike = item.totalLike - 1
                }
            } else {
                // Only the first comment is shown on the card, so only index 0 is changed.
                val comment = item.postCommentInfo?.get(0)
                comment?.let {
                    if (like) {
                        comment.isLike = 1
                        comment.totalLike = comment.totalLike + 1
                        val likeImage =
                            adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.comment_like_image)
                        if (likeImage is LikeAnimatorView) {
                            likeImage.playAnimation()
                        }
                    } else {
                        comment.isLike = 0
                        comment.totalLike = comment.totalLike - 1
                    }
                }
            }
            // Payload 1 asks the adapter for a partial rebind of that row instead of a full
            // redraw.
            adapter.notifyItemChanged(position + adapter.headerLayoutCount, 1)
        }
    }

    /**
     * Applies results from screens opened from this fragment, but only when they end with
     * RESULT_OK; each request code runs its own update.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A returned post bundle is inserted at the top of the list, index 0.
                4098 -> {
                    data?.getBundleExtra("post_data")?.apply {
                        getParcelable<PostListBean>("post_data")?.let {
                            postAdapter?.addData(0, it)
                        }
                    }
                }
                // Syncs like state, first-comment like state and topped time back from the detail
                // screen onto the row at position, which the click handlers set before launching
                // it.
                4097 -> {
                    data?.apply {
                        postAdapter?.let { adapter ->
                            val dyData = adapter.getItem(position)
                            val likeType = getIntExtra("post_like", -1)
                            // The extra defaults to -1 when absent, which never equals a like
                            // state. An unchanged post-like state leaves the post's counts as
                            // they are.
                            if (likeType != dyData.isLike) when (likeType) {
                                0 -> {
                                    dyData.isLike = 0
                                    dyData.totalLike = dyData.totalLike - 1
                                }

                                1 -> {
                                    dyData.isLike = 1
                                    dyData.totalLike = dyData.totalLike + 1

                                }
                            }
                            dyData.postCommentInfo?.let {
                                if (it.size > 0) {
                                    val comment = it[0]
                                    val commentType = getIntExtra("comment_like", -1)
                                    if (commentType != comment.isLike) when (commentType) {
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
                            // The topped end time is copied as returned, so a missing extra sets
                            // it to null.
                            dyData.topEndTime = this.getStringExtra("post_top")
                            adapter.notifyItemChanged(position + adapter.headerLayoutCount, 1)
                        }
                    }
                }

                // Result of picking friends for a share. The count of friend shares is kept in
                // CacheManager under one key, and the pick is refused if it would pass 20.
                4099 -> {

                    postAdapter?.let { adapter ->
                        val item = adapter.getItem(position) ?: return

                        data ?: return
                        val shareCount = CacheManager.getInstance().get(
                            "community_share_friends"
                            , Int::class.java
                        )
                        // A cached count already at 20 or more blocks sharing before the picked
                        // list is read.
                        if (shareCount != null && shareCount >= 20) {
                            ToastUtils.show(context, StringUtils.format(R.string.times_limit_daily, 20))
                            return
                        }
                        val toCount = shareCount ?: 0
                        val currentTime = DateUtils.currentTimeSeconds()
                        val uids = data.getStringArrayListExtra("uids") ?: return
                        if (uids.size == 0) return
                        // For example 15 earlier shares plus 6 picked users makes 21, which is
                        // refused; 5 picked users make exactly 20, which is allowed.
                        val userCount = toCount + uids.size
                        if (userCount > 20) {
                            ToastUtils.show(context, StringUtils.format(R.string.times_limit_daily, 20))
                            return
                        }
                        // The messages are sent, the share count is reported and the row's share
                        // total is raised at once, without waiting for the presenter's reply. The
                        // new total is then cached with the current time in seconds.
                        mPresenter?.let {
                            showHUD(ResourceUtils.getString(context, R.string.loading))
                            val bundle = Bundle()
                            bundle.putInt("amount", uids.size)
                            Analytics.getInstance()
                                .logEvent("SC_Discover_Square_Share_Friend", bundle)

                            it.sendShareMessage(uids, item)
                            it.shareCount(item.id, uids.size)
                            shareSuccess(uids.size, false)
                            CacheManager.getInstance()
                                .put(
                                    "community_share_friends"
                                    , userCount.toString(),
                                    currentTime
                                )
                        }
                    }
                }

                // The room share screen returns how many shares it made; a missing extra adds 0.
                4100 -> {
                    shareSuccess(data?.getIntExtra("shareCount", 0) ?: 0, false)
                }
            }
        }
    }

    override fun onDestroy() {
        postAdapter?.removeOnViewDetachedFromWindowListener()
        super.onDestroy()
    }

    /**
     * Adapters are dropped with the view, so callbacks that arrive later find postAdapter null and
     * do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hotTopicAdapter = null
        postAdapter = null
    }

    /**
     * Wires refresh, load-more, row clicks, child clicks, playback detach and the two LiveData
     * observers; it relies on postAdapter already being created in onInitView.
     */
    override fun onEvent() {
        viewBinding?.refreshLayout?.setOnRefreshListener {
            // Schedules the end of the refresh after 10000 ms as a fallback, while the success and
            // error callbacks end it sooner.
            it.finishRefresh(10000, false, false)
            if (mediaPlayer != null) {
                stopVoice()
            }
            // The refresh starts with recommend info, whose reply loads topics and then post page
            // 1.
            mPresenter?.getRecommendInfo()
            (parentFragment as? HomeMainSquareFragment)?.checkPermission()
        }
        // Stops the clip when the playing row leaves the window, so audio never keeps running for
        // an off-screen row.
        postAdapter?.setOnViewDetachedFromWindowListener { position ->
            if (mediaPlayer != null && position == playingPosition) {
                stopVoice()
            }
        }
        // Load-more asks for the adapter's current page, or 1 if the adapter is gone.
        postAdapter?.loadMoreModule?.setOnLoadMoreListener {
            mPresenter?.getPostList(postAdapter?.page ?: 1, 0)
        }
        // Child-click handler for every tappable view inside a post row. pos is treated as a data
        // index, and headerLayoutCount is added wherever a layout position is needed.
        postAdapter?.setOnItemChildClickListener { adapter, view, pos ->
            if (adapter !is PostListAdapter) return@setOnItemChildClickListener
            val post = adapter.getItem(pos)
            // Saved before any action so later presenter and activity callbacks update this row.
            this@HomeSquareFragment.position = pos
            when (view.id) {
                R.id.image_room_state -> {
                    mPresenter?.let {
                        showHUD(getString(R.string.loading))
                        RoomNavigator.enterRoom(
                            context,
                            post.postUid.toString(),
                            post.roomId,
                            it.getDisposable()
                        ) { _ ->
                            dismiss()
                        }
                    }
                }
                // The comment like is shown right away through likePost while the request runs;
                // blocked comments only show a hint.
                R.id.comment_like, R.id.comment_like_image -> {
                    val comment = post.postCommentInfo?.get(0)
                    comment?.let {
                        if (!it.canLike()) {
                            ToastUtils.show(context, R.string.blocked_hint)
                            return@setOnItemChildClickListener
                        }
                        if (it.isLike == 0) {
                            mPresenter?.createLike(it.id, 2, pos)
                            likePost(2, true, pos)
                        } else {
                            mPresenter?.cancelLike(it.id, 2, pos)
                            likePost(2, false, pos)
                        }
                    }
                }

                // Post likes need a reviewed, likeable post; the count and icon change right away
                // through likePost.
                R.id.like_num, R.id.like_image -> {
                    if (!post.isReviewed) {
                        ToastUtils.show(context, R.string.waiting_review)
                        return@setOnItemChildClickListener
                    }
                    if (!post.canLike()) {
                        ToastUtils.show(context, R.string.blocked_hint)
                        return@setOnItemChildClickListener
                    }
                    if (post.isLike == 0) {
                        mPresenter?.createLike(post.id, 1, pos)
                        likePost(1, true, pos)
                    } else {
                        mPresenter?.cancelLike(post.id, 1, pos)
                        likePost(1, false, pos)
                    }
                }

                // Saves the post id for onOptionSelected and opens the menu with flags for super
                // admin and for the viewer being the author.
                R.id.more -> {
                    postId = post.id
                    DialogUtils.showPostMoreMenu(
                        context,
                        postId.toString(),
                        UserHelper.isSuperAdmin(),
                        false,
                        post.postUid.toString() == UserHelper.getUserId(),
                        this@HomeSquareFragment
                    )
                }

                // Tapping the post's voice area toggles its clip. Tapping another row, or a
                // different view, stops the current clip first; tapping the playing row again
                // stops it.
                R.id.ll_sound -> {
                    val sound = adapter.getViewByPosition(pos + adapter.headerLayoutCount, R.id.post_sound)
                    if (sound != null) {
                        // For example, with row 5 playing and row 2 tapped, the positions differ,
                        // so stopVoice runs and mediaPlayer becomes null before row 2 starts.
                        if (playingPosition != pos + adapter.headerLayoutCount || voiceAnimView != sound) {
                            stopVoice()
                        }
                        if (sound is VoiceAnimView) {

                            if (voiceAnimView == null)
                                voiceAnimView = sound
                            // Reached with a live player only when the same row and view are
                            // tapped while playing, which turns that tap into a stop.
                            if (mediaPlayer != null) {
                                stopVoice()
                                return@setOnItemChildClickListener
                            }
                            adapter.getViewByPosition(
                                pos + adapter.headerLayoutCount,
                                R.id.post_sound_icon
                            )?.let { soundIcon = it as AppCompatImageView }
                            adapter.getViewByPosition(
                                pos + adapter.headerLayoutCount,
                                R.id.post_sound_time
                            )?.let { soundTime = it as AppCompatTextView }
                            // The layout position is stored so the detach listener can match it.
                            playingPosition = pos + adapter.headerLayoutCount
                            playVoice(post.voice!!, post.seconds)
                        }
                    }
                }

                // Same toggle flow as the post clip, using the first comment's voice URL and
                // length and its icon and time views.
                R.id.ll_comment_sound -> {
                    val sound =
                        adapter.getViewByPosition(pos + adapter.headerLayoutCount, R.id.comment_sound)
                    if (sound != null) {
                        if (playingPosition != pos + adapter.headerLayoutCount || voiceAnimView != sound) {
                            stopVoice()
                        }
                        if (sound is VoiceAnimView) {
                            if (voiceAnimView == null)
                                voiceAnimView = sound
                            if (mediaPlayer != null) {
                                stopVoice()
                                return@setOnItemChildClickListener
                            }
                            soundIcon = adapter.getViewByPosition(
                                pos + adapter.headerLayoutCount,
                                R.id.comment_sound_icon
                            ) as AppCompatImageView
                            soundTime = adapter.getViewByPosition(
                                pos + adapter.headerLayoutCount,
                                R.id.comment_sound_time
                            ) as AppCompatTextView
                            playingPosition = pos + adapter.headerLayoutCount
                            playVoice(
                                post.postCommentInfo!![0].replyVoice!!,
                                post.postCommentInfo!![0].replySeconds
                            )
                        }
                    }
                }

                // Sharing requires a reviewed post that is not limited to its author; the dialog
                // offers sharing to a room or to friends.
                R.id.share_num -> {
                    if (!post.isReviewed) {
                        ToastUtils.show(context, R.string.waiting_review)
                        return@setOnItemChildClickListener
                    }
                    if (post.lookRang == 4) {
                        ToastUtils.show(context, R.string.only_myself)
                        return@setOnItemChildClickListener
                    }
                    if (shareDialog == null) {
                        val shareList: ArrayList<CommonShareBean> = ArrayList()
                        shareList.add(
                            CommonShareBean(
                                ShareTarget.ROOM,
                                R.string.chat_room,
                                R.drawable.icon_post_share_room
                            )
                        )
                        shareList.add(
                            CommonShareBean(
                                ShareTarget.FANS,
                                R.string.fragment_message_tab_friend,
                                R.drawable.chat_room_icon_gather_fans
                            )
                        )
                        shareDialog = ShareDialog(requireContext())
                        shareDialog?.setShareList(shareList, 2)
                        shareDialog?.setResultCallback { target: ShareTarget? ->
                            val post: PostListBean? = postAdapter?.getItem(this@HomeSquareFragment.position)
                            post?.let {
                                if (it.isScreen == 1) {
                                    ToastUtils.show(context, R.string.post_screen)
                                    return@setResultCallback
                                }
                                when (target) {
                                    // Friend picking returns under 4099, handled in
                                    // onActivityResult with the daily limit.
                                    ShareTarget.FANS -> startActivityForResult(
                                        Intent(context, ChoseUserActivity::class.java),
                                        4099
                                    )

                                    // Room sharing opens the recent-rooms screen with share type 3
                                    // and the post id; it returns under 4100.
                                    ShareTarget.ROOM -> {
                                        val intent = Intent(context, HomeRoomRecentActivity::class.java)
                                        intent.putExtra("shareType", 3)
                                        intent.putExtra("postId", it.id)
                                        startActivityForResult(intent, 4100)
                                        Analytics.getInstance()
                                            .logEvent("SC_Discover_Square_Share_Room", null)
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }
                    shareDialog?.show()
                }

                R.id.comment_num -> {
                    if (!post.isReviewed) {
                        ToastUtils.show(context, R.string.waiting_review)
                        return@setOnItemChildClickListener
                    }
                    PostDetailActivity.launchFromFragment(
                        this@HomeSquareFragment,
                        post,
                        false,
                        true,
                        true
                    )
                }

                R.id.view_comment -> {
                    PostDetailActivity.launchFromFragment(
                        this@HomeSquareFragment,
                        post,
                        true,
                        true,
                        false
                    )
                }

                R.id.gift_num -> {
                    if (!post.isReviewed) {
                        ToastUtils.show(context, R.string.waiting_review)
                        return@setOnItemChildClickListener
                    }
                    PostDetailActivity.launchFromFragmentWithOptions(
                        this@HomeSquareFragment,
                        post,
                        false,
                        true,
                        true,
                        true
                    )
                }
                R.id.post_topic -> {
                    TopicDetailActivity.startTopicWithBean(
                        context,
                        post.topicId,
                        TopicBean().apply {
                            title = post.topicTitle
                            introduce = post.topicIntroduce
                        }
                    )
                }
                R.id.post_author_avatar -> {
                    UserDetailActivity.startComment(context, post.postUid.toString(), true)
                }
            }
        }
        // Tapping a reviewed post opens its detail screen; unreviewed posts only show a hint.
        postAdapter?.setOnItemClickListener { adapter, _, pos ->
            if (adapter !is PostListAdapter) return@setOnItemClickListener
            adapter.getItem(pos).apply {
                if (!isReviewed) {
                    ToastUtils.show(this@HomeSquareFragment.context, R.string.waiting_review)
                    return@setOnItemClickListener
                } else {
                    // Saved so the 4097 result from the detail screen updates this row.
                    this@HomeSquareFragment.position = pos
                    PostDetailActivity.launchFromFragment(
                        this@HomeSquareFragment,
                        this, false, true, false
                    )
                }

            }
        }
        // Receives the whole map of voted posts and applies each entry; this fragment's own
        // votePost also feeds this observer.
        PostVoteLiveData.getInstance().observe(this) { map ->
            val m: ArrayMap<Int, PostListBean>? = map
            m?.let {
                for (k in it.keys) {
                    val value: PostListBean? = it[k]
                    applyVoteUpdate(value)
                }
            }
        }
        // Removes every post by the blocked uid, comparing postUid as a string, then redraws the
        // whole list.
        BlockUserLiveData.getInstance().observe(this) {
            // launchWhenResumed holds the removal until the fragment is resumed, so it never
            // changes the list while the fragment is in the background.
            lifecycleScope
                .launchWhenResumed {
                    postAdapter?.let { adapter ->
                        val iterator = adapter.data.listIterator()
                        while (iterator.hasNext()) {
                            val data = iterator.next()
                            if (data.postUid.toString() == it) {
                                iterator.remove()
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
        }
    }

    /**
     * Shows cached topics and posts as page 1, then autoRefresh starts the refresh listener, which
     * replaces them with live data.
     */
    override fun onFirstVisible() {
        hotTopicAdapter?.setNewInstance(topicCache)
        postAdapter?.addDataWithPage(1, postCache)
        viewBinding?.refreshLayout?.autoRefresh()
    }

    /**
     * Stops any clip when leaving the screen and clears Glide's memory cache to free image memory.
     */
    override fun onPause() {
        if (mediaPlayer != null) {
            stopVoice()
        }
        super.onPause()
        context?.let {
            Glide.get(it).clearMemory()
        }
    }

    override fun operationSuccess() {
        ToastUtils.show(context, R.string.action_success_tips)
    }

    /**
     * Raises the row's recommend count by one only when the row still holds the same post and is
     * in range.
     */
    override fun recommendSuccess(position: Int, id: Int) {
        operationSuccess()
        postAdapter?.let {
            if (position >= it.data.size) return
            val post = it.getItem(position)
            if (post.id == id) {
                post.recommendNum = post.recommendNum + 1
            }
        }
    }

    override fun sendShareMessage() {
        dismiss()
        ToastUtils.show(context, R.string.share_success)
    }

    /**
     * Stores the admin-only comment flag as 1 or 0 on the matching post; the row is not rebound
     * here.
     */
    override fun setCommentingPermission(admin: Boolean, id: Int, position: Int) {
        postAdapter?.let {
            it.getItem(position)?.let { post ->
                if (post.id == id) {
                    post.isAdminCommentOnly = if (admin) 1 else 0
                }
            }
        }
    }

    /**
     * Clears Glide's memory cache whenever the fragment is hidden in a pager.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser)
            context?.let { Glide.get(it).clearMemory() }
    }

    /**
     * Adds the share count to the post at position and rebinds it with payload 2; the toast shows
     * only when share is true.
     */
    override fun shareSuccess(toCount: Int, share: Boolean) {
        if (share)
            ToastUtils.show(context, R.string.share_success)
        postAdapter?.let {
            val item = it.getItem(position)
            item.totalShare = item.totalShare + toCount
            it.notifyItemChanged(position + it.headerLayoutCount, 2)
        }
    }

    override fun showErrorWithStatus(msg: String) {
        dismiss()
        viewBinding?.refreshLayout?.finishRefresh()
        ToastUtils.show(context, msg)
    }

    /**
     * Updates the playing row's duration label. A time of 0 is ignored, a negative s resets the
     * icon to play and shows the full length, and any other s shows the seconds left.
     */
    override fun timerListener(time: Int, s: Int) {
        if (time == 0) return
        // For example with time 15, s 7 shows "7S", and s -1 shows the start icon with "15S".
        if (s < 0) {
            soundIcon?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.icon_voice_tag_start))
            soundTime?.text = "${time}S"
        } else {
            soundTime?.text = "${s}S"
        }
    }

    /**
     * Saves the new top end time on the matching post and shows it formatted as yyyy-MM-dd HH:mm
     * in the success toast.
     */
    override fun topPostSuccess(date: String, id: Int, position: Int, square: Boolean) {
        postAdapter?.let {
            val item = it.getItem(position)
            if (id == item.id) {
                item.topEndTime = date
            }
        }
        ToastUtils.show(
            context, StringUtils.format(
                R.string.post_top_success_tip, DateUtils.format(date, "yyyy-MM-dd HH:mm")
            )
        )
    }

    /**
     * Detaches the post from its topic by clearing id, title, image and introduction when the row
     * still holds that post.
     */
    override fun topicRemove(postId: Int, position: Int) {
        postAdapter?.let {
            val item = it.getItem(position)
            if (item != null && item.id == postId) {
                item.topicId = 0
                item.topicTitle = ""
                item.topicImage = ""
                item.topicIntroduce = ""
                //不是全局刷新呀
                it.notifyItemChanged(position + it.headerLayoutCount)
            }

        }
    }

    /**
     * Applies the server's vote totals to the matching post, rebinds it with payload 3 and
     * broadcasts every voted post through PostVoteLiveData. The HUD shown in onVoteClick is
     * dismissed either way.
     */
    override fun votePost(postId: Int, total: Int, voteOptions: List<VotePostBean>, position: Int) {
        postAdapter?.let {
            it.getItem(position)?.let { dyData ->
                if (dyData.id == postId) {
                    dyData.totalVoteNumber = total
                    dyData.voteOptions = voteOptions
                    it.notifyItemChanged(
                        position + it.headerLayoutCount, 3
                    )
                    // Keyed by post id, so voting again on a post replaces its entry instead of
                    // adding a new one.
                    updatedPosts[dyData.id] = dyData
                    PostVoteLiveData.getInstance().postValue(updatedPosts)
                }
            }
        }

        dismiss()
    }

}
