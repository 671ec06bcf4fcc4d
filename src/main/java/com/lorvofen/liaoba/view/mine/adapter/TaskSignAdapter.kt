/*
 * Shows a fixed row of seven check-in days built from plain TextViews. updateSignState sets two
 * values together: whether today is signed and how many days are checked in. Each bind derives a
 * day's done and today state from those two values, so every update redraws all seven.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import app.util.StringUtils
import com.turtalk.ziya.R

/**
 * The seven days of the check-in week. Days up to checkInDays are marked done; the next day is
 * marked as today's while today's sign-in is still open.
 */
class TaskSignAdapter : RecyclerView.Adapter<TaskSignAdapter.DayHolder>() {

    private var signed = false
    private var checkInDays = 0

    fun updateSignState(signed: Boolean, checkInDays: Int) {
        this.signed = signed
        this.checkInDays = checkInDays
        notifyDataSetChanged()
    }

    /**
     * Always seven days, whatever checkInDays holds.
     */
    override fun getItemCount(): Int = 7

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder {
        val text = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            val padding = DensityUtils.dp2px(8f)
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return DayHolder(text)
    }

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        // With checkInDays 3 and today not signed, days 1–3 are done (selected, half opacity), day
        // 4 is today's in yellow, and days 5–7 are plain. Once signed, no day is yellow. A count
        // of 7 or more marks all seven days done.
        val day = position + 1
        val done = day <= checkInDays
        val today = !signed && day == checkInDays + 1
        holder.text.text = StringUtils.format(R.string.daily_check_in_day, day.toString())
        holder.text.isSelected = done
        holder.text.alpha = if (done) 0.5f else 1f
        holder.text.setTextColor(if (today) Color.parseColor("#FFEE5C") else Color.WHITE)
    }

    class DayHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
