/*
 * Shows a list of gifts, each as a picture and an "x" count, with the selected gift at full
 * opacity and the rest dimmed. setList only swaps the backing list and notifies nothing, so a
 * notify call is needed after it before the rows change. Taps go back through the click listener
 * with the row's current position and gift.
 */
package app.room.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.loadPlaceholder
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift
import com.turtalk.ziya.R

/**
 * The gifts a finger-guessing round can be played for, as picture and count; the chosen one (its
 * select flag) is highlighted. Taps go to the listener with the tapped gift.
 */
class GiftListAdapter2(context: Context) : RecyclerView.Adapter<GiftListAdapter2.Holder>() {

    fun interface OnItemClickListener {
        fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int, item: FingerGuessingGift)
    }

    private val inflater = LayoutInflater.from(context)
    private val requestManager = Glide.with(context)
    private var gifts: List<FingerGuessingGift> = emptyList()
    private var listener: OnItemClickListener? = null

    fun setList(list: List<FingerGuessingGift>?) {
        gifts = list ?: emptyList()
    }

    fun getList(): List<FingerGuessingGift> = gifts

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = gifts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(inflater.inflate(R.layout.item_finger_guessing_gift, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val gift = gifts[position]
        requestManager.loadPlaceholder(gift.thumb).into(holder.image)
        holder.number.text = "x${gift.number}"
        // Selection is shown two ways: the view's selected state for the layout's drawables, and
        // full opacity against 0.6 for the others.
        holder.itemView.isSelected = gift.isSelect
        holder.itemView.alpha = if (gift.isSelect) 1f else 0.6f
        // The handler reads the holder's position at tap time instead of capturing position, so it
        // stays right after rows move; a NO_POSITION (-1) tap is dropped.
        holder.itemView.setOnClickListener { view ->
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) listener?.onItemClick(this, view, index, gifts[index])
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.gift_img)
        val number: TextView = view.findViewById(R.id.gift_number)
    }
}
