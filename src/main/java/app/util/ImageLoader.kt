/*
 * Wraps Glide loads behind a process-wide singleton and skips any request whose context is null or
 * belongs to a destroyed Activity, or whose target or source is missing. Each manager and URL
 * method runs the shared liveness check first, while loadFileInto tests its Activity directly.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.lorvofen.liaoba.common.networks.traditional.GlobalGlideConfig
import java.io.File
import com.bumptech.glide.RequestManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ImageLoader private constructor() {

    companion object {
        private var instance: ImageLoader? = null

        @JvmStatic
        fun getInstance(): ImageLoader {
            // Created lazily; the second check under the lock stops two racing first callers from
            // building two instances.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance = ImageLoader()
                }
            }
            return instance!!
        }
    }

    /**
     * 校验 context 所属 Activity 是否仍存活
     */
    private fun isContextAlive(context: Context?): Boolean {
        if (context == null) return false
        val host: Any = context
        if (host is Fragment) {
            val activity = host.activity
            if (activity == null) return false
        } else if (context is Activity) {
            if (context.isDestroyed) return false
        }
        // Any context that is not a destroyed Activity, such as the application context, passes.
        return true
    }

    /**
     * 在 Activity 存活时才获取 RequestManager，避免已销毁的 Activity 上使用
     */
    fun getRequestManager(context: Context?): RequestManager? {
        if (!isContextAlive(context)) return null
        return Glide.with(context!!)
    }

    fun getRequestWithPlaceholder(context: Context?, placeholderDrawExceptId: Int): RequestManager? {
        val manager = getRequestManager(context) ?: return null
        // The same drawable shows while loading and on failure, with memory caching on and the
        // disk strategy taken from GlobalGlideConfig.
        val requestOptions = RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy)
            .placeholder(placeholderDrawExceptId)
            .error(placeholderDrawExceptId)
        // These options are merged into the manager's defaults, so later loads started from that
        // same manager use them too.
        return manager.applyDefaultRequestOptions(requestOptions)
    }

    fun loadFileInto(activity: Activity?, file: File?, imageView: ImageView?) {
        if (activity == null || activity.isDestroyed || file == null || imageView == null) return
        Glide.with(activity).load(file).into(imageView)
    }

    fun loadUrlInto(context: Context?, url: String?, imageView: ImageView?) {
        // Null or empty URLs are ignored, leaving the view's current image in place.
        if (!isContextAlive(context) || imageView == null || url.isNullOrEmpty()) return
        Glide.with(context!!).load(url).into(imageView)
    }

    fun loadUrlIntoWithPlaceholder(context: Context?, url: String?, imageView: ImageView?, defaultImage: Int) {
        if (!isContextAlive(context) || imageView == null || url.isNullOrEmpty()) return
        Glide.with(context!!)
            .load(url)
            .placeholder(defaultImage)
            .error(defaultImage)
            .into(imageView)
    }
}
