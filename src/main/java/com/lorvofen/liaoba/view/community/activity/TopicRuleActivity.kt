/*
 * Shows the community rules in an expandable list with the first group opened, plus a create-topic
 * button guarded by loading state, category availability and the user's community info. On every
 * resume, non-super-admins request their community info and the button answers with a loading
 * toast until getUserCommunityInfo clears isLoading. That callback either disables the button
 * while a review is pending or requires more than 999 likes. Most other contract callbacks are
 * empty, and finish always reports RESULT_OK.
 */
package com.lorvofen.liaoba.view.community.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ExpandableListView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.CommunityInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityTopicRuleBinding
import com.lorvofen.liaoba.model.community.UserPostLogic
import com.lorvofen.liaoba.presenter.community.impl.UserPostPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.UserPostContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import app.util.UserHelper
import app.community2.TopicListFragment
import adapter.TopicRuleAdapter
import toast.ToastUtils

/**
 * 社区规则相关界面
 */
class TopicRuleActivity : ModelVBActivity<ActivityTopicRuleBinding, UserPostLogic, UserPostPresenterImp>(), UserPostContract.View {

    /**
     * Set true once in onInitView; getUserCommunityInfo can only turn it false, so after one
     * failed like check it stays false for this instance.
     */
    private var canCreateTopic = false
    /**
     * True from the request in onResume until getUserCommunityInfo arrives; clicks in between only
     * show a loading toast.
     */
    private var isLoading = false


    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.topic_host_rule_title)
            .build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val expandableListView = findViewById<ExpandableListView>(R.id.rule_list)
        val adapter = TopicRuleAdapter(this)
        expandableListView.setAdapter(adapter)
        expandableListView.expandGroup(0)
        canCreateTopic = true;
    }

    override fun onResume() {
        super.onResume()
        // Super admins skip the community check and keep whatever canCreateTopic already holds.
        if (!UserHelper.isSuperAdmin()) {
            isLoading = true
            mPresenter?.getUserCommunityInfo(UserHelper.getUserId().toInt())
        }else{
            isLoading = false
        }
    }

    override fun onEvent() {
        viewBinding.topicCreate.setOnClickListener {
            if (isLoading) {
                ToastUtils.show(BaseApplication.instance, R.string.loading)
                return@setOnClickListener
            }
            // Categories come from TopicListFragment's shared field; when it is null or empty the
            // click does nothing.
            val cateList = TopicListFragment.topicCateList
            if (cateList.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (canCreateTopic) {
                val intent = Intent(this, TopicCreateActivity::class.java)
                // TopicCreateActivity receives the categories under "topicCateData".
                intent.putParcelableArrayListExtra("topicCateData", cateList)
                startActivity(intent)
            }else{
                ToastUtils.show(BaseApplication.instance, R.string.server_error_code549)
            }
        }
    }

    override fun getView() = this

    override fun showErrorWithStatus(msg: String?) {

    }

    override fun getPostListSuccess(bean: MutableList<PostListBean>, page: Int) {

    }

    override fun getHostTopicList(data: MutableList<TopicBean>) {

    }

    override fun getPostListFail() {

    }

    override fun setCommentingPermission(close: Boolean, topicId: Int, position: Int) {

    }

    override fun delPost(topicId: Int, position: Int) {

    }

    override fun cancelTopPostSuccess(topicId: Int, position: Int) {

    }

    override fun recommendSuccess(topicId: Int, position: Int) {

    }

    override fun topPostSuccess(date: String, topicId: Int, position: Int) {

    }

    override fun shareSuccess(topicId: Int, isSuccess: Boolean) {

    }

    override fun sendShareMessage() {

    }

    override fun operationSuccess() {

    }

    override fun getUserCommunityInfo(info: CommunityInfo) {
        isLoading = false
        // isCreate of 2 relabels the button and disables it, leaving canCreateTopic untouched.
        if(info.isCreate == 2){
            viewBinding.topicCreate.setText(R.string.btn_topic_rule_review);
            viewBinding.topicCreate.isEnabled = false
        }else{
            // Needs strictly more than 999 likes: 999 yields false, 1000 keeps true; the AND
            // preserves any earlier false.
            canCreateTopic = canCreateTopic && info.totalLike > 999
        }
    }

    override fun votePost(topicId: Int, position: Int, voteOptions: MutableList<VotePostBean>, time: Int) {

    }

    override fun timerListener(ts: Int, position: Int) {

    }

    override fun likePost(topicId: Int, isLike: Boolean, position: Int) {

    }

    override fun topicRemove(topicId: Int, position: Int) {

    }


    /**
     * RESULT_OK is set on every exit, including the back button.
     */
    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

}
