/*
 * Lets the user pick a transfer recipient and returns it to the caller as the activity result. The
 * agent_type extra chooses the list shown under the search box: 2 pages family members, 3 pages
 * inviters, and any other value lists recent transfer records. A non-empty search is sent to the
 * view model, and its userLiveData fills a separate result card. Tapping a list row or the card
 * goes through finishWithUser, which sends the chosen User back with the get_type value read at
 * start.
 */
package com.lorvofen.liaoba.view.mine.activity

import app.util.LevelBadges

import android.content.Intent
import android.text.TextUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.StringUtils
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.ActivityTransferUserSearchBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.liaoba.view.main.adapter.FamilyMembersAdapter
import com.lorvofen.liaoba.view.mine.adapter.TransferUserSearchAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import room.KeyboardUtils
import viewmodel.TransferViewModel

/**
 * 转账用户搜索
 */
class TransferUserSearchActivity : ModelMVVMActivity<ActivityTransferUserSearchBinding,TransferViewModel>() {
    /**
     * Set only when agent_type is 2 or 3 and null otherwise, so the page observers reach it
     * through safe calls.
     */
    private var familyAdapter: FamilyMembersAdapter? = null
    /**
     * Set only in the default branch and null when a family adapter is used.
     */
    private var searchAdapter: TransferUserSearchAdapter? = null
    override fun onInit() {
        // Missing extras default to 0 for the search type, which falls into the recent-records
        // branch, and to 1 for the list type.
        viewModel.searchType=intent.getIntExtra("agent_type",0)
        viewModel.listType=intent.getIntExtra("get_type",1)
        val recyclerView = binding.recycler
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter: BaseLoadMordDBAdapter<out Any?, out ViewDataBinding> = when (viewModel.searchType) {
            2 -> {
                FamilyMembersAdapter(this).apply {
                    familyAdapter = this
                    // Load-more asks for the adapter's next page, and the results come back
                    // through inviterPageLiveData.
                    loadMoreModule.setOnLoadMoreListener { viewModel.loadFamilyMembers(page) }
                    setOnItemClickListener { _, _, position ->
                        getItemOrNull(position)?.also {
                            // Copies only the id, number, avatar and nickname into a new User, so
                            // the returned user's other fields keep their defaults.
                            val user = User().apply {
                                user_id = it.user_id
                                user_no = it.user_no
                                avatar = it.avatar
                                nickname = it.nickname
                            }
                            finishWithUser(user)
                        }
                    }
                }
            }

            3 -> {
                FamilyMembersAdapter(this).apply {
                    familyAdapter = this
                    loadMoreModule.setOnLoadMoreListener { viewModel.loadInviters(page) }
                    setOnItemClickListener { _, _, position ->
                        getItemOrNull(position)?.also {
                            val user = User().apply {
                                user_id = it.user_id
                                user_no = it.user_no
                                avatar = it.avatar
                                nickname = it.nickname
                            }
                            finishWithUser(user)
                        }
                    }
                }
            }
            else -> {
                TransferUserSearchAdapter(this).apply {
                    searchAdapter = this
                    setOnItemClickListener { _, _, position ->
                        getItemOrNull(position)?.also {
                            val user = User().apply {
                                // Record rows name the counterpart by other_id, which becomes the
                                // returned user's user_id.
                                user_id = it.other_id
                                user_no = it.user_no
                                avatar = it.avatar
                                nickname = it.nickname
                            }
                            finishWithUser(user)
                        }
                    }
                }
            }
        }
        recyclerView.adapter = adapter
        binding.search.setOnCompleteListener { text ->
            if (!TextUtils.isEmpty(text)) {
                KeyboardUtils.hideKeyboard(this)
                viewModel.searchUser(text)
            }
        }
        // 搜索结果界面
        binding.viewUserSearch.root.setOnClickListener {
            val user = viewModel.userLiveData.value ?: return@setOnClickListener
            // A tap before any search result, or on a result without a user_id, does nothing.
            if (TextUtils.isEmpty(user.user_id)) return@setOnClickListener
            finishWithUser(user)
        }
        viewModel.userLiveData.observe(this) { user ->
            with(binding.viewUserSearch) {
                // The card stays hidden until the first search result arrives, then stays visible
                // for later ones.
                if (root.isGone) root.isVisible = true
                Glide.with(this@TransferUserSearchActivity).load(user.avatar).into(avatar)
                nickname.text = user.nickname
                userNo.text = StringUtils.format("ID: %s", user.user_no)
                LevelBadges.setVipLevelIcon(iconSvip, user.svip_level)
            }
        }
        when (viewModel.searchType) {
            2 -> {
                binding.tvTitleUserList.setText(R.string.family_number)
                viewModel.inviterPageLiveData.observe(this) { page -> familyAdapter?.addPageData(page!!) }
                viewModel.loadFamilyMembers(1)
            }

            3 -> {
                binding.tvTitleUserList.setText(R.string.my_invite)
                // Uses the same page LiveData and adapter as the family branch; only the load call
                // differs.
                viewModel.inviterPageLiveData.observe(this) { page -> familyAdapter?.addPageData(page!!) }
                viewModel.loadInviters()
            }

            else -> {
                binding.tvTitleUserList.setText(R.string.transfer_user_recently_recharge)
                // Records arrive as one list with no paging, so they are wrapped as page 1, and a
                // null list becomes an empty page.
                viewModel.recordsLiveData.observe(this) { list ->
                    searchAdapter?.addPageData(PageData(1, list ?: ArrayList()))
                }
                viewModel.loadTransferRecords()
            }
        }
    }

    private fun finishWithUser(user: User) {
        val intent = Intent()
        intent.putExtra("user", user)
        // Returns the get_type value received at start unchanged, alongside the user.
        intent.putExtra("get_type", viewModel.listType)
        setResult(RESULT_OK, intent)

        finish()
    }

    override fun getLayout(): Int = R.layout.activity_transfer_user_search

    override fun setToolbar(): CommonToolbar? {
        isShowBroadcast = false
        return CommonToolbar.Builder().setTitle(R.string.transfer_user_select).build(this)
    }
}
