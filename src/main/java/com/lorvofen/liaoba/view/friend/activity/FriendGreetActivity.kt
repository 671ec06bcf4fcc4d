package com.lorvofen.liaoba.view.friend.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.databinding.ActivityFriendGreetBinding
import com.lorvofen.liaoba.model.friend.FriendGreetLogic
import com.lorvofen.liaoba.presenter.friend.impl.FriendGreetPresenterImp
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendGreetContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionListener
import com.lorvofen.liaoba.view.friend.adapter.FriendGreetAdapter
import com.lorvofen.liaoba.view.friend.wedget.GreetLayoutManager
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.UserHelper
import app.ui.callback.GreetSwipeHelper
import animator.GreetItemAnimator
import toast.ToastUtils
import dialog.ActionDialog
import analytics.Analytics
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FriendGreetActivity :
    ModelVBActivity<ActivityFriendGreetBinding, FriendGreetLogic, FriendGreetPresenterImp>(),
    View.OnClickListener, FriendGreetContract.View, FriendGreetAdapter.GreetListener, OnOptionListener<Int> {
    private var greetItemAnimator: GreetItemAnimator? = null
    private var swipeHelper: GreetSwipeHelper? = null
    private var adapter: FriendGreetAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Every assignment runs UnreadCountDelegate, which updates the visibility of the refuse and
     * agree buttons.
     */
    private var unreadCount: Int by UnreadCountDelegate(0, this)
    private val touchListener = GreetTouchListener()
    private var swipeEnabled = true

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.friend_say_hi).build(this)
    }

    override fun onEvent() {
        viewBinding.refuse.setOnClickListener(this)
        viewBinding.agree.setOnClickListener(this)
        adapter?.setOnItemChildClickListener { _, view, position -> onItemChildClick(view, position) }
        viewBinding.recycler.addOnItemTouchListener(touchListener)
        swipeHelper?.setListener(object : GreetSwipeHelper.GreetSwipeListener {
            override fun onSwipe(x: Float, y: Float, rotate: Float, alpha: Float) {
                viewBinding.state.apply {
                    // The badge is mirrored in right-to-left locales: a rightward drag (positive
                    // x) means refuse only under RTL, and a leftward drag means refuse otherwise.
                    val isRefuse = if (x > 0f) UserHelper.isRtlLocale() else !UserHelper.isRtlLocale()
                    setImageResource(if (isRefuse) R.drawable.icon_friend_greet_refuse_tag else R.drawable.icon_friend_greet_accept_tag)
                    translationX = x
                    translationY = y
                    this.rotation = rotate
                    this.alpha = alpha
                }
            }
        })
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val layoutManager = GreetLayoutManager()
        adapter = FriendGreetAdapter(this).apply { setGreetListener(this@FriendGreetActivity) }
        viewBinding.recycler.let {
            greetItemAnimator = GreetItemAnimator(it)
            it.layoutManager = layoutManager
            it.adapter = this.adapter
            swipeHelper = GreetSwipeHelper(adapter)
            itemTouchHelper = ItemTouchHelper(swipeHelper!!)
            itemTouchHelper!!.attachToRecyclerView(it)
        }
        LayoutInflater.from(this).inflate(R.layout.topic_search_empty_view, null).run {
            val value = DensityUtils.dp2px(10f)
            findViewById<TextView>(R.id.empty_1).setText(R.string.friend_greet_operation_empty)
            findViewById<TextView>(R.id.empty_2).apply {
                setPadding(value * 3, value, value * 3, value)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                // Removes the empty view's drawables so that only the text remains.
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                setText(R.string.find_friend)
                setOnClickListener(this@FriendGreetActivity)
            }
            adapter?.setEmptyView(this)
        }
        mPresenter?.getFriendGreetList(1, null)
    }

    /**
     * Every exit goes through finishWithResult, so the caller always receives the unread count and
     * the jump flag.
     */
    override fun finish() {
        finishWithResult(false)
    }

    fun finishWithResult(isJump: Boolean) {
        setResult(RESULT_OK, Intent().apply {
            putExtra("jumpSquare", isJump)
            putExtra("unreadCount", unreadCount)
        })
        // The touch listener is removed before the activity finishes.
        viewBinding.recycler.removeOnItemTouchListener(touchListener)
        super.finish()
    }

    override fun onOptionSelected(position: Int, option: Int?) {
        // Blacklisting and reporting always target item 0, the card on top, and nothing happens
        // when the list is empty.
        val userId = adapter?.let {
            if (it.data.isEmpty()) {
                return@let null
            }
            return@let it.getItem(0)?.userId
        } ?: return
        when (option) {
            R.string.add_black_list -> {
                showHUD(R.string.loading)
                mPresenter?.addToBlack(userId)
            }
            R.string.report -> {
                Intent(this, FeedBackActivity::class.java).apply {
                    putExtra("feed_back_type", "2")
                    putExtra("feed_back_id", "4")
                    putExtra("report_user_id", userId)// 用户ID
                    putExtra("report_room_id", "")
                }.let { startActivityForResult(it, 4097) }
            }
        }
    }

    private fun onItemChildClick(view: View, position: Int) = when (view.id) {
        // Payload 1 requests a partial rebind of that item rather than a full redraw.
        R.id.text_greet_more -> adapter?.let { it.notifyItemChanged(position, 1) }
        R.id.report -> showReportDialog()
        else -> {
        }
    }

    private fun showReportDialog() {
        ActionDialog(this).show(this, R.string.add_black_list, R.string.report)
    }

    override fun onCountChanged(count: Int) {
        if (count == 0) {
            // Once the list is empty, the swipe helper is detached so no gestures reach the
            // removed items.
            itemTouchHelper?.attachToRecyclerView(null)
        }
        // When three cards remain, the next page is requested and the current items are passed
        // along.
        if (count == 3) {
            mPresenter?.getFriendGreetList(1, adapter?.data)
        }
    }

    override fun onGreetRemoved(code: Int, userId: String, sayHiId: String) {
        val isAccept = code == 32
        mPresenter?.greetOperation(sayHiId, userId, isAccept)
        // Each removal lowers the count, and the delegate hides both buttons once it reaches zero.
        unreadCount -= 1
        if (isAccept) {
            Analytics.getInstance()
                .trackByGender("SC_Social_SayHi_Receive_Agreed_Male", "SC_Social_SayHi_Receive_Agreed_Female")
        } else {
            Analytics.getInstance()
                .trackByGender("SC_Social_SayHi_Receive_Disagreed_Male", "SC_Social_SayHi_Receive_Disagreed_Female")
        }
    }

    /**
     * 操作成功后自动删除第一个item
     */
    override fun actionSuccess(code: Int) {
        dismiss()
        // After a successful blacklist, the top card is removed as a refuse.
        performGreetAction(viewBinding.refuse, true)
    }

    override fun getFriendGreetList(type: Int, response: ResponseListBean<FriendGreetBean>) {
        adapter?.also {
            unreadCount = response.count
            // Type 1 replaces the whole list, and any other type appends to it.
            if (type == 1) {
                it.setNewInstance(response.list)
            } else {
                it.addData(response.list)
            }
            // The server count can be lower than what is loaded. For example, a count of 2 with 5
            // items loaded becomes 5, so the buttons stay visible while cards remain.
            if (unreadCount < it.data.size) {
                unreadCount = it.data.size
            }
            if (it.data.isNotEmpty()) {
                itemTouchHelper?.attachToRecyclerView(viewBinding.recycler)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 4097) {
            // A report that returns RESULT_OK removes the top card as a refuse.
            performGreetAction(viewBinding.refuse, true)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.refuse -> performGreetAction(view!!, true)
            R.id.agree -> performGreetAction(view!!, false)
            R.id.empty_2 -> finishWithResult(true).also { return }
            else -> {
            }
        }
    }

    private fun performGreetAction(view: View, isRefuse: Boolean) {
        // Guards against a second removal while the previous item animation is still running.
        if (!swipeEnabled) {
            return
        }
        swipeEnabled = false
        try {
            adapter?.also {
                greetItemAnimator?.setAnimateSwipe(isRefuse)
                viewBinding.recycler.itemAnimator = greetItemAnimator
                if (it.data.isNotEmpty()) {
                    val data = it.data[0]
                    // 16 marks a refuse and 32 an accept; onGreetRemoved treats only 32 as an
                    // accept.
                    onGreetRemoved(if (isRefuse) 16 else 32, data.userId, data.id)
                    it.remove(data)
                    onCountChanged(it.data.size)
                }
                // Input is re-enabled 400 ms later whether or not an item was removed.
                view.postDelayed({ swipeEnabled = true }, 400)
            }
        } catch (e: Exception) {
            // Resets the guard so a failed removal does not lock the buttons permanently.
            swipeEnabled = true
        }
    }

    private inner class GreetTouchListener : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_DOWN) {
                // Swiping is allowed only when the press starts in the lower half of the list. For
                // example, with a height of 1000 px, a press at y = 600 passes (1200 > 1000) and a
                // press at y = 400 does not.
                swipeHelper?.setSwipeEnabled(e.y * 2 > view.layoutManager?.height ?: 0)
            }
            // Always returns false, so no touch is consumed here; the listener only toggles
            // swiping.
            return false
        }

        override fun onTouchEvent(view: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    /**
     * 根据未读数量展示/隐藏[ActivityFriendGreetBinding.refuse]和[ActivityFriendGreetBinding.agree]
     */
    private inner class UnreadCountDelegate(value: Int, private val activity: FriendGreetActivity) :
        ObservableProperty<Int>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            activity.viewBinding.run {
                // Zero and negative values both hide the buttons.
                val visibility = if (newValue > 0) View.VISIBLE else View.GONE
                refuse.visibility = visibility
                agree.visibility = visibility
            }
        }
    }

    override fun getView(): BaseView<*> = this
    override fun getUserData(userInfo: User) {}
    override fun showErrorWithStatus(error: String?) {
        dismiss()
        if (error != null) {
            ToastUtils.show(this, error)
        }
    }

    override fun getRecommendUser(list: MutableList<String>?) {}
    override fun greetFriend(content: String, position: Int) {}
}
