/*
 * Handles music-list actions for an activity. Clicking an item asks the shared MusicPlayerManager
 * to play it and then refreshes the whole list on the main thread. A granted storage permission
 * shows a MusicPlayerPresenter that is created once and reused, and a denial shows a toast.
 * Release dismisses that dialog, then stops and releases the player. The other list callbacks do
 * nothing here.
 */
package app.music.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import com.turtalk.ziya.R
import app.util.PermissionRequester
import toast.ToastUtils
import app.music.player.MusicPlayerManager
import app.music.callback.MusicPlayCallback
import app.chatroom.music.MusicPlayerPresenter

open class MusicPlayPresenter(val activity: FragmentActivity) : MusicPlayCallback {
    /**
     * Bound to the main looper, so posted adapter refreshes run on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    private var loadingDialog: MusicPlayerPresenter? = null
    private fun notifyAdapter(adapter: BaseQuickAdapter<*, *>) {
        adapter.notifyDataSetChanged()
    }

    override fun onSelectionChanged(position: Int, count: Int) {}

    override fun onItemInserted(position: Int) {}

    override fun onItemRemoved(position: Int) {}

    override fun onItemMoved(position: Int) {}

    override fun onMusicInfoChanged(info: MusicLoader.MusicInfo, position: Int) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun onMusicItemClicked(
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        item: MusicLoader.MusicInfo,
        position: Int
    ) {
        MusicPlayerManager.getInstance().play(item)
        // Posted rather than called inline, so the refresh runs on a later main-loop turn, after
        // play has been called.
        handler.post { notifyAdapter(adapter) }
    }

    open fun release() {
        if (null != loadingDialog) {
            loadingDialog!!.dismiss()
        }
        // Stop is always called before release, and subclasses run this after their own cleanup.
        MusicPlayerManager.getInstance().stop()
        MusicPlayerManager.getInstance().release()
    }

    fun requestPermission() {
        PermissionRequester.requestStoragePermission(
            activity
        ) { it -> onPermissionResult(it) }
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            if (null == loadingDialog) {
                loadingDialog = MusicPlayerPresenter(activity)
            }
            // Shown on every grant, even when the dialog already exists.
            loadingDialog!!.show()
        } else {
            ToastUtils.show(activity, R.string.permission_apply_hint)
        }
    }

    /**
     * Runs after handler and loadingDialog are initialized and before any subclass init block.
     */
    init {
        MusicPlayerManager.getInstance().prepare()
    }
}
