package com.lorvofen.feature.live.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.feature.live.bean.TextMessageBean

/**
 * The live room's chat screen: the newest line at the bottom, in a box whose height follows the
 * room's screen-height setting (0 high, 1 medium, other low) or a height set for PK.
 */
class LiveScreenHeightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mMessages = ArrayList<TextMessageBean>()
    private val mList = RecyclerView(context)
    private var mItemClick: ((TextMessageBean, Int) -> Unit)? = null
    private var mItemLongClick: ((TextMessageBean, Int) -> Unit)? = null
    private var mMentionClick: ((String?) -> Unit)? = null
    private var mScreenLevel = 1

    init {
        mList.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        mList.adapter = MessageAdapter()
        addView(mList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun addNewMessage(msg: TextMessageBean) {
        mMessages.add(msg)
        mList.adapter?.notifyItemInserted(mMessages.size - 1)
        mList.scrollToPosition(mMessages.size - 1)
    }

    fun setOnItemClickListener(listener: (msg: TextMessageBean, position: Int) -> Unit) {
        mItemClick = listener
    }

    fun setOnItemLongClickListener(listener: (msg: TextMessageBean, position: Int) -> Unit) {
        mItemLongClick = listener
    }

    /** Tapping a line that mentions users opens the first mentioned user. */
    fun setOnMessageMentionClickListener(listener: (uid: String?) -> Unit) {
        mMentionClick = listener
    }

    /** The height for the room's setting: 0 a half, 1 a third, anything else a quarter of the screen. */
    fun setScreenHeight(level: Int) {
        mScreenLevel = level
        val screen = resources.displayMetrics.heightPixels
        applyHeight(when (level) {
            0 -> screen / 2
            1 -> screen / 3
            else -> screen / 4
        })
    }

    /** A fixed height (during PK the box ends above the PK video); at most 0 keeps the setting. */
    fun setCustomScreenHeight(height: Int) {
        if (height > 0) applyHeight(height)
    }

    /** Back to the height of the room's setting. */
    fun recoverScreenHeight() {
        setScreenHeight(mScreenLevel)
    }

    private fun applyHeight(height: Int) {
        layoutParams = (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)).apply {
            this.height = height
        }
    }

    private inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun getItemCount(): Int = mMessages.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val msg = mMessages[position]
            val view = holder.itemView as TextView
            val text = SpannableStringBuilder()
            if (!msg.hintName) text.append(msg.buildTitle(view))
            text.append(msg.buildMessage(view))
            view.text = text
            view.setOnClickListener {
                val pos = holder.bindingAdapterPosition
                if (pos < 0) return@setOnClickListener
                val item = mMessages[pos]
                if (item.mention.isNotEmpty()) mMentionClick?.invoke(item.mention[0].uid)
                else if (!item.hintName) mItemClick?.invoke(item, pos)
            }
            view.setOnLongClickListener {
                val pos = holder.bindingAdapterPosition
                if (pos >= 0 && !mMessages[pos].hintName) mItemLongClick?.invoke(mMessages[pos], pos)
                true
            }
        }
    }
}
