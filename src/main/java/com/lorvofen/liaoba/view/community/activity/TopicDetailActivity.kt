/*
 * Shows a topic's header above a paged, refreshable list of its posts and routes each post action
 * to the presenter. The header has the cover, a blurred background, the title, follower and
 * comment counts, up to three admins and a marquee of top posts. Post actions include voice
 * playback, likes, votes, sharing, reporting and admin menus. A refresh calls getTopicDetail, and
 * its getTopicInfo callback rebinds the header, requests page 1 of posts and computes
 * createPostPermission, which gates the create-post button. Most actions first record
 * selectedPosition or selectedPostId, because menus, dialogs, presenter callbacks and activity
 * results read them later. Vote changes are shared through PostVoteLiveData and blocked users
 * through BlockUserLiveData. An AppBar offset listener swaps the header follow button for toolbar
 * controls once the header scrolls past.
 */
package com.lorvofen.liaoba.view.community.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.util.ArrayMap
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArraySet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopInfo
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView
import com.lorvofen.liaoba.databinding.ActivityTopicDetailBinding
import com.lorvofen.liaoba.model.community.HomeSquareLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.HomeSquarePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.HomeSquareContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionListener
import com.lorvofen.liaoba.view.community.adapter.PostListAdapter
import com.lorvofen.liaoba.view.community.adapter.TopicAvatarAdapter
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.turtalk.ziya.R

import skin.CacheManager
import chatroom.ChatRoomManager
import share.ShareTarget
import app.ui.dialog.ConfirmDialog
import event.BlockUserLiveData
import event.PostVoteLiveData
import app.format.ConfigData
import app.format.NumberFormatter
import com.bumptech.glide.Glide
import marquee.MarqueeAdapter
import room.RoomNavigator
import dialogs.ShareDialog
import toast.ToastUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import app.util.DateUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.ViewUtils

import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import com.bumptech.glide.request.RequestOptions

/*
 * 话题详情
 *
 */
class TopicDetailActivity : ModelVBActivity<ActivityTopicDetailBinding, HomeSquareLogic, HomeSquarePresenterImp>(), HomeSquareContract.View, VoteView.OnVoteClickListener, View.OnClickListener, OnOptionListener<MenuItem?> {
    /**
     * Read from the intent in setToolbar and replaced by the server id in getTopicInfo. init()
     * builds its cache keys from it, so it needs the intent value before init runs.
     */
    private var topicId = 0
    private var postAdapter: PostListAdapter? = null
    private var topicBean: TopicBean? = null
    /**
     * Non-null only while a clip is being prepared or played; stopVoice stops it, releases it and
     * sets it to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Animated view of the clip now playing; it is compared by identity to detect a tap on the
     * same clip.
     */
    private var voiceAnimView: VoiceAnimView? = null

    /**
     * Icon and countdown text of the playing clip, updated by startVoicePlayback and
     * timerListener.
     */
    private var soundIconView: AppCompatImageView? = null
    private var soundTimeView: AppCompatTextView? = null

    private var marqueeView: MarqueeView<View, TopInfo>? = null

    /**
     * Id of the post whose more menu was opened. onOptionSelected ignores selections while it is
     * 0.
     */
    private var selectedPostId = 0

    /**
     * Data index, without header rows, of the last touched post. Later callbacks, dialogs and
     * activity results read it to find their row.
     */
    private var selectedPosition = 0

    /**
     * Built once on the first share tap and reused.
     */
    private var shareDialog: ShareDialog? = null

    /**
     * Decides whether the follow buttons follow the topic or ask to unfollow it.
     */
    private var following = false

    /**
     * Pixel position of the bottom edge of the header follow button. Once the app bar scrolls past
     * it, the toolbar controls appear.
     */
    private var headerOffset = 0

    /**
     * Custom toolbar title view that slides in when the header scrolls away.
     */
    private var toolbarFollowButton: AppCompatTextView? = null

    private var permissionChecked = false //是否已获取过话题权限

    /*
     * 发帖权限 0:无  1:等级不足  2:地区不符   3:可发布
     */
    private var createPostPermission = 0

    /**
     * Keeps every post voted on here by id. The whole map is posted to PostVoteLiveData after each
     * vote.
     */
    private var postCache = ArrayMap<Int, PostListBean>()

    override fun onInitView(savedInstanceState: Bundle?) {
        // The toolbar controls are set up before init() so the header binding in init can set the
        // title and follow state on them.
        setupToolbarFollow()
        init()
        // Starts a refresh, which calls onRefresh and so requests the topic detail.
        viewBinding.refreshLayout.autoRefresh()

        // Each entry in the shared map, including this screen's own votes, is copied onto the
        // matching post by id.
        PostVoteLiveData.getInstance().observe(this) { map: ArrayMap<Int, PostListBean>? ->
            if (map == null) return@observe
            for (key in map.keys) {
                updatePostFromCache(map[key])
            }
        }
        // Removal waits until the screen is resumed. Indices are walked from the end so removing
        // one row does not shift the rows still to visit; for example, with matches at 1 and 2,
        // removing 2 first leaves 1 valid.
        BlockUserLiveData.getInstance().observe(this) { uid: String? ->
            this@TopicDetailActivity.lifecycleScope.launchWhenResumed {
                // 移除被拉黑用户的帖子
                postAdapter?.also { adapter ->
                    for (index in adapter.data.indices.reversed()) {
                        if (adapter.data[index].postUid.toString() == uid) {
                            adapter.remove(index)
                        }
                    }
                }
            }
        }
    }

    private fun updatePostFromCache(data: PostListBean?) {
        updateVotePost(data)
    }

