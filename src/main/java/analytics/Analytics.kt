package analytics

import android.os.Bundle
import android.util.Log

/**
 * The app's event log: each event has a name and optional parameters (a Bundle built with
 * [newParams], or a single value). Events are written to the log under the tag "Analytics" and the
 * last ones are kept for inspection.
 */
class Analytics private constructor() {

    private val recent = ArrayDeque<Pair<String, Bundle?>>()

    /** The events logged most recently, oldest first (at most [KEEP]). */
    val recentEvents: List<Pair<String, Bundle?>>
        @Synchronized get() = recent.toList()

    @JvmOverloads
    fun logEvent(name: String, params: Any? = null) {
        val bundle = when (params) {
            null -> null
            is Bundle -> params
            else -> Bundle().apply { putString("value", params.toString()) }
        }
        synchronized(this) {
            recent.addLast(name to bundle)
            while (recent.size > KEEP) recent.removeFirst()
        }
        Log.d(TAG, if (bundle == null) name else "$name $bundle")
    }

    /** An event about a room picked from a list at [position]. */
    fun logEvent(name: String, room: Any?, position: Int) {
        logEvent(name, Bundle().apply {
            putString("room", room?.toString())
            putInt("position", position)
        })
    }

    /** Logs [maleEvent] for a male user, [femaleEvent] otherwise. */
    fun trackByGender(maleEvent: String, femaleEvent: String) {
        logEvent(if (app.util.UserHelper.getSex() == 1) maleEvent else femaleEvent)
    }

    fun newParams(): Params = Params()

    class Params {
        private val bundle = Bundle()

        fun put(key: String, value: Any?): Params {
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Number -> bundle.putDouble(key, value.toDouble())
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value?.toString())
            }
            return this
        }

        fun build(): Bundle = bundle
    }

    companion object {
        private const val TAG = "Analytics"
        private const val KEEP = 100

        private val INSTANCE by lazy { Analytics() }

        @JvmStatic
        fun getInstance(): Analytics = INSTANCE
    }
}
