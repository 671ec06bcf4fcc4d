/*
 * Shows a topic's introduction screen: a header built from the TopicBean in the intent, followed
 * by a paged list of the topic's followers. onInitView reads the bean, installs the header, stores
 * topicId and triggers an automatic refresh. onEvent wires pull-to-refresh to request page 1 and
 * load-more to request the adapter's current page, both through the presenter. Results come back
 * through getFollowMemberList or showErrorWithStatus, which close the refresh and load-more states
 * before touching the list.
 */
package com.lorvofen.liaoba.view.community.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding
import com.lorvofen.liaoba.model.community.TopicIntroductionLogic
import com.lorvofen.liaoba.presenter.community.impl.TopicIntroductionPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.TopicIntroductionContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import toast.ToastUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.LevelBadges

/**
 *
 * describe: 话题介绍
 */
class TopicIntroductionActivity : ModelVBActivity<FragmentHomeNewChatRoomBinding, TopicIntroductionLogic, TopicIntroductionPresenterImp>(), TopicIntroductionContract.View {
    /**
     * Follower list adapter; its page counter supplies the page number for load-more, and
     * addDataWithPage merges each result by that page.
     */
    private var adapter: UserListAdapter? = null
    private var hostAdapter: UserListAdapter? = null
    /**
     * Member label inside the header, kept so getFollowMemberList can reveal it later; it stays
     * null when no header was built.
     */
    private var tagMemberView: AppCompatTextView? = null
    /**
     * Topic whose followers are requested; it stays 0 when the intent carries no bean.
     */
    private var topicId = 0

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.topic_introduction)
            .build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val data = intent.getParcelableExtra<TopicBean>("topicData")

        adapter = UserListAdapter(this, mPresenter?.disposable)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.addItemDecoration(DividerItemDecoration(this, R.color.view_line_normal, 2, 1, DensityUtils.dp2px(this, 15f), 0))
        viewBinding.recyclerView.adapter = adapter

        // Without a bean no header is set and no refresh starts, so the list stays empty.
        data?.let { bean ->
            adapter?.setHeaderView(createHeaderView(bean))
            topicId = bean.id
            // topicId is assigned before this call so the page-1 request made by the refresh
            // listener uses the right topic.
            viewBinding.refreshLayout.autoRefresh()
        }
    }

    private fun createHeaderView(topicBean: TopicBean): View {
        // Inflated without a parent because it is handed to the adapter as its header view.
        val headerView = LayoutInflater.from(this).inflate(R.layout.header_topic_introduction, null)
        val topicImg = headerView.findViewById<AppCompatImageView>(R.id.topic_img)
        Glide.with(this).load(topicBean.image).into(topicImg)

        headerView.findViewById<AppCompatTextView>(R.id.topic_title).text = topicBean.title
        headerView.findViewById<AppCompatTextView>(R.id.read_num).text = topicBean.followUserNumber.toString()
        headerView.findViewById<AppCompatTextView>(R.id.comment_num).text = topicBean.totalComment.toString()
        headerView.findViewById<AppCompatTextView>(R.id.topic_content).text = topicBean.introduce
        tagMemberView = headerView.findViewById(R.id.tag_member)


        val recyclerHost = headerView.findViewById<RecyclerView>(R.id.recycler_host)
        recyclerHost.layoutManager = LinearLayoutManager(this)
        hostAdapter = UserListAdapter(this, mPresenter?.disposable)
        recyclerHost.adapter = hostAdapter

        // Each admin entry is copied into a User so the same UserListAdapter can render hosts; the
        // three level indexes are derived from raw active, charm and contribution values through
        // LevelBadges.
        val list = mutableListOf<User>()
        topicBean.admins?.forEach {
            val user = User().apply {
                nickname = it.nickname
                avatar = it.avatar
                user_id = it.userId
                user_no = it.userNo
                vip = it.vip
                vip_time = it.vipTime
                sex = it.sex

                active_level = LevelBadges.activeLevelIndex(it.activeValue)
                charm_level = LevelBadges.charmLevelIndex(it.charmValue)
                wealth_level = LevelBadges.wealthLevelIndex(it.contributionValue)
            }
            list.add(user)
        }
        hostAdapter?.setNewInstance(list)

        // The host section is hidden when admins is null or empty, although the host adapter still
        // receives the empty list.
        val group = headerView.findViewById<Group>(R.id.group_host)
        group.visibility = if (topicBean.admins.isNullOrEmpty()) View.GONE else View.VISIBLE

        headerView.findViewById<AppCompatImageView>(R.id.image_host_rule).setOnClickListener {
            DialogUtils.showTipDialog(this, R.string.topic_rule_title_1, R.string.topic_rule_desc_1)
        }

        return headerView
    }

    override fun onEvent() {
        viewBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh always restarts from page 1.
            mPresenter?.getFollowMemberList(1, topicId)
        }

        adapter?.run {
            loadMoreModule.setOnLoadMoreListener {
                // page is read from the adapter inside run, so each load-more requests whatever
                // page the adapter is tracking.
                mPresenter?.getFollowMemberList(page, topicId)
            }
        }

    }

    override fun getView() = this

    /**
     * Ends the refresh spinner and marks a load-more as failed only if one is running, so neither
     * indicator stays stuck, then shows msg.
     */
    override fun showErrorWithStatus(msg: String) {
        viewBinding.refreshLayout.finishRefresh()
        adapter?.loadMoreModule?.takeIf { it.isLoading }?.loadMoreFail()
        ToastUtils.show(this, msg)
    }

    override fun getFollowMemberList(page: Int, list: MutableList<User>?) {
        viewBinding.refreshLayout.finishRefresh()
        // Label visibility is decided only on the first page: a non-empty first page shows it, and
        // nothing here ever hides it again.
        if (page == 1) {
            list?.takeIf { it.size > 0 }?.let {
                tagMemberView?.visibility = View.VISIBLE
            }
        }
        // The page is passed along so the adapter can tell a fresh first page from an appended
        // one; a null list is forwarded unchanged.
        adapter?.addDataWithPage(page, list)
    }

}
