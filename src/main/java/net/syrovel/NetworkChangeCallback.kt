/*
 * Reacts to system network callbacks by driving the shared SocketClient and posting transport
 * events on EventBus. When a network becomes available, it resets the reconnecting flag and
 * reconnects on a new thread, then reports the network as up. When a network is lost, it reports
 * it as down.
 */
package net.syrovel

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import chat.socket.SocketClient
import event.NetworkStateEvent
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils

class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        ToastUtils.log("=====", "网络状态变化(重连)，socket重连")
        // Reconnection runs off the callback thread, so notifyNetworkState(true) below may run
        // before reconnect starts.
        Thread {
                reconnectSocket()
            }
            .start()
        SocketClient.instance.notifyNetworkState(true)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Changes without internet validation post no event.
        if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            //网络无法连接外网
            return
        }
        // Cellular is checked first, so a network with both transports posts false.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            //蜂窝数据
            EventBus.getDefault().post(NetworkStateEvent(false))
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            //Wifi
            EventBus.getDefault().post(NetworkStateEvent(true))
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        SocketClient.instance.notifyNetworkState(false)
        ToastUtils.log("=====", "网络状态变化(onLost)，socket重连")
    }

    companion object {
        private fun reconnectSocket() {
            SocketClient.isReconnecting = false
            SocketClient.instance.reconnect()
        }
    }
}
