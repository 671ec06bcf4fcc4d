/*
 * Shows a post's vote as a vertical rounded card with one VoteItemView per option and a footer
 * line. The footer gives the total voter count and the time left, or an "ended" text. Each
 * setVotes call rebuilds every child. The click listener is handed to items as they are bound, so
 * it must be set before setVotes to reach them.
 */
package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.turtalk.ziya.R
import app.util.DateUtils
import app.util.DensityUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper

class VoteView : LinearLayout {
    
    interface OnVoteClickListener {
        fun onVoteClick(id: Int, recordId: Int, arrayListIndex: Int)
    }
    
    private var listener: OnVoteClickListener? = null
    
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setupView()
    }
    
    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i) {
        setupView()
    }
    
    private fun setupView() {
        orientation = VERTICAL
        // The same 10 dp serves as both the corner radius and the inner padding.
        val padding = DensityUtils.dp2px(10f)
        background = GradientDrawable().apply {
            cornerRadius = padding.toFloat()
            setColor(Color.parseColor("#F5F6FA"))
        }
        setPadding(padding, padding, padding, padding)
    }
    
    /**
     * True when any option has selected == 1, meaning the viewer has already voted.
     */
    private fun hasSelected(list: List<VotePostBean>): Boolean {
        for (bean in list) {
            if (bean.selected == 1) {
                return true
            }
        }
        return false
    }
    
    private fun buildFooter(count: Int, endTime: String): View {
        val linearLayout = LinearLayout(context)
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        textView.setTextColor(ResourceUtils.getColor(R.color.color_aaaabd))
        textView.text = StringUtils.format(R.string.post_vote_total, count.toString())
        linearLayout.addView(textView)
        
        val remainingTimeView = TextView(context)
        remainingTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        remainingTimeView.setTextColor(ResourceUtils.getColor(R.color.color_aaaabd))
        // Remaining time until the vote closes, or the "ended" text once it has passed
        val time = endTime.toLong() - LevelBadges.getServerTime()
        remainingTimeView.text = if (time > 0) DateUtils.formatDuration(time) else UserHelper.getString(R.string.post_vote_end)
    
        // A 12 dp start margin separates the time text from the total.
        linearLayout.addView(remainingTimeView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = DensityUtils.dp2px(12f)
        })
        
        // A 3 dp top margin separates the footer from the last option.
        linearLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, DensityUtils.dp2px(3f), 0, 0)
        }
        
        return linearLayout
    }
    
    fun setVotes(participationCount: Int, endTime: String, userId: String, postId: Int, list: List<VotePostBean>?) {
        // A null or empty list returns early and leaves any earlier rows in place.
        if (list.isNullOrEmpty()) return
        
        // Clearing first stops repeated calls from stacking duplicate rows.
        removeAllViews()
        
        val hasSelected = hasSelected(list)
        // The vote counts as over once its end time is before server time. This flag, hasSelected
        // and isMe together decide whether percentages are shown.
        val isTime = endTime.toLong() < LevelBadges.getServerTime()
        val isMe = userId == UserHelper.getUserId()
        
        for (i in list.indices) {
            val itemView = VoteItemView(context)
            // postId goes into the bind parameter that the click callback reports as its third
            // argument.
            itemView.bind(isTime, hasSelected, isMe, participationCount, postId, list[i], listener)
            val param = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // An 8 dp gap goes above every row except the first.
            if (i != 0) {
                param.topMargin = DensityUtils.dp2px(8f)
            }
            addView(itemView, param)
        }
        addView(buildFooter(participationCount, endTime))
        requestLayout()
    }
    
    /**
     * Only rows built by later setVotes calls receive this listener.
     */
    fun setOnItemClickListener(onVoteItemClickListener: OnVoteClickListener?) {
        listener = onVoteItemClickListener
    }
}
