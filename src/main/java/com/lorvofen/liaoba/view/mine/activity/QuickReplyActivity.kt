/*
 * Lists ready answers from one of three sources chosen by "question_type", with pull-to-refresh
 * and load-more paging, and returns the tapped answer to the caller. The same type picks the
 * toolbar title, the adapter's type and the presenter call in load. Results come back through
 * getQuestionList or showErrorWithStatus, and both stop the refresh indicator. Any type other than
 * 1 or 2 behaves as the library.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.format.Router
import app.util.UserHelper
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.databinding.ActivityRecyclerBinding
import com.lorvofen.liaoba.model.mine.QuickReplyLogic
import com.lorvofen.liaoba.presenter.mine.impl.QuickReplyPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.QuickReplyAdapter
import com.turtalk.ziya.R
import toast.ToastUtils

/**
 * Ready answers for a customer-service reply ("question_type": 0 the library, 1 recent answers,
 * 2 the history of the user in "user"). Picking one returns "answer" and "answer_id".
 */
class QuickReplyActivity : ModelVBActivity<ActivityRecyclerBinding, QuickReplyLogic, QuickReplyPresenterImp>(),
    QuickReplayContract.View {

    /**
     * Lazy, so the intent is read only when first used; a missing extra gives 0, the library.
     */
    private val questionType by lazy { intent.getIntExtra("question_type", 0) }
    /**
     * Only the history source (type 2) sends it; an absent extra becomes an empty id rather than
     * null.
     */
    private val userId by lazy { intent.getStringExtra("user") ?: "" }
    private var adapter: QuickReplyAdapter? = null

    override fun getView(): BaseView<*> = this

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        val title = when (questionType) {
            1 -> R.string.quick_reply_recent
            2 -> R.string.quick_reply_history
            else -> R.string.quick_reply_library
        }
        return CommonToolbar.Builder().setTitle(title).build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val replyAdapter = QuickReplyAdapter(this, questionType)
        adapter = replyAdapter
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = replyAdapter
        // A row tap ends the screen with RESULT_OK and the same "answer" and "answer_id" extras
        // that QuestionDetailActivity returns.
        replyAdapter.setOnItemClickListener { _, _, position ->
            val item = replyAdapter.getItem(position)
            setResult(Activity.RESULT_OK, Intent().putExtra("answer", item.answer).putExtra("answer_id", item.id))
            finish()
        }
        replyAdapter.setOnItemChildClickListener { _, _, position ->
            val images = replyAdapter.getItem(position).images ?: return@setOnItemChildClickListener
            if (images.isEmpty()) return@setOnItemChildClickListener
            // When the first attachment's path contains ".mp4", only that one file opens in the
            // media player. Otherwise all attachments open in the photo viewer at index 0, so
            // three images start on the first.
            if (images[0].contains(".mp4")) {
                Router.openMedia(this, null, images[0], true)
            } else {
                Router.openPhotoViewer(this, 0, null, images)
            }
        }
        // page and initPage come from the adapter, so this screen keeps no paging state of its
        // own.
        replyAdapter.loadMoreModule.setOnLoadMoreListener { load(replyAdapter.page) }
        viewBinding.refreshLayout.setOnRefreshListener { load(replyAdapter.initPage) }
    }

    override fun onEvent() {
        // The first load asks for page 1 directly, without going through the refresh layout.
        load(1)
    }

    private fun load(page: Int) {
        when (questionType) {
            // Every source gets 0 as its first argument; only the library query also sends the
            // user's language.
            1 -> mPresenter?.getAnswerLibrary(0, page)
            2 -> mPresenter?.getUserHistory(userId, 0, page)
            else -> mPresenter?.getQuestionLibrary(0, UserHelper.getLanguage2(), page)
        }
    }

    override fun getQuestionList(data: List<QuestionBean>, todayCount: Int) {
        viewBinding.refreshLayout.finishRefresh()
        // todayCount goes to the adapter together with the page of data.
        adapter?.addDataWithPage(todayCount, data)
    }

    override fun showErrorWithStatus(msg: String?) {
        viewBinding.refreshLayout.finishRefresh()
        // Any failed request, first page or later, also marks load-more as failed, so the footer
        // leaves its loading state.
        adapter?.loadMoreModule?.loadMoreFail()
        ToastUtils.show(this, msg)
    }
}
