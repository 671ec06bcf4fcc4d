/*
 * Turns code points into one-emoji strings and shows each in a centered 24sp TextView row that is
 * 44dp tall. A tap passes that string to the most recently set listener.
 */
package emoji

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid of emoji given as Unicode code points (the R.array.emoji integers). A tap hands the
 * emoji's text to the OnEmojiClickListener.
 */
class EmojiAdapter(private val context: Context) : RecyclerView.Adapter<EmojiAdapter.EmojiHolder>() {

    private val emojis = ArrayList<String>()
    private var listener: OnEmojiClickListener? = null

    interface OnEmojiClickListener {
        fun onEmojiClick(emoji: String)
    }

    fun setEmojis(codePoints: IntArray) {
        emojis.clear()
        // Character.toChars yields one char or a surrogate pair, so code points above 0xFFFF
        // become two-char strings.
        codePoints.mapTo(emojis) { String(Character.toChars(it)) }
        notifyDataSetChanged()
    }

    fun setOnEmojiClickListener(listener: OnEmojiClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiHolder {
        // 44dp converted to pixels with the screen density: at density 3 this is 132 px.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, context.resources.displayMetrics).toInt()
        val textView = TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        }
        return EmojiHolder(textView)
    }

    override fun onBindViewHolder(holder: EmojiHolder, position: Int) {
        val emoji = emojis[position]
        holder.textView.text = emoji
        // The click keeps the string bound here, but it reads listener at tap time. A later
        // setOnEmojiClickListener therefore still applies to rows already bound.
        holder.textView.setOnClickListener { listener?.onEmojiClick(emoji) }
    }

    override fun getItemCount(): Int = emojis.size

    class EmojiHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
