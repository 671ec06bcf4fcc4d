/*
 * Binds a music presenter to its activity's lifecycle. After the base constructor prepares the
 * player, it registers as a lifecycle observer and as a MusicPlayerManager listener. On ON_DESTROY
 * it runs release, which drops the listener before the base class stops the player, and then it
 * stops observing.
 */
package app.music.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.music.player.MusicPlayerManager

class LifecycleMusicPresenter(mActivity: FragmentActivity) :
    MusicPlayPresenter(mActivity), LifecycleEventObserver {
    init {
        activity.lifecycle.addObserver(this)
        MusicPlayerManager.getInstance().addListener(this)
    }

    override fun release() {
        MusicPlayerManager.getInstance().removeListener(this)
        super.release()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                release()
                // Removed after release so the observer is not kept for any later events.
                activity.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
