/*
 * Android implementation of LogBackend that passes each tag and message straight to the platform
 * Log call of the same level.
 */
package app.logging

import android.util.Log

class AndroidLogBackend : LogBackend {

    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    /**
     * Both msg and throwable may be null; they go to Log.e unchanged.
     */
    override fun error(tag: String, msg: String?, throwable: Throwable?) {
        Log.e(tag, msg, throwable)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
