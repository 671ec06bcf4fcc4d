package listener

import com.lorvofen.liaoba.socket.bean.send.UnicastBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean

/** App-wide socket messages (not tied to a room), set by SocketClient.setMessageListener. */
interface SendChannel {
    fun onSocketError(error: String)
    fun onSocketClosed()
    fun onTreasureMessage(result: String)
    fun onUnicastMessage(bean: UnicastBean)
    fun onServerMessage(result: String)
    fun onLoginResult(result: Int)
    fun onCrystalMessage(message: CrystalMessageStructBean)
    fun onVideoMessage(result: String)

    /** SocketClient.reset cleared the socket login. */
    fun onReset() {}
}
