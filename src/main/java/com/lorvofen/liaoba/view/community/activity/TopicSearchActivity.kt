/*
 * Searches topics through the presenter and lists the results. onInitView creates the adapter and
 * list, and onEvent wires the cancel button, the keyboard search action and row taps onto that
 * adapter. A non-blank query shows a loading HUD and calls the presenter. The presenter then
 * answers with either searchTopic or showErrorWithStatus, and both call dismiss first to hide that
 * HUD. A tapped row opens the topic using its id and bean.
 */
package com.lorvofen.liaoba.view.community.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.databinding.ActivityTopicSearchBinding
import com.lorvofen.liaoba.model.community.TopicSearchLogic
import com.lorvofen.liaoba.presenter.community.impl.TopicSearchPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.TopicSearchContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.community.adapter.TopicListAdapter
import com.turtalk.ziya.R
import toast.ToastUtils

/**
 * Searches topics by name: the query goes out when the keyboard's search key is pressed, the
 * topics found are listed, and tapping one opens it.
 */
class TopicSearchActivity : ModelVBActivity<ActivityTopicSearchBinding, TopicSearchLogic, TopicSearchPresenterImp>(),
    TopicSearchContract.View {

    /**
     * Null until onInitView runs. Callers use safe calls, so any access before that does nothing.
     */
    private var adapter: TopicListAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        val topicAdapter = TopicListAdapter(this, false)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = topicAdapter
        adapter = topicAdapter
        viewBinding.searchCancel.setText(R.string.cancel)
    }

    override fun onEvent() {
        viewBinding.searchCancel.setOnClickListener { finish() }
        // Makes the keyboard show a search action, which the listener below waits for.
        viewBinding.editSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Returns false for other actions so they keep their default handling. Returns true once
        // the search action is handled, even for a blank query.
        viewBinding.editSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            val query = view.text.toString().trim()
            // A blank or all-space query shows no HUD and sends no request.
            if (query.isNotEmpty()) {
                showHUD(getString(R.string.loading))
                mPresenter?.searchTopic(query)
            }
            true
        }
        adapter?.setOnItemClickListener { _, _, position ->
            val topic = adapter?.getItem(position) ?: return@setOnItemClickListener
            TopicDetailActivity.startTopicWithBean(this, topic.id, topic)
        }
    }

    override fun getView() = this

    override fun searchTopic(list: MutableList<TopicBean>?) {
        dismiss()
        // A null result is replaced with an empty list, so the previous results are cleared in
        // both cases.
        adapter?.setNewInstance(list ?: mutableListOf())
        // A toast explains a null or empty result, since the list would otherwise just go blank.
        if (list.isNullOrEmpty()) ToastUtils.show(this, R.string.empty_hint)
    }

    override fun showErrorWithStatus(msg: String) {
        dismiss()
        ToastUtils.show(this, msg)
    }
}
