package common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lorvofen.liaoba.common.base.BaseApplication
import java.lang.ref.WeakReference

/**
 * Knows the activity in front and the app's other live activities: it follows the app's activity
 * lifecycle from the first time it is asked for (the application asks at start-up).
 */
class ActivityTracker private constructor(application: Application) {

    private var current: WeakReference<Activity>? = null

    private val live = ArrayList<WeakReference<Activity>>()

    /** The activity resumed last and not yet destroyed, or null. */
    val currentActivity: Activity?
        get() = current?.get()?.takeUnless { it.isFinishing }

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                current = WeakReference(activity)
                live.add(WeakReference(activity))
            }

            override fun onActivityResumed(activity: Activity) {
                current = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (current?.get() === activity) current = null
                live.removeAll { it.get() == null || it.get() === activity }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** Finishes every live activity but the one in front (a new session starts from there). */
    fun clear() {
        val front = current?.get()
        live.mapNotNull { it.get() }.filter { it !== front && !it.isFinishing }.forEach { it.finish() }
        live.removeAll { it.get() !== front }
    }

    companion object {
        private val INSTANCE by lazy { ActivityTracker(BaseApplication.instance) }

        @JvmStatic
        fun getInstance(): ActivityTracker = INSTANCE
    }
}
