/*
 * Builds a label for each row from a string resource looked up by name, falling back to the type's
 * own name. Taps report the row's current position and its event type to the listener. setData
 * only swaps the list and notifies nothing, so the caller must refresh the adapter.
 */
package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chatroom.action.ChatRoomEventType
import com.turtalk.ziya.R

/**
 * The rows of a room's action menu, one per event type. A row reads the string named
 * "chat_room_menu_" plus the type's name in lower case, or the name in words when there is none.
 */
class MenuItemAdapter(private val context: Context) : RecyclerView.Adapter<MenuItemAdapter.Holder>() {

    fun interface OnMenuItemClickListener {
        fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int, menu: ChatRoomEventType)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.text_menu)
    }

    private var data: List<ChatRoomEventType> = emptyList()
    private var listener: OnMenuItemClickListener? = null

    fun setData(list: List<ChatRoomEventType>) {
        data = list
    }

    fun setOnItemClickListener(listener: OnMenuItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_menu_picker, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val menu = data[position]
        holder.text.text = label(menu)
        // The position is read when the tap happens rather than captured at bind time, so a row
        // that has moved reports its current place.
        holder.itemView.setOnClickListener { view ->
            val pos = holder.bindingAdapterPosition
            // NO_POSITION means the row is being removed or is not yet laid out, and such taps are
            // ignored.
            if (pos != RecyclerView.NO_POSITION) listener?.onItemClick(this, view, pos, data[pos])
        }
    }

    override fun getItemCount(): Int = data.size

    private fun label(menu: ChatRoomEventType): String {
        val name = menu.name.lowercase()
        // For example, a type named MUTE_ALL looks up "chat_room_menu_mute_all". getIdentifier
        // returns 0 when no such string exists.
        val id = context.resources.getIdentifier("chat_room_menu_$name", "string", context.packageName)
        // Without a resource, MUTE_ALL is shown as "Mute all".
        return if (id != 0) context.getString(id) else name.replace('_', ' ').replaceFirstChar { it.uppercase() }
    }
}
