package com.lorvofen.liaoba.common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.community.AppInitThread
import chat.socket.SocketClient
import com.lorvofen.base.BaseModuleApp
import com.lorvofen.liaoba.api.NetWorkApi
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import common.ActivityTracker
import network.NetworkMonitor
import rtc.RoomEngineHolder
import upload.ImageUploader

/**
 * The application: it makes itself reachable to the code through instance/context (and to the
 * base modules through BaseModuleApp.appContext), watches the network, points the code at its
 * backend, tracks the activities, registers the socket's message types and starts the init thread
 * (push, caches); it counts started activities so the code can tell whether the app is in front.
 */
class BaseApplication : Application() {

    /** Whether the home screen may still show its operation window this session. */
    var isShowOperationWindow = true

    private var startedActivities = 0

    /** True while any of the app's activities is started. */
    val isForeground: Boolean
        get() = startedActivities > 0

    lateinit var networkMonitor: NetworkMonitor
        private set

    /** The app-wide RTC engine and its channel, shared by rooms, live rooms and games. */
    val appComponent: RoomEngineHolder by lazy { RoomEngineHolder(this) }

    /** The S3 upload helper the screens share. */
    val imageUploader: ImageUploader by lazy { ImageUploader(this) }

    /** Something a screen (a web page) lends out for its session; that screen releases it when it closes. */
    interface ResourceHolder {
        fun release()
    }

    /** What the open web page holds, if anything; released when the page closes. */
    var resourceHolder: ResourceHolder? = null
    override fun onCreate() {
        super.onCreate()
        instance = this
        BaseModuleApp.appContext = this
        registerActivityLifecycleCallbacks(ForegroundCounter())
        networkMonitor = NetworkMonitor(this)
        networkMonitor.start()
        // The backend, community and socket addresses (a -Dziya.backend stand-in overrides them).
        NetWorkApi.initServer()
        ActivityTracker.getInstance()
        SocketClient.instance.registerMessageTypes()
        // Every refresh list pulls and loads through the library's classic header and footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // Push registration and the SVGA and HTTP caches are set up on their own thread.
        AppInitThread(this).apply { isDaemon = true }.start()
    }

    /** Called after the backend was switched (NetWorkApi.changeServer). */
    fun onServerChanged() {
        isShowOperationWindow = true
    }

    private inner class ForegroundCounter : ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            startedActivities++
        }

        override fun onActivityStopped(activity: Activity) {
            if (startedActivities > 0) startedActivities--
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {

        @JvmStatic
        lateinit var instance: BaseApplication
            private set

        /** The application context. */
        @JvmStatic
        val context: Context
            get() = instance.applicationContext

        /** The advertising id, when the platform gave one; used as the device id. */
        @JvmField
        var adId: String? = null

        /** Whether the user limited ad tracking (then adId is not used). */
        @JvmField
        var adTrackingLimited = false

        /** Resets what is kept per signed-in session; the login screen calls it. */
        @JvmStatic
        fun refreshState() {
            instance.isShowOperationWindow = true
        }
    }
}
