package listener

/** State of the chat socket connection, set by SocketClient.setConnectionListener. */
interface ConnectionListener {
    fun onConnected()
    fun onReconnected(success: Boolean)
    fun onConnectError(e: Throwable?)
    fun onDisconnected(e: Throwable?)
}
