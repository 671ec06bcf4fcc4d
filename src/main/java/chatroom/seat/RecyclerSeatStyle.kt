/*
 * Seat style backed by a RecyclerView in a five-column grid. initViews finds the recycler in the
 * default seat layout and wires a ChatRoomSeatAdapter whose row and child clicks are forwarded,
 * with the tapped member, to the listeners set on the style. Bind calls become adapter
 * notifications, and updateItems hands the member list to the adapter.
 */
package chatroom.seat

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomSeatAdapter
import com.turtalk.ziya.R

internal class RecyclerSeatStyle(
    context: Context
) : SeatAdapter(context) {

    private var adapter: ChatRoomSeatAdapter? = null

    fun getAdapter(): ChatRoomSeatAdapter? {
        return adapter
    }

    override fun initViews() {
        val root = rootView ?: return
        val recycler = root.findViewById<RecyclerView>(R.id.recycler) ?: return
        (recycler.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        recycler.layoutManager = GridLayoutManager(context, 5)
        val adapter = ChatRoomSeatAdapter().also { this.adapter = it }
        adapter.setOnItemClickListener { _, _, position ->
            val member = adapter.getItemOrNull(position) ?: return@setOnItemClickListener
            itemClickListener?.onItemClick(member, position)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val member = adapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            childClickListener?.onChildClick(view, member, position)
        }
        recycler.adapter = adapter
    }

    override fun bindAllViews() {
        adapter?.notifyDataSetChanged()
    }

    override fun bindItem(position: Int, payload: Any?) {
        adapter?.notifyItemChanged(position, payload)
    }

    override fun updateItems(items: List<ChatRoomMember>?) {

        // Passing the same list instance again is skipped, so a list changed in place needs
        // notifyDataChanged to refresh.
        if (items === this.items) {
            return
        }

        this.items = items ?: mutableListOf()
        adapter?.setNewInstance(items as MutableList<ChatRoomMember>?)
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_chat_room_seat_style_def
    }

    override fun getViewAt(position: Int): View? {
        // The bound comes from getItemCount, which counts the root view's direct children, so with
        // one child any position of 1 or more gives null.
        if (position >= getItemCount()) {
            return null
        }
        val rootView = this.rootView
        if (rootView is ViewGroup) {
           return rootView.getChildAt(position)

        }
        return null
    }

    override fun getItemCount(): Int {
        val rootView = this.rootView
        if (rootView is ViewGroup) {
            return rootView.childCount
        }
        return 0
    }
}
