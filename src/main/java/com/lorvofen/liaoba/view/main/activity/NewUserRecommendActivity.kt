/*
 * Shows a list of recommended users to a new user and lets them follow all of them at once. On
 * startup it loads the list from `CacheManager`, swaps the first two entries and fills a 3-column
 * staggered grid. "Follow all" joins every shown `user_id` into one comma-separated string for the
 * presenter. Success opens a reward dialog that closes the screen. While `confirmLeave` is true,
 * back and the leave button show a dialog that again offers follow-all. Success and error both
 * clear that flag so leaving becomes direct, and the cached list is removed on destroy.
 */
package com.lorvofen.liaoba.view.main.activity

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import skin.CacheManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.ActivityNewUserRecommendBinding
import com.lorvofen.liaoba.model.main.NewUserRecommendLogic
import com.lorvofen.liaoba.presenter.main.impl.NewUserRecommendPresenterImp
import com.lorvofen.liaoba.presenter.main.interfaces.NewUserRecommendContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.main.adapter.NewUserRecommendAdapter
import com.lorvofen.liaoba.view.main.adapter.NewUserRecommendGiftAdapter
import com.turtalk.ziya.R
import app.util.UserHelper
import app.ui.dialog.ConfirmDialog

class NewUserRecommendActivity :
    ModelVBActivity<ActivityNewUserRecommendBinding, NewUserRecommendLogic, NewUserRecommendPresenterImp?>(),
    NewUserRecommendContract.View {
    private var adapter: NewUserRecommendAdapter? = null
    /**
     * True until a follow-all succeeds or any error is reported. While true, leaving asks for
     * confirmation first.
     */
    private var confirmLeave: Boolean = true
    /**
     * Users with ids 5, 8 and 13 produce "5,8,13". An empty list returns before the HUD is shown,
     * so no request is sent.
     */
    private fun followAll() {
        var ids = ""
        adapter?.data?.forEach {
            ids += if (ids.isEmpty()) it.user_id else ",${it.user_id}"
        }
        if (ids.isEmpty()) return
        showHUD(getString(R.string.loading))
        mPresenter?.followUsers(ids)
    }

    /**
     * Builds two fixed gifts with preset thumbnails and string prices "9" and "16". Both dialogs
     * show them.
     */
    private fun buildRewardGifts(): List<Gift> {
        val gifts = ArrayList<Gift>()
        val gift1 = Gift()
        gift1.thumb = "http://oss.gifts.example/attachment/images/8/2021/gift/OwAnnwtbT4w5twWvS4vAbm4nZz4va8.png"
        gift1.price = "9"
        gifts.add(gift1)
        val gift2 = Gift()
        gift2.thumb = "http://image.gifts.example/attachment/images/8/2021/05/fB6o39y332cmyc9mcc7CwukF8cMaC3.png"
        gift2.price = "16"
        gifts.add(gift2)
        return gifts
    }

    /**
     * Cannot be cancelled and has no cancel button, so the only way out is confirm, which closes
     * the activity.
     */
    private fun showFollowSuccessDialog() {
        val rewardView = LayoutInflater.from(this)
            .inflate(R.layout.view_new_user_recommend_reward_dialog, null)
        val rewardDialog = ConfirmDialog.Builder()
            .setContentView(rewardView)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelVisible(false)
            .build(this)
        rewardDialog.setConfirmResButton(R.string.sure) { finish() }
        rewardView.findViewById<TextView>(com.turtalk.ziya.R.id.title).setText(R.string.new_user_recommend_follow_hint)
        val recycler = rewardView.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
        val rewardAdapter = NewUserRecommendGiftAdapter(this)
        rewardAdapter.setList(buildRewardGifts())
        recycler.adapter = rewardAdapter
        rewardDialog.show()
    }

    /**
     * Uses the same layout as the reward dialog with a different title. Confirm starts follow-all,
     * and the leave button closes the screen and logs the event.
     */
    private fun showLeaveDialog() {
        val tipsView = LayoutInflater.from(this)
            .inflate(R.layout.view_new_user_recommend_reward_dialog, null)
        val tipsDialog = ConfirmDialog.Builder()
            .setContentView(tipsView)
            .setCancelVisible(true)
            .build(this)
        tipsDialog.setConfirmResButton(R.string.follow_all) {
            Analytics.getInstance().logEvent("SC_NewUser_Leave_FollowAll")
            followAll()
        }
        tipsView.findViewById<TextView>(com.turtalk.ziya.R.id.title).setText(R.string.new_user_recommend_leave_hint)
        val recycler = tipsView.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
        val rewardAdapter = NewUserRecommendGiftAdapter(this)
        rewardAdapter.setList(buildRewardGifts())
        recycler.adapter = rewardAdapter
        tipsDialog.setCancelResButton(R.string.leave) {
            finish()
            Analytics.getInstance().logEvent("SC_NewUser_Leave_ConfirmLeave")
        }
        tipsDialog.show()
    }

    /**
     * Clears `confirmLeave` before the dialog opens, so leaving afterwards no longer asks again.
     */
    override fun followAllSuccess() {
        dismiss()
        confirmLeave = false
        showFollowSuccessDialog()
    }

    override fun getView(): BaseView<*> =
        this

    /**
     * Applies the same first-two swap as the cached list: [A, B, C] becomes [B, A, C]. Null, empty
     * and single-item lists pass to the adapter unchanged.
     */
    override fun getRecommendUserList(data: MutableList<User>?, total: Int) {
        if (data != null && data.size > 1) {
            val temp = data[0]
            data[0] = data[1]
            data[1] = temp
        }
        adapter?.setList(data)
    }

    /**
     * Only hides the HUD; the error text is unused. Clearing `confirmLeave` means back and the
     * leave button exit directly afterwards.
     */
    override fun showErrorWithStatus(error: String?) {
        dismiss()
        confirmLeave = false
    }

    override fun onBackPressed() {
        if (confirmLeave) {
            showLeaveDialog()
        } else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deleting the cached list after teardown means a later launch only shows entries that
        // were cached again.
        CacheManager.getInstance().remove("new_user_recommend_list")
    }

    override fun onEvent() {
        viewBinding!!.leave.setOnClickListener {
            if (confirmLeave) showLeaveDialog() else finish()
        }
        viewBinding!!.follow.setOnClickListener {
            Analytics.getInstance().logEvent("SC_NewUser_FollowAll")
            followAll()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        adapter = NewUserRecommendAdapter(this)
        viewBinding!!.recycler.let {
            // Three columns in a vertical staggered grid.
            it.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            it.adapter = adapter
        }
        // This key is removed as soon as the screen opens, before the cached list is read.
        UserHelper.removeKey("show_new_user_recommend")
        val data = CacheManager.getInstance().getList(
            "new_user_recommend_list",
            User::class.java
        )
        data?.let {
            it.let { it ->
                if (it.size > 1) {
                    val temp = it[0]
                    it[0] = it[1]
                    it[1] = temp
                }
                adapter?.setList(it)
            }
        }
    }

}
