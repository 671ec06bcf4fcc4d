/*
 * Lets the user pick one topic category from a list passed in by the caller, and returns the
 * choice as the activity result. onInitView reads the categories and the current id from the
 * intent, marks the match as selected and binds the list to the adapter. A row tap sends the id
 * and name back and closes the screen.
 */
package com.lorvofen.liaoba.view.community.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R

class TopicCateSelectActivity : ModelVBActivity<FragmentHomeNewChatRoomBinding, BaseModel, BasePresenter<BaseView<*>, BaseModel>>() {

    private var cateAdapter: TopicCateAdapter2? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        val cateData = intent.getParcelableArrayListExtra<TopicCateBean>("topicCateData") ?: arrayListOf()
        val selectedCateId = intent.getIntExtra("topicCateId", 0)
        for (it in cateData) {
            // Only the first category with a matching id is marked. With no id extra the id
            // defaults to 0, and a missing list gives an empty screen.
            if (it.id == selectedCateId) {
                it.isSelected = true
                break
            }
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = TopicCateAdapter2(cateData)
        adapter.setOnItemClickListener { _, _, position ->
            val topicCateData = adapter.getItem(position)
            returnSelectedCate(topicCateData.id, topicCateData.cateName)
        }
        cateAdapter = adapter
        viewBinding.recyclerView.adapter = adapter
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.topic_cate).build(this)
    }

    override fun onEvent() {

    }

    private fun returnSelectedCate(cateId: Int, cateName: String) {
        // The id goes back under the same topicCateId key it was read from, so a caller can pass
        // the returned id straight back in to preselect it next time.
        setResult(RESULT_OK, Intent().apply {
            putExtra("topicCateId", cateId)
            putExtra("topicCateName", cateName)
        })
        finish()
    }
}
