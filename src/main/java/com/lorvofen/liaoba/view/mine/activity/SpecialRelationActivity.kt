/*
 * Shows the signed-in user's special relations in a list and, depending on two intent flags,
 * either hands a chosen entry back to the caller or opens the other person's profile. The
 * presenter loads the list for the current user id at start-up and on pull-to-refresh, and
 * delivers it through getSpecialRelationInfo, which fills the adapter or shows the empty state. In
 * recharge mode the list keeps only same-country entries and a tap returns a User for the other
 * party. In return mode a tap returns the raw relation bean.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentUserListBinding
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.presenter.mine.impl.SpecialRelationPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.SpecialRelationAdapter
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.UserHelper

class SpecialRelationActivity :
    ModelVBActivity<FragmentUserListBinding, UserDetailsPageLogic, SpecialRelationPresenterImp>(),
        UserDetailsPageContract.SpecialView {

    private var adapter: SpecialRelationAdapter? = null
    //是否为返回模式
    private var isReturnMode = true
    //是否为充值给用户
    private var isRechargeToUser = false

    override fun getView(): BaseView<*> {
        return this
    }

    override fun showErrorWithStatus(msg: String?) {

    }

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder()
            .setTitle(R.string.special_relation_Title)
            .build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {

        // Defaults matter: with no extras the screen is in return mode, so a caller must pass
        // is_return=false for child taps to open profiles.
        isReturnMode = intent.getBooleanExtra("is_return", true)
        isRechargeToUser = intent.getBooleanExtra("is_recharge_to_user", false)

        viewBinding.recycler.layoutManager = LinearLayoutManager(this)

        viewBinding.recycler.addItemDecoration(
            DividerItemDecoration(
                this,
                R.color.main_bg,
                2,
                1,
                DensityUtils.dp2px(this, 15f)
            )
        )

        adapter = SpecialRelationAdapter(this)
        viewBinding.recycler.adapter = adapter

        //获取特殊关系
        mPresenter?.apply {
            // The adapter must exist before the request starts, because the presenter's callback
            // feeds its result straight into it.
            if (null != adapter) {
                getSpecialRelationList(UserHelper.getUserId())
                viewBinding.progressActivity.showLoading()
            }
        }

        if (isRechargeToUser){
            val textView = TextView(this)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            val dp14 = DensityUtils.dp2px(14f)
            layoutParams.setMargins(dp14,dp14,dp14,dp14)
            textView.layoutParams = layoutParams
            // sp2px already yields pixels, so the size is set in px units to avoid scaling it a
            // second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(14f).toFloat())
            textView.setTextColor(ResourceUtils.getColor(R.color.text_hint))
            textView.gravity = Gravity.START
            textView.setText(R.string.recharge_to_friend_hint)

            // baseView is nullable, so the hint is added only when that container is present.
            viewBinding.baseView?.addView(textView)
        }
    }

    override fun onEvent() {

        viewBinding.refreshLayout.setOnRefreshListener {
            // Refreshing does not show the loading view; the pull-to-refresh indicator is stopped
            // in getSpecialRelationInfo.
            mPresenter?.getSpecialRelationList(UserHelper.getUserId())
        }

        // If neither recharge nor return mode is set, a tap on the row itself does nothing.
        adapter?.setOnItemClickListener { adapter, _, position ->
            if (isRechargeToUser){
                if (adapter is SpecialRelationAdapter) {
                    val item = adapter.getItem(position)

                    val intent = Intent()

                    val user = User()

                    // 选中的关系中取对方的用户信息
                    if (UserHelper.getUserId() == item.userId) {
                        user.user_id = item.otherId
                        user.avatar = item.otherAvatar
                        user.nickname = item.otherNickname
                        user.user_no = item.otherUserNo
                    } else {
                        user.user_id = item.userId
                        user.avatar = item.avatar
                        user.nickname = item.nickname
                        user.user_no = item.userNo
                    }

                    intent.putExtra("user_data_result", user)
                    // The caller reads the chosen user from the user_data_result extra in its
                    // result.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }else {
                if (isReturnMode) {
                    if (adapter is SpecialRelationAdapter) {
                        val intent = Intent()
                        // Return mode hands back the whole relation bean, with both parties, under
                        // special_relation.
                        intent.putExtra("special_relation", adapter.getItem(position))
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

        adapter?.setOnItemChildClickListener { adapter, _, position ->
            if(isReturnMode){
                // Child taps open a profile only outside return mode.
                return@setOnItemChildClickListener
            }
            this@SpecialRelationActivity.adapter?.apply {
                val item = getItem(position)
                UserDetailActivity.start(
                    this@SpecialRelationActivity,
                    if (UserHelper.getUserId() == item.userId) item.otherId else item.userId
                )
            }
        }
    }

    override fun getSpecialRelationInfo(friends: MutableList<SpecialRelationBean>) {

        var shownFriends : MutableList<SpecialRelationBean> = friends

        val friendsList = ArrayList<SpecialRelationBean>()

        // Recharge mode keeps only entries flagged isSameCountry; if none pass, the empty state
        // shows even when the server returned relations.
        if (isRechargeToUser){
            for (friend in shownFriends) {
                if (friend.isSameCountry){
                    friendsList.add(friend)
                }
            }
            shownFriends = friendsList
        }

        if (shownFriends.isEmpty()) {
            // The refresh indicator is stopped in both branches, so a pull-to-refresh always ends
            // whatever the result.
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.progressActivity.showEmpty(
                R.drawable.default_empty,
                getString(R.string.empty_hint),
                ""
            )
        }else{
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.progressActivity.showContent()
            // setNewInstance replaces the whole list, so a refresh never appends duplicates.
            adapter?.setNewInstance(shownFriends)
        }
    }
}
