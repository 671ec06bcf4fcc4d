/*
 * Lets the user search the quick-reply question library and hand a chosen answer back to the
 * screen that opened this one. A search submitted from the keyboard stores the trimmed term and
 * asks the presenter for page 1. Later pages reuse that stored term through the adapter's
 * load-more hook, and the presenter's results arrive through getQuestionList. A long press copies
 * an answer to the clipboard and returns it at once. A tap opens the detail screen, and an OK
 * result from there is passed straight on as this screen's own result.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import app.format.Router
import app.util.DensityUtils
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ActivityQuickReplySearchBinding
import com.lorvofen.liaoba.model.mine.QuickReplyLogic
import com.lorvofen.liaoba.presenter.mine.impl.QuickReplyPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.QuickReplyAdapter
import com.turtalk.ziya.R
import room.KeyboardUtils

/**
 * 快速回复搜索
 */
class QuickReplySearchActivity : ModelVBActivity<ActivityQuickReplySearchBinding, QuickReplyLogic, QuickReplyPresenterImp>(), QuickReplayContract.View {

    /**
     * Created in onInitView, so it is null only before that runs; the listeners in onEvent are
     * attached through it.
     */
    private var replyAdapter: QuickReplyAdapter? = null
    /**
     * Last submitted search term; load-more pages query with this value rather than whatever is
     * typed in the box at that moment.
     */
    private var searchKeyword: String = ""

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.include.apply {
            editSearch.hint = "Search for feedback"
            editSearch.inputType = InputType.TYPE_CLASS_TEXT
            // Caps the search box at 100 characters.
            editSearch.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        }
        replyAdapter = QuickReplyAdapter(this, 0)
        val manager = LinearLayoutManager(this)
        viewBinding.recycler.layoutManager = manager
        viewBinding.recycler.adapter = replyAdapter
        // Divider between rows, with one of its dimensions given as 15dp and converted to pixels
        // for the current screen density.
        viewBinding.recycler.addItemDecoration(DividerItemDecoration(this, R.color.item_selected_bg, 2, 5, DensityUtils.dp2px(BaseApplication.context, 15F)))
    }

    override fun setToolbar(): CommonToolbar? {
        // Hides the broadcast overlay and returns no toolbar for this screen.
        setIsShowBroadcast(false)
        return null
    }

    override fun onEvent() {
        viewBinding.include.apply {
            searchCancel.setOnClickListener {
                finish()
            }
            // Send, Done and a hardware Enter key-down all trigger the search; the Enter check
            // needs a non-null event because IME actions can arrive with no KeyEvent.
            editSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action) {
                    performSearch()
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs after the search.
                return@setOnEditorActionListener false
            }
            // Posted so the keyboard is requested after the field is attached and laid out, which
            // lets it open as the screen appears.
            editSearch.post {
                KeyboardUtils.showKeyboard(editSearch)
            }
        }
        // Long press copies the answer text, returns it with its id under "answer" and "answer_id"
        // as an OK result, then closes the screen.
        replyAdapter?.setOnItemLongClickListener { adapter, view, position ->
            if (adapter !is QuickReplyAdapter) {
                return@setOnItemLongClickListener false
            }
            val data = adapter.getItem(position)
            //获取剪贴板管理器
            val myClipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //创建普通字符型ClipData
            val myClip = ClipData.newPlainText("Label", data.answer)
            //将ClipData内容放到系统剪贴板里
            myClipboard.setPrimaryClip(myClip)
            val intent = Intent()
            intent.putExtra("answer", data.answer)
            intent.putExtra("answer_id", data.id)
            setResult(Activity.RESULT_OK, intent)
            finish()
            // Returning true consumes the long press so the row's normal click does not also fire.
            return@setOnItemLongClickListener true
        }
        replyAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter is QuickReplyAdapter) {
                val data = adapter.getItem(position)
                val intent = Intent(this, QuestionDetailActivity::class.java)
                intent.putExtra("lib_id", data.id)
                intent.putExtra("is_service", true)
                intent.putExtra("question", data.title)
                intent.putExtra("answer", data.answer)
                // 0x111 is the request code that onActivityResult matches before forwarding the
                // detail screen's result.
                startActivityForResult(intent, 0x111)
            }
        }
        replyAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (adapter is QuickReplyAdapter) {
                val item = adapter.getItem(position)
                // Items with no image list, or an empty one, do nothing when the child view is
                // clicked.
                val images = item.images ?: return@setOnItemChildClickListener
                if (images.isEmpty()) return@setOnItemChildClickListener
                // Only the first entry decides the viewer. If its path contains ".mp4" it opens as
                // media; otherwise the whole list opens in the photo viewer from index 0. For
                // example, ["a.jpg", "b.mp4"] opens the photo viewer.
                var path = images[0]
                if (path.contains(".mp4")) {
                    Router.openMedia(this, null, path, true)
                } else {
                    Router.openPhotoViewer(this, 0, null, images)
                }
            }
        }
        replyAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Falls back to page 1 if the adapter is gone.
            mPresenter?.searchQuestionLibrary(searchKeyword, replyAdapter?.page ?: 1)
        }
    }

    private fun performSearch() {
        // A blank submission is ignored and keeps the term later load-more calls send.
        val keyword = viewBinding.include.editSearch.text.toString().trim()
        if (keyword.isEmpty()) {
            return
        }
        // Stored before the request so later load-more pages continue this same search.
        searchKeyword = keyword
        mPresenter?.searchQuestionLibrary(searchKeyword, 1)
    }

    /**
     * todayCount is passed to addDataWithPage as the page, so a value of 1 marks the first page of
     * a search. The empty view is set only when that first page comes back with no rows; an empty
     * later page just goes to the adapter.
     */
    override fun getQuestionList(data: List<QuestionBean>, todayCount: Int) {
        if (todayCount == 1 && data.isEmpty()) {
            replyAdapter?.setEmptyView(R.layout.empty_view)
        }
        replyAdapter?.addDataWithPage(todayCount, data)
    }

    /**
     * Errors are not shown; the list stays as it was.
     */
    override fun showErrorWithStatus(s: String?) {
    }

    override fun getView(): BaseView<*> = this

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Forwards the detail screen's result intent unchanged to this screen's caller and
            // closes, so a reply chosen there reaches the original screen in one step. Cancelled
            // results, or results without data, leave the search open.
            if (requestCode == 0x111) {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }

    }

}
