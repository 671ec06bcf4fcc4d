/*
 * Shows a greeting screen for one user taken from the friend square. The screen has a header with
 * that user's avatar, nickname and up to three photos, a list of past greetings, and an input for
 * sending a new one. The square item comes from the intent bundle in setToolbar, and the later
 * steps read it. onEvent wires the clicks and requests the greeting list, whose callback requests
 * the user info, whose callback may insert a follow tip. Tip rows have item type 1, with tipsType
 * 1 for follow and tipsType 2 for noble. tipAdded and greetTipShown keep their positions right and
 * the noble tip one-time.
 */
package com.lorvofen.liaoba.view.friend.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.databinding.ViewFriendGreetDialogBinding
import com.lorvofen.liaoba.model.friend.FriendGreetLogic
import com.lorvofen.liaoba.presenter.friend.impl.FriendGreetPresenterImp
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendGreetContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.friend.adapter.FriendGreetUserAdapter
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper
import room.KeyboardUtils
import toast.ToastUtils

class FriendGreetUserActivity : ModelVBActivity<ViewFriendGreetDialogBinding, FriendGreetLogic, FriendGreetPresenterImp>(),
    FriendGreetContract.View {
    private var user : User? = null    //用户信息
    private var friendSquare : FriendSquareBean? = null // 用户心圈
    private var greetAdapter: FriendGreetUserAdapter? = null
    /**
     * True while the follow tip sits at index 1, which pushes the noble tip one slot further down.
     */
    private var tipAdded = false
    private var greetTipShown = false   //开通贵族提示已显示，防重复添加
    /**
     * Default until the greeting list reply sets it; the number appears in the free-times dialog
     * text.
     */
    private var golds = 10
    override fun getView(): BaseView<*>  = this

    override fun setToolbar(): CommonToolbar? {
        // If the bundle or key is missing, friendSquare stays null, and the header, list request
        // and sending are all skipped.
        val bundle = intent.getBundleExtra("bundle")
        friendSquare = bundle?.getParcelable("friend_square_item")
        return null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Pushes the list down to the bottom of the screen: screen height minus status bar minus
        // 48dp, e.g. 2400 − 80 − 144 = 2176 px at density 3.
        var topMargin = DensityUtils.getScreenHeight(viewBinding.recycler.context)-
                DensityUtils.getStatusBarHeight(viewBinding.recycler.context)- DensityUtils.dp2px(48f)
        val layoutParams = viewBinding.recycler.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = topMargin
        viewBinding.recycler.layoutParams = layoutParams
        viewBinding.recycler.layoutManager = LinearLayoutManager(viewBinding.recycler.context)
        greetAdapter = FriendGreetUserAdapter(viewBinding.recycler.context)
        viewBinding.recycler.adapter = greetAdapter
        friendSquare?.let {
            Glide.with(this).load(it.avatar).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(viewBinding.avatar)
            viewBinding.nickname.text = it.nick
            viewBinding.nickname.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null
                ,UserHelper.getSexIcon(it.sex),null)
        }
        showHeaderImages()
    }

    private fun showHeaderImages() {
        val images = friendSquare?.images
        // The header is added only when there are photos; any beyond the third are ignored.
        if (!images.isNullOrEmpty()) {
            val headerView = LayoutInflater.from(this).inflate(R.layout.view_friend_greet_dialog_header, null)
            greetAdapter?.addHeaderView(headerView)
            val img1 = headerView.findViewById<ImageView>(R.id.head_img1)
            val img2 = headerView.findViewById<ImageView>(R.id.head_img2)
            val img3 = headerView.findViewById<ImageView>(R.id.head_img3)
            if (images.size > 0) loadImage(images[0], img1)
            // The second and third slots are made visible only when a photo exists for them.
            if (images.size > 1) { img2.visibility = View.VISIBLE; loadImage(images[1], img2) }
            if (images.size > 2) { img3.visibility = View.VISIBLE; loadImage(images[2], img3) }
        }
    }

    private fun loadImage(url: String, imageView: ImageView) {
        // Shows a 400 thumbnail, while a click opens the full url.
        Glide.with(this).load(ImageUrlUtils.thumbUrl(url, 400))
            .placeholder(R.color.image_preload_color)
            .error(R.color.image_preload_color)
            .into(imageView)
        imageView.setOnClickListener { PhotoViewActivity.start(this, url, true) }
    }

    override fun onEvent() {
        // 发送问候语
        viewBinding.imageSend.setOnClickListener {
            // Sending waits for the user info, which only arrives after both the list and user
            // info requests return.
            if (user == null) return@setOnClickListener

            val content = viewBinding.editContent.editableText.toString()
            if (content.isEmpty()) return@setOnClickListener
            // With no userId the click is dropped before the keyboard is hidden.
            mPresenter?.greetFriend(friendSquare?.userId?:return@setOnClickListener, content, 0)
            KeyboardUtils.hideKeyboard(this, viewBinding.editContent)
        }
        // 查看用户信息
        viewBinding.avatar.setOnClickListener {
            friendSquare?.userId?.let { UserDetailActivity.start(this, it) }
        }

        // 取消
        viewBinding.dismiss.setOnClickListener { finish() }

        // itemClick
        greetAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as FriendGreetBean
            // Only tip rows react: tipsType 1 follows the user, and 2 opens noble details with
            // vip_type 4.
            if (item.itemType == 1) {
                when (item.tipsType) {
                    1 -> {
                        user?.let { user ->
                            mPresenter?.follow(user.user_id, true)
                        }
                    }
                    2 -> {
                        val intent = Intent(this, NobleDetailsActivity::class.java)
                        intent.putExtra("vip_type", 4)
                        startActivity(intent)
                    }
                }
            }
        }
        // Starts the chain: greeting list, then user info, then the follow tip.
        friendSquare?.userId?.let { mPresenter?.getFriendGreetListByUser(it) }
    }

    // 未关注该用户时在列表第二位添加关注提示
    private fun addFollowTip() {
        // When user is null the comparison is false, so the tip is still added.
        if (user?.is_follow == true) return
        val adapter = greetAdapter ?: return
        synchronized(adapter) {
            // Insertion at index 1 needs at least one greeting; on an empty list nothing is added,
            // and greetFriend calls this again after the first send.
            if (adapter.data.size > 0) {
                val tip = FriendGreetBean()
                tip.setItemType(1)
                tip.tipsType = 1
                adapter.addData(1, tip)
                tipAdded = true
            }
        }
    }

    // 贵族等级不超过3且问候次数达到3次时在列表中添加开通贵族提示（只添加一次）
    private fun addGreetTips() {
        if (greetTipShown) return
        if (LevelBadges.getActiveNobleLevel() > 3) return
        val adapter = greetAdapter ?: return
        synchronized(adapter) {
            // hintType counts greetings (set to the list size, plus one per send), so the tip
            // waits for three.
            if (adapter.hintType < 3) return
            // Marked before the size check, so a list too short to take the tip is not tried
            // again.
            greetTipShown = true
            // Places the tip after the third greeting, e.g. g0, follow tip, g1, g2 gives index 4.
            val position = if (tipAdded) 4 else 3
            if (adapter.data.size >= position) {
                val tip = FriendGreetBean()
                tip.setItemType(1)
                tip.tipsType = 2
                adapter.addData(position, tip)
            }
        }
    }

    override fun getFriendGreetList(requestId: Int, data: ResponseListBean<FriendGreetBean>) {
        golds = data.golds
        // Set before addGreetTips runs, since that method reads it.
        greetAdapter?.hintType = data.list.size
        greetAdapter?.setNewInstance(data.list)
        friendSquare?.userId?.let { mPresenter?.getUserInfo(it) }
        addGreetTips()
    }

    override fun getRecommendUser(data: MutableList<String>?) {

    }

    override fun getUserData(data: User) {
        user = data
        addFollowTip()
    }

    override fun greetFriend(content: String, requestId: Int) {
        // Request id 585 goes to the confirm dialog and keeps the text for a resend instead of
        // appending it.
        if (requestId == 585) {
            showFreeTimesDialog(content)
        } else {
            viewBinding.editContent.clearFocus()
            viewBinding.editContent.setText("")
            greetAdapter?.let { adapter ->
                adapter.hintType += 1
                val bean = FriendGreetBean()
                bean.content = content
                // Stamped with server time locally, not taken from a reply.
                bean.addTime = LevelBadges.getServerTime().toString()
                adapter.addData(bean)
                // 第一条消息后添加关注提示
                if (adapter.data.size == 1) addFollowTip()
                // 达到条件时添加贵族开通提示
                addGreetTips()
                // Scrolls to the greeting just appended.
                viewBinding.recycler.scrollToPosition(adapter.data.size - 1)
            }
        }
    }

    override fun actionSuccess(requestId: Int) {
        // Request id 1 is treated as a successful follow.
        if (requestId == 1) {
            ToastUtils.show(this, R.string.follow_success)
            // Marks the user followed so addFollowTip will not add the tip again.
            user?.setIs_follow(1)
            // 移除关注提示
            greetAdapter?.let { adapter ->
                if (adapter.data.size > 1 && adapter.data[1].itemType == 1 && adapter.data[1].tipsType == 1) {
                    adapter.remove(1)
                    tipAdded = false
                }
            }
        }
    }

    override fun showErrorWithStatus(msg: String?) {
       ToastUtils.show(this, msg)
    }

    /**
     * Confirming resends the same text with 1 as the last argument instead of 0; with no square
     * item there is no dialog.
     */
    fun showFreeTimesDialog(content: String) {
        friendSquare?.let { bean ->
            DialogUtils.showConfirmDialog(this, getString(R.string.sure)
                , StringUtils.format(R.string.greet_free_times_no_enough_tips, golds), true) { _ ->
                    mPresenter?.greetFriend(bean.userId, content, 1)
                    KeyboardUtils.hideKeyboard(this, viewBinding.editContent)
                }
        }
    }

    override fun finish() {
        super.finish()
        // No enter animation, and the screen slides out downward.
        overridePendingTransition(0, R.anim.pickerview_slide_out_bottom)
    }
}
