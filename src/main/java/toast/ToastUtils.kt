/*
 * Every toast funnels into one private method, which skips a null context or empty text and moves
 * the call to the main thread when needed. The log helpers use "App" when no tag is given.
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes

/** Short and long toasts shown on the main thread, and the app's debug log lines. */
object ToastUtils {

    private const val TAG = "App"

    /**
     * Created on first use, and only needed for calls made off the main thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(context: Context?, text: CharSequence?) {
        toast(context, text, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun show(context: Context?, @StringRes resId: Int) {
        // A null context returns here, before getString would be called on it.
        context ?: return
        show(context, context.getString(resId))
    }

    @JvmStatic
    fun showLong(context: Context?, text: CharSequence?) {
        toast(context, text, Toast.LENGTH_LONG)
    }

    private fun toast(context: Context?, text: CharSequence?, duration: Int) {
        if (context == null || text.isNullOrEmpty()) return
        // The toast is given the application context when there is one, so it holds no reference
        // to the passed context, such as an activity.
        val appContext = context.applicationContext ?: context
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, duration).show()
        } else {
            mainHandler.post { Toast.makeText(appContext, text, duration).show() }
        }
    }

    @JvmStatic
    fun log(tag: String?, message: Any?) {
        // A null message is logged as the text "null".
        Log.d(tag ?: TAG, message.toString())
    }

    @JvmStatic
    fun log(message: Any?) {
        log(TAG, message)
    }

    /** Logs an exception that was caught and not passed on. */
    @JvmStatic
    fun showException(e: Throwable?) {
        Log.e(TAG, e?.message, e)
    }
}
