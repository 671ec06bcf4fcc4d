/*
 * One option row of a post's vote, inflated through a view binding. bind fills the option text,
 * selection state and click handler. It then shows either the option's share of all votes as a
 * percentage or a vote icon, depending on whether results may be revealed.
 */
package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.databinding.ItemPostVoteBinding
import java.util.Locale
import app.util.StringUtils

class VoteItemView : LinearLayout {
    
    private var binding: ItemPostVoteBinding? = null

    /**
     * Reports the option's id and recordId together with whatever index the caller gave to bind.
     */
    private fun onItemClick(mOnVoteItemClickListener: VoteView.OnVoteClickListener?, date: VotePostBean, arrayListIndex: Int, view: View) {
        mOnVoteItemClickListener?.onVoteClick(date.id, date.recordId, arrayListIndex)
    }
    
    constructor(context: Context) : super(context) {
        inflateBinding()
    }
    
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflateBinding()
    }
    
    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i) {
        inflateBinding()
    }
    
    fun inflateBinding() {
        binding = ItemPostVoteBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(isTime: Boolean, mIsVote: Boolean, isMe: Boolean, participationCount: Int, arrayListIndex: Int, date: VotePostBean, mOnVoteItemClickListener: VoteView.OnVoteClickListener?) {
        binding?.textVote?.text = date.option
        // A selected value of 1 marks this option as chosen. Both the row and the percentage text
        // take the selected state for styling.
        val selected = date.selected == 1
        binding?.root?.isSelected = selected
        binding?.textProgress?.isSelected = selected
        setOnClickListener { view -> onItemClick(mOnVoteItemClickListener, date, arrayListIndex, view) }
        // Results appear once the viewer has voted, the vote has ended, or the viewer owns the
        // post. Otherwise the row shows the vote icon.
        if (mIsVote || isTime || isMe) {
            // For 3 votes out of 7, this gives 3000/7 = 428.57, divided by 10 is 42.857, shown as
            // "42.9%". With no participants it shows "0.0%" instead of dividing by zero. The
            // English locale forces a period as the decimal mark.
            val percent = (if (participationCount == 0) 0.0 else date.voteNumber * 1000.0 / participationCount) / 10
            binding?.textProgress?.text = StringUtils.formatLocale("%1\$.1f", Locale.ENGLISH, percent) + "%"
            binding?.textProgress?.visibility = View.VISIBLE
            binding?.imageVote?.visibility = View.GONE
        } else {
            binding?.textProgress?.visibility = View.GONE
            binding?.imageVote?.visibility = View.VISIBLE
        }
    }
}
