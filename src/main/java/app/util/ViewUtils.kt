package app.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.common.base.BaseApplication
import java.util.WeakHashMap

/** Small view helpers: compound drawables and marquee of text views, per-view click times. */
object ViewUtils {

    private val clickTimes = WeakHashMap<Any, Long>()

    /** Underlines the whole text (the paint's flags become the underline flag alone). */
    @JvmStatic
    fun setUnderline(textView: TextView) {
        textView.paint.flags = android.graphics.Paint.UNDERLINE_TEXT_FLAG
    }

    /** Colours the characters [start, end) of [textView]'s text with the colour resource [colorRes]. */
    @JvmStatic
    fun setSpanColor(textView: TextView, start: Int, end: Int, colorRes: Int) {
        val text = SpannableString(textView.text)
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
    }

    /**
     * Colours [textView]'s text with [textColorRes] and the first occurrence of [highlight] in it
     * with [highlightColorRes].
     */
    @JvmStatic
    fun setHighlightText(textView: TextView, highlight: String?, textColorRes: Int, highlightColorRes: Int) {
        textView.setTextColor(ContextCompat.getColor(textView.context, textColorRes))
        if (highlight.isNullOrEmpty()) return
        val start = textView.text.indexOf(highlight)
        if (start < 0) return
        setSpanColor(textView, start, start + highlight.length, highlightColorRes)
    }

    /** [text] with every occurrence of [keyword] coloured with the colour resource [colorRes]. */
    @JvmStatic
    fun highlight(text: String?, keyword: String?, colorRes: Int): CharSequence {
        val span = SpannableString(text ?: "")
        if (keyword.isNullOrEmpty()) return span
        val color = ContextCompat.getColor(BaseApplication.context, colorRes)
        var start = span.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            span.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = span.indexOf(keyword, start + keyword.length, ignoreCase = true)
        }
        return span
    }

    /** Loads the gift picture [thumb] (else [url]) into [imageView]; its description says the gift count. */
    @JvmStatic
    fun loadGiftImage(context: Context, imageView: ImageView, url: String?, thumb: String?, number: Int) {
        val path = if (thumb.isNullOrEmpty()) url else thumb
        Glide.with(context).load(ImageUrlUtils.getFullUrl(path)).into(imageView)
        imageView.contentDescription = "x$number"
    }

    /** Lets [textView]'s link spans take clicks, without a highlight on the pressed span. */
    @JvmStatic
    fun setupTextView(textView: TextView) {
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    /** Gives [view] a button's pressed look: it dims while a finger is on it. */
    @JvmStatic
    fun setupButton(view: View) {
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            false
        }
    }

    /** When [target] (a view, dialog, screen ...) was last clicked, in ms; 0 if never. */
    @JvmStatic
    fun getLastClickTime(target: Any): Long = synchronized(clickTimes) { clickTimes[target] ?: 0L }

    @JvmStatic
    fun setLastClickTime(target: Any, time: Long) {
        synchronized(clickTimes) { clickTimes[target] = time }
    }

    /**
     * Puts [drawable] (a Drawable, a drawable resource id, or null/0 for none) at [position] of the
     * text: 0 start, 1 top, 2 end, 3 bottom. The other positions are cleared.
     */
    @JvmStatic
    @JvmOverloads
    fun setTextDrawable(textView: TextView?, drawable: Any?, position: Int = 0) {
        textView ?: return
        val d: Drawable? = when (drawable) {
            is Drawable -> drawable
            is Int -> if (drawable != 0) ContextCompat.getDrawable(textView.context, drawable) else null
            else -> null
        }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (position == 0) d else null,
            if (position == 1) d else null,
            if (position == 2) d else null,
            if (position == 3) d else null
        )
    }

    @JvmStatic
    @JvmOverloads
    fun setTextDrawables(
        textView: TextView?,
        start: Drawable? = null,
        top: Drawable? = null,
        end: Drawable? = null,
        bottom: Drawable? = null
    ) {
        textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    }

    /** Lets a one-line text that does not fit scroll sideways by itself. */
    @JvmStatic
    fun enableMarquee(textView: TextView?) {
        textView ?: return
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.MARQUEE
        textView.marqueeRepeatLimit = -1
        textView.isSelected = true
    }

    /** A user's nickname as profiles show it: one bold line, cut with an ellipsis when too long. */
    @JvmStatic
    fun styleNickname(textView: TextView?) {
        textView ?: return
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.paint.isFakeBoldText = true
    }

    /** Draws the text in bold (fake bold, whatever the typeface). */
    @JvmStatic
    fun setBold(textView: TextView?) {
        textView?.paint?.isFakeBoldText = true
    }

    /** Empties a recycled text view: no text and no compound drawables. */
    @JvmStatic
    fun reset(textView: TextView?) {
        textView ?: return
        textView.text = ""
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * Shows the icon of the game a room plays (its room type, numbered as the games list numbers
     * them: 1 ludo, 2 domino, 4 uno, 7 dump, 8 crush, 12 baloot, 13 carrom); other rooms hide it.
     */
    @JvmStatic
    fun setRoomTypeIcon(imageView: ImageView?, roomType: Int) {
        imageView ?: return
        val res = when (roomType) {
            1 -> com.turtalk.ziya.R.drawable.icon_ludo_s
            2 -> com.turtalk.ziya.R.drawable.icon_domino_s
            4 -> com.turtalk.ziya.R.drawable.icon_uno_s
            7 -> com.turtalk.ziya.R.drawable.icon_dump_s
            8 -> com.turtalk.ziya.R.drawable.icon_crush_s
            12 -> com.turtalk.ziya.R.drawable.icon_baloot_s
            13 -> com.turtalk.ziya.R.drawable.icon_carrom_s
            else -> 0
        }
        if (res == 0) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(res)
        }
    }

    /**
     * The gift-count badge for a count (drawables x1, x10, x66, x1314 ...); 0 when no badge is
     * drawn for that count.
     */
    @JvmStatic
    fun getNumberDrawableRes(number: Int): Int {
        val context = BaseApplication.instance
        return context.resources.getIdentifier("x$number", "drawable", context.packageName)
    }

    /** A piece of text that shows only [drawable], drawn at its own size. */
    @JvmStatic
    fun toImageSpan(drawable: Drawable): CharSequence {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val text = SpannableString(" ")
        text.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /** A piece of text that shows only the drawable resource [res]. */
    @JvmStatic
    fun drawableText(res: Int): CharSequence {
        val drawable = ResourceUtils.getDrawable(res) ?: return ""
        return toImageSpan(drawable)
    }
}
