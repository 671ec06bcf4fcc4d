/*
 * Drops item clicks arriving less than intervalMillis after the last accepted one and forwards the
 * rest to the optional callback.
 */
package app.click

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class DebouncedItemClickListener(
    private val listener: ((adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit)?,
    private val intervalMillis: Long
) : OnItemClickListener {
    private var lastClickTime: Long = 0

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // With 500 ms, clicks at 1000 and 1499 keep only the first, while one at 1500 passes.
        if (System.currentTimeMillis() - lastClickTime < intervalMillis) return
        lastClickTime = System.currentTimeMillis()
        listener?.invoke(adapter, view, position)
    }
}
