/*
 * Shows one community post with its comments, and handles liking, commenting, voting, voice
 * playback, gifting, sharing and admin actions on it. The post is drawn in a header view that sits
 * at adapter position 0 of the comment list; bindPost fills it from the launch bean or from the
 * post the presenter fetches later. By default comments load in a chain: top comments, then hot
 * comments, then paged new comments. A launch with an action id instead loads a notice-specific
 * list. Presenter callbacks from PostDetailContract update the shared post bean and resultIntent,
 * and finish hands resultIntent back to the launcher. The companion launchers write a "bundle"
 * extra that setToolbar parses before onInitView builds the views.
 */
package com.lorvofen.liaoba.view.community.activity

import analytics.Analytics
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import skin.CacheManager
import chatroom.ChatRoomManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.community.AdminMenuPermission
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.databinding.ActivityPostDetailBinding
import com.lorvofen.liaoba.databinding.CommunityEmptyViewBinding
import com.lorvofen.liaoba.databinding.HeaderPostDetailBinding
import com.lorvofen.liaoba.model.community.PostDetailLogic
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.presenter.community.impl.PostDetailPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.PostDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionListener
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.lorvofen.liaoba.view.community.adapter.PostCommentAdapter
import com.lorvofen.liaoba.view.community.adapter.PostImageAdapter
import com.lorvofen.liaoba.view.community.view.FullTextView
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.liaoba.view.community.view.VoteView
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.SetActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import dialogs.ShareDialog
import emoji.EmojiAdapter
import event.BlockUserLiveData
import event.PostVoteLiveData
import app.chatroom.gift.GiftDialog
import queue.SeatGiftDispatcher
import room.KeyboardUtils
import room.RoomNavigator
import com.bumptech.glide.Glide
import scroller.TopSmoothScroller
import share.ShareTarget
import toast.ToastUtils
import app.format.NumberFormatter
import app.format.Router
import app.util.DateUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageLoader2
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.loadRounded
import java.io.IOException
import java.util.Locale
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Serves as the view of PostDetailContract and as its own listener for clicks, comment rows,
 * comment actions, votes and option menus. Most UI events therefore arrive in onClick,
 * onItemChildClick, onVoteClick or onOptionSelected.
 */
