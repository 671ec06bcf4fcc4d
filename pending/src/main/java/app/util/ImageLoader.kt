package app.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.lorvofen.liaoba.common.networks.traditional.GlobalGlideConfig
import java.io.File
import v4.l_2

class ImageLoader private constructor() {

    companion object {
        private var instance: ImageLoader? = null

        @JvmStatic
        fun getInstance(): ImageLoader {
            // The instance is created on the first call. The second null check inside the lock
            // stops concurrent first calls from making two instances.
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
        // A null context counts as not alive, so every loader below returns without starting a
        // request.
        if (context == null) return false
        val host: Any = context
        if (host is Fragment) {
            val activity = host.activity
            if (activity == null) return false
        } else if (context is Activity) {
            // An Activity counts as alive until it is destroyed. Any other non-null context, such
            // as the application, is treated as alive.
            if (context.isDestroyed) return false
        }
        return true
    }

    /**
     * 在 Activity 存活时才获取 RequestManager，避免已销毁的 Activity 上使用
     */
    fun getRequestManager(context: Context?): l_2? {
        if (!isContextAlive(context)) return null
        // The non-null assertion holds because isContextAlive has already rejected null.
        return dc.a_2.c(context!!)
    }

    fun getRequestWithPlaceholder(context: Context?, placeholderDrawExceptId: Int): l_2? {
        val manager = getRequestManager(context) ?: return null
        val requestOptions = s5.h_2()
            .j0(false)
            .g(GlobalGlideConfig.diskCacheStrategy)
            .Z(placeholderDrawExceptId)
            .k(placeholderDrawExceptId)
        return manager.a(requestOptions)
    }

    fun loadFileInto(activity: Activity?, file: File?, imageView: ImageView?) {
        // This checks the Activity directly. A null file or view skips loading and leaves the
        // view's current image.
        if (activity == null || activity.isDestroyed || file == null || imageView == null) return
        dc.a_2.b(activity).o(file).C0(imageView)
    }

    fun loadUrlInto(context: Context?, url: String?, imageView: ImageView?) {
        // A null or empty url loads nothing, so the view keeps whatever it already shows.
        if (!isContextAlive(context) || imageView == null || url.isNullOrEmpty()) return
        dc.a_2.c(context!!).r(url).C0(imageView)
    }

    fun loadUrlIntoWithPlaceholder(context: Context?, url: String?, imageView: ImageView?, defaultImage: Int) {
        if (!isContextAlive(context) || imageView == null || url.isNullOrEmpty()) return
        dc.a_2.c(context!!)
            .r(url)
            .Z(defaultImage)
            .k(defaultImage)
            .C0(imageView)
    }
}
