/*
 * Presents share platforms in a grid inside a picker dialog and reports the tapped platform's type
 * through a callback. initView builds the adapter and a two-column GridLayoutManager. setShareList
 * later replaces the column count and items, and does nothing if it runs before initView has
 * created them. bindListeners accepts one tap per showing, guarded by clicked, which show resets.
 */
package dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.view.common.adapter.SharePlatformAdapter
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import share.ShareTarget

class ShareDialog(context: Context) : BasePickerDialog<BaseModel, BasePresenter<*, *>>(context) {
    private var adapter: SharePlatformAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private var resultCallback: ResultCallback<ShareTarget>? = null
    /**
     * Set by the first item tap and cleared by show, so each showing yields at most one result.
     */
    private var clicked = false

    init {
        animated = true
    }

    override protected fun initOptions() {
        mPickerOptions.cancelOnTouchOutside = false
        mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal
    }

    override protected fun initView() {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.view_common_share_dialog, contentContainer)
        adapter = SharePlatformAdapter()
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        layoutManager = GridLayoutManager(context, 2)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    override protected fun bindListeners() {
        adapter?.setOnItemClickListener { adapter, _, position ->
            // Only the first tap counts until the dialog is shown again
            if (clicked) return@setOnItemClickListener
            clicked = true
            // This parameter shadows the field. If it is not a SharePlatformAdapter, the tap is
            // dropped, but clicked stays true until the next show.
            val adapter = adapter as? SharePlatformAdapter ?: return@setOnItemClickListener
            resultCallback?.onResult(adapter.getItem(position).type)
            dismiss()
        }
    }

    /**
     * spanCount replaces the default of two columns, and a null list is handed to setNewInstance
     * as is.
     */
    fun setShareList(list: MutableList<CommonShareBean>?, spanCount: Int) {
        layoutManager?.setSpanCount(spanCount)
        adapter?.setNewInstance(list)
    }

    fun setResultCallback(resultCallback: ResultCallback<ShareTarget>?) {
        this.resultCallback = resultCallback
    }

    override fun show() {
        super.show()
        clicked=false
    }

    override fun getBaseView(): BaseView<*>? {
        return null
    }
}
