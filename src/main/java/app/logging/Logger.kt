/*
 * Single entry point for app logging. Every method first asks LogRegistry whether logging is
 * enabled, then forwards to the registered backend if there is one. When logging is off or no
 * backend is set, the call does nothing.
 */
package app.logging

object Logger {

    fun debug(tag: String, msg: String) {
        if (!LogRegistry.isEnabled()) {
            return
        }
        LogRegistry.getBackend()?.debug(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (!LogRegistry.isEnabled()) {
            return
        }
        LogRegistry.getBackend()?.error(tag, msg, null)
    }

    fun errorWithCause(tag: String, msg: String, error: Throwable) {
        if (!LogRegistry.isEnabled()) {
            return
        }
        LogRegistry.getBackend()?.error(tag, msg, error)
    }

    /**
     * The backend gets error.message as the text, which is null for a throwable built without a
     * message, so LogBackend.error takes a nullable msg.
     */
    fun logThrowable(tag: String, error: Throwable) {
        if (!LogRegistry.isEnabled()) {
            return
        }
        val backend = LogRegistry.getBackend()
        backend?.error(tag, error.message, error)
    }

    fun info(tag: String, msg: String) {
        if (!LogRegistry.isEnabled()) {
            return
        }
        LogRegistry.getBackend()?.info(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        if (!LogRegistry.isEnabled()) {
            return
        }
        LogRegistry.getBackend()?.warn(tag, msg)
    }
}
