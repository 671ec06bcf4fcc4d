package room

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import common.ActivityTracker

/** Room screen chores shared by its panels. */
object RoomHelper {
    /** Closes every panel (dialog fragment) open over the current screen. */
    @JvmStatic
    fun dismissPanels() {
        val activity = ActivityTracker.getInstance().currentActivity as? FragmentActivity ?: return
        activity.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }
}
