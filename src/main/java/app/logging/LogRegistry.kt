package app.logging

/**
 * Where Logger sends its lines: enabled, to android.util.Log through AndroidLogBackend.
 */
object LogRegistry {

    private val backend: LogBackend = AndroidLogBackend()

    fun isEnabled(): Boolean = true

    fun getBackend(): LogBackend? = backend
}