    override fun onEvent() {
        viewBinding.createPost.setOnClickListener(this)
        viewBinding.headerTopicView.topicHeadView.setOnClickListener(this)
        viewBinding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout -> onRefresh(refreshLayout) }
        // Stops playback when the playing row is detached. playingPosition is stored with the
        // header count added.
        postAdapter?.setOnViewDetachedFromWindowListener { position: Int ->
            mediaPlayer?.also {
                if (position == playingPosition) {
                    stopVoice()
                }
            }
        }
        // Requests the page number the adapter reports as next.
        postAdapter?.loadMoreModule?.setOnLoadMoreListener { onLoadMore() }
        postAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, childView: View, position: Int ->
            onPostChildClick(
                adapter, childView, position
            )
        }
        postAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, childView: View, position: Int ->
            onPostItemClick(
                adapter, childView, position
            )
        }
        viewBinding.headerTopicView.topicFollow.setOnClickListener(this)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Stops any clip before the list is reloaded.
        mediaPlayer?.also {
            stopVoice()
        }
        mPresenter?.getTopicDetail(topicId)
    }

    private fun onPostItemClick(
        adapter: BaseQuickAdapter<*, *>, childView: View, position: Int
    ) {
        if (adapter is PostListAdapter) {
            adapter.getItem(position).run {
                // Unreviewed posts cannot be opened. The position is recorded so a returned result
                // updates the right row.
                if (!this.isReviewed) {
                    ToastUtils.show(this@TopicDetailActivity, R.string.waiting_review)
                    return
                }
                selectedPosition = position
                PostDetailActivity
                    .launch(this@TopicDetailActivity, this, false, true, false)
            }
        }
    }

    /**
     * -1 means nothing is playing; any other value is a header-adjusted adapter position.
     */
    private var playingPosition = -1

    private fun onPostChildClick(
        adapter: BaseQuickAdapter<*, *>, childView: View, position: Int
    ) {
        if (adapter is PostListAdapter) {
            val item = adapter.getItem(position)
            selectedPosition = position
            when (childView.id) {
                R.id.ll_sound -> {
                    // 播放声音贴
                    val itemView = adapter.getViewByPosition(
                        adapter.headerLayoutCount + position, R.id.post_sound
                    )
                    itemView?.also { view ->
                        if (playingPosition != adapter.headerLayoutCount + position || voiceAnimView != view) {
                            stopVoice()
                        }
                        if (view is VoiceAnimView) {
                            voiceAnimView = view
                            if (mediaPlayer != null) {
                                stopVoice()
                                return
                            }
                            // Looks up the icon and time views of this row so the timer callbacks
                            // can update them.
                            adapter.getViewByPosition(
                                adapter.headerLayoutCount + position, R.id.post_sound_icon
                            )?.also {
                                soundIconView = it as AppCompatImageView
                            }
                            adapter.getViewByPosition(
                                adapter.headerLayoutCount + position, R.id.post_sound_time
                            )?.also {
                                soundTimeView = it as AppCompatTextView
                            }
                            playingPosition = adapter.headerLayoutCount + position
                            // The post's voice URL and duration are expected to be present for a
                            // sound row.
                            item.voice!!.also {
                                playVoice(it, item.seconds)
                            }
                        }
                    }
                }

                R.id.ll_comment_sound -> {
                    // 播放评论声音
                    val itemView = adapter.getViewByPosition(
                        adapter.headerLayoutCount + position, R.id.comment_sound
                    )
                    itemView?.also {
                        // Same toggle logic as the post clip, applied to the first comment's reply
                        // voice.
                        if (playingPosition != adapter.headerLayoutCount + position || voiceAnimView != it) {
                            stopVoice()
                        }
                        if (it is VoiceAnimView) {
                            voiceAnimView = it
                            if (mediaPlayer != null) {
                                stopVoice()
                                return
                            }
                            soundIconView = adapter.getViewByPosition(
                                adapter.headerLayoutCount + position, R.id.comment_sound_icon
                            ) as AppCompatImageView
                            soundTimeView = adapter.getViewByPosition(
                                adapter.headerLayoutCount + position, R.id.comment_sound_time
                            ) as AppCompatTextView
                            playingPosition = adapter.headerLayoutCount + position
                            // Plays the first comment's reply voice with its own duration.
                            item.postCommentInfo!![0]!!.replyVoice!!.also { voiceUrl ->
                                playVoice(voiceUrl, item.postCommentInfo!![0]!!.replySeconds)
                            }
                        }
                    }
                }

                R.id.comment_num -> {
                    // 评论跳转
                    if (!item.isReviewed) {
                        ToastUtils.show(this@TopicDetailActivity, R.string.waiting_review)
                        return
                    }
                    PostDetailActivity.launch(this, item, false, true, true)
                }

                R.id.view_comment -> {
                    //直接回复跳转
                    PostDetailActivity.launch(this, item, true, true, false)
                }

                R.id.more -> {
                    // 更多菜单
                    selectedPostId = item.id
                    DialogUtils.showPostMoreMenu(
                        this, item.id.toString(),
                        UserHelper.isSuperAdmin(), this.topicBean?.isTopicAdmin() == true, item.postUid.toString() == UserHelper.getUserId(), this
                    )
                }

                R.id.like_num, R.id.like_image -> {
                    // 点赞
                    if (!item.isReviewed) {
                        ToastUtils.show(this@TopicDetailActivity, R.string.waiting_review)
                        return
                    }
                    if (!item.canLike()) {
                        ToastUtils.show(this@TopicDetailActivity, R.string.blocked_hint)
                        return
                    }
                    // The like is applied locally right away, together with the request; isLike 0
                    // means not yet liked. The position is passed so the presenter can refer back
                    // to the row.
                    if (item.isLike == 0) {
                        mPresenter?.createLike(item.id, 1, position)
                        likePost(1, true, position)
                    } else {
                        mPresenter?.cancelLike(item.id, 1, position)
                        likePost(1, false, position)
                    }
                }
                // Type 2 targets the first comment instead of the post.
                R.id.comment_like, R.id.comment_like_image -> {
                    // 评论点赞
                    item.postCommentInfo?.also { comments ->
                        comments[0]?.also { comment ->
                            if (!comment.canLike()) {
                                ToastUtils.show(this@TopicDetailActivity, R.string.blocked_hint)
                                return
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
                }

                R.id.post_author_avatar -> {
                    // 点击头像
                    UserDetailActivity.start(
                        this@TopicDetailActivity, item.postUid.toString()
                    )
                }

                R.id.gift_num -> {
                    // 礼物跳转
                    if (!item.isReviewed) {
                        ToastUtils.show(this@TopicDetailActivity, R.string.waiting_review)
                        return
                    }
                    PostDetailActivity.launchWithOptions(this@TopicDetailActivity, item, false, true, false, true)
                }

                R.id.share_num -> {
                    // 转发
                    if (!item.isReviewed) {
                        ToastUtils.show(this@TopicDetailActivity, R.string.waiting_review)
                        return
                    }

                    // Posts with lookRang 4 cannot be shared and show the only_myself hint.
                    if (item.lookRang == 4) {
                        ToastUtils.show(this@TopicDetailActivity, R.string.only_myself)
                        return
                    }

                    // The callback reads selectedPosition when a target is chosen, so it acts on
                    // the post tapped last.
                    if (shareDialog == null) {
                        val shareItems = ArrayList<CommonShareBean>()
                        shareItems.add(CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))

                        shareItems.add(CommonShareBean(ShareTarget.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))

                        shareDialog = ShareDialog(this@TopicDetailActivity).also {
                            it.setShareList(shareItems, 2)
                            it.setResultCallback { target ->
                                onShareTargetSelected(target)
                            }
                        }
                    }

                    shareDialog?.show()
                }

                R.id.image_room_state -> {
                    // 进入房间
                    mPresenter?.also {
                        showHUD(getString(R.string.loading))
                        // The HUD is dismissed in onRoomShareDone whatever isChange holds.
                        RoomNavigator.enterRoom(this@TopicDetailActivity, item.postUid.toString(), item.roomId, it.disposable) { isChange: Boolean? ->
                            onRoomShareDone(
                                isChange
                            )
                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    private fun onRoomShareDone(isChange: Boolean?) {
        dismiss()
    }

    private fun onShareTargetSelected(shareTarget: ShareTarget?) {
        val item = postAdapter?.getItem(selectedPosition) ?: return
        // Posts with isScreen 1 cannot be shared.
        if (item.isScreen == 1) {
            ToastUtils.show(this@TopicDetailActivity, R.string.post_screen)

            return
        }

        when (shareTarget) {
            ShareTarget.ROOM -> {
                val intent = Intent(this@TopicDetailActivity, HomeRoomRecentActivity::class.java)
                intent.also {
                    it.putExtra("shareType", 3)
                    it.putExtra("postId", item.id)
                }
                // Request 4100 returns a shareCount extra; request 4099 below returns the chosen
                // uids.
                startActivityForResult(intent, 4100)
            }

            ShareTarget.FANS -> {
                val intent = Intent(
                    this@TopicDetailActivity,
                    ChoseUserActivity::class.java
                )
                startActivityForResult(intent, 4099)
            }

            else -> {}
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, dispatched by request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Request 4097 carries post_like, comment_like and post_top extras for the post at
            // selectedPosition. The size check guards against a list that shrank in the meantime.
            4097 -> {
                if (data == null) {
                    return
                }
                postAdapter?.also {
                    if (it.data.size <= selectedPosition) {
                        return
                    }
                    val item = it.getItem(selectedPosition)
                    val like = data.getIntExtra("post_like", -1)
                    // When the returned post like state equals the local one, the post's counts
                    // stay as they are.
                    if (like != item.isLike) when (like) {
                        0 -> {
                            item.isLike = 0
                            item.totalLike = item.totalLike - 1
                        }

                        1 -> {
                            item.isLike = 1
                            item.totalLike = item.totalLike + 1
                        }

                        else -> {
                        }
                    }
                    val comment =
                        item.postCommentInfo
                    if (comment != null && comment.size > 0) {
                        val firstComment =
                            item.postCommentInfo!![0]
                        val commentLike =
                            data.getIntExtra("comment_like", -1)
                        // Applies the same rule to the first comment's like state and count.
                        if (commentLike != firstComment.isLike) when (commentLike) {
                            0 -> {
                                firstComment.isLike = 0
                                firstComment.totalLike = firstComment.totalLike - 1
                            }

                            1 -> {
                                firstComment.isLike = 1
                                firstComment.totalLike = firstComment.totalLike + 1
                            }
                            else -> {}
                        }
                    }
                    // The top end time is always replaced with the returned extra.
                    item.topEndTime = data.getStringExtra("post_top")
                    // Payload 1 asks the adapter for a partial rebind of the row.
                    it.notifyItemChanged(
                        selectedPosition + it.headerLayoutCount,
                        1
                    )
                }
            }

            4098 -> {
                //创建帖子 刷新数据
                if (data == null) return
                // 4098 is the request code passed to PostCreateActivity.startWithTopic below; the
                // new post is inserted at the top of the list.
                val bundle = data.getBundleExtra("post_data") ?: return
                val dynamic = bundle.getParcelable<PostListBean?>("post_data")
                if (dynamic != null) {
                    postAdapter?.addData(0, dynamic)
                }
            }

            4099 -> {
                //选择朋友分享

                if ((postAdapter?.data?.size ?: 0) <= selectedPosition) {
                    return
                }
                val item = postAdapter?.getItem(selectedPosition) ?: return

                data ?: return

                // 每日分享次数限制
                val shareCount =
                    CacheManager.getInstance().get("community_share_friends", Int::class.java) ?: 0

                // For example, a stored count of 18 with 3 chosen friends makes 21, which is over
                // 20 and rejected below; 17 with 3 makes 20, which is allowed.
                if (shareCount >= 20) {
                    ToastUtils.show(
                        this@TopicDetailActivity, StringUtils.format(
                            R.string.times_limit_daily, 20
                        )
                    )
                    return
                }

                val today = DateUtils.getToday()
                val uids = data.getStringArrayListExtra("uids")
                uids ?: return
                if (0 == uids.size) {
                    return
                }
                val newShareCount = shareCount + uids.size
                if (newShareCount > 20) {
                    ToastUtils.show(
                        this@TopicDetailActivity, StringUtils.format(
                            R.string.times_limit_daily, 20
                        )
                    )
                    return
                }
                // Sends the messages, reports the share count, updates the local share total
                // without a toast, and stores the new daily count together with today's date.
                mPresenter?.also {
                    showHUD(ResourceUtils.getString(this@TopicDetailActivity, R.string.loading))
                    it.sendShareMessage(uids, item)
                    it.shareCount(item.id, uids.size)
                    shareSuccess(uids.size, false)
                    CacheManager.getInstance()
                        .put("community_share_friends", newShareCount.toString(), today)
                }
            }

            4100 -> {
                //选择房间分享
                val shareCount = data?.getIntExtra("shareCount", 0) ?: 0
                shareSuccess(shareCount, false)
            }

            else -> {}
        }
    }

    private fun init() {
        setSupportActionBar(viewBinding.toolbar)
        // Waits for layouts until the header follow button has a measured position. Only once
        // headerOffset is positive is the offset listener attached and this listener removed, so a
        // layout before measurement retries.
        viewBinding.appbar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                updateHeaderOffsetFromLayout()
                if (headerOffset > 0) {
                    viewBinding.appbar.addOnOffsetChangedListener(appBarListener)
                    viewBinding.appbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        postAdapter = PostListAdapter(this@TopicDetailActivity, 2, this)

        @Suppress("LocalVariableName", "PrivatePropertyName")
        val _layoutManager = object : LinearLayoutManager(this@TopicDetailActivity) {
            @Deprecated("Deprecated in Java")
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return DensityUtils.getScreenHeight(this@TopicDetailActivity)
            }
        }

        viewBinding.recyclerView.layoutManager = _layoutManager
        viewBinding.recyclerView.adapter = postAdapter

        viewBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this@TopicDetailActivity,
                R.color.color_f3f3fb,
                DensityUtils.dp2px(this@TopicDetailActivity, 6f),
                0
            )
        )

        (viewBinding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // Shows the cached header and posts before the network answers. Without a cached header,
        // it falls back to the bundled topic from startTopicWithBean.
        val topicCache =
            CacheManager.getInstance().get("community_topic_cache_$topicId", TopicBean::class.java)
        val topicDetailPostCache =
            CacheManager.getInstance().getList("community_topic_detail_cache_$topicId", PostListBean::class.java)

        if (topicCache != null) {
            bindTopicHeader(topicCache)
        } else {
            intent.getBundleExtra("topicData")?.also { bundle ->
                bundle.getParcelable<TopicBean>("topicData")?.also { topic -> bindTopicHeader(topic) }
            }
        }
        postAdapter?.setNewInstance(topicDetailPostCache)

        marqueeView = findViewById<MarqueeView<View, TopInfo>>(R.id.marquee_view).also { view ->
            view.setAnimateFirstView(false)
            // Flips to the next top post every 3000 ms.
            view.setFlipInterval(3000)
            view.setAnimations(
                R.anim.country_chat_room_rank_in, R.anim.country_chat_room_rank_out
            )
            view.setOnItemClickListener { _: View?, item: TopInfo, _: Int ->
                onMarqueeItemClick(
                    item
                )
            }
        }
    }

    private val appBarListener = AppBarLayout.OnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
        //verticalOffset 负值
        onAppBarOffsetChanged(
            verticalOffset
        )
    }

    private fun onMarqueeItemClick(item: TopInfo) {
        PostDetailActivity.launchByIdString(this@TopicDetailActivity, item.postId, true)
    }

    private fun setupToolbarFollow() {
        // The toolbar's right text becomes a compact follow button, hidden until the header
        // scrolls away.
        val textRight = viewBinding.toolbar.rightTextView
        textRight.visibility = View.GONE
        textRight.setText(R.string.follow)
        textRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        textRight.setTextColor(Color.WHITE)
        textRight.setOnClickListener(this)
        textRight.setPadding(DensityUtils.dp2px(10F), 0, DensityUtils.dp2px(10F), 0)
        textRight.gravity = Gravity.CENTER
        textRight.background = ResourceUtils.getDrawable(R.drawable.bg_stroke_white_radius10)
        val params = textRight.layoutParams as ViewGroup.MarginLayoutParams
        params.height = DensityUtils.dp2px(20F)
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.marginEnd = DensityUtils.dp2px(15F)
        textRight.layoutParams = params

        // Custom title view placed after the back button; it starts hidden and is revealed by the
        // offset handler.
        val toolbarFollow = AppCompatTextView(this)
        toolbarFollow.visibility = View.INVISIBLE
        toolbarFollow.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        toolbarFollow.setTextColor(Color.WHITE)
        toolbarFollow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        toolbarFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ResourceUtils.getDrawable(R.drawable.icon_topic_white), null, null, null
        )
        toolbarFollow.compoundDrawablePadding = DensityUtils.dp2px(4F)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        layoutParams.addRule(RelativeLayout.END_OF, viewBinding.toolbar.img_toolbar_back_button.id)

        viewBinding.toolbar.addCustomView(toolbarFollow, layoutParams)
        hideToolbarFollowButton()
        toolbarFollowButton = toolbarFollow
    }

    private fun setTitleText(title: String?) {
        toolbarFollowButton?.text = title ?: ""
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun hideToolbarFollowButton() {
        // Slides the title 30 dp down over 200 ms; visibility is handled by the caller.
        toolbarFollowButton?.also { follow ->
            ObjectAnimator.ofFloat(
                follow, "translationY", 0F, 30F * resources.displayMetrics.density
            ).also { anim ->
                AnimatorSet().also {
                    it.duration = 200
                    it.play(anim)
                    it.start()
                }
            }
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun showToolbarFollowButton() {
        // Reverse slide, from 30 dp down back to its place over 200 ms.
        toolbarFollowButton?.also { follow ->
            ObjectAnimator.ofFloat(
                follow, "translationY", 30F * resources.displayMetrics.density, 0F
            ).also { anim ->
                AnimatorSet().also {
                    it.duration = 200
                    it.play(anim)
                    it.start()
                }
            }
        }
    }

    private fun updateHeaderOffsetFromLayout() {
        // Adding .5 before truncating rounds to the nearest pixel. For example, y 120.6 becomes
        // 121, and with a height of 32 the offset is 153.
        headerOffset = (viewBinding.headerTopicView.topicFollow.y + .5).toInt() + viewBinding.headerTopicView.topicFollow.measuredHeight
    }

    private fun onLoadMore() {
        mPresenter?.getTopicDetailPost(topicId, postAdapter?.page ?: 1)
    }

    /**
     * The id check guards against the list having changed since the request was made.
     */
    private fun removePostById(position: Int, postId: Int) {
        postAdapter?.also {
            val post = it.getItem(position)
            if (post != null && post.id == postId) {
                it.remove(position + it.headerLayoutCount)
            }
        }
    }

    private fun onTopReasonConfirmed(edit: EditText, item: PostListBean, view: View) {
        // An empty or blank reason is rejected with a hint.
        val reason = edit.text.toString().trim().toString()
        if (reason.isEmpty()) {
            ToastUtils.show(this, R.string.enter_reason_hint)
            return
        }
        mPresenter?.topTopicPost(item.id, reason, selectedPosition)
    }

    private fun onTopConfirmed(postId: Int, view: String?) {
        mPresenter?.topPost(postId, selectedPosition)
    }

    private fun onRecommendConfirmed(view: String?) {
        mPresenter?.recommendPost(selectedPosition, selectedPostId)
    }

    private fun onTopSquareConfirmed(item: PostListBean, view: String?) {
        mPresenter?.topPost(item.id, selectedPosition, 2, item.postUid.toString())
    }

    private fun onUnfollowConfirmed(view: String?) {
        mPresenter?.followTopic(topicId, false)
    }

    private fun confirmRemove(operate: Int) {
        // Operate 1 deletes and 2 removes from the topic; any other value does nothing.
        val tips = when (operate) {
            1 -> getString(R.string.confirm_to_delete)
            2 -> getString(R.string.confirm_to_remove)
            else -> {
                return
            }
        }
        DialogUtils.showConfirmDialog(
            this@TopicDetailActivity,
            getString(R.string.sure),
            tips,
            true
        ) {
            onRemoveConfirmed(
                operate,
                it
            )
        }
    }


    private fun showTopInTopicDialog(item: PostListBean) {
        val contentView = View.inflate(this, R.layout.dialog_confirm_tips, null)
        contentView.findViewById<LinearLayout>(R.id.input_linear).visibility = View.VISIBLE
        val tipsView = contentView.findViewById<TextView>(R.id.tips)
        // A post not yet topped in the topic shows the end time computed from the server time plus
        // 10800; a topped post shows its current end time.
        tipsView.text = if (item.topicTopEndTime == "") {
            StringUtils.format(
                R.string.post_top_in_topic_tip,
                DateUtils.format((LevelBadges.getServerTime() + 10800).toString(), "yyyy-MM-dd HH:mm")
            )
        } else {
            StringUtils.format(R.string.post_already_top_tip, item.topicTopEndTime)

        }
        val input = contentView.findViewById<EditText>(R.id.input_edit)
        // The reason is limited to 30 characters and confirmed through onTopReasonConfirmed.
        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        input.inputType = InputType.TYPE_CLASS_TEXT
        input.hint = getString(R.string.top_in_topic_hint)
        val dialog = ConfirmDialog.Builder().setCancelable(true).setContentView(contentView)
            .setConfirmResButton(R.string.sure) { onTopReasonConfirmed(input, item, it) }.build(this)
        dialog.setResetFocusView(input)
        dialog.show()
    }

    private fun onRemoveConfirmed(operate: Int, result: String?) {
        // Both actions act on the post recorded when its more menu was opened.
        when (operate) {
            1 -> mPresenter?.deletePost(selectedPostId, selectedPosition)
            2 -> mPresenter?.topicRemove(selectedPostId, selectedPosition, topicBean?.isTopicAdmin() == true)
        }
    }

    override fun onDestroy() {
        // Detaches the listeners registered in onEvent and init.
        postAdapter?.removeOnViewDetachedFromWindowListener()
        viewBinding.appbar.removeOnOffsetChangedListener(appBarListener)
        super.onDestroy()
    }

    private fun onAppBarOffsetChanged(verticalOffset: Int) {
        // For example, headerOffset 153 with verticalOffset -160 gives -7, so the toolbar controls
        // show. The right text's visibility works as a flag, so each direction animates only once
        // per crossing.
        if ((headerOffset + verticalOffset) <= 0) {
            if (viewBinding.toolbar.rightTextView.visibility == View.VISIBLE) {
                return
            }
            // The title view starts INVISIBLE and is made visible the first time either branch
            // runs.
            if (toolbarFollowButton != null && toolbarFollowButton!!.visibility == View.INVISIBLE) {
                toolbarFollowButton?.visibility = View.VISIBLE
            }
            showToolbarFollowButton()
            viewBinding.toolbar.rightTextView.visibility = View.VISIBLE
        } else {
            if (viewBinding.toolbar.rightTextView.visibility == View.GONE) {
                return
            }
            if (toolbarFollowButton != null && toolbarFollowButton!!.visibility == View.INVISIBLE) {
                toolbarFollowButton?.visibility = View.VISIBLE
            }
            hideToolbarFollowButton()
            viewBinding.toolbar.rightTextView.visibility = View.GONE
        }
    }

    override fun setToolbar(): CommonToolbar? {
        // Returns null, so no common toolbar is built and the layout's own toolbar is used.
        topicId = intent.getIntExtra("topicId", 0)
        return null
    }

    override fun getView(): BaseView<*>? {
        return this
    }

    override fun operationSuccess() {
        ToastUtils.show(this@TopicDetailActivity, R.string.action_success_tips)
    }

    override fun onVoteClick(optionId: Int, newOptionId: Int, postPosition: Int) {
        selectedPosition = postPosition
        val item = postAdapter?.getItem(postPosition) ?: return
        // voteEndTime is parsed as a long and compared with the server time; ended votes and the
        // author's own post are refused.
        if (java.lang.Long.parseLong(item.voteEndTime) < LevelBadges.getServerTime()) {
            ToastUtils.show(this, R.string.post_vote_end_tips)
            return
        }
        if (item.postUid.toString() == UserHelper.getUserId()) {
            ToastUtils.show(this, R.string.server_error_code6018)
            return
        }
        val voteInfo = item.voteInfo
        // With no prior vote, the option is cast. With a prior vote equal to optionId and a
        // positive newOptionId, the vote changes to newOptionId. Any other combination does
        // nothing.
        if (voteInfo == null) {
            showHUD(getString(R.string.loading))
            mPresenter?.votePost(true, item.id, optionId, selectedPosition)
        } else if (voteInfo.id == optionId && newOptionId > 0) {
            showHUD(getString(R.string.loading))
            mPresenter?.votePost(false, item.id, newOptionId, selectedPosition)
        }
    }

    override fun likePost(type: Int, like: Boolean, postPosition: Int) {
        postAdapter?.also {
            // Type 1 updates the post and any other type updates its first comment. The like
            // animation plays only when liking, and payload 1 rebinds the row.
            if (type == 1) {
                val item = it.getItem(postPosition)
                if (like) {
                    item.isLike = 1
                    item.totalLike = item.totalLike + 1
                    val view = it.getViewByPosition(it.headerLayoutCount + postPosition, R.id.like_image)
                    if (view is LikeAnimatorView) {
                        view.playAnimation()
                    }
                } else {
                    item.isLike = 0
                    item.totalLike = item.totalLike - 1
                }
            } else {
                it.getItem(postPosition).postCommentInfo?.also { comments ->
                    comments[0]?.also { comment ->
                        if (like) {
                            comment.isLike = 1
                            comment.totalLike = comment.totalLike + 1
                            val view = it.getViewByPosition(it.headerLayoutCount + postPosition, R.id.comment_like_image)
                            if (view is LikeAnimatorView) {
                                view.playAnimation()
                            }
                        } else {
                            comment.isLike = 0
                            comment.totalLike = comment.totalLike - 1
                        }
                    }
                }
            }
            it.notifyItemChanged(
                postPosition + it.headerLayoutCount,
                1
            )
        }
    }

    override fun cancelTopicPost(itemId: Int, postPosition: Int) {
        postAdapter?.also {
            val item = it.getItem(postPosition)
            // Clears the topic top time only when the row still holds the same post.
            if (itemId == item.id) {
                item.topicTopEndTime = ""
            }
        }
        ToastUtils.show(this, R.string.action_success_tips)
    }

    private fun updateVotePost(bean: PostListBean?) {
        if (bean == null) return
        postAdapter?.also {
            val size = it.data.size
            // Updates the first post with the matching id and rebinds it fully.
            for (i in 0 until size) {
                val item = it.getItem(i)
                if (item.id == bean.id) {
                    item.totalVoteNumber = bean.totalVoteNumber
                    item.voteOptions = bean.voteOptions
                    it.notifyItemChanged(i + it.headerLayoutCount)
                    return
                }
            }
        }
    }

    override fun votePost(optionId: Int, totalVoteNumber: Int, voteOptions: List<VotePostBean>, postPosition: Int) {
        postAdapter?.also {
            val bean = it.getItem(postPosition)
            if (bean != null) {
                // The counts are applied only when the post at postPosition has an id equal to
                // optionId; payload 3 then rebinds the row. The post is added to postCache and the
                // whole map is posted.
                if (bean.id == optionId) {
                    bean.totalVoteNumber = totalVoteNumber
                    bean.voteOptions = voteOptions
                    it.notifyItemChanged(postPosition + it.headerLayoutCount, 3)

                    postCache[bean.id] = bean
                    PostVoteLiveData.getInstance().postValue(postCache)
                }
            }
        }
        dismiss()
    }

    override fun sendShareMessage() {
        dismiss()
        ToastUtils.show(this@TopicDetailActivity, R.string.share_success)
    }

    override fun blockUser(index: Int, postId: Int) {
        operationSuccess()
        postAdapter?.also {
            if (index >= it.data.size) return
            val item = it.getItem(index)
            if (item.id == postId) {
                // Posting the author's uid triggers the observer in onInitView, which removes all
                // of that author's posts.
                BlockUserLiveData.getInstance().postValue(item.postUid.toString())
            }
        }
    }

    override fun recommendSuccess(postPosition: Int, postId: Int) {
        operationSuccess()
        postAdapter?.also {
            if (postPosition >= it.data.size) return
            val item = it.getItem(postPosition)
            if (item.id == postId) {
                // Only the local count changes; no row is rebound here.
                item.recommendNum = item.recommendNum + 1
            }
        }
    }

    override fun getTopicInfo(topicBean: TopicBean) {
        viewBinding.refreshLayout.finishRefresh()
        this.topicBean = topicBean
        topicId = topicBean.id
        bindTopicHeader(topicBean)
        viewBinding.headerTopicView.flRecommend.visibility =
            if (topicBean.topList == null || topicBean.topList!!.isEmpty()) {
                View.GONE
            } else {
                // A marquee adapter is built only when the topic has a non-empty top list.
                val adapter: com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter<View, TopInfo> = MarqueeAdapter(this)
                adapter.setData(topicBean.topList)
                marqueeView?.setMarqueeFactory(adapter)
                marqueeView?.startFlipping()
                View.VISIBLE
            }

        mPresenter?.getTopicDetailPost(topicId, 1)

        // Super admins get 3, which allows posting. Non-official topics start at 1, and
        // getPermission may raise it once per screen. Official topics keep the current value, 0 at
        // first, which shows the official-only tip.
        if (UserHelper.isSuperAdmin()) {
            createPostPermission = 3
        } else if (!topicBean.isOfficial()) {
            createPostPermission = 1
            if (!permissionChecked) {
                getPermission(UserHelper.hasCommunityPermission())
            }
        }
    }


    /**
     * Serves the more menu, the report-reason submenu and the admin menu. The report submenu
     * reopens this same listener, so its reasons land in the reason branches below.
     */
    override fun onOptionSelected(select: Int, item: MenuItem?) {
        if (selectedPostId == 0) return
        when (item?.menuResId) {
            // menuResId 0 copies the selected post id to the clipboard.
            0 -> {
                UserHelper.copyToClipboard(this@TopicDetailActivity, selectedPostId.toString())
                ToastUtils.show(BaseApplication.instance, R.string.copied)
            }
            R.string.report -> {
                ItemMenuDialog.show(this, arrayListOf(
                    MenuItem(0, R.string.reason_1),
                    MenuItem(1, R.string.reason_2),
                    MenuItem(2, R.string.reason_3),
                    MenuItem(3, R.string.reason_4)
                ), this@TopicDetailActivity)
            }
            R.string.reason_1 -> {
                mPresenter?.reportPost(selectedPostId, 1)
            }
            R.string.reason_2 -> {
                mPresenter?.reportPost(selectedPostId, 2)
            }
            R.string.reason_3 -> {
                mPresenter?.reportPost(selectedPostId, 3)
            }
            R.string.reason_4 -> {
                mPresenter?.reportPost(selectedPostId, 4)
            }
            R.string.shield -> {
                mPresenter?.shieldPost(selectedPostId)
            }
            R.string.add_black_list -> {
                mPresenter?.blockUser(selectedPosition, selectedPostId)
            }
            R.string.delete -> {
                confirmRemove(1)
            }
            R.string.no_recommended -> {
                mPresenter?.dropPost(selectedPostId)
            }
            R.string.topic_remove -> {
                confirmRemove(2)
            }
            R.string.top_admin -> {
                val item = postAdapter?.getItem(selectedPosition)
                if (item != null) {
                    val postId = item.id
                    // A post not topped in the square is topped directly; a topped one first asks
                    // for confirmation, showing its current end time.
                    if (item.topEndTime == "") {
                        mPresenter?.topPost(postId, selectedPosition)
                    } else {
                        DialogUtils.showConfirmDialog(
                            this@TopicDetailActivity,
                            getString(R.string.sure),
                            StringUtils.format(R.string.post_already_top_tip, item.topEndTime),
                            true
                        ) { tag ->
                            onTopConfirmed(
                                postId,
                                tag
                            )
                        }
                    }
                }
            }
            R.string.topic_top -> {
                val item = postAdapter?.getItem(selectedPosition)
                if (item != null) {
                    showTopInTopicDialog(item)
                }
            }
            R.string.cancel_top_topic -> {
                val item = postAdapter?.getItem(selectedPosition)
                if (item != null) {
                    // A post not topped in the topic only shows the success toast and sends no
                    // request.
                    if (item.topicTopEndTime == "") {
                        ToastUtils.show(this, R.string.action_success_tips)
                    } else {
                        mPresenter?.cancelTopicPost(item.id, selectedPosition)
                    }
                }
            }
            R.string.recommend -> {
                val item = postAdapter?.getItem(selectedPosition)
                if (item != null) {
                    // A post already recommended first asks for confirmation, showing its
                    // recommend count.
                    if (item.recommendNum > 0) {
                        DialogUtils.showTipDialog(
                            this@TopicDetailActivity,
                            StringUtils.format(R.string.post_recommend, item.recommendNum)
                        ) {
                            onRecommendConfirmed(
                                it
                            )
                        }
                    } else {
                        mPresenter?.recommendPost(selectedPosition, selectedPostId)
                    }

                }
            }
            R.string.top -> {
                val item = postAdapter?.getItem(selectedPosition)
                if (item != null) {
                    // Confirmed square tops pass type 2 and the author's uid to topPost.
                    DialogUtils.showConfirmDialog(
                        this@TopicDetailActivity,
                        getString(R.string.sure),
                        StringUtils.format(R.string.user_top_post_tips, "10,000"),
                        true
                    ) {
                        onTopSquareConfirmed(
                            item,
                            it
                        )
                    }
                }
            }
            R.string.cancel_top_square -> {
                val item = postAdapter?.getItem(selectedPosition)
                if (item != null) {
                    // Type 3 is passed to topPost for cancelling a square top.
                    mPresenter?.topPost(item.id, selectedPosition, 3)

                }
            }
            R.string.ban_square -> {
                mPresenter?.bannedSquare(selectedPosition, selectedPostId)
            }
            R.string.admin_operate -> {
                postAdapter?.getItem(selectedPosition)?.apply {
                    // Builds the role flags for the admin menu; isTopInSquare is true when
                    // topEndTime is non-empty.
                    val operate = AdminMenuPermission()
                    operate.isSuperAdmin = UserHelper.isSuperAdmin()
                    operate.isTopicAdmin = topicBean?.isTopicAdmin() == true
                    operate.isPoster = postUid.toString() == UserHelper.getUserId()
                    operate.isHaveTopic = true
                    operate.isInTopic = true
                    operate.isTopInSquare = topEndTime != ""
                    DialogUtils.showAdminMenu(this@TopicDetailActivity, operate, this@TopicDetailActivity)
                }
            }
        }
    }

    override fun getMyTopicList(topicBeans: List<TopicBean>) {}
    override fun getHotTopic(topicBeans: List<TopicBean>) {}
    override fun getTopPostList(postListBeans: List<PostListBean>) {}
    override fun getPostListSuccess(postListBeans: List<PostListBean>, page: Int) {
        postAdapter?.addDataWithPage(page, postListBeans)
    }

    override fun getPostListFail() {
        viewBinding.refreshLayout.finishRefresh()
        // Passes page -1 with no data so the adapter can end its loading state.
        postAdapter?.addDataWithPage(-1, null)
    }

    override fun getRecommendInfo(dynamicId: CommunityRecommendBean) {}
    override fun followSuccess(follow: Boolean) {
        // The toast shows only when following; both follow buttons update either way.
        if (follow) {
            ToastUtils.show(this@TopicDetailActivity, R.string.follow_success)
        }
        updateFollowState(follow)
    }

    override fun topPostSuccess(topTime: String, itemId: Int, position: Int, isTopic: Boolean) {
        postAdapter?.also {
            val item = it.getItem(position)
            if (itemId == item.id) {
                // isTopic selects whether the topic or square top time is set.
                if (isTopic) {
                    item.topicTopEndTime = topTime
                } else {
                    item.topEndTime = topTime
                }
            }
        }
        ToastUtils.show(
            this, StringUtils.format(
                R.string.post_top_success_tip, DateUtils.format(topTime, "yyyy-MM-dd HH:mm")
            )
        )
    }

    override fun delPost(postID: Int, postPosition: Int) {
        postAdapter?.apply {
            val item = getItem(postPosition)
            if (item != null && postID == item.id) {
                remove(postPosition)
            }
        }
    }

    override fun topicRemove(postId: Int, postPosition: Int) {
        // Removal runs after a 200 ms delay; removePostById checks the id again.
        viewBinding.createPost.postDelayed(
            { removePostById(postPosition, postId) }, 200
        )
    }

    override fun cancelTopPostSuccess(itemId: Int, postPosition: Int, isTopic: Boolean) {
        postAdapter?.also {
            val item = it.getItem(postPosition)
            if (item != null) {
                if (itemId == item.id) {
                    // Clears topEndTime when the ids match; the toast shows whenever the row
                    // exists.
                    item.topEndTime = ""
                }
                ToastUtils.show(this@TopicDetailActivity, R.string.action_success_tips)
            }
        }
    }

    override fun setCommentingPermission(commentOnly: Boolean, postId: Int, postPosition: Int) {
        operationSuccess()
        postAdapter?.also {
            val post = it.getItem(postPosition)
            if (post != null && post.id == postId) {
                // Stores 1 for comment-only and 0 otherwise.
                post.isAdminCommentOnly = if (commentOnly) 1 else 0
            }
        }
    }

    override fun getPermission(hasActivityPermission: Boolean) {
        // Without permission the value stays at 1 from getTopicInfo. With permission it becomes 2,
        // then 3 when a region matches. For example, regions "0,5" with a current config value of
        // 0, 1 or 2 give 3; region "7" with user region "7" gives 3.
        permissionChecked = true
        if (!hasActivityPermission) {
            return
        }
        createPostPermission = 2
        topicBean?.also { topic ->
            val regions = ArraySet<String>()
            if (topic.region!!.contains(",")) {
                topic.region!!.split(",").also {
                    for (s in it) {
                        regions.add(s)
                    }
                }
            } else {
                regions.add(topic.region!!)
            }

            if ((regions.contains("0") || regions.contains("1") || regions.contains("2")) && ConfigData.isCurrentValueIn(
                    "0",
                    "1",
                    "2"
                )
            ) {
                createPostPermission = 3
                return
            }
            if (regions.contains(UserHelper.getRegion())) {
                createPostPermission = 3
            }
        }
    }

    private fun playVoice(voiceUrl: String, seconds: Int) {
        // A new player is made only when none exists. It prepares asynchronously and starts in the
        // prepared callback; on an IOException or IllegalArgumentException it is released and set
        // to null.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            try {
                mediaPlayer?.also { player ->
                    player.setOnPreparedListener { mp -> startVoicePlayback(seconds, mp) }
                    player.setOnCompletionListener { mp -> onVoiceCompletion(mp) }
                    player.setDataSource(voiceUrl)
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    player.prepareAsync()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                mediaPlayer?.release()
                mediaPlayer = null
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }

    private fun startVoicePlayback(seconds: Int, mp: MediaPlayer?) {
        // Starts playback, then the animation, the countdown timer and the stop icon; the timer
        // starts only when a clip view is recorded.
        mp?.start()
        this.voiceAnimView?.also {
            it.setStartAnimation(true)
            mPresenter?.startTimer(seconds)
            soundIconView?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.icon_voice_tag_stop))
        }
    }

    private fun onVoiceCompletion(mp: MediaPlayer?) {
        stopVoice()
        voiceAnimView?.setStartAnimation(false)
    }

    private fun stopVoice() {
        // Resets all playback state. Every step has no effect when nothing is playing.
        mPresenter?.stopTimer()
        playingPosition = -1
        voiceAnimView?.setStartAnimation(false)
        voiceAnimView = null
        mediaPlayer?.also {
            it.stop()
            it.release()
        }
        mediaPlayer = null
    }

    override fun timerListener(seconds: Int, count: Int) {
        // A count below zero means the countdown ended, which restores the start icon and total
        // length. For example, seconds 15 with count 3 shows "3S", and count -1 shows "15S".
        if (seconds == 0) return
        if (count < 0) {
            soundIconView?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.icon_voice_tag_start))
            soundTimeView?.text = "${seconds}S"
        } else {
            soundTimeView?.text = "${count}S"
        }
    }

    override fun onPause() {
        // Leaving the screen stops any clip.
        mediaPlayer?.also {
            stopVoice()
        }
        super.onPause()
        Glide.with(this@TopicDetailActivity).asBitmap()
    }

    override fun showErrorWithStatus(error: String?) {
        dismiss()
        viewBinding.refreshLayout.finishRefresh()
        ToastUtils.show(this, error ?: "")
    }

    override fun onStart() {
        super.onStart()
        // The marquee flips only between onStart and onStop.
        marqueeView?.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        marqueeView?.stopFlipping()
    }

    override fun shareSuccess(shareCount: Int, inc: Boolean) {
        // inc controls only the toast. The count is added to the share total of the post at
        // selectedPosition, and payload 2 rebinds the row.
        if (inc) {
            ToastUtils.show(this@TopicDetailActivity, R.string.share_success)
        }
        postAdapter?.also {
            val item = it.getItem(selectedPosition)
            item.totalShare = item.totalShare + shareCount
            it.notifyItemChanged(
                selectedPosition + it.headerLayoutCount,
                2
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.create_post -> {
                // Permission 0 shows the official-only tip, 1 the level tip with "3", and 2 the
                // region tip. Any other value allows posting.
                when (createPostPermission) {
                    0 -> {
                        ToastUtils.show(this, R.string.topic_permission_official_tip)
                        return
                    }
                    1 -> {
                        DialogUtils.showTipDialog(
                            this, StringUtils.format(R.string.auth_level, "3"), false
                        )
                        return
                    }
                    2 -> {
                        ToastUtils.show(this, R.string.topic_diff_region_tip)
                        return
                    }
                    else -> {
                        // When isAutoPlay is false, the user is sent to PerfectUserDetailsActivity
                        // instead of the post editor.
                        if (!ChatRoomManager.getInstance().isAutoPlay) {
                            val intent = Intent(
                                this@TopicDetailActivity,
                                PerfectUserDetailsActivity::class.java
                            )
                            startActivity(intent)
                        } else {
                            PostCreateActivity.startWithTopic(this@TopicDetailActivity, topicBean, 4098)
                        }
                    }
                }
            }
            R.id.topic_follow, R.id.toolbar_text_right -> {
                // Topic admins may not unfollow. A null admin list returns without doing anything;
                // otherwise the user must confirm the unfollow.
                if (following) {
                    for (admin in this@TopicDetailActivity.topicBean?.admins
                        ?: return) {
                        if (admin.userId == UserHelper.getUserId()) {
                            ToastUtils.show(
                                this@TopicDetailActivity, R.string.topic_unfollow_error
                            )
                            return
                        }
                    }
                    DialogUtils.showConfirmDialog(
                        this,
                        UserHelper.getString(R.string.user_data_cancel_follow),
                        UserHelper.getString(R.string.un_follow_topic_tip),
                        true
                    ) { onUnfollowConfirmed(it) }
                } else {
                    mPresenter?.followTopic(topicId, true)
                }
            }
            R.id.topic_head_view -> {
                val intent = Intent(
                    this@TopicDetailActivity, TopicIntroductionActivity::class.java
                )
                intent.putExtra("topicData", topicBean)
                startActivity(intent)
            }
        }
    }

    private fun updateFollowState(follow: Boolean) {
        // Keeps the flag and both follow buttons, toolbar and header, in step.
        following = follow
        if (follow) {
            viewBinding.toolbar.rightTextView.setText(R.string.following)
            viewBinding.toolbar.rightTextView.setTextColor(Color.WHITE)
            viewBinding.toolbar.rightTextView.background =
                ResourceUtils.getDrawable(R.drawable.bg_stroke_white_radius10)
            viewBinding.headerTopicView.topicFollow.setText(R.string.following)
            viewBinding.headerTopicView.topicFollow.setTextColor(Color.WHITE)
            viewBinding.headerTopicView.topicFollow.background =
                ResourceUtils.getDrawable(R.drawable.bg_stroke_white_radius10)
        } else {
            viewBinding.toolbar.rightTextView.setText(R.string.follow)
            viewBinding.toolbar.rightTextView.setTextColor(
                ResourceUtils.getColor(R.color.text_normal)
            )
            viewBinding.toolbar.rightTextView.background =
                ResourceUtils.getDrawable(R.drawable.bg_gift_of_country)
            viewBinding.headerTopicView.topicFollow.setText(R.string.follow)
            viewBinding.headerTopicView.topicFollow.setTextColor(
                ResourceUtils.getColor(R.color.text_normal)
            )
            viewBinding.headerTopicView.topicFollow.background =
                ResourceUtils.getDrawable(R.drawable.bg_gift_of_country)
        }
    }

    private fun bindTopicHeader(topicBean: TopicBean) {
        if (viewBinding.headerTopicView.topicHeadView.visibility == View.GONE) {
            viewBinding.headerTopicView.topicHeadView.visibility = View.VISIBLE
        }

        // Loads a 200-size thumbnail for the cover and a 720-size one, blurred with radius 100,
        // for the background.
        if (!topicBean.image.isNullOrEmpty()) {
            Glide.with(this).load(ImageUrlUtils.thumbUrl(topicBean.image, 200))
                .into(viewBinding.headerTopicView.topicImg)

            Glide.with(this).load(ImageUrlUtils.thumbUrl(topicBean.image, 720))
                .apply(RequestOptions.bitmapTransform(BlurTransformation(100)))
                .into(viewBinding.topicImgBg)
        }

        viewBinding.headerTopicView.topicTitle.text =
            SpannableStringBuilder(ViewUtils.drawableText(R.drawable.icon_topic_white)).append(
                " " + topicBean.title
            )

        viewBinding.headerTopicView.topicContent.text = topicBean.introduce
        viewBinding.headerTopicView.readNum.text =
            NumberFormatter.formatCompact(topicBean.followUserNumber, Locale.ENGLISH)
        viewBinding.headerTopicView.commentNum.text = topicBean.totalComment.toString()

        setTitleText(topicBean.title)
        updateFollowState(topicBean.isFollowed())

        topicBean.admins?.also {
            // Shows at most the first three admins; an empty list leaves the admin row hidden.
            val list = if (it.size > 3) {
                it.subList(0, 3)
            } else {
                it
            }
            if (list.isEmpty()) return

            viewBinding.headerTopicView.recyclerTopicAdmin.visibility = View.VISIBLE
            viewBinding.headerTopicView.recyclerTopicAdmin.layoutManager = LinearLayoutManager(viewBinding.headerTopicView.recyclerTopicAdmin.context, RecyclerView.HORIZONTAL, false)
            viewBinding.headerTopicView.recyclerTopicAdmin.adapter = TopicAvatarAdapter(this@TopicDetailActivity, list)
        }
    }

    companion object TopicLauncher {
        //启动话题详情页面
        fun startTopic(context: Context?, topicId: Int) {
            context?.also {
                val intent = Intent(context, TopicDetailActivity::class.java)
                intent.putExtra("topicId", topicId)
                context.startActivity(intent)
            }
        }

        //启动话题详情页面
        fun startTopicWithBean(context: Context?, topicId: Int, topic: TopicBean?) {
            context?.also {
                val intent = Intent(context, TopicDetailActivity::class.java)
                intent.putExtra("topicId", topicId)
                // The topic is wrapped in a Bundle under "topicData" because init reads it with
                // getBundleExtra.
                topic?.also { topic ->
                    val bundle = Bundle()
                    bundle.putParcelable("topicData", topic)
                    intent.putExtra("topicData", bundle)
                }
                context.startActivity(intent)
            }
        }

        //启动话题详情页面
        fun startTopicFromString(context: Context?, topicIdStr: String) {
            // A non-numeric id returns without starting anything.
            val topicId = try {
                topicIdStr.toInt()
            } catch (ignored: Exception) {
                return
            }
            context?.also {
                val intent = Intent(context, TopicDetailActivity::class.java)
                intent.putExtra("topicId", topicId)
                context.startActivity(intent)
            }
        }
    }

    /**
     * 移除 postUid 与 [id] 相同的帖子
     */
    private fun removePosts(id: String) {
        // Removes matching posts straight from the adapter's list, then refreshes the whole list.
        postAdapter?.let { adapter ->
            val iterator = adapter.data.listIterator()
            while (iterator.hasNext()) {
                if (iterator.next().postUid.toString() == id) {
                    iterator.remove()
                }
            }
            adapter.notifyDataSetChanged()
        }
    }
}
