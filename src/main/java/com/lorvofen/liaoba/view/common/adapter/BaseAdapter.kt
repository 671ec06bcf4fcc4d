package com.lorvofen.liaoba.view.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R

/**
 * A plain quick adapter over one row layout; its load-more module pages nothing until a screen
 * sets a listener (a list that comes whole ends it at once).
 */
abstract class BaseAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data), LoadMoreModule {

    /** Shows the empty view: the image and the text, centred over the list; tapping it runs [retry]. */
    fun setEmptyView(recyclerView: RecyclerView, imageRes: Int, text: String?, retry: View.OnClickListener?) {
        val view = LayoutInflater.from(recyclerView.context).inflate(R.layout.empty_view, recyclerView, false)
        val content = view.findViewById<TextView>(R.id.empty_content)
        content.text = text
        content.setCompoundDrawablesRelativeWithIntrinsicBounds(0, imageRes, 0, 0)
        if (retry != null) view.setOnClickListener(retry)
        setEmptyView(view)
    }
}
