/*
 * Binds a list of ChatRoomMember entries onto a fixed set of seat views inflated from one layout.
 * createView must run first: it clears itemViews, inflates rootView and calls initViews, where
 * addChildView registers seat views in order, so list position i maps to the i-th registered view.
 * updateItems and bindItem then copy member data into those views and attach click handlers that
 * reach the two listener interfaces. A non-null payload takes the partial path through bindPayload
 * instead.
 */
package chatroom.seat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.turtalk.ziya.R

abstract class SeatAdapter(val context: Context) {
    open val itemViews = mutableListOf<View>()
    private val childViewIds = mutableSetOf<Int>()
    protected var rootView: View? = null
        private set

    var items: List<ChatRoomMember> =  ArrayList()

    var itemClickListener:OnItemClickListener2? = null
    var childClickListener:OnChildClickListener? = null

    abstract fun getLayoutRes(): Int
    abstract fun initViews()

    open public fun getItemCount(): Int {
        return itemViews.size
    }

    open public fun getViewAt(i: Int): View? {
        if(i >= itemViews.size) {
            return null
        }
        return itemViews[i]
    }

    /**
     * When getLayoutRes returns 0 nothing is inflated, and the previous rootView, possibly null,
     * is returned with itemViews already emptied.
     */
    fun createView(): View? {
        itemViews.clear()
        if (getLayoutRes() != 0) {
            rootView = LayoutInflater.from(context).inflate(getLayoutRes(), null)
            initViews()
        }
        return rootView
    }

    private fun addView(view:View) {
        itemViews.add(view)
    }

    /**
     * An id that is not found, or a call made before createView, adds nothing and shifts later
     * views to lower indices.
     */
    fun addChildView(id: Int) {
        val view = rootView?.findViewById<View?>(id)
        view?.let {
            addView(it)
        }
    }

    open fun bindAllViews() {
        for (i in 0..items.size -1) {
            bindItem(i, null)
        }
    }

    open fun bindItem(i:Int, payload: Any?) {
        // Positions past either the member list or the registered views are skipped, so a list
        // longer than the seat count binds only the first seats.
        if (i >= items.size || i >= itemViews.size) return
        if (payload == null) {
            bindView(itemViews[i], items[i], i)
            itemViews[i].findViewById<View>(R.id.seat_member_avatar)?.setOnClickListener {
                // The member is looked up again when the click happens, so a click after the list
                // has shrunk below i does nothing.
                items.getOrNull(i)?.let { item -> itemClickListener?.onItemClick(item, i) }
            }
            itemViews[i].findViewById<View>(R.id.ll_info)?.setOnClickListener { v ->
                items.getOrNull(i)?.let { item -> childClickListener?.onChildClick(v, item, i) }
            }
            for (id in childViewIds) {
                val view = itemViews[i].findViewById<View>(id)
                view?.setOnClickListener { v ->
                    items.getOrNull(i)?.let { item -> childClickListener?.onChildClick(v, item, i) }
                }
            }
        }else {
            bindPayload(itemViews[i], items[i],i,  payload)
        }
    }

    // full bind
    open fun bindView(view: View?, item: ChatRoomMember, i:Int) {
        (view as? SeatEffectView)?.bindMember(item, i + 1)
    }

    // partial bind
    open fun bindPayload(view: View?, item: ChatRoomMember, i:Int, payload: Any) {
        (payload as? Int)?.let {
            // 1 refreshes the seat's member and state (a user took or left it, it closed), 2 its charm.
            // Any other value, or a payload that is not an Int, does nothing.
            when(it) {
                1 -> {
                    bindView(view, item, i)
                }

                2 -> {
                    (view as? SeatEffectView)?.updateCharm(item)
                }
            }
        }
    }

    open fun updateItems(list: List<ChatRoomMember>?) {
        // Passing the same list instance skips the rebind, and a null list becomes an empty one.
        if (list === items) return
        items =  list ?: ArrayList<ChatRoomMember>()
        bindAllViews()
    }

    interface OnItemClickListener2 {
        fun onItemClick(item: ChatRoomMember, position:Int)
    }

    interface OnChildClickListener {
        fun onChildClick(view: View, item: ChatRoomMember, position:Int)
    }

}
