package com.lorvofen.feature.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lorvofen.feature.live.databinding.ViewPkMicContainerBinding

/** The PK opponent's window beside the broadcaster's video; binding is set once addPkView ran. */
class LivePKView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OpponentScreenClickListener {
        fun onScreenClick(uid: String)
    }

    var binding: ViewPkMicContainerBinding? = null
        private set

    private var mUid: String? = null
    private var mListener: OpponentScreenClickListener? = null

    fun setOnOpponentScreenClickListener(listener: OpponentScreenClickListener?) {
        mListener = listener
    }

    /** Shows the opponent's window for the uid, built on first use. */
    fun addPkView(uid: String?) {
        mUid = uid
        if (binding == null) {
            binding = ViewPkMicContainerBinding.inflate(LayoutInflater.from(context), this, true)
            binding?.root?.setOnClickListener { mUid?.let { mListener?.onScreenClick(it) } }
        }
    }

    fun showSoundSpreadView(uid: String?) {
        if (uid == mUid) binding?.spreadView?.visibility = View.VISIBLE
    }

    /** Hides the opponent's speaking ripple; with videoOn it stays hidden under the video. */
    fun hideSoundSpreadView(uid: String?, videoOn: Boolean = false) {
        if (uid == mUid) binding?.spreadView?.visibility = if (videoOn) View.GONE else View.INVISIBLE
    }

    /** In split screen the window takes the right half of the video area as a square. */
    fun splitScreen(splitScreen: Boolean) {
        val screenWidth = resources.displayMetrics.widthPixels
        val size = if (splitScreen) screenWidth / 2 else screenWidth / 4
        layoutParams = layoutParams?.apply {
            width = size
            height = size
        }
    }
}
