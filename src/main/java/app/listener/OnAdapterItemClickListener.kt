package app.listener

import com.chad.library.adapter.base.BaseQuickAdapter

/** A click on a list row, with the row's item. */
fun interface OnAdapterItemClickListener<T> {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int, item: T)
}
