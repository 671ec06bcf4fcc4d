/*
 * Drives a fixed grid of item views from a list of items, pairing each item with the view at the
 * same index. The adapter never adds views itself; callers fill the list returned by getItemViews.
 * They then call bindItem for each position, which runs the subclass's bindItemView and routes
 * clicks through dispatchItemClick, gated by clickEnabled and the listener.
 */
package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

/**
 * 水果机适配器
 */
abstract class BaseGridAdapter<T : LuckyBaseGridView.GridItem>(
    private val context: Context,
    private val layoutId: Int
) {

    fun interface OnItemClickListener2<T> {
        fun onItemClick(v: View, position: Int, data: T)
    }

    /**
     * Parallel lists indexed by position; bindItem only binds while items has at least as many
     * entries as itemViews.
     */
    private var items: MutableList<T> = mutableListOf()
    private var itemViews: MutableList<View> = mutableListOf()

    private var listener: OnItemClickListener2<T>? = null

    private var emptyView: View? = null

    private var clickEnabled: Boolean = false  // 是否可点击Item

    fun getContext(): Context {
        return context
    }

    fun getItem(position: Int): T? {
        return if (position in 0..<items.size) {
            items[position]
        } else {
            null
        }
    }

    fun getEmptyView(): View? {
        return emptyView
    }

    fun isClickEnabled(): Boolean {
        return clickEnabled
    }

    fun getItemView(position: Int): View? {
        return if (position in 0 until itemViews.size) {
            itemViews[position]
        } else {
            null
        }
    }

    fun getItems(): MutableList<T> {
        return items
    }

    fun getItemViews(): MutableList<View> {
        return itemViews
    }

    abstract fun bindItemView(itemView: View, item: T)

    abstract fun getImageView(): ImageView?

    /**
     * 创建组件View
     */
    fun createItemView(): View? {
        // Zero means no layout was given. The view is inflated without a parent, so the XML root's
        // layout params are dropped.
        if (layoutId == 0) return null

        return LayoutInflater.from(context).inflate(layoutId, null)
    }

    fun setEmptyView(v: View?) {
        emptyView = v
    }

    /**
     * Null clears both lists. A non-null list is kept by reference, not copied, and itemViews is
     * left as it is.
     */
    fun setItems(items: MutableList<T>?) {
        if (items == null) {
            this.items.clear()
            itemViews.clear()
        } else {
            this.items = items
        }
    }

    fun setClickEnabled(enabled: Boolean) {
        clickEnabled = enabled
    }

    fun setOnItemClickListener(onClickListener: OnItemClickListener2<T>) {
        listener = onClickListener
    }

    fun bindItem(position: Int) {
        // For example, with 9 views and only 5 items nothing is bound, not even positions 0 to 4.
        if (items.size < itemViews.size) {
            // 新数据未覆盖到，此时不刷新，等待新数据
            return
        }

        if (position < 0 || position >= items.size) {
            return
        }

        val itemView = itemViews[position]
        val item = items[position]
        bindItemView(itemView, item)
        // The click listener is replaced on every bind. clickEnabled is checked at click time, so
        // toggling it needs no rebind.
        getItemView(position)?.setOnClickListener {
            dispatchItemClick(
                position,
                it
            )
        }
    }

    private fun dispatchItemClick(position: Int, view: View) {
        if (clickEnabled) {
            val item = getItem(position) ?: return
            listener?.onItemClick(view, position, item)
        }
    }

}
