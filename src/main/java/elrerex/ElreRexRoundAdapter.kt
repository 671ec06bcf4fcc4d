/*
 * Feeds an endless marquee of records, each row showing an avatar and a formatted line with the
 * record's prop name. The item count and the modulo mapping in getItemViewType and getItem make
 * the list repeat forever, and convert binds whichever record a position maps to.
 */
package elrerex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.turtalk.ziya.R
import app.util.ImageLoader
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.StringUtils
import kb.BaseRecyclerAdapter

/**
 * 幸运宝箱房间内跑马灯
 */
class ElreRexRoundAdapter(context: Context, list: List<ElreRexRecord>) : BaseRecyclerAdapter<ElreRexRecord, ElreRexRoundAdapter.ItemViewHolder>(context, list) {

    /**
     * The default avatar serves as the placeholder while an image loads.
     */
    private val avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    /**
     * The request manager may be null; convert then skips the image load.
     */
    private val requestManager = ImageLoader.getInstance().getRequestManager(context)

    /**
     * Reports Int.MAX_VALUE items (none for an empty list) so the marquee scrolls without end.
     * Positions map back onto the list by modulo.
     */
    override fun getItemCount() = if (list.isEmpty()) 0 else Int.MAX_VALUE

    /**
     * Takes the view type of the wrapped position. The takeIf guard divides by 1 on an empty list
     * instead of 0, so the modulo never throws.
     */
    override fun getItemViewType(position: Int) =
        super.getItemViewType(position % (list.size.takeIf { it > 0 } ?: 1))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val containerView = LayoutInflater.from(context)
            .inflate(R.layout.item_elrerex_round, parent, false)
        return ItemViewHolder(containerView)
    }

    /**
     * Maps any position onto the list. With 3 records, position 7 gives 7 % 3 = 1, the second
     * record.
     */
    override fun getItem(position: Int): ElreRexRecord {
        return list[position % (list.size.takeIf { it > 0 } ?: 1)]
    }

    /**
     * Skips binding when either the holder or the record is null.
     */
    override fun convert(holder: ItemViewHolder?, position: Int, record: ElreRexRecord?) {
        if (holder != null && record != null) {
            requestManager
                ?.load(ImageUrlUtils.getFullUrl(record.avatar))
                ?.apply(avatarOptions)
                ?.into(holder.avatarView)

            holder.contentView.text = StringUtils.format(R.string.lucky_round_info, record.propName)
        }
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: ImageView = itemView.findViewById(R.id.avatar)
        /**
         * Uses the fully qualified R for the content id, which is the same R imported above.
         */
        val contentView: TextView = itemView.findViewById(com.turtalk.ziya.R.id.content)
    }
}
