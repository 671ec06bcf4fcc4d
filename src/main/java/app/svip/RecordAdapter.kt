package app.svip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.format.NumberFormatter
import app.listener.LoadMoreListener
import app.util.DateUtils
import app.util.ResourceUtils
import com.lorvofen.liaoba.bean.Record
import com.turtalk.ziya.R

/**
 * A wallet ledger, paged: recordType 1 diamonds, 2 gold, 3 recharges, 4 withdrawals, 5 transfers to
 * the balance, 6 beans. [refresh] asks the listener for the first page; scrolling near the end asks
 * for [page] until [showNoMore]. Each answer comes back through [setData] (first page) or [addData]
 * with the next page number.
 */
class RecordAdapter(
    context: Context?,
    recyclerView: RecyclerView,
    private val recordType: Int
) : RecyclerView.Adapter<RecordAdapter.RecordHolder>() {

    private val records = ArrayList<Record>()
    private var loadMoreListener: LoadMoreListener? = null
    private var loading = false
    private var noMore = false

    /** The first page number. */
    val initPage = 1

    /** The page the next load-more request asks for. */
    var page = initPage
        private set

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                if (dy <= 0 || loading || noMore) return
                val manager = view.layoutManager as? LinearLayoutManager ?: return
                if (manager.findLastVisibleItemPosition() >= itemCount - 2) {
                    loading = true
                    loadMoreListener?.onLoadMore()
                }
            }
        })
    }

    fun setLoadMoreListener(listener: LoadMoreListener?) {
        loadMoreListener = listener
    }

    /** Starts over from the first page. */
    fun refresh() {
        page = initPage
        noMore = false
        loading = true
        loadMoreListener?.onRefresh()
    }

    /** The last page came in: no more load-more requests. */
    fun showNoMore() {
        loading = false
        noMore = true
    }

    /** Replaces the rows with the first page; [nextPage] is asked for next. */
    fun setData(nextPage: Int, list: List<Record>) {
        records.clear()
        records.addAll(list)
        page = nextPage
        loading = false
        notifyDataSetChanged()
    }

    /** Appends a page; [nextPage] is asked for next. */
    fun addData(nextPage: Int, list: List<Record>) {
        val start = records.size
        records.addAll(list)
        page = nextPage
        loading = false
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = records.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordHolder =
        RecordHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bill_record, parent, false))

    override fun onBindViewHolder(holder: RecordHolder, position: Int) {
        val record = records[position]
        val amount = NumberFormatter.formatGrouped(record.money)
        val (label, sign) = when (recordType) {
            1 -> record.getDiamondsType() to sign(record.isDiamondAdd(), record.isDiamondDel())
            2 -> record.getGoldType() to sign(record.isGoldAdd(), record.isGoldDel())
            6 -> record.getBeansType() to sign(record.isGoldAdd(), record.isGoldDel())
            3 -> holder.itemView.context.getString(R.string.recharge_record) to "+"
            else -> "" to ""
        }
        holder.type.text = label
        holder.type.visibility = if (label.isEmpty()) View.GONE else View.VISIBLE
        holder.amount.text = sign + amount
        holder.amount.setTextColor(
            ResourceUtils.getColor(if (sign == "-") R.color.text_record_del else R.color.text_record_add)
        )
        holder.time.text = DateUtils.format(record.time, "yyyy-MM-dd HH:mm")
    }

    private fun sign(add: Boolean, del: Boolean): String = if (del) "-" else if (add) "+" else ""

    class RecordHolder(view: View) : RecyclerView.ViewHolder(view) {
        val type: TextView = view.findViewById(R.id.text_record_type)
        val amount: TextView = view.findViewById(R.id.text_record_amount)
        val time: TextView = view.findViewById(R.id.text_record_time)
    }
}
