/*
 * Keeps only the permissions not yet granted and asks for those through the host's
 * ActivityResultRegistry. Each call registers a launcher under a fresh key, launches it, and
 * unregisters it in its own result callback. A missing host, or one that isn't a
 * ComponentActivity, reports false.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import callback.ResultCallback
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions from [activity] (or the activity of [fragment]) and tells the
 * callback whether all of them are granted. Permissions already held are not asked for again.
 */
class PermissionRequest(private val activity: Activity?, private val fragment: Fragment?) {

    fun request(callback: ResultCallback<Boolean>?, vararg permissions: String) {
        val host = activity ?: fragment?.activity
        if (host == null) {
            callback?.onResult(false)
            return
        }
        val missing = permissions.filterNot { hasPermission(host, it) }
        if (missing.isEmpty()) {
            callback?.onResult(true)
            return
        }
        if (host !is ComponentActivity) {
            callback?.onResult(false)
            return
        }
        // A fresh key per call lets requests be pending side by side; e.g. the third request in
        // the process uses "permission_request_3".
        val key = "permission_request_" + NEXT_KEY.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = host.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // Only the permissions that were asked are checked, and one missing from the result
            // counts as denied.
            callback?.onResult(missing.all { result[it] == true })
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        private val NEXT_KEY = AtomicInteger()

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
