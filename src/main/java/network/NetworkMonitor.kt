/*
 * Watches connectivity and forwards changes to every registered Listener. start picks a
 * default-network callback on API N and above, or a connectivity broadcast receiver below it. Both
 * paths call onAvailable2 or onUnavailable on the listeners. unregisterCallbacks undoes the
 * matching path and also clears the listeners, so callers must add their listeners again after a
 * later start.
 */
package network

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi

/**
 * 网络监听者
 */
class NetworkMonitor(private val context: Context) {

    private var networkChangeReceiver: NetworkChangeReceiver? = null

    private var networkCallback: NetworkCallback? = null

    /**
     * 监听器列表
     */
    val listeners: MutableList<Listener> = mutableListOf()

    private fun registerNetworkCallback(context: Context) {
        // The callback is stored before registering, so unregisterCallbacks can find it.
        networkCallback =
            @RequiresApi(Build.VERSION_CODES.N)
            object : NetworkCallback() {
                // ConnectivityManager runs these callbacks off the main thread. Posting to the
                // main looper makes listeners run there.
                private val handler = Handler(Looper.getMainLooper())

                private fun dispatchAvailable(monitor: NetworkMonitor) {
                    monitor.listeners.forEach { listener ->
                        listener.onAvailable2()
                    }
                }

                private fun dispatchUnavailable(monitor: NetworkMonitor) {
                    monitor.listeners.forEach { listener ->
                        listener.onUnavailable()
                    }
                }

                override fun onAvailable(network: Network) {
                    handler.post { dispatchAvailable(this@NetworkMonitor) }
                }

                override fun onLost(network: Network) {
                    handler.post { dispatchUnavailable(this@NetworkMonitor) }
                }
            }

        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(
            networkCallback!!
        )
    }

    private fun registerReceiver(context: Context) {
        // On this path onReceive calls the listeners directly, with no handler post.
        networkChangeReceiver = NetworkChangeReceiver(
            onNetworkAvailable = { listeners.forEach { listener -> listener.onAvailable2() } },
            onNetworkUnavailable = { listeners.forEach { listener -> listener.onUnavailable() } }
        )

        context.registerReceiver(
            networkChangeReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    fun unregisterCallbacks() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Returns before clearing listeners when start never registered a callback.
            val networkCallback = networkCallback ?: return

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(networkCallback)

            listeners.clear()
            this.networkCallback = null
        } else {
            // runCatching swallows the exception thrown for a receiver that is not registered. The
            // inline return leaves the whole method, skipping the clear, when no receiver exists.
            kotlin.runCatching { context.unregisterReceiver(networkChangeReceiver ?: return) }

            listeners.clear()
            networkChangeReceiver = null
        }
    }

    /**
     * 开始监听网络变化
     */
    fun start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerNetworkCallback(context)
        } else {
            registerReceiver(context)
        }
    }

    /**
     * 监听器接口
     */
    interface Listener {
        /**
         * 网络可用
         */
        fun onAvailable2()

        /**
         * 网络不可用
         */
        fun onUnavailable()
    }
}
