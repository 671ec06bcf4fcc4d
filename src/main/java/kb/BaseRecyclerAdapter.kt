package kb

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a fixed list: each row is bound by [convert] with its position and item
 * ([getItem], which subclasses may map, e.g. for an endless marquee).
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(
    protected val context: Context,
    list: List<T>
) : RecyclerView.Adapter<VH>() {

    /** The rows; replaced with [setDataList] (notify the adapter after). */
    var list: List<T> = list
        private set

    fun getDataList(): List<T> = list

    fun setDataList(list: List<T>) {
        this.list = list
    }

    override fun getItemCount() = list.size

    open fun getItem(position: Int): T = list[position]

    abstract fun convert(holder: VH?, position: Int, record: T?)

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, position, getItem(position))
    }
}
