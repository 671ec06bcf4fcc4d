/*
 * Runs one-time app setup on its own background thread that owns a Looper. run() prepares the
 * Looper, marks the thread as started, and calls init(). init() registers the push service,
 * creates the notification channel and sets up the SVGA parser and HTTP response cache. run() then
 * blocks in Looper.loop(). Callers start the thread and may call waitUntilStarted() to block until
 * run() has begun. The initialized flag makes init() a no-op after its first call.
 */
package app.community

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.net.http.HttpResponseCache
import android.os.Build
import android.os.Looper
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.opensource.svgaplayer.SVGAParser
import com.lorvofen.liaoba.common.base.BaseApplication
import com.turtalk.ziya.R
import toast.ToastUtils
import io.reactivex.ObservableEmitter
import skin.CacheManager
import timer.RxTimer
import app.util.DeviceIdUtils
import app.util.UserHelper
import java.io.File
import java.io.IOException

class AppInitThread(private val mContext: Context) : Thread() {
    /**
     * Set to true in run() just before init(), so waitUntilStarted() can return while init() is
     * still running.
     */
    private var started = false
    private var initialized = false

    private fun init() {
        if (this.initialized) {
            return
        }
        this.initialized = true
        initPush(mContext)
        initSvgaCache()
    }

    private fun initPush(context: Context) {
        val cloudPushService = PushServiceFactory.getCloudPushService()
        cloudPushService.setNotificationSmallIcon(R.drawable.ic_stat_name)
        // On success the device id is logged, stored under push_device_id through UserHelper, and
        // then handed to saveDeviceId from an RxTimer callback; on failure only the error message
        // is logged.
        cloudPushService.register(context, object : CommonCallback {
            override fun onSuccess(response: String) {
                ToastUtils.log("aliyun_push_id", "" + cloudPushService.deviceId)
                UserHelper.putString("push_device_id", cloudPushService.deviceId)
                RxTimer.createAndSubscribe<Any>(
                    {
                        saveDeviceId(cloudPushService, it)
                    },
                    {

                    },
                    {

                    }
                )
            }

            override fun onFailed(errorCode: String, errorMessage: String) {
                ToastUtils.log("aliyun_push_id", "" + errorMessage)
            }
        })
        // Notification channels exist only from Android O (API 26) on, so older versions skip this
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val importance = NotificationManager.IMPORTANCE_HIGH // 重要性，可以控制通知横幅提醒模式
            val id = "1" // 渠道 ID

            val name: CharSequence = "notification" // 渠道名称
            val description = "StarChat Lite Notification" // 渠道描述
            val notificationChannel = NotificationChannel(id, name, importance)
            notificationChannel.description = description
            notificationChannel.enableLights(true) // 启用 LED 指示灯
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true) // 启用振动
            // Android reads this pattern as alternating off and on durations in milliseconds, so
            // it waits 100 ms and then vibrates for 200 ms first.
            notificationChannel.vibrationPattern = longArrayOf(
                100,
                200,
                300,
                400,
                500,
                400,
                300,
                200,
                400,
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Copies the push device id into CacheManager under push_device_id and into DeviceIdUtils,
     * alongside the UserHelper copy written in onSuccess.
     */
    private fun saveDeviceId(cloudPushService: CloudPushService, emitter: ObservableEmitter<*>) {
        CacheManager
            .getInstance()
            .put("push_device_id", cloudPushService.deviceId)
        DeviceIdUtils.storeDeviceId(cloudPushService.deviceId)
    }

    private fun initSvgaCache() {
        SVGAParser.shareParser().init(mContext)
        val cacheDir = File(BaseApplication.instance.cacheDir, "svga_cache")
        try {
            // The cache size is 1024 * 1024 * 500 = 524,288,000 bytes; if installing fails, the
            // error is only printed and startup continues without the cache.
            HttpResponseCache.install(cacheDir, 1024 * 1024 * 500.toLong())
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun waitUntilStarted() {
        // Polls every 20 ms; an interrupt is printed and polling goes on, so this returns only
        // once started is true.
        while (!this.started) {
            try {
                sleep(20)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    override fun run() {
        super.run()
        // Looper.prepare() must come before init() so code in init() that needs a Looper on the
        // current thread finds one; Looper.loop() then blocks and keeps the thread alive.
        Looper.prepare()
        this.started = true
        init()
        Looper.loop()
    }
}
