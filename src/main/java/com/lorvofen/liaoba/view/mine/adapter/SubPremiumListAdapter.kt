package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.SubProductDetail
import com.turtalk.ziya.R

/** The premium subscription plans; one plan is selected at a time, and taps select it. */
class SubPremiumListAdapter :
    BaseQuickAdapter<SubProductDetail.PlanDetail, BaseViewHolder>(R.layout.item_sub_premium_plan) {

    private var selectedPosition = -1
    private var planSelectedListener: ((SubProductDetail.PlanDetail) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position -> setSelectedPosition(position) }
    }

    fun setOnPlanSelectedListener(listener: (SubProductDetail.PlanDetail) -> Unit) {
        planSelectedListener = listener
    }

    /** Selects the plan at [position] (ignored outside the list) and tells the listener. */
    fun setSelectedPosition(position: Int) {
        if (position !in data.indices) return
        val old = selectedPosition
        selectedPosition = position
        if (old in data.indices) notifyItemChanged(old + headerLayoutCount)
        notifyItemChanged(position + headerLayoutCount)
        planSelectedListener?.invoke(data[position])
    }

    /** The selected plan, or null before one is selected. */
    fun getSelectedPlan(): SubProductDetail.PlanDetail? = data.getOrNull(selectedPosition)

    override fun convert(holder: BaseViewHolder, item: SubProductDetail.PlanDetail) {
        holder.setText(R.id.plan_duration, item.duration)
        holder.setText(R.id.plan_price, item.price)
        holder.setText(R.id.plan_discount, item.discount ?: "")
        holder.setGone(R.id.plan_discount, item.discount.isNullOrEmpty())
        val selected = holder.bindingAdapterPosition - headerLayoutCount == selectedPosition
        holder.itemView.isSelected = selected
        holder.itemView.alpha = if (selected) 1f else 0.6f
    }
}
