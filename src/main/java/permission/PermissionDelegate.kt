package permission

import android.app.Activity

/** Asks for runtime permissions on behalf of [activity] and reports the answer to [callback]. */
class PermissionDelegate(private val activity: Activity, private val callback: Callback) {

    /** Receives whether the requested permissions were granted. */
    interface Callback {
        fun onResult(granted: Boolean)
    }
}
