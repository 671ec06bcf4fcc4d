package com.lorvofen.liaoba.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import chat.socket.SocketClient

/**
 * CONNECTIVITY_ACTION receiver for when no NetworkCallback can be registered: like NetworkChangeCallback,
 * a network that comes up reconnects the socket, and the socket is told whether the network is there.
 */
class NetworkStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = manager.activeNetworkInfo?.isConnected == true
        if (connected) {
            Thread {
                SocketClient.isReconnecting = false
                SocketClient.instance.reconnect()
            }.start()
        }
        SocketClient.instance.notifyNetworkState(connected)
    }
}
