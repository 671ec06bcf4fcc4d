package com.lorvofen.feature.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.ViewConnectMicContainerBinding

/**
 * The column of connected-mic windows over the live video, one window per connected uid. In split
 * screen the first connected window takes the right half of the video area.
 */
class ConnectMicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface MicClickListener {
        fun onMicClick(uid: String)

        fun onMicAvatarClick(uid: String)

        fun onScreenChange(isSplitScreen: Boolean)
    }

    /** The windows by uid, in the order they were added. */
    val mConnectMicMap = LinkedHashMap<String, ViewConnectMicContainerBinding>()

    /** The uid of the first connected window, the one shown large in split screen. */
    var mFirstConnectUid: String? = null
        private set

    private var mListener: MicClickListener? = null
    private var mViewModel: LiveViewModel? = null
    private var mIsSplitScreen = false

    init {
        orientation = VERTICAL
    }

    fun setOnMicClickListener(viewModel: LiveViewModel, listener: MicClickListener) {
        mViewModel = viewModel
        mListener = listener
    }

    /** Adds a window for the uid unless it already has one. */
    fun addConnectMicView(uid: String) {
        if (mConnectMicMap.containsKey(uid)) return
        val bind = ViewConnectMicContainerBinding.inflate(LayoutInflater.from(context), this, false)
        bind.root.setOnClickListener { mListener?.onMicClick(uid) }
        bind.mIvMicAvatar.setOnClickListener { mListener?.onMicAvatarClick(uid) }
        // A long press on the window switches split screen, for the room's broadcaster only.
        bind.root.setOnLongClickListener {
            if (mViewModel?.mLiveInfo?.clientRole == 1) {
                mListener?.onScreenChange(!(mViewModel?.mIsSplitScreen ?: mIsSplitScreen))
            }
            true
        }
        mConnectMicMap[uid] = bind
        addView(bind.root)
        if (mFirstConnectUid == null) mFirstConnectUid = uid
        splitScreen(mIsSplitScreen)
    }

    fun removeConnectMicView(uid: String?) {
        val bind = mConnectMicMap.remove(uid ?: return) ?: return
        removeView(bind.root)
        if (uid == mFirstConnectUid) mFirstConnectUid = mConnectMicMap.keys.firstOrNull()
        splitScreen(mIsSplitScreen)
    }

    fun getMicViewBind(uid: String?): ViewConnectMicContainerBinding? = mConnectMicMap[uid]

    fun showSoundSpreadView(uid: String?) {
        getMicViewBind(uid)?.spreadView?.visibility = View.VISIBLE
    }

    /** Hides the uid's speaking ripple; with videoOn the ripple stays hidden under the video. */
    fun hideSoundSpreadView(uid: String?, videoOn: Boolean = false) {
        val bind = getMicViewBind(uid) ?: return
        bind.spreadView.visibility = if (videoOn) View.GONE else View.INVISIBLE
    }

    /** In split screen the first window fills half the width as a square; the others stay small. */
    fun splitScreen(splitScreen: Boolean) {
        mIsSplitScreen = splitScreen
        val screenWidth = resources.displayMetrics.widthPixels
        val small = screenWidth / 4
        mConnectMicMap.forEach { (uid, bind) ->
            val size = if (splitScreen && uid == mFirstConnectUid) screenWidth / 2 else small
            bind.root.layoutParams = (bind.root.layoutParams ?: LayoutParams(size, size)).apply {
                width = size
                height = size
            }
        }
    }
}
