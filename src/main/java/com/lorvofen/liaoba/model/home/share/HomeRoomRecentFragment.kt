/*
 * Shows a paged list of the user's recent chat rooms and shares one item into the room the user
 * taps: a live room, group, post or post comment, chosen by the shareType argument. The presenter
 * loads pages into the adapter through getChatRoomByType and reports a successful share through
 * shareMessage. Each share kind is limited to 30 per day by a counter in StarChatCache. The click
 * handlers check that counter before asking the presenter to share, and shareMessage increments it
 * with an expiry at the next midnight in UTC+8, then finishes the activity.
 */
package com.lorvofen.liaoba.model.home.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.StarChatCache
import app.util.StringUtils
import app.util.UserHelper
import chat.socket.SocketClient
import com.lorvofen.base.base.BaseView
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentCategoryRoomBinding
import com.lorvofen.liaoba.model.home.HomeMineLogic
import com.lorvofen.liaoba.presenter.home.impl.HomeMinePresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract
import com.lorvofen.liaoba.socket.bean.send.ChatLiveBean
import com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.turtalk.ziya.R
import org.json.JSONObject
import toast.ToastUtils

class HomeRoomRecentFragment : BaseVBFragment<FragmentCategoryRoomBinding, HomeMineLogic, HomeMinePresenterImp>(),
    HomeMineContract.View {

    /**
     * Set to CATEGORY_RECENTLY in onInitView and passed to every presenter load, both for the
     * first page and for later pages.
     */
    private var category = 0
    private var mAdapter: HomeMineAdapter? = null

    companion object {
        const val CATEGORY_RECENTLY = 3
        /**
         * SHARE_TYPE is the argument key, and the values 1 to 4 below select the branch in the
         * item click handler.
         */
        const val SHARE_TYPE = "shareType"
        const val SHARE_TYPE_LIVE = 1// 分享直播间到房间
        const val SHARE_TYPE_GROUP = 2// 分享群聊到房间
        const val SHARE_TYPE_CIRCLE = 3// 分享朋友圈到房间
        const val SHARE_TYPE_CIRCLE_COMMENT = 4// 分享评论到房间
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        category = CATEGORY_RECENTLY
        // A missing argument gives 0, which matches no branch in onEvent, so confirming the dialog
        // then shares nothing.
        mShareType = arguments?.getInt(SHARE_TYPE) ?: 0
        mAdapter = HomeMineAdapter(requireContext())
        val binding = viewBinding
        binding?.recycler?.run {
            layoutManager = LinearLayoutManager(this@HomeRoomRecentFragment.context)
        }
        viewBinding?.recycler?.adapter = mAdapter
        binding?.recycler?.addItemDecoration(
            DividerItemDecoration(context, R.color.transparent, DensityUtils.dp2px(8f), 0)
        )
    }

    fun refresh(){
        mPresenter?.hadLoadCache = true
        // Always restarts at page 1, and the result returns through getChatRoomByType below.
        mPresenter?.getChatRoomByType(category, 1)
    }

    override fun getChatRoomByType(list: List<ChatRoom>?, type: Int, page: Int) {
        // The page number is passed through to the adapter along with the list, which may be null.
        mAdapter?.addDataWithPage(page, list)
    }

    override fun getChatRoomRecommendJoinList(list: List<ChatRoom>) {}

    override fun lazyFetchData() {
        refresh()
    }

    private var mShareType = 0 // 0:无作用 1:直播间 2: 群聊 3: 朋友圈 4: 评论
    private var mShareCount = 0
    override fun onEvent() {
        // The tapped item is looked up only after the dialog confirms. A non-ChatRoom item gives
        // null, and the share then goes out with a null room id.
        mAdapter?.setOnItemClickListener { adapter, _, i ->
            DialogUtils.showInputDialog(activity, UserHelper.getString(R.string.share)) {
                val obj = adapter.data[i] as? ChatRoom
                when (mShareType) {
                    SHARE_TYPE_LIVE -> shareLiveToRoom(obj)
                    SHARE_TYPE_GROUP -> shareGroupToRoom(obj)
                    SHARE_TYPE_CIRCLE -> sharePostToRoom(obj)
                    SHARE_TYPE_CIRCLE_COMMENT -> sharePostCommentToRoom(obj)
                }
            }
        }
        // Later pages use the adapter's own page counter and the same category.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            (mPresenter as HomeMinePresenterImp?)?.getChatRoomByType(category, mAdapter!!.page)
        }
    }

    @SuppressLint("CheckResult")
    private fun shareLiveToRoom(chatRoom: ChatRoom?) {
        // Reads the counter that shareMessage increments for type 5. It defaults to 0, so a
        // missing entry never blocks the share.
        if (StarChatCache.getInstance().getIntIfValid("live_room_share_room",0) >= 30) {
            ToastUtil.toastShortMessage(
                StringUtils.format(R.string.chat_room_live_share_limit, 30))
            return
        }
        // Type code 5 must match the branch in shareMessage that increments live_room_share_room.
        // Groups use 4, posts 1 and comments 2.
        mPresenter?.shareMessage(5, chatRoom?.room_id, arguments?.getString(
            "liveId"
        ), "")
    }

    @SuppressLint("CheckResult")
    private fun shareGroupToRoom(chatRoom: ChatRoom?) {
        if (StarChatCache.getInstance().getIntIfValid("group_share_room",0) >= 30) {
            ToastUtil.toastShortMessage(StringUtils.format(R.string.chat_room_live_share_limit,30))
            return
        }
        mPresenter?.shareMessage(4, chatRoom?.room_id, arguments?.getString(
            "groupId"
        ), "")
    }

    @SuppressLint("CheckResult")
    private fun sharePostToRoom(chatRoom: ChatRoom?) {
        if (StarChatCache.getInstance().getIntIfValid("post_share_room",0) >= 30) {
            ToastUtil.toastShortMessage(StringUtils.format(R.string.chat_room_live_share_limit, 30))
            return
        }
        // The post id is stored as an Int argument and sent as a string, and a missing id becomes
        // "0".
        mPresenter?.shareMessage(1,chatRoom?.room_id, (arguments?.getInt(
            "postId"
        ) ?: 0).toString(),"")
    }

    @SuppressLint("CheckResult")
    private fun sharePostCommentToRoom(chatRoom: ChatRoom?) {
        if (StarChatCache.getInstance().getIntIfValid("post_share_comment_room",0) >= 30) {
            ToastUtil.toastShortMessage(StringUtils.format(R.string.chat_room_live_share_limit, 30))
            return
        }
        // actionId is sent as the post id and objectId as the comment id.
        val postId = arguments?.getInt("actionId") ?: 0
        val commentId = arguments?.getInt("objectId") ?: 0
        mPresenter?.shareMessage(2,chatRoom?.room_id, postId.toString(),commentId.toString())
    }

    override fun showErrorWithStatus(msg: String) {
        ToastUtils.show(context, msg)
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    /**
     * Runs after the presenter reports a successful share, with the same type code that the share
     * call sent.
     */
    override fun shareMessage(type: Int) {
        ToastUtils.show(context, getString(R.string.share_success))
        when (type) {
            1 -> {
                val valNumber = StarChatCache.getInstance().getIntIfValid("post_share_room",0) + 1
                // Adding 28800 seconds shifts epoch time to UTC+8, and the modulo gives the
                // seconds since local midnight. For example, 16:00 UTC is 00:00 in UTC+8, which
                // gives 0 and a full 86400-second expiry.
                val secondsToday = (System.currentTimeMillis() / 1000 + 28800) % 86400
                // The expiry is the time left until the next UTC+8 midnight, so the 30-share limit
                // resets each day.
                StarChatCache.getInstance().putIntExpire("post_share_room", valNumber,(86400 - secondsToday))
                // Only post and comment shares report shareCount back to the calling activity with
                // RESULT_OK.
                mShareCount += 1
                activity?.let {
                    val intent = Intent()
                    intent.putExtra("shareCount",mShareCount)
                    it.setResult(Activity.RESULT_OK,intent)
                }
            }
            2-> {
                val valNumber = StarChatCache.getInstance().getIntIfValid("post_share_comment_room",0) + 1
                val secondsToday = (System.currentTimeMillis() / 1000 + 28800) % 86400
                StarChatCache.getInstance().putIntExpire("post_share_comment_room", valNumber,(86400 - secondsToday))
                mShareCount += 1
                activity?.let {
                    val intent = Intent()
                    intent.putExtra("shareCount",mShareCount)
                    it.setResult(Activity.RESULT_OK,intent)
                }
            }
            // Group shares only update their daily counter.
            4 -> {
                val valNumber = StarChatCache.getInstance().getIntIfValid("group_share_room",0) + 1
                val secondsToday = (System.currentTimeMillis() / 1000 + 28800) % 86400
                StarChatCache.getInstance().putIntExpire("group_share_room", valNumber,(86400 - secondsToday))
            }
            5 -> {
                val valNumber = StarChatCache.getInstance().getIntIfValid("live_room_share_room",0) + 1
                val secondsToday = (System.currentTimeMillis() / 1000 + 28800) % 86400
                StarChatCache.getInstance().putIntExpire("live_room_share_room", valNumber,(86400 - secondsToday))
                // Live shares also notify the live room over the socket.
                sendToIM(2)
            }
        }
        // The activity finishes after every success callback, including type codes with no branch.
        activity?.finish()
    }

    /**
     * Builds a type 19 payload carrying the sender's id and name, nests it as a JSON string in
     * content, and addresses it to the liveId argument, or an empty room id if that argument is
     * missing.
     */
    private fun sendToIM(subtype: Int){
        val postData = JSONObject()
        postData.put("user_id", UserHelper.getUserId())
        postData.put("name", UserHelper.getUserName())
        postData.put("type", 19)
        postData.put("subType", subtype)
        val bean = ChatLiveBean()
        bean.send_user_id = UserHelper.getUserId()
        bean.room_id = arguments?.getString("liveId") ?: ""
        bean.content = postData.toString()
        SocketClient.instance.sendMessage(bean)
    }

    override fun getRecommendUsers(chatRoom: ChatRoom) {

    }

    override fun blockRoom(id: String?) {
    }

    override fun deleteRecentlyRoom(recentlyId: String, i: Int) {
    }

    override fun createRoom(chatRoom: ChatRoom) {
    }

    override fun recommendRoom(id: String?, recommend: Boolean) {
    }

}
