package common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lorvofen.liaoba.common.base.BaseApplication
import java.lang.ref.WeakReference

/**
 * Knows the activity in front: it follows the app's activity lifecycle from the first time it is
 * asked for (the application asks at start-up).
 */
class ActivityTracker private constructor(application: Application) {

    private var current: WeakReference<Activity>? = null

    /** The activity resumed last and not yet destroyed, or null. */
    val currentActivity: Activity?
        get() = current?.get()?.takeUnless { it.isFinishing }

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                current = WeakReference(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                current = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (current?.get() === activity) current = null
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    companion object {
        private val INSTANCE by lazy { ActivityTracker(BaseApplication.instance) }

        @JvmStatic
        fun getInstance(): ActivityTracker = INSTANCE
    }
}
