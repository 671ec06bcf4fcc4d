package room

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard. */
object KeyboardUtils {

    private fun imm(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** Hides the keyboard from whatever has focus in the activity of [context]. */
    @JvmStatic
    fun hideKeyboard(context: Context?) {
        val activity = activityOf(context) ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        hideKeyboard(activity, view)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        hideKeyboard(view.context, view)
    }

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        imm(context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focuses [view] and shows the keyboard for it. */
    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        showKeyboard(view.context, view)
    }

    @JvmStatic
    fun showKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        imm(context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Drops the input method manager's references to the views of a closing screen, which it
     * otherwise keeps (and with them the activity) until another window takes input.
     */
    @JvmStatic
    fun releaseInputMethod(context: Context?) {
        context ?: return
        val manager = imm(context) ?: return
        for (name in arrayOf("mCurRootView", "mServedView", "mNextServedView")) {
            try {
                val field = InputMethodManager::class.java.getDeclaredField(name)
                field.isAccessible = true
                val value = field.get(manager)
                if (value is View && !value.hasWindowFocus()) field.set(manager, null)
            } catch (e: ReflectiveOperationException) {
                // This platform version has no such field.
            } catch (e: RuntimeException) {
                // Not accessible on this platform version.
            }
        }
    }
}