class PostDetailActivity : ModelVBActivity<ActivityPostDetailBinding, PostDetailLogic, PostDetailPresenterImp>(),
    PostDetailContract.View, View.OnClickListener, OnItemClickListener, OnItemChildClickListener,
    PostCommentAdapter.OnCommentActionListener, VoteView.OnVoteClickListener,
    OnOptionListener<MenuItem> {

    /**
     * Flies gift icons toward the gift counter. sendGift creates it on first use, onResume and
     * sendGift attach it, onPause pauses it, and finish releases it and sets it to null.
     */
    private var giftDispatcher: SeatGiftDispatcher? = null
    /**
     * Built once on the first sendGift and reused afterwards; its send listener reads this.post at
     * the moment a gift is sent.
     */
    private var giftDialog: GiftDialog? = null
    /**
     * Queues full-screen gift effects. onInitView sets it first, so the effect branch in sendGift
     * depends on onInitView having run.
     */
    private lateinit var mAnimManager: AnimManager

    // Config
    private var postId: Int = 0
    /**
     * Id of the first comment in the launch bean's postCommentInfo, or 0. Like changes on that
     * comment are copied into resultIntent as comment_like.
     */
    private var firstCommentId: Int = 0
    /**
     * Non-zero when launched through launchWithAction. Comments then load through
     * getPostDetailComments with this id instead of the top/hot/new chain, until the all-comments
     * footer resets it to 0.
     */
    private var actionId: Int = 0
    /**
     * When set and the fetched post has isDelete 1, a toast is shown and the screen finishes 1.5
     * seconds later.
     */
    private var closeOnFinish: Boolean = false
    /**
     * When page 1 of comments arrives, this scrolls the list to position 1. Pull-to-refresh clears
     * it, so a refresh does not scroll again.
     */
    private var openCommentInput: Boolean = false
    /**
     * When page 1 arrives, this scrolls to the comments if the page has any; otherwise it opens
     * the reply box.
     */
    private var checkCommentPermission: Boolean = false
    /**
     * Opens the gift panel once after page 1 of comments arrives, then is cleared.
     */
    private var showGiftPanel: Boolean = false
    /**
     * Starts PostGiftDetailActivity once after page 1 of comments arrives, then is cleared.
     */
    private var showGiftDetailPage: Boolean = false

    /**
     * The post bean on screen; handlers mutate its counters in place. It is read null-safely
     * because a launch by id leaves it null until getPostDetail.
     */
    private var post: PostListBean? = null
    private var commentAdapter: PostCommentAdapter? = null
    /**
     * Created on the first scrollToComment and reused, with a new target set on each call.
     */
    private var smoothScroller: LinearSmoothScroller? = null
    /**
     * Non-null while a voice clip is set up or playing. Its null state is how the click handlers
     * decide between play and stop.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Views of the clip now playing, from either the header or a comment row. timerListener and
     * stopVoice update them.
     */
    private var playingVoiceView: VoiceAnimView? = null
    private var playingVoiceIcon: AppCompatImageView? = null
    private var playingVoiceTime: AppCompatTextView? = null
    /**
     * Footer shown when page 1 of comments is empty and the adapter holds no data.
     */
    private var emptyView: View? = null
    /**
     * Gathers post_like, comment_like and post_top extras; finish returns it to the launcher.
     */
    private var resultIntent = Intent()
    /**
     * Created on the first share tap and reused.
     */
    private var shareMenu: ShareDialog? = null
    /**
     * Adapter data index of the comment opened in CommentDetailActivity. It is read when that
     * screen's result returns under request 4098.
     */
    private var clickedPosition: Int = 0
    /**
     * Number of top plus hot comments at the head of the list. A newly posted comment is inserted
     * at this index, just after them.
     */
    private var hotCommentCount: Int = 0
    /**
     * Map of post id to bean, published through PostVoteLiveData after a vote so that observers
     * pick up the new vote counts.
     */
    private var postCache = ArrayMap<Int, PostListBean>()
    /**
     * Null before initHeaderView and after onDestroy, so every header access goes through a null
     * check.
     */
    private var headerBinding: HeaderPostDetailBinding? = null
    /**
     * Last accepted text of the comment box. The line-limit watcher restores it when an edit goes
     * over the limit.
     */
    private var commentText: String = ""
    /**
     * Starts as true, so onClick ignores taps until getPostDetail reports a post that is not
     * deleted.
     */
    private var postDeleted = true

    /**
     * Reattaches the gift dispatcher each time the screen resumes. Before the first gift it is
     * null and nothing happens.
     */
    override fun onResume() {
        super.onResume()
        giftDispatcher?.attach(this, viewBinding.viewGiftDispatcherContainer)
    }

    /**
     * Identifies the playing clip: -1 for none, 0 for the post's own voice, or otherwise a comment
     * row's adapter position (header count plus data index). A row detaching at this position
     * stops playback.
     */
    private var playingPosition = -1

    // Text Watcher
    private val commentWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Counts lines by splitting on newlines, so text with 101 lines gives 101 parts and is
        // rejected. The watcher is removed while commentText is restored so the restore does not
        // re-enter this callback; it is then added back with the cursor at the end.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val lines = s.split("\n")
            if (lines.size > 100) {
                ToastUtils.show(BaseApplication.instance, StringUtils.format(R.string.text_line_limit, 100))
                viewBinding.editComment.removeTextChangedListener(this)
                viewBinding.editComment.setText(commentText)
                viewBinding.editComment.setSelection(commentText.length)
                viewBinding.editComment.addTextChangedListener(this)
            } else {
                commentText = s.toString()
            }
        }
    }

    /**
     * Gift recipient built from post on first access and kept afterwards. sendGift only reaches it
     * after checking that post is non-null.
     */
    private val currentUser by lazy {
        ChatRoomUser(post?.postUid.toString(), post?.postNickname, post?.postAvatar)
    }

    // Companion Object for Launching Activity
    companion object Launcher {
        /** The post the screen shows (null until it is loaded). */
        fun getPostData(activity: PostDetailActivity): PostListBean? = activity.post

        /**
         * Starts for a result with request code 4097. Works like launchWithOptions with the gift
         * panel off.
         */
        fun launch(activity: Activity?, data: PostListBean, openCommentInput: Boolean, closeOnFinish: Boolean, checkCommentPermission: Boolean) {
            launchWithOptions(activity, data, openCommentInput, closeOnFinish, checkCommentPermission, false)
        }

        /**
         * Puts the whole bean under postData so the header can be drawn before any network load.
         * Nothing starts when activity is null.
         */
        fun launchWithOptions(activity: Activity?, data: PostListBean, openCommentInput: Boolean, closeOnFinish: Boolean, checkCommentPermission: Boolean, showGiftPanel: Boolean) {
            val bundle = Bundle()
            bundle.putParcelable("postData", data)
            bundle.putBoolean("close", closeOnFinish)
            bundle.putBoolean("isComment", openCommentInput)
            bundle.putBoolean("checkComment", checkCommentPermission)
            bundle.putBoolean("showGift", showGiftPanel)
            activity?.let {
                val intent = Intent(it, PostDetailActivity::class.java)
                intent.putExtra("bundle", bundle)
                it.startActivityForResult(intent, 4097)
            }
        }

        /**
         * Launches by id with a notice action id. No postData is passed, so the header stays
         * hidden until getPostDetail binds the fetched post. Because it uses startActivity, no
         * result reaches the caller.
         */
        fun launchWithAction(context: Context?, postId: Int, actionId: Int, closeOnFinish: Boolean) {
            val bundle = Bundle()
            bundle.putInt("postId", postId)
            bundle.putBoolean("close", closeOnFinish)
            bundle.putInt("actionId", actionId)
            context?.let {
                val intent = Intent(it, PostDetailActivity::class.java)
                intent.putExtra("bundle", bundle)
                it.startActivity(intent)
            }
        }

        /**
         * Plain launch by id; delegates with the gift-detail flag off.
         */
        fun launchByPostId(context: Context?, postId: Int, closeOnFinish: Boolean) {
            launchGiftDetail(context, postId, closeOnFinish, false)
        }

        /**
         * Launch by id that, once the first comment page arrives, can also open the gift detail
         * page.
         */
        fun launchGiftDetail(context: Context?, postId: Int, closeOnFinish: Boolean, showGiftDetailPage: Boolean) {
            val bundle = Bundle()
            bundle.putInt("postId", postId)
            bundle.putBoolean("close", closeOnFinish)
            bundle.putBoolean("showGiftDetail", showGiftDetailPage)
            context?.let {
                val intent = Intent(it, PostDetailActivity::class.java)
                intent.putExtra("bundle", bundle)
                it.startActivity(intent)
            }
        }

        /**
         * A string that is not a valid Int, such as "12a" or "", makes this return without
         * starting anything.
         */
        fun launchByIdString(context: Context?, idStr: String, closeOnFinish: Boolean) {
            val postId = try {
                idStr.toInt()
            } catch (e: Exception) {
                return
            }
            launchByPostId(context, postId, closeOnFinish)
        }

        fun launchFromFragment(fragment: Fragment?, data: PostListBean, openCommentInput: Boolean, closeOnFinish: Boolean, checkCommentPermission: Boolean) {
            launchFromFragmentWithOptions(fragment, data, openCommentInput, closeOnFinish, checkCommentPermission, false)
        }

        /**
         * Fragment variant of launchWithOptions; the 4097 result is delivered through the
         * fragment's onActivityResult.
         */
        fun launchFromFragmentWithOptions(fragment: Fragment?, data: PostListBean, openCommentInput: Boolean, closeOnFinish: Boolean, checkCommentPermission: Boolean, showGiftPanel: Boolean) {
            val bundle = Bundle()
            bundle.putParcelable("postData", data)
            bundle.putBoolean("close", closeOnFinish)
            bundle.putBoolean("isComment", openCommentInput)
            bundle.putBoolean("checkComment", checkCommentPermission)
            bundle.putBoolean("showGift", showGiftPanel)
            fragment?.let {
                val intent = Intent(it.context, PostDetailActivity::class.java)
                intent.putExtra("bundle", bundle)
                it.startActivityForResult(intent, 4097)
            }
        }
    }

    /**
     * Shows or hides the reply bar together with the soft keyboard.
     */
    private fun toggleReplyBox(show: Boolean) {
        val binding = viewBinding
        if (show) {
            binding.reply.visibility = View.VISIBLE
            binding.editComment.requestFocus()
            KeyboardUtils.showKeyboard(this, binding.editComment)
            // Visibility and focus are applied again 200 ms and 300 ms after the keyboard is
            // requested.
            binding.reply.postDelayed({ binding.reply.visibility = View.VISIBLE }, 200L)
            binding.editComment.postDelayed({
                binding.editComment.requestFocus()
                binding.reply.visibility = View.VISIBLE
            }, 300L)
        } else {
            // Hiding clears the reply layout's keyboard flag first, then collapses the bar and
            // hides the keyboard.
            binding.reply.setmHasKeybord(false)
            binding.reply.visibility = View.GONE
            KeyboardUtils.hideKeyboard(applicationContext, binding.editComment)
        }
    }

    /**
     * Opens the comment thread under request 4098; onActivityResult then reads the like and
     * refresh results for the comment at clickedPosition. The second argument is stored under the
     * key "position".
     */
    private fun openCommentDetail(data: CommentBean, isNoticeComment: Int) {
        val intent = Intent(this, CommentDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("commentData", data)
        bundle.putInt("commentId", data.id)
        bundle.putInt("position", isNoticeComment)
        bundle.putInt("postUid", post?.postUid ?: 0)
        intent.putExtra("bundle", bundle)
        startActivityForResult(intent, 4098)
        overridePendingTransition(R.anim.pickerview_slide_in_bottom, 0)
    }

    /**
     * index is an adapter position, so 0 is the post header and 1 is the first comment row.
     */
    private fun scrollToComment(index: Int) {
        val layoutManager = viewBinding.recyclerView.layoutManager as LinearLayoutManager
        val scroller = smoothScroller ?: TopSmoothScroller(this, true)
        smoothScroller = scroller
        scroller.targetPosition = index
        layoutManager.startSmoothScroll(smoothScroller)
    }

    /**
     * Does nothing if a player already exists, so callers run stopVoice first when switching
     * clips.
     */
    private fun playVoice(url: String, duration: Int) {
        if (mediaPlayer == null) {
            val player = MediaPlayer()
            try {
                // Playback starts asynchronously once the player is prepared. Only then do the
                // animation, the presenter countdown and the stop icon start, and only if a voice
                // view is still recorded.
                player.setOnPreparedListener { mp ->
                    mp.start()
                    playingVoiceView?.let {
                        it.setStartAnimation(true)
                        mPresenter?.startTimer(duration)
                        playingVoiceIcon?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.icon_voice_tag_stop))
                    }
                }
                // When a clip ends on its own, all playback state is reset through stopVoice.
                player.setOnCompletionListener {
                    stopVoice()
                    playingVoiceView?.setStartAnimation(false)
                }
                player.setDataSource(url)
                player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                // prepareAsync returns at once; the prepared listener above starts playback.
                player.prepareAsync()
            } catch (e: IOException) {
                onVoiceSetupFailed(player, e)
                return
            } catch (e: IllegalArgumentException) {
                onVoiceSetupFailed(player, e)
                return
            }
            // Assigned only when setup succeeded. A failed setup releases its player and resets
            // the playback state.
            mediaPlayer = player
        }
    }

    /**
     * Releases the half-built player, which was never stored in mediaPlayer, resets playback state
     * and shows the exception message, or its toString when there is no message.
     */
    private fun onVoiceSetupFailed(player: MediaPlayer, e: Exception) {
        player.release()
        stopVoice()
        ToastUtils.show(this, e.message ?: e.toString())
    }

    /**
     * Resets all playback state: stops the countdown, marks nothing as playing, stops the
     * animation and releases the player. When nothing is playing, the null-checked calls do
     * nothing.
     */
    private fun stopVoice() {
        mPresenter?.stopTimer()
        playingPosition = -1
        playingVoiceView?.setStartAnimation(false)
        playingVoiceView = null
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Receives choices from the more menu, the report-reason menu and the admin menu, since each
     * is shown with this as its listener. Cases match the item's string resource id; the id 0 is
     * the copy-id entry.
     */
    override fun onOptionSelected(item: Int, menuItem: MenuItem?) {
        // 0 when no post is loaded.
        val postId = post?.id ?: 0
        when (menuItem?.menuResId) {
            R.string.report -> {
                // Reason items numbered 0 to 3. Choosing one comes back here and maps to report
                // codes 1 to 4 below.
                val reportReasons = arrayListOf(
                    MenuItem(0, R.string.reason_1),
                    MenuItem(1, R.string.reason_2),
                    MenuItem(2, R.string.reason_3),
                    MenuItem(3, R.string.reason_4)
                )
                ItemMenuDialog.show(this, reportReasons, this)
            }
            0 -> {
                UserHelper.copyToClipboard(this, postId.toString())
                ToastUtils.show(this, R.string.copied)
            }
            R.string.shield -> mPresenter?.shieldPost(postId)
            R.string.add_black_list -> mPresenter?.blockUser(postId)
            // Target 1 deletes the post and target 2 removes it from its topic; both ask for
            // confirmation first.
            R.string.delete -> confirmDeleteOrRemove(postId, 1)
            R.string.topic_remove -> confirmDeleteOrRemove(postId, 2)
            // An empty topEndTime means the post is not pinned, so the pin request goes out at
            // once. Otherwise a dialog showing the current end time asks first.
            R.string.top_admin -> {
                val post = post ?: return
                val topicId = post.id
                if (post.topEndTime == "") {
                    mPresenter?.topPost(topicId)
                } else {
                    val tips = StringUtils.format(R.string.post_already_top_tip, post.topEndTime)
                    DialogUtils.showConfirmDialog(this, getString(R.string.sure), tips, true) { mPresenter?.topPost(topicId) }
                }
            }
            // Passes type 3 to topPost for this entry; cancelTopPostSuccess then clears topEndTime
            // locally.
            R.string.cancel_top_square -> {
                val post = post ?: return
                mPresenter?.topPost(post.id, 3)
            }
            R.string.ban_square -> mPresenter?.bannedSquare(postId)
            R.string.no_recommended -> mPresenter?.dropPost(postId)
            // Sends a pin request with type 2 and the author's uid after a confirmation built from
            // user_top_post_tips with the text 10,000.
            R.string.top -> {
                val post = post ?: return
                val tips = StringUtils.format(R.string.user_top_post_tips, "10,000")
                DialogUtils.showConfirmDialog(this, getString(R.string.sure), tips, true) { mPresenter?.topPost(post.id, 2, post.postUid.toString()) }
            }
            R.string.recommend -> {
                val post = post ?: return
                // A post already recommended, say with recommendNum 2, first shows a tip naming
                // that count and sends the request from the dialog. At 0 the request goes out
                // directly. recommendSuccess then adds 1.
                if (post.recommendNum > 0) {
                    val tips = StringUtils.format(R.string.post_recommend, post.recommendNum)
                    DialogUtils.showTipDialog(this, tips) { mPresenter?.recommendPost(postId) }
                } else {
                    mPresenter?.recommendPost(postId)
                }
            }
            R.string.reason_1 -> mPresenter?.reportPost(postId, 1)
            R.string.reason_2 -> mPresenter?.reportPost(postId, 2)
            R.string.reason_3 -> mPresenter?.reportPost(postId, 3)
            R.string.reason_4 -> mPresenter?.reportPost(postId, 4)
            R.string.comment_admin_only -> mPresenter?.setCommentingPermission(true, postId)
            R.string.comment_all -> mPresenter?.setCommentingPermission(false, postId)
            // Builds the admin menu's permissions from the post. The poster flag is set when the
            // author uid equals the current user, has-topic when topicId is non-zero, admin-only
            // commenting when isAdminCommentOnly is 1, and pinned when topEndTime is non-empty.
            // Topic-admin and in-topic are fixed to false here.
            R.string.admin_operate -> {
                val post = post ?: return
                val menuPermission = AdminMenuPermission()
                menuPermission.isSuperAdmin = UserHelper.isSuperAdmin()
                menuPermission.isTopicAdmin = false
                menuPermission.isPoster = post.postUid.toString() == UserHelper.getUserId()
                menuPermission.isHaveTopic = post.topicId != 0
                menuPermission.isInTopic = false
                menuPermission.isAdminOnly = false
                menuPermission.isAdminOnly = post.isAdminCommentOnly == 1
                menuPermission.isInPostDetail = true
                menuPermission.isTopInSquare = post.topEndTime != ""
                DialogUtils.showAdminMenu(this, menuPermission, this)
            }
        }
    }

    /**
     * Opens the gift panel for the post's author. A gift on your own post shows an error toast
     * instead.
     */
    private fun sendGift() {
        val post = post ?: return
        toggleReplyBox(false)
        if (post.postUid.toString() == UserHelper.getUserId()) {
            ToastUtils.show(BaseApplication.instance, R.string.send_gift_error_tips)
            return
        }
        // Created and attached on first use.
        if (giftDispatcher == null) {
            giftDispatcher = SeatGiftDispatcher(this, 5)
            giftDispatcher?.attach(this, viewBinding.viewGiftDispatcherContainer)
        }
        // Toolbar height, which is added to the target y computed from view positions inside the
        // header.
        val navHeight = commonToolbar?.height ?: 0
        if (giftDialog == null) {
            val region = UserHelper.getRegion()
            val postId = post.id.toString()
            val dialog = GiftDialog(this, 3, region, postId)
            // Each send adds count times price to totalGolds, so 3 gifts at 10 add 30, and the
            // compact counter is refreshed. A gift with an effect URL plays a full-screen effect
            // with the sender's nick and avatar, falling back to the current user's name and the
            // post's avatar when these are blank. Other gifts fly their icon to the gift counter.
            dialog.setOnGiftSendListener { giftUrl, effectUrl, giftName, count, price, nickname, avatar, effectKey ->
                val currentPost = this.post ?: return@setOnGiftSendListener
                currentPost.totalGolds += (count * price).toLong()
                headerBinding?.postBottomMore?.giftNum?.text = NumberFormatter.formatCompact(currentPost.totalGolds, Locale.ENGLISH)
                val moreInfo = headerBinding?.postBottomMore ?: return@setOnGiftSendListener
                if (!effectUrl.isNullOrEmpty()) {
                    val senderNick = if (nickname.isEmpty()) UserHelper.getUserName() else nickname
                    val senderAvatar = if (avatar.isEmpty()) currentPost.postAvatar else avatar
                    val effect = BigEffect().apply {
                        this.effectUrl = effectUrl
                        dynamicText = senderNick
                        dynamicImageSender = senderAvatar
                        dynamicContent = giftName
                    }
                    mAnimManager.enqueue(effect, true)
                } else {
                    giftDispatcher?.let {
                        val result = GiftGiveResult()
                        result.gift_url = giftUrl
                        // The target is the centre of giftNum. x is its left edge plus half its
                        // width; y sums the bottom bar's top, giftNum's top, half its height and
                        // the toolbar height.
                        result.targetX = moreInfo.giftNum.left + moreInfo.giftNum.width / 2
                        result.targetY = moreInfo.root.top + moreInfo.giftNum.top + moreInfo.giftNum.height / 2 + navHeight
                        it.dispatchToSeat(result)
                    }
                }
            }
            giftDialog = dialog
        }
        giftDialog?.chooseMemberAndShow(currentUser)
    }

    /**
     * Fills the header from a post bean. The bean and its id are stored first, so postId is set
     * even before the header exists; null data changes nothing. isOnlyText gates the image grid
     * setup. Together with getPostDetail, this builds the grid once, whether the screen started
     * with a bean or with only an id.
     */
    private fun bindPost(data: PostListBean?, isOnlyText: Boolean) {
        val post = data ?: return
        this.post = post
        postId = post.id
        val binding = headerBinding ?: return
        binding.root.visibility = View.VISIBLE
        // A post that is both pinned and recommended shows the pinned tag, because that case is
        // checked first.
        when {
            post.topEndTime != "" -> {
                binding.viewPost.postTag.visibility = View.VISIBLE
                binding.viewPost.postTag.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_post_tag_top))
            }
            post.isRecommend == 1 -> {
                binding.viewPost.postTag.visibility = View.VISIBLE
                binding.viewPost.postTag.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_post_tag_recommend))
            }
            else -> binding.viewPost.postTag.visibility = View.GONE
        }
        ImageLoader2.loadAvatar(this, post.postAvatar, binding.viewPost.postAuthorAvatar)
        binding.viewPost.postAuthorNick.text = post.postNickname
        binding.viewPost.postTime.text = StringUtils.format(R.string.post_status_posted, post.createTimeFormat)
        binding.postBottomMore.likeNum.text = post.totalLike.toString()
        binding.postBottomMore.commentNum.text = post.totalComment.toString()
        binding.postBottomMore.shareNum.text = post.totalShare.toString()
        binding.viewPost.viewNum.visibility = View.VISIBLE
        binding.viewPost.viewNum.text = NumberFormatter.formatCompact(post.totalView, Locale.ENGLISH)
        binding.postBottomMore.giftNum.text = NumberFormatter.formatCompact(post.totalGolds, Locale.ENGLISH)
        // The vote widget appears only when isVote is 2; its clicks go to onVoteClick here.
        if (post.isVote == 2) {
            binding.viewPost.postVote.setOnItemClickListener(this)
            binding.viewPost.postVote.setVotes(post.totalVoteNumber, post.voteEndTime, post.postUid.toString(), 0, post.voteOptions)
            binding.viewPost.postVote.visibility = View.VISIBLE
        } else {
            binding.viewPost.postVote.visibility = View.GONE
        }
        // The visibility badge applies only to the author's own post: the review icon for status
        // 0, public for lookRang 1, private for lookRang 4, hidden otherwise.
        if (post.postUid.toString() == UserHelper.getUserId()) {
            binding.viewPost.postPermission.visibility = View.VISIBLE
            when {
                post.status == 0 -> binding.viewPost.postPermission.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_permission_review))
                post.lookRang == 1 -> binding.viewPost.postPermission.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_permission_public))
                post.lookRang == 4 -> binding.viewPost.postPermission.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_permission_private))
                else -> binding.viewPost.postPermission.visibility = View.GONE
            }
        }
        if (post.isLike == 1) {
            binding.postBottomMore.likeNum.setTextColor(ResourceUtils.getColor(this, R.color.color_ff6a57))
            binding.postBottomMore.likeImage.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.icon_post_like_pre))
        } else {
            binding.postBottomMore.likeNum.setTextColor(ResourceUtils.getColor(this, R.color.color_525252))
            binding.postBottomMore.likeImage.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.icon_post_like_nor))
        }
        // Deleted posts, and screened posts seen by anyone other than the author, hide the banner,
        // topic, voice and images, and show a shaded label in place of the content.
        if (post.isDelete == 1) {
            binding.line.visibility = View.GONE
            binding.frameBanner.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.constraintTopic.visibility = View.GONE
            binding.viewPost.llSound.visibility = View.GONE
            binding.viewPost.postListImage.visibility = View.GONE
            val textColorSpan = ForegroundColorSpan(ResourceUtils.getColor(this, R.color.text_normal3))
            val backgroundColorSpan = BackgroundColorSpan(ResourceUtils.getColor(this, R.color.special_operation_bg))
            val deletedText = SpannableStringBuilder(" ${UserHelper.getString(R.string.post_delete)} ")
            // Both spans cover the whole label, including its padding spaces.
            deletedText.setSpan(backgroundColorSpan, 0, deletedText.length, 17)
            deletedText.setSpan(textColorSpan, 0, deletedText.length, 17)
            binding.viewPost.postContent.text = deletedText
        } else if (post.isScreen == 1 && post.postUid.toString() != UserHelper.getUserId()) {
            binding.line.visibility = View.GONE
            binding.frameBanner.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.constraintTopic.visibility = View.GONE
            binding.viewPost.llSound.visibility = View.GONE
            binding.viewPost.postListImage.visibility = View.GONE
            val textColorSpan = ForegroundColorSpan(ResourceUtils.getColor(this, R.color.text_normal3))
            val backgroundColorSpan = BackgroundColorSpan(ResourceUtils.getColor(this, R.color.special_operation_bg))
            val screenedText = SpannableStringBuilder(" ${UserHelper.getString(R.string.post_screen)} ")
            screenedText.setSpan(backgroundColorSpan, 0, screenedText.length, 17)
            screenedText.setSpan(textColorSpan, 0, screenedText.length, 17)
            binding.viewPost.postContent.text = screenedText
        } else {
            // The banner shows only when both the image URL and the jump URL are non-empty;
            // tapping it opens jumpUrl in onClick.
            val bannerUrl = post.bannerUrl
            val jumpUrl = post.jumpUrl
            if (bannerUrl.isNullOrEmpty() || jumpUrl.isNullOrEmpty()) {
                binding.line.visibility = View.GONE
                binding.frameBanner.visibility = View.GONE
            } else {
                binding.line.visibility = View.VISIBLE
                binding.frameBanner.visibility = View.VISIBLE
                Glide.with(this).loadRounded(post.bannerUrl, DensityUtils.dp2px(10.0f), R.drawable.default_banner)
                    .into(binding.imageBanner)
            }
            if (post.topicId == 0) {
                binding.line1.visibility = View.GONE
                binding.constraintTopic.visibility = View.GONE
            } else {
                binding.line1.visibility = View.VISIBLE
                binding.constraintTopic.visibility = View.VISIBLE
                binding.topicTitle.text = post.topicTitle
                binding.topicDes.text = post.topicIntroduce
                // The topic image loads with no disk cache and uses the hot-topic icon as both
                // placeholder and error image.
                Glide.with(this).load(post.topicImage)
                    .apply(RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.icon_hot_topic).error(R.drawable.icon_hot_topic))
                    .into(binding.topicImage)
            }
            // Non-empty content is shown in the FullTextView after setMaxLine(0); empty content
            // hides the view.
            if (post.content!!.isNotEmpty()) {
                binding.viewPost.postContent.visibility = View.VISIBLE
                binding.viewPost.postContent.setMaxLine(0)
                binding.viewPost.postContent.setText(post.content!!)
            } else {
                binding.viewPost.postContent.visibility = View.GONE
            }
            if (isOnlyText) {
                if (post.images != null) {
                    val layoutParams = binding.viewPost.postListImage.layoutParams
                    layoutParams.width = post.imgRecyclerWidth
                    layoutParams.height = post.imgRecyclerHeight
                    binding.viewPost.postListImage.layoutParams = layoutParams
                    // itemType sets the adapter mode and grid: 1 gives mode 0 with 2 columns, 2
                    // gives mode 1 with 3 columns, 3 gives mode 2 with 1 column, and any other
                    // value gives mode 0 with 3 columns.
                    val adapter = when (post.itemType) {
                        2 -> PostImageAdapter(this, 1)
                        3 -> PostImageAdapter(this, 2)
                        else -> PostImageAdapter(this, 0)
                    }
                    binding.viewPost.postListImage.layoutManager = when (post.itemType) {
                        1 -> GridLayoutManager(this, 2)
                        3 -> GridLayoutManager(this, 1)
                        else -> GridLayoutManager(this, 3)
                    }
                    binding.viewPost.postListImage.adapter = adapter
                    adapter.setNewInstance(post.thumbnails)
                    adapter.setOnItemClickListener { _, view, position ->
                        Router.openPhotoViewer(this, position, view, adapter.data)
                    }
                    // thumbnails fill the adapter, while images decides visibility, so an empty
                    // images list hides the grid.
                    binding.viewPost.postListImage.visibility = if (!post.images.isNullOrEmpty()) View.VISIBLE else View.GONE
                } else {
                    binding.viewPost.postListImage.visibility = View.GONE
                }
            }
            if (post.voice!!.isEmpty()) {
                binding.viewPost.llSound.visibility = View.GONE
            } else {
                // The wave count is half the clip length rounded up: 7 seconds gives (7 + 1) / 2 =
                // 4, and 8 seconds also gives 4.
                binding.viewPost.postSound.updateCount((post.seconds + 1) / 2, true)
                binding.viewPost.postSoundTime.text = String.format("%sS", post.seconds.toString())
            }
        }
    }

    /**
     * Receives the fetched post. It sets postDeleted, which gates onClick. The room icon shows
     * only for a roomId that is non-empty and not "0" on someone else's post, and the say-hi icon
     * follows showSayHi. The post is then rebound and the loading HUD closed.
     */
    override fun getPostDetail(post: PostListBean) {
        if (closeOnFinish && post.isDelete == 1) {
            ToastUtils.show(this, getString(R.string.post_delete))
            rootView?.postDelayed({ finish() }, 1500L)
        }
        postDeleted = post.isDelete == 1
        headerBinding?.viewPost?.imageRoomState?.visibility = if (post.roomId.isNotEmpty() && post.roomId != "0" && UserHelper.getUserId() != post.postUid.toString()) View.VISIBLE else View.GONE
        headerBinding?.viewPost?.imageSayHi?.visibility = if (post.showSayHi()) View.VISIBLE else View.GONE
        // this.post is null here only when no bean was bound before, as in a launch by id, so the
        // image grid gets built on this bind.
        bindPost(post, this.post == null)
        this.post = post
        dismiss()
    }

    /**
     * First step of the default comment chain: replaces the list with the top comments, records
     * their count and then requests hot comments.
     */
    override fun getTopComments(data: MutableList<CommentBean>) {
        hotCommentCount = data.size
        commentAdapter?.setNewInstance(data)
        mPresenter?.getHotComments(postId)
    }

    /**
     * Appends hot comments after the top ones and adds their count, so 2 top and 3 hot give
     * hotCommentCount 5. It then requests page 1 of new comments.
     */
    override fun getHotComments(data: MutableList<CommentBean>) {
        if (data.size > 0) {
            hotCommentCount += data.size
            commentAdapter?.addData(data)
        }
        mPresenter?.getNewComments(postId, 1)
    }

    /**
     * Receives a page of comments from the new-comments chain or from an action load; page -1
     * marks a failed load-more.
     */
    override fun getPostDetailComments(data: MutableList<CommentBean>, page: Int) {
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh()
            commentAdapter?.let { adapter ->
                adapter.removeAllFooterView()
                // The empty footer appears only when both this page and the list built so far are
                // empty, e.g. no top, hot or new comments.
                if (data.size == 0 && adapter.data.isNullOrEmpty()) {
                    emptyView?.let { adapter.setFooterView(it) }
                    adapter.setNewInstance(data)
                }
                when {
                    // Only the first flag that is true acts, and only on page 1. The order is gift
                    // panel, gift detail page, comment check, then comment input.
                    showGiftPanel -> {
                        sendGift()
                        showGiftPanel = false
                    }
                    showGiftDetailPage -> {
                        val intent = Intent(this, PostGiftDetailActivity::class.java)
                        intent.putExtra("post_id", postId)
                        startActivity(intent)
                        showGiftDetailPage = false
                    }
                    checkCommentPermission -> {
                        if (data.size > 0) {
                            scrollToComment(1)
                        } else {
                            toggleReplyBox(true)
                        }
                    }
                    openCommentInput -> scrollToComment(1)
                }
            }
        }
        commentAdapter?.let { adapter ->
            when {
                // A failed load keeps the list as it is and reports the failure to the load-more
                // footer.
                page == -1 -> adapter.loadMoreModule?.loadMoreFail()
                data.isEmpty() -> adapter.loadMoreModule.loadMoreEnd(true)
                else -> {
                    adapter.addData(data)
                    // A full page, at least limitItemCount items, means more may follow: page 1
                    // turns load-more on, and later pages mark the load complete. A shorter page
                    // ends paging. adapter.page then names the next page, for example 2 after page
                    // 1.
                    if (data.size >= adapter.limitItemCount) {
                        if (page == 1) {
                            adapter.loadMoreModule.isEnableLoadMore = true
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                    adapter.page = page + 1
                }
            }
        }
    }

    /**
     * Shows only the comments for a notice action, with paging ended, and adds the all-comments
     * footer once.
     */
    override fun getPostDetailNotice(data: MutableList<CommentBean>) {
        viewBinding.refreshLayout.finishRefresh()
        dismiss()
        commentAdapter?.let { adapter ->
            if (adapter.footerLayoutCount == 0) {
                adapter.setFooterView(createAllCommentsFooter())
            }
            adapter.setNewInstance(data)
            adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    /**
     * Builds a 30 dp tall row holding the all-comments link. Tapping it clears actionId and
     * reloads through the default top/hot/new chain.
     */
    private fun createAllCommentsFooter(): View {
        val container = LinearLayout(this)
        container.layoutParams = ViewGroup.LayoutParams(-1, DensityUtils.dp2px(this, 30.0f))
        container.gravity = 17
        val textView = TextView(this)
        val layoutParams = ViewGroup.LayoutParams(-2, -2)
        textView.setText(R.string.all_comments)
        textView.setTextSize(2, 12.0f)
        textView.setTextColor(ResourceUtils.getColor(this, R.color.full_text))
        container.addView(textView, layoutParams)
        textView.setOnClickListener {
            actionId = 0
            commentAdapter?.removeAllFooterView()
            mPresenter?.getTopComments(postId)
        }
        return container
    }

    /**
     * A comment with a positive id goes on to handleCommentBean through the presenter. Otherwise
     * only the success toast and the input reset run, and the list is unchanged.
     */
    override fun createComment(comment: CommentBean) {
        if (comment.id > 0) {
            mPresenter?.handleCommentBean(comment)
        } else {
            ToastUtils.show(this, R.string.comment_success)
            commentAdapter?.removeAllFooterView()
            viewBinding.sendComment.isClickable = true
            dismiss()
            viewBinding.editComment.setText("")
            toggleReplyBox(false)
        }
    }

    /**
     * Inserts the new comment right after the top and hot comments, at index 5 when there are 5 of
     * them. It then re-enables the send button and clears and closes the input. The footer is
     * removed because the list is no longer empty.
     */
    override fun handleCommentBean(comment: CommentBean) {
        ToastUtils.show(this, R.string.comment_success)
        commentAdapter?.let { adapter ->
            adapter.removeAllFooterView()
            adapter.addData(hotCommentCount, comment)
            if (adapter.data.size > 1) {
                adapter.notifyItemChanged(hotCommentCount + adapter.headerLayoutCount + 1)
            }
        }
        viewBinding.sendComment.isClickable = true
        dismiss()
        viewBinding.editComment.setText("")
        toggleReplyBox(false)
    }

    /**
     * Applies a like change locally right after the request is sent, without waiting for the
     * server. position -1 means the post itself; a position of 0 or more is a comment's data
     * index.
     */
    override fun likePost(targetId: Int, isLike: Boolean, position: Int) {
        if (position == -1) {
            post?.let {
                if (isLike) {
                    it.isLike = 1
                    it.totalLike += 1
                    headerBinding?.postBottomMore?.likeNum?.setTextColor(ResourceUtils.getColor(this, R.color.color_ff6a57))
                    headerBinding?.postBottomMore?.likeImage?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.icon_post_like_pre))
                    headerBinding?.postBottomMore?.likeImage?.playAnimation()
                } else {
                    it.isLike = 0
                    it.totalLike -= 1
                    headerBinding?.postBottomMore?.likeNum?.setTextColor(ResourceUtils.getColor(this, R.color.color_525252))
                    headerBinding?.postBottomMore?.likeImage?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.icon_post_like_nor))
                }
                headerBinding?.postBottomMore?.likeNum?.text = it.totalLike.toString()
                // The caller gets the post's like state back through resultIntent.
                resultIntent.putExtra("post_like", it.isLike)
            }
        } else if (position >= 0) {
            commentAdapter?.let { adapter ->
                adapter.getItem(position)?.let {
                    if (isLike) {
                        it.isLike = 1
                        it.totalLike += 1
                        // The animation view is looked up at adapter position header count plus
                        // index, and it plays only when that view is found and is a
                        // LikeAnimatorView.
                        adapter.getViewByPosition(adapter.headerLayoutCount + position, R.id.comment_like_image)?.let { anim ->
                            if (anim is LikeAnimatorView) anim.playAnimation()
                        }
                    } else {
                        it.isLike = 0
                        it.totalLike -= 1
                    }
                    if (it.id == firstCommentId) {
                        resultIntent.putExtra("comment_like", it.isLike)
                    }
                }
                // The row is redrawn at its adapter position so the count and icon reflect the
                // bean.
                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
            }
        }
    }

    /**
     * Countdown tick from the presenter timer. A negative remaining value resets the icon and
     * shows the full length, such as "12S"; otherwise the remaining seconds are shown, such as
     * "5S". A duration of 0 is ignored.
     */
    override fun timerListener(duration: Int, remaining: Int) {
        if (duration == 0) return
        if (remaining < 0) {
            playingVoiceIcon?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.icon_voice_tag_start))
            playingVoiceTime?.text = String.format("%sS", duration.toString())
        } else {
            playingVoiceTime?.text = String.format("%sS", remaining.toString())
        }
    }

    override fun getView(): BaseView<*> = this

    /**
     * Besides building the toolbar, this parses the launch bundle. postId, actionId, post and the
     * flags must be filled here before onInitView uses them. Launches with postData carry no
     * postId, which stays 0 until bindPost copies post.id.
     */
    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        intent.getBundleExtra("bundle")?.let {
            post = it.getParcelable("postData")
            post?.setCache(true)
            postId = it.getInt("postId", 0)
            closeOnFinish = it.getBoolean("close", false)
            openCommentInput = it.getBoolean("isComment", false)
            checkCommentPermission = it.getBoolean("checkComment", false)
            showGiftPanel = it.getBoolean("showGift", false)
            showGiftDetailPage = it.getBoolean("showGiftDetail", false)
            actionId = it.getInt("actionId", 0)
        }
        // firstCommentId stays 0 when the bean has no comment list or an empty one.
        val firstCommentBean = post?.postCommentInfo?.takeIf { it.size > 0 }?.let { post?.postCommentInfo?.get(0) }
        firstCommentId = firstCommentBean?.id ?: 0
        return CommonToolbar.Builder()
            .setTitle(R.string.post_detail)
            .build(this)
    }

    /**
     * Builds the list and header, binds any launch bean, starts the comment load and the post read
     * under a loading HUD, and subscribes to vote and block events for this lifecycle.
     */
    override fun onInitView(bundle: Bundle?) {
        // Creates the effect queue with a callback that plays into mEffectContainer.
        mAnimManager = AnimManager(this) {
            mAnimManager.playIn(viewBinding.mEffectContainer)
        }
        commentAdapter = PostCommentAdapter(this)
        viewBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = commentAdapter
            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
        initEmojiPickers()
        initHeaderView()
        // Must come after initHeaderView, because bindPost returns early without headerBinding. It
        // also sets postId from a launch bean before the comment requests below.
        bindPost(post, true)
        if (actionId == 0) {
            mPresenter?.getTopComments(postId)
        } else {
            mPresenter?.getPostDetailComments(postId, actionId, 1)
        }
        showHUD(getString(R.string.loading))
        // The readPost callback further down then asks the presenter for getPostDetail.
        mPresenter?.readPost(postId)
        // A vote on this same post from any screen updates the header's vote counts; the map is
        // keyed by post id.
        PostVoteLiveData.getInstance().observe(this) { postListBeanArrayMap ->
            if (postListBeanArrayMap == null) return@observe
            val post = post ?: return@observe
            if (postListBeanArrayMap.containsKey(post.id)) {
                val cachedPost = postListBeanArrayMap[post.id]
                cachedPost?.let {
                    post.totalVoteNumber = it.totalVoteNumber
                    post.voteOptions = it.voteOptions
                    headerBinding?.viewPost?.postVote?.setVotes(post.totalVoteNumber, post.voteEndTime, post.postUid.toString(), 0, post.voteOptions)
                }
            }
        }
        // A block event for this post's author closes the screen once it is resumed; blockUser
        // here posts that same event.
        BlockUserLiveData.getInstance().observe(this) { uid ->
            lifecycleScope.launchWhenResumed {
                // Leave the page once the post's author has been blocked
                if (uid != null && uid == post?.postUid?.toString()) {
                    finish()
                }
            }
        }
    }

    /**
     * Sets up two 8-column emoji grids. recyclerEmoji appends to the text through EmojiInsert;
     * recyclerFakeEmoji first scrolls to the header and opens the reply box.
     */
    private fun initEmojiPickers() {
        val binding = viewBinding
        binding.recyclerEmoji.layoutManager = GridLayoutManager(this, 8)
        binding.recyclerFakeEmoji.layoutManager = GridLayoutManager(this, 8)
        val emojiAdapter = EmojiAdapter(this)
        resources.getStringArray(R.array.emoji)
        emojiAdapter.setEmojis(resources.getIntArray(R.array.emoji))
        emojiAdapter.setOnEmojiClickListener(PostDetailActivity.EmojiInsert(binding))
        binding.recyclerEmoji.adapter = emojiAdapter
        val inputEmojiAdapter = EmojiAdapter(this)
        resources.getStringArray(R.array.emoji)
        inputEmojiAdapter.setEmojis(resources.getIntArray(R.array.emoji))
        inputEmojiAdapter.setOnEmojiClickListener(object : EmojiAdapter.OnEmojiClickListener {
            override fun onEmojiClick(emoji: String) {
                scrollToComment(0)
                toggleReplyBox(true)
                binding.editComment.setText(binding.editComment.editableText.toString() + emoji)
                binding.editComment.setSelection(binding.editComment.editableText.length)
            }
        })
        binding.recyclerFakeEmoji.adapter = inputEmojiAdapter
    }

    /**
     * Inflates the empty footer and the post header. The header starts hidden, and bindPost shows
     * it once a post exists.
     */
    private fun initHeaderView() {
        // Inflated against the RecyclerView without attaching, so it gets layout params that suit
        // the list.
        val emptyViewBinding = CommunityEmptyViewBinding.inflate(LayoutInflater.from(this), viewBinding.recyclerView, false)
        emptyViewBinding.tagLine.visibility = View.VISIBLE
        emptyView = emptyViewBinding.root
        val headerBinding = HeaderPostDetailBinding.inflate(LayoutInflater.from(this))
        headerBinding.root.visibility = View.GONE
        // The header becomes adapter position 0, which is why comment rows are offset by
        // headerLayoutCount elsewhere.
        commentAdapter?.setHeaderView(headerBinding.root)
        val dp4 = DensityUtils.dp2px(4.0f)
        headerBinding.viewPost.postListImage.addItemDecoration(SpaceItemDecoration(dp4, dp4))
        headerBinding.viewPost.imageRoomState.background = ResourceUtils.getDrawable(R.drawable.bg_item_friend_square_hi)
        headerBinding.viewPost.imageRoomState.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_post_detail_room))
        headerBinding.postBottomMore.giftNum.visibility = View.VISIBLE
        this.headerBinding = headerBinding
    }

    /**
     * Screened posts cannot be shared. FANS opens a user picker whose result, 4099, is subject to
     * a daily cap. ROOM opens a recent-rooms picker with the post id, result 4100, and logs an
     * event. Any other target does nothing.
     */
    private fun onShareTypeSelected(shareTarget: ShareTarget?) {
        val post = post ?: return
        if (post.isScreen == 1) {
            ToastUtils.show(this, R.string.post_screen)
            return
        }
        val shareType = when {
            shareTarget == ShareTarget.FANS -> 1
            shareTarget == ShareTarget.ROOM -> 2
            else -> -1
        }
        if (shareType == 1) {
            val intent = Intent(this, ChoseUserActivity::class.java)
            startActivityForResult(intent, 4099)
        } else if (shareType == 2) {
            val intent = Intent(this, HomeRoomRecentActivity::class.java)
            intent.putExtra("shareType", 3)
            intent.putExtra("postId", post.id)
            startActivityForResult(intent, 4100)
            Analytics.getInstance().logEvent("SC_Discover_Square_Share_Room", null)
        }
    }

    /**
     * Wires the click targets. Header listeners are set only if headerBinding exists at this
     * point.
     */
    override fun onEvent() {
        val binding = viewBinding
        binding.reply.setOnClickListener(this)
        binding.rlReply.setOnClickListener(this)
        binding.llTools.setOnClickListener(this)
        binding.sendComment.setOnClickListener(this)
        binding.sendGift.setOnClickListener(this)
        binding.imageGift.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshListener {
            // Schedules the refresh to end after 10000 ms unless a result or an error ends it
            // sooner.
            it.finishRefresh(10000, false, false)
            openCommentInput = false
            if (actionId == 0) {
                mPresenter?.getTopComments(postId)
            } else {
                mPresenter?.getPostDetailComments(postId, actionId, 1)
            }
        }
        binding.editComment.addTextChangedListener(commentWatcher)
        binding.reply.setOnkbdStateListener { state ->
            if (state.toByte() == (-2).toByte()) toggleReplyBox(false)
        }
        headerBinding?.let { headerBinding ->
            headerBinding.imageBanner.setOnClickListener(this)
            headerBinding.constraintTopic.setOnClickListener(this)
            headerBinding.postBottomMore.likeNum.setOnClickListener(this)
            headerBinding.postBottomMore.likeImage.setOnClickListener(this)
            headerBinding.postBottomMore.commentNum.setOnClickListener(this)
            headerBinding.postBottomMore.giftNum.setOnClickListener(this)
            headerBinding.postBottomMore.shareNum.setOnClickListener(this)
            headerBinding.viewPost.llSound.setOnClickListener(this)
            headerBinding.viewPost.more.setOnClickListener(this)
            headerBinding.viewPost.postAuthorAvatar.setOnClickListener(this)
            headerBinding.viewPost.imageRoomState.setOnClickListener(this)
            headerBinding.viewPost.imageSayHi.setOnClickListener(this)
            // A long press copies the content only for super admins with non-empty text. Returning
            // false otherwise leaves the long press unconsumed.
            headerBinding.viewPost.postContent.setOnLongClickListener {
                val textView = it as FullTextView
                val text = textView.string.toString()
                if (UserHelper.isSuperAdmin() && text.isNotEmpty()) {
                    val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, textView.string.toString()))
                    ToastUtils.show(this, R.string.copied)
                    true
                } else {
                    false
                }
            }
        }
        commentAdapter?.let { adapter ->
            adapter.setOnItemChildClickListener(this)
            adapter.setOnItemClickListener(this)
            adapter.setListener(this)
            // Load-more requests adapter.page, but at least page 2, because page 1 comes from the
            // initial chain.
            adapter.loadMoreModule?.setOnLoadMoreListener {
                commentAdapter?.let {
                    val page = it.page
                    mPresenter?.getNewComments(postId, if (page <= 1) 2 else page)
                }
            }
            // When a row detaches at the position stored in playingPosition while a player exists,
            // the clip stops.
            adapter.setOnViewDetachedFromWindowListener { position ->
                if (mediaPlayer != null && position == playingPosition) {
                    stopVoice()
                }
            }
        }
    }

    /**
     * Central click handler for the activity and header views. Every tap is ignored while
     * postDeleted is true.
     */
    override fun onClick(view: View?) {
        if (postDeleted) return
        when (view?.id) {
            R.id.reply -> toggleReplyBox(false)
            R.id.rl_reply, R.id.comment_num -> {
                scrollToComment(0)
                toggleReplyBox(true)
            }
            R.id.image_gift, R.id.send_gift -> sendGift()
            R.id.share_num -> {
                // Posts with lookRang 4 cannot be shared; the toast shows only_myself.
                if (post?.lookRang == 4) {
                    ToastUtils.show(this, R.string.only_myself)
                    return
                }
                if (shareMenu == null) {
                    val menuList = ArrayList<CommonShareBean>()
                    menuList.add(CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
                    menuList.add(CommonShareBean(ShareTarget.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
                    val dialog = ShareDialog(this)
                    dialog.setShareList(menuList, 2)
                    dialog.setResultCallback { shareTarget -> onShareTypeSelected(shareTarget) }
                    shareMenu = dialog
                }
                shareMenu?.show()
            }
            R.id.ll_tools -> {
                // Opens the full reply editor with the current draft. Its result returns under
                // 4097 with the created comment.
                ReplyCommentActivity.start(this, 1, postId, post?.postNickname ?: "", viewBinding.editComment.editableText.toString(), 4097)
            }
            // Blocked users get a hint. Otherwise the request goes out and likePost applies the
            // change at once, with position -1 for the post.
            R.id.like_image, R.id.like_num -> {
                val post = post ?: return
                if (!post.canLike()) {
                    ToastUtils.show(this, R.string.blocked_hint)
                } else if (post.isLike == 1) {
                    mPresenter?.cancelLike(post.id, 1, -1)
                    likePost(1, false, -1)
                } else {
                    mPresenter?.createLike(post.id, 1, -1)
                    likePost(1, true, -1)
                }
            }
            // On a tap of the post's voice, any other clip is stopped first. A tap while this clip
            // plays stops it, and a tap with nothing playing starts it at position 0.
            R.id.ll_sound -> {
                if (playingPosition != 0) {
                    stopVoice()
                }
                headerBinding?.viewPost?.let { viewPost ->
                    val postSound = viewPost.postSound
                    post?.let { post ->
                        playingVoiceView = postSound
                        if (mediaPlayer != null) {
                            stopVoice()
                        } else {
                            playingVoiceIcon = viewPost.postSoundIcon
                            playingVoiceTime = viewPost.postSoundTime
                            playingPosition = 0
                            playVoice(post.voice!!, post.seconds)
                        }
                    }
                }
            }
            R.id.image_banner -> {
                val post = post ?: return
                WebViewActivity.start(this, post.jumpUrl)
            }
            R.id.constraint_topic -> {
                val post = post ?: return
                TopicDetailActivity.startTopicWithBean(this, post.topicId, TopicBean().apply {
                    title = post.topicTitle
                    introduce = post.topicIntroduce
                })
            }
            R.id.more -> {
                val post = post ?: return
                DialogUtils.showPostMoreMenu(this, post.id.toString(), UserHelper.isSuperAdmin(), false, post.postUid.toString() == UserHelper.getUserId(), this)
            }
            R.id.post_author_avatar -> {
                UserDetailActivity.start(this, post?.postUid.toString())
            }
            // Sending requires ChatRoomManager's isAutoPlay flag; without it the profile screen
            // opens. Blank text is dropped. The button stays unclickable until createComment,
            // handleCommentBean or createCommentFail re-enables it.
            R.id.send_comment -> {
                if (!ChatRoomManager.getInstance().isAutoPlay) {
                    startActivity(Intent(this, PerfectUserDetailsActivity::class.java))
                    return
                }
                val commentText = viewBinding.editComment.text.toString()
                if (commentText.trim().isEmpty()) return
                viewBinding.sendComment.isClickable = false
                showHUD(getString(R.string.loading))
                mPresenter?.createComment(postId, commentText)
            }
            R.id.image_room_state -> {
                val post = post ?: return
                mPresenter?.let { presenter ->
                    showHUD(getString(R.string.loading))
                    // Enters the author's room; the HUD closes in the completion callback.
                    RoomNavigator.enterRoom(this, post.postUid.toString(), post.roomId, presenter.getDisposable()) {
                        dismiss()
                    }
                }
            }
            // If the user's say-hi setting is off, a dialog offers to open settings. Otherwise the
            // greet screen opens with the author's uid, avatar, sex, nick and album.
            R.id.image_say_hi -> {
                val post = post ?: return
                if (!UserHelper.getBoolean("user_say_hi_status", true)) {
                    DialogUtils.showConfirmDialog(this, getString(R.string.sure), getString(R.string.open_say_hi_status_tips), true) {
                        startActivity(Intent(this, SetActivity::class.java))
                    }
                    return
                }
                val item = FriendSquareBean()
                item.userId = post.postUid.toString()
                item.avatar = post.postAvatar!!
                item.sex = post.postSex
                item.nick = post.postNickname!!
                if (!post.albumList.isNullOrEmpty()) {
                    item.images.addAll(post.albumList!!)
                }
                val intent = Intent(this, FriendGreetUserActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("friend_square_item", item)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
            R.id.gift_num -> {
                post?.let {
                    startActivity(Intent(this, PostGiftDetailActivity::class.java).apply {
                        putExtra("post_id", it.id)
                    })
                }
            }
        }
    }

    /**
     * Handles taps on views inside comment rows. position is a data index, and views are looked up
     * at headerLayoutCount + position.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is PostCommentAdapter) return
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.comment_avatar -> UserDetailActivity.start(this, item.fromUid.toString())
            R.id.comment_like, R.id.comment_like_image -> {
                // Deleted or screened comments cannot be liked.
                if (item.isDelete == 1 || item.isScreen == 1) {
                    ToastUtils.show(this, R.string.comment_delete)
                } else if (!item.canLike()) {
                    ToastUtils.show(this, R.string.blocked_hint)
                } else if (item.isLike == 1) {
                    mPresenter?.cancelLike(item.id, 2, position)
                    likePost(2, false, position)
                } else {
                    mPresenter?.createLike(item.id, 2, position)
                    likePost(2, true, position)
                }
            }
            // Works as the same play/stop toggle as the post's voice, keyed by the row's adapter
            // position; a header count of 1 and index 3 gives 4.
            R.id.ll_comment_sound -> {
                val index = adapter.headerLayoutCount + position
                if (playingPosition != index) {
                    stopVoice()
                }
                adapter.getViewByPosition(index, R.id.comment_sound)?.let {
                    if (it is VoiceAnimView) {
                        playingVoiceView = it
                        if (mediaPlayer != null) {
                            stopVoice()
                        } else {
                            adapter.getViewByPosition(index, R.id.comment_sound_icon)?.let { iconView ->
                                playingVoiceIcon = iconView as AppCompatImageView
                            }
                            adapter.getViewByPosition(index, R.id.comment_sound_time)?.let { timeView ->
                                playingVoiceTime = timeView as AppCompatTextView
                            }
                            playingPosition = index
                            playVoice(item.replyVoice!!, item.replySeconds)
                        }
                    }
                }
            }
        }
    }

    /**
     * A reply or voice inside a comment opens that comment's thread; voiceIndex is passed on as
     * position.
     */
    override fun onReplyClick(position: Int, item: Int, voiceIndex: Int) {
        commentAdapter?.getItem(item)?.let {
            clickedPosition = item
            openCommentDetail(it, voiceIndex)
        }
    }

    /**
     * A tap on a comment row opens its thread with -1 as position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is PostCommentAdapter) return
        val item = adapter.getItem(position)
        clickedPosition = position
        openCommentDetail(item, -1)
    }

    /**
     * Deleting the post closes the screen, and finish returns resultIntent.
     */
    override fun delPost(postId: Int) {
        finish()
    }

    /**
     * Stores the new end time on the post and returns it as post_top. The toast shows it formatted
     * as yyyy-MM-dd HH:mm.
     */
    override fun topPostSuccess(topEndTime: String) {
        post?.topEndTime = topEndTime
        resultIntent.putExtra("post_top", topEndTime)
        ToastUtils.show(this, StringUtils.format(R.string.post_top_success_tip, DateUtils.format(topEndTime, "yyyy-MM-dd HH:mm")))
    }

    override fun cancelTopPostSuccess() {
        post?.topEndTime = ""
        // "" tells the caller the post is no longer on top.
        resultIntent.putExtra("post_top", "")
        ToastUtils.show(this, R.string.action_success_tips)
    }

    /**
     * Clears the topic fields locally and hides the topic card.
     */
    override fun topicRemove() {
        post?.let {
            it.topicId = 0
            it.topicTitle = ""
            it.topicIntroduce = ""
            it.topicImage = ""
            headerBinding?.constraintTopic?.visibility = View.GONE
        }
    }

    /**
     * The step after readPost: fetches the post detail.
     */
    override fun readPost() {
        mPresenter?.getPostDetail(postId)
    }

    override fun followSuccess() {
        ToastUtils.show(this, R.string.follow_success)
    }

    /**
     * Counts the recommendation locally, so the next recommend tap shows the tip dialog.
     */
    override fun recommendSuccess() {
        operationSuccess()
        post?.let {
            it.recommendNum += 1
        }
    }

    /**
     * Publishes the author's uid on BlockUserLiveData; this screen's own observer then finishes it
     * once resumed.
     */
    override fun blockUser() {
        operationSuccess()
        post?.postUid?.toString()?.let {
            BlockUserLiveData.getInstance().postValue(it)
        }
    }

    /**
     * Keeps isAdminCommentOnly up to date, so the admin menu shows the matching option next time.
     */
    override fun setCommentingPermission(adminOnly: Boolean) {
        dismiss()
        operationSuccess()
        post?.isAdminCommentOnly = if (adminOnly) 1 else 0
    }

    /**
     * Adds shareCount to the shown share total; the toast appears only when isAll is true.
     */
    override fun shareSuccess(shareCount: Int, isAll: Boolean) {
        if (isAll) {
            ToastUtils.show(this, R.string.share_success)
        }
        post?.let {
            it.totalShare += shareCount
            headerBinding?.postBottomMore?.shareNum?.text = it.totalShare.toString()
        }
    }

    override fun createCommentFail(error: String) {
        showErrorWithStatus(error)
        viewBinding.sendComment.isClickable = true
        dismiss()
    }

    /**
     * Ends the refresh and the HUD on any error; a null or empty message shows no toast.
     */
    override fun showErrorWithStatus(error: String?) {
        viewBinding.refreshLayout.finishRefresh()
        dismiss()
        if (!error.isNullOrEmpty()) {
            ToastUtils.show(this, error)
        }
    }

    override fun operationSuccess() {
        ToastUtils.show(this, R.string.action_success_tips)
    }

    /**
     * Voting is closed when voteEndTime is before server time, and authors cannot vote. With no
     * prior vote, a new vote for resId is sent. With a prior vote, a change is sent only when
     * resId is that vote's id and newResId is positive.
     */
    override fun onVoteClick(resId: Int, newResId: Int, optionNum: Int) {
        val post = post ?: return
        if (post.voteEndTime.toLong() < LevelBadges.getServerTime()) {
            ToastUtils.show(this, R.string.post_vote_end_tips)
            return
        }
        if (post.postUid.toString() == UserHelper.getUserId()) {
            ToastUtils.show(this, R.string.server_error_code6018)
            return
        }
        if (post.voteInfo == null) {
            showHUD(getString(R.string.loading))
            mPresenter?.votePost(true, post.id, resId)
        } else if (post.voteInfo!!.id == resId && newResId > 0) {
            showHUD(getString(R.string.loading))
            mPresenter?.votePost(false, post.id, newResId)
        }
    }

    /**
     * Updates the vote totals and republishes the cache, which also reaches this screen's own vote
     * observer.
     */
    override fun votePost(totalVoteNumber: Int, voteOptions: MutableList<VotePostBean>) {
        dismiss()
        post?.let {
            it.totalVoteNumber = totalVoteNumber
            it.voteOptions = voteOptions
            headerBinding?.viewPost?.postVote?.setVotes(totalVoteNumber, it.voteEndTime, it.postUid.toString(), 0, voteOptions)
            // Keyed by post id, so a second vote on the same post replaces the earlier entry.
            postCache.put(it.id, it)
            PostVoteLiveData.getInstance().postValue(postCache)
        }
    }

    /**
     * Stops any clip and pauses gift animations when the screen leaves the foreground.
     */
    override fun onPause() {
        if (mediaPlayer != null) stopVoice()
        giftDispatcher?.pause()
        super.onPause()
    }

    /**
     * Each finish returns result code -1 (RESULT_OK) with resultIntent, so callers receive like
     * and pin changes. The gift dispatcher is released here as well.
     */
    override fun finish() {
        setResult(-1, resultIntent)
        giftDispatcher?.release()
        giftDispatcher = null
        super.finish()
    }

    /**
     * Detaches the watcher and the row-detach listener before the base teardown, and drops
     * headerBinding afterwards.
     */
    override fun onDestroy() {
        viewBinding.editComment.removeTextChangedListener(commentWatcher)
        commentAdapter?.removeOnViewDetachedFromWindowListener()
        super.onDestroy()
        headerBinding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with code -1 (RESULT_OK) are handled.
        if (resultCode != -1) return
        when (requestCode) {
            // A comment created in the reply editor is inserted through handleCommentBean.
            4097 -> data?.getParcelableExtra<CommentBean>("comment")?.let { mPresenter?.handleCommentBean(it) }
            // Result from a comment thread. A refresh flag reloads the whole list. Otherwise a
            // like state of 1 or 0 that differs from the comment's adjusts its like flag and
            // count: stored isLike 0 with result 1 gives isLike 1 and totalLike plus 1. A missing
            // extra reads as -1 and leaves the counts as they are.
            4098 -> commentAdapter?.let { adapter ->
                val comment = adapter.getItem(clickedPosition)
                if (data?.getBooleanExtra("refresh", false) == true) {
                    viewBinding.refreshLayout.autoRefresh()
                    return
                }
                val result = data?.getIntExtra("like", -1)
                if (result != comment.isLike) {
                    if (result == 1) {
                        comment.isLike = 1
                        comment.totalLike += 1
                    } else if (result == 0) {
                        comment.isLike = 0
                        comment.totalLike -= 1
                    }
                    if (comment.id == firstCommentId) {
                        resultIntent.putExtra("comment_like", comment.isLike)
                    }
                    adapter.notifyItemChanged(clickedPosition + adapter.headerLayoutCount)
                }
            }
            // Friend share, capped at 20 a day by a CacheManager entry that expires at the end of
            // the day. With 18 already shared, picking 3 gives 21 and nothing is sent; picking 2
            // gives 20 and the new total is stored.
            4099 -> {
                val post = post ?: return
                data?.let { intent ->
                    var shareCount = CacheManager.getInstance().get("community_share_friends", Int::class.java)
                    if (shareCount != null && shareCount >= 20) {
                        ToastUtils.show(this, StringUtils.format(R.string.times_limit_daily, 20))
                        return
                    }
                    // A missing cache entry counts as 0 shares today.
                    if (shareCount == null) shareCount = 0
                    val expireSeconds = DateUtils.getSecondsUntilEndOfDay()
                    val uids = intent.getStringArrayListExtra("uids")
                    if (uids.isNullOrEmpty()) return
                    shareCount += uids.size
                    if (shareCount > 20) {
                        ToastUtils.show(this, StringUtils.format(R.string.times_limit_daily, 20))
                        return
                    }
                    // The share is counted locally at once through shareSuccess with isAll false.
                    mPresenter?.let {
                        showHUD(ResourceUtils.getString(this, R.string.loading))
                        Analytics.getInstance().logEvent("SC_Discover_Square_Share_Friend", Bundle().apply {
                            putInt("amount", uids.size)
                        })
                        it.sendShareMessage(uids, post)
                        it.shareCount(post.id, uids.size)
                        shareSuccess(uids.size, false)
                        CacheManager.getInstance().put("community_share_friends", shareCount.toString(), expireSeconds)
                    }
                }
            }
            // A room share result carries its own shareCount, read as 0 if it is absent.
            4100 -> shareSuccess(data?.getIntExtra("shareCount", 0) ?: 0, false)
        }
    }

    override fun sendShareMessage() {
        dismiss()
        ToastUtils.show(this, R.string.share_success)
    }

    /**
     * Any target other than 1 or 2 returns before a dialog is shown.
     */
    private fun confirmDeleteOrRemove(id: Int, target: Int) {
        val messageText = when (target) {
            1 -> getString(R.string.confirm_to_delete)
            2 -> getString(R.string.confirm_to_remove)
            else -> return
        }
        DialogUtils.showConfirmDialog(this, getString(R.string.sure), messageText, true) {
            if (target == 1) {
                mPresenter?.deletePost(id)
            } else if (target == 2) {
                mPresenter?.topicRemove(id)
            }
        }
    }

    /**
     * Emoji listener for recyclerEmoji: appends the emoji to the comment box and moves the cursor
     * to the end, using the binding it was given.
     */
    class EmojiInsert(val binding: ActivityPostDetailBinding) : EmojiAdapter.OnEmojiClickListener {
        override fun onEmojiClick(emoji: String) {
            binding.editComment.setText(binding.editComment.text.toString() + emoji)
            binding.editComment.setSelection(binding.editComment.text.toString().length)
        }
    }
}
