package listener

/** Live-house socket messages, set by SocketClient.setLiveMessageListener. */
interface BeanListener {
    fun onJoinChannelResult(socketId: Int, voiceId: Int)
    fun onLeaveChannelResult(code: Int, userId: Int)
    fun onNetWorkStateChange(isState: Boolean)
    fun onPushMessage(msg: String?)
}
