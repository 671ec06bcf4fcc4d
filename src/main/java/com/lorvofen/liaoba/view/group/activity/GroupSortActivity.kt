/*
 * Lists a user's groups page by page through GroupListViewModel. When the viewed id is the current
 * user's, the user can drag the groups into a new order and save it. Callers open the screen with
 * start from a fragment using request code 4113. After a successful save, it returns up to the
 * first two groups in their new order under "group_list" and closes. The adapter field is shared
 * by load-more, the drag callback, saveSort and the result observer.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.groupsort.GroupSortTouchCallback
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.databinding.ActivityGroupSortListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupListSortAdapter
import com.turtalk.ziya.R
import app.util.UserHelper
import org.json.JSONArray
import app.group.GroupListViewModel

class GroupSortActivity : ModelMVVMActivity<ActivityGroupSortListBinding, GroupListViewModel>() {
    companion object {
        /**
         * otherId may be null; onInit turns it into an empty string. The result is delivered to
         * the fragment, not the activity.
         */
        fun start(context: Context, fragment: Fragment, type: Int, otherId: String?) {
            val intent = Intent(context, GroupSortActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("target_id", otherId)
            fragment.startActivityForResult(intent, 4113)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_group_sort_list
    }

    private var adapter: GroupListSortAdapter? = null

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder()
            .setTitle(R.string.groups)
            .build(this)
    }

    override fun onInit() {
        // Type falls back to 1 when the extra is absent.
        viewModel.type = intent.getIntExtra("type", 1)
        viewModel.otherId = intent.getStringExtra("target_id").orEmpty()
        var isSelf = intent.getBooleanExtra("is_manager", false)
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@GroupSortActivity)
            GroupListSortAdapter(this@GroupSortActivity).apply {
                // Keeps the adapter in the field so the observers, the drag callback and saveSort
                // can reach it.
                this@GroupSortActivity.adapter = this
                loadMoreModule.setOnLoadMoreListener {
                    viewModel.loadGroupList(page)
                }
                setOnItemClickListener { adapter, view, position ->
                    GroupInfoDetailsActivity.start(this@GroupSortActivity, this.getItem(position).id)
                }
            }.also {
                setAdapter(it)
            }
        }
        // Only the signed-in user's own list gets the save button, the sort hint and drag
        // reordering; other lists are read-only.
        if (viewModel.otherId == UserHelper.getUserId()) {
            commonToolbar?.showTextRight(R.string.save) {
                saveSort()
            }
            binding.tvSortHint.visibility = View.VISIBLE
            ItemTouchHelper(GroupSortTouchCallback(adapter)).apply {
                attachToRecyclerView(binding.recycler)
            }
        }
        viewModel.groupList.observe(this) {
            // first is the page number; page 1 replaces the loading state that was shown before
            // the first request.
            if (it.first == 1) {
                binding.progressLayout.showContent()
            }
            adapter?.addDataWithPage(it.first, it.second)
        }
        viewModel.sortResult.observe(this) {
            // A failed save leaves the screen open so the user can try again.
            if (!it) {
                return@observe
            }
            val groupList = arrayListOf<GroupBean>()
            // Copies at most two groups in their current order; five loaded groups yield just the
            // first two.
            for (datum in adapter?.data.orEmpty()) {
                groupList.add(datum)
                if (groupList.size >= 2) {
                    break
                }
            }
            setResult(Activity.RESULT_OK, Intent().apply {
                putParcelableArrayListExtra("group_list", groupList)
            })
            finish()
        }
        binding.progressLayout.showLoading()
        viewModel.loadGroupList(1)
    }

    private fun saveSort() {
        // Sends the ids of all loaded groups in adapter order, so groups not yet paged in are left
        // out.
        val array = JSONArray()
        adapter?.data?.forEach {
            array.put(it.id)
        }
        viewModel.sortGroups(array)
    }
}
