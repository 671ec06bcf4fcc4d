/*
 * Shows a list of crystal prizes in rows inflated from item_crystal_prize. setData swaps in the
 * list, and binding a row loads the prize icon with a placeholder and writes its label.
 */
package crystal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.loadPlaceholder
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean
import com.turtalk.ziya.R

/** The prizes a crystal drops when it bursts: picture, then "name xN". */
class PrizeAdapter(context: Context?) : RecyclerView.Adapter<PrizeAdapter.Holder>() {

    private val inflater = LayoutInflater.from(context)
    private var prizes: List<CrystalInfoBean.Prize> = emptyList()

    /**
     * A null list is stored as empty, so getItemCount then reports 0 rows.
     */
    fun setData(list: List<CrystalInfoBean.Prize>?) {
        prizes = list ?: emptyList()
    }

    override fun getItemCount(): Int = prizes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(inflater.inflate(R.layout.item_crystal_prize, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val prize = prizes[position]
        Glide.with(holder.image).loadPlaceholder(prize.icon).into(holder.image)
        // The count is added only when it is above one: a number of 3 gives "name x3", while 1 or
        // less shows the name alone.
        holder.text.text = if (prize.number > 1) "${prize.name} x${prize.number}" else prize.name
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_prize)
        val text: TextView = view.findViewById(R.id.text_prize)
    }
}
