/*
 * Keeps one shared WebSocket connection for chat rooms, sends JSON commands over it and hands
 * received messages to handlers chosen by message id. The first connect call starts three worker
 * threads that share pendingMessages and messageQueue, then opens the socket. SocketListener
 * stores the socket in onOpen, answers server pings itself and queues every other message.
 * ReceiveRunnable takes messages off the queue and dispatches them through BeanRegistry. Tracked
 * commands (login, room join) stay in pendingMessages, where PendingResender checks them every
 * second and resends or drops them. Sends need login to have stored the user id and token first,
 * and a failure starts reconnect, which moves to the next URL in NetWorkApi.WEBSOCKET_URLS.
 */
package chat.socket

import android.text.TextUtils
import app.bean.BaseMessageBuilder
import app.bean.MessageHandler
import com.lorvofen.base.BaseModuleApp
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.send.JoinChannelBean
import com.lorvofen.liaoba.socket.bean.send.LoginBean
import com.lorvofen.liaoba.socket.bean.send.SendToChatRoomBean
import handler.BroadcastHandler
import handler.ConvertGroupOkHandler
import handler.DetailRoomMarketHandler
import handler.EndOfContactHandler
import handler.EnterFightHandler
import handler.EnterSocketHandler
import handler.FightUpdateNewHandler
import handler.GameBuyHandler
import handler.GameHandler
import handler.GiftDataHandler
import handler.GroupHandler
import handler.GroupStateHandler
import handler.HeartPackEventHandler
import handler.HotPkNewHandler
import handler.LastLuckyWordHandler
import handler.LinkMicRequestNewHandler
import handler.LiveHandler
import handler.LudoHandler
import handler.MarketHandler
import handler.MarketMsgHandler
import handler.MsdInfoUpdateEventHandler
import handler.RedPackEventHandler
import handler.RoomMarketHandler
import handler.StringHandler
import handler.ThirdGameHandler
import handler.UpdateCoinHandler
import handler.UpdateGameHandler
import handler.WarNewHandler
import handler.WinningAlertHandler
import handler.WinningAlertNewHandler
import java.net.Proxy
import java.util.concurrent.LinkedBlockingQueue
import listener.BeanListener
import listener.ConnectionListener
import listener.ReceiveContext
import listener.SendChannel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import response.BeanResponse
import sign.GsonHolder
import toast.ToastUtils

/**
 * Only one instance exists, reached through Companion.instance; the user, token, room and
 * connection flags live in the companion, so every caller shares them.
 */
class SocketClient private constructor() {
    /**
     * Built with no proxy on the first connect and reused for every later socket.
     */
    private var httpClient: OkHttpClient? = null
    /**
     * Set only in onOpen and cleared on failure or close, so while it is null every send method
     * here does nothing or returns false.
     */
    private var webSocket: WebSocket? = null
    private var messageListener: SendChannel? = null
    private var connectionListener: ConnectionListener? = null
    private var liveMessageListener: BeanListener? = null
    private var channelListener: ReceiveContext? = null
    /**
     * Each worker is created once by connect and never replaced; sender is also the
     * WebSocketListener handed to OkHttp.
     */
    private var sender: SocketClient.SocketListener? = null
    private var receiver: SocketClient.ReceiveRunnable? = null
    private var resender: SocketClient.PendingResender? = null
    /**
     * Tracked outgoing messages keyed by time plus message id; writes synchronize on the map
     * itself, which PendingResender shares.
     */
    val pendingMessages: MutableMap<String, BaseBeanData> = HashMap()
    /**
     * Carries parsed incoming messages from the OkHttp callback thread to ReceiveRunnable; it
     * holds at most 1024, and onMessage's offer does not wait when the queue is full, so further
     * messages are not queued.
     */
    private val messageQueue = LinkedBlockingQueue<MessageBean>(1024)

    /**
     * Serializes the data from toMessageStr(token) with Gson; when isChannelMessage is true the
     * same data object is also recorded, so PendingResender can resend it until its handler
     * answers REMOVE.
     */
    private fun buildMessageJson(bean: BaseMessageBuilder, token: String, isChannelMessage: Boolean): String {
        val baseBeanData = bean.toMessageStr(token)
        if (isChannelMessage) {
            // A tracked message replaces a pending one with the same message id
            synchronized(pendingMessages) {
                val iterator = pendingMessages.entries.iterator()

                while (iterator.hasNext()) {
                    val value = iterator.next().value
                    if (baseBeanData.message_id == value.message_id) {
                        iterator.remove()
                        break
                    }
                }

                // Keyed by time and message id, so tracked messages with the same time but
                // different message ids are kept apart.
                pendingMessages[baseBeanData.time + baseBeanData.message_id] = baseBeanData
            }
        }

        // Logs the outgoing message, then the whole tracked map under its lock so the map cannot
        // change while Gson walks it.
        ToastUtils.log("socket_send_message", GsonHolder.createGson().toJson(baseBeanData))
        synchronized(pendingMessages) { ToastUtils.log("socket_send_message_map", GsonHolder.createGson().toJson(pendingMessages)) }
        return GsonHolder.createGson().toJson(baseBeanData)
    }

    fun leaveRoom(send_user_id: Int, token: String, room_id: Int): Boolean {
        return leaveRoomWithFlag(send_user_id, token, room_id, false)
    }

    fun leaveRoomWithFlag(
        send_user_id: Int,
        token: String,
        room_id: Int,
        flag: Boolean
    ): Boolean {
        var result = false
        // Unlike joinRoomWithFlag, this needs no login check, takes the user id from the caller
        // and sends untracked, so the command is never resent.
        if (webSocket != null) {
            joining = false
            val bean = JoinChannelBean(flag)
            // Command 2 here versus 1 in joinRoomWithFlag is what separates a leave from a join in
            // the fields this class sets.
            bean.command = 2
            bean.room_id = room_id
            bean.send_user_id = send_user_id
            webSocket?.send(buildMessageJson(bean, token, false))
            result = true
        }

        // true only means a socket was present; the result of WebSocket.send itself is not
        // checked.
        return result
    }

    fun login(user_id: Int, token: String) {
        // the user the client sends and joins rooms as
        Companion.sendUserId = user_id
        // Credentials are stored before sending, so sendMessage and joinRoom can use them even
        // when no socket is open yet.
        Companion.token = token
        val bean = LoginBean()
        bean.token = token
        bean.user_id = user_id
        // The safe call skips the argument when no socket exists, so the login is then neither
        // sent nor tracked for resend.
        webSocket?.send(buildMessageJson(bean, token, true))
    }

    fun reset() {
        // Zeroing the credentials makes isNotLoggedIn true, so sendMessage, sendChatMessage and
        // joinRoomWithFlag return false until login runs again.
        Companion.sendUserId = 0
        Companion.token = ""
        if (messageListener != null) {
            messageListener!!.onReset()
        }
    }

    /**
     * Forwards the state to the channel and live listeners only; the message listener is not told.
     */
    fun notifyNetworkState(state: Boolean) {
        if (channelListener != null) {
            channelListener!!.onNetWorkStateChange(state)
        }

        if (liveMessageListener != null) {
            liveMessageListener!!.onNetWorkStateChange(state)
        }
    }

    fun sendPing() {
        if (webSocket != null) {
            // Sends the bare text ping, not JSON, the same reply onMessage gives to a server ping.
            webSocket?.send("ping")
        }
    }

    /**
     * Called from onFailure on OkHttp's callback thread and blocks it while sleeping: 1 s on the
     * first attempt, 10 s while a reconnect is already under way. It does nothing once disconnect
     * has set closing.
     */
    fun reconnect() {
        if (!closing) {
            if (!isReconnecting) {
                Thread.sleep(1000L)
            } else {
                Thread.sleep(10000L)
            }

            // Moves to the next URL and wraps around; with three URLs, index 2 goes back to 0.
            urlIndex =
                if (Companion.urlIndex < NetWorkApi.WEBSOCKET_URLS.size - 1) Companion.urlIndex + 1 else 0

            closing = false
            // Makes the next onOpen report onReconnected instead of onConnected, and makes a
            // further failure wait 10 s.
            isReconnecting = true

            try {
                val url = NetWorkApi.WEBSOCKET_URLS[Companion.urlIndex]
                connect(url)
            } catch (e: Exception) {
                Companion.urlIndex = 0
                val url = NetWorkApi.WEBSOCKET_URLS[Companion.urlIndex]
                connect(url)
            }
        }
    }

    fun sendMessage(bean: BaseMessageBuilder): Boolean {
        var result = false
        // roomId starts at 0, so this check passes before any joinRoom call; only a negative room
        // id blocks sending.
        if (webSocket != null && Companion.roomId >= 0 && !isNotLoggedIn) {
            webSocket?.send(buildMessageJson(bean, Companion.token, false))
            result = true
        }

        return result
    }

    fun sendChatMessage(content: String): Boolean {
        var result = false
        if (webSocket != null && Companion.roomId >= 0 && !isNotLoggedIn) {
            // The text goes untracked to the stored room as the stored user.
            val bean = SendToChatRoomBean()
            bean.content = content
            bean.room_id = Companion.roomId
            bean.send_user_id = Companion.sendUserId
            webSocket?.send(buildMessageJson(bean, Companion.token, false))
            result = true
        }

        return result
    }

    fun setMessageListener(sendListener: SendChannel) {
        messageListener = sendListener
    }

    fun setConnectionListener(connectionListener: ConnectionListener) {
        this.connectionListener = connectionListener
    }

    fun setLiveMessageListener(liveChannelListener: BeanListener) {
        liveMessageListener = liveChannelListener
    }

    fun setChannelListener(listenerChannel: ReceiveContext) {
        channelListener = listenerChannel
    }

    /**
     * Listeners cleared here become null; the callback sites in this class check for null, so
     * their events are then dropped.
     */
    fun clearConnectionListener() {
        connectionListener = null
    }

    fun clearLiveMessageListener() {
        liveMessageListener = null
    }

    fun clearChannelListener() {
        channelListener = null
    }

    @Synchronized
    fun connect(url: String) {
        // started stays true from here until onOpen, onFailure or onClosed clears it, so calls
        // made while a socket is opening do nothing.
        if (!Companion.started) {
            Companion.started = true
            // Clearing closing lets reconnect work again after a disconnect.
            closing = false
            Companion.currentUrl = url
            if (sender == null) {
                sender = SocketListener(messageQueue)
                Thread(sender).start()
            }

            if (receiver == null) {
                receiver = ReceiveRunnable(messageQueue)
                Thread(receiver).start()
            }

            if (resender == null) {
                resender = PendingResender(pendingMessages)
                Thread(resender).start()
            }

            if (httpClient == null) {
                val errorSocketListener = OkHttpClient.Builder()
                errorSocketListener.proxy(Proxy.NO_PROXY)
                httpClient = errorSocketListener.build()
            }

            val request = Request.Builder().url(url).build()
            // newWebSocket's return value is not kept; webSocket is filled in only by
            // SocketListener.onOpen, so it stays null until the handshake succeeds.
            if (webSocket == null && httpClient != null && sender != null) {
                httpClient?.newWebSocket(request, sender!!)
            }
        }
    }

    fun disconnect() {
        // Setting closing first keeps reconnect from retrying when the cancelled socket reports
        // failure; cancel drops the connection without a close handshake.
        closing = true
        if (webSocket != null) {
            webSocket?.cancel()
        }
    }

    val isNotLoggedIn: Boolean
        get() = Companion.sendUserId <= 0 || TextUtils.isEmpty(Companion.token)

    fun joinRoom(roomId: Int): Boolean {
        // the voice room the client's room messages go to
        Companion.roomId = roomId
        // The room is stored even when the join returns false, so later room messages still go to
        // it.
        return joinRoomWithFlag(roomId, false)
    }

    fun joinRoomWithFlag(roomId: Int, flag: Boolean): Boolean {
        var result = false
        // A negative room id is refused, along with a missing socket or missing login.
        if (webSocket != null && roomId >= 0 && !isNotLoggedIn) {
            result = true
            val bean = JoinChannelBean(flag)
            bean.command = 1
            bean.room_id = roomId
            bean.send_user_id = Companion.sendUserId
            // Sent tracked, so PendingResender keeps asking the join handler whether to resend it.
            webSocket?.send(buildMessageJson(bean, Companion.token, true))
        }

        return result
    }

    // The handlers are created only for the side effects of their constructors
    fun registerMessageTypes() {
        LiveHandler()
        LudoHandler()
        // The same handler type is registered twice, once for each message name.
        RoomMarketHandler(JoinChannelBean.MessageName_ROOM)
        RoomMarketHandler(JoinChannelBean.MessageName_LIVE)
        StringHandler()
        DetailRoomMarketHandler()
        GroupStateHandler()
        RedPackEventHandler()
        MsdInfoUpdateEventHandler()
        ConvertGroupOkHandler()
        LinkMicRequestNewHandler()
        EndOfContactHandler()
        EnterSocketHandler()
        GameBuyHandler()
        UpdateCoinHandler()
        WinningAlertHandler()
        GiftDataHandler()
        MarketHandler()
        MarketMsgHandler()
        HeartPackEventHandler()
        // These GameHandler instances differ only in message name and number.
        GameHandler("SendToLudo", 1)
        GameHandler("SendToDomino", 2)
        GameHandler("SendToOkey", 3)
        GameHandler("SendToDrum", 4)
        GameHandler("SendToZero", 7)
        GameHandler("SendToMagicLudo", 8)
        ThirdGameHandler("SendThirdGame")
        GameHandler("SendToDuck", 11)
        GroupHandler()
        WinningAlertNewHandler()
        FightUpdateNewHandler()
        HotPkNewHandler()
        WarNewHandler()
        UpdateGameHandler()
        EnterFightHandler()
        BroadcastHandler()
        LastLuckyWordHandler()
    }

    /**
     * Runs forever on its own thread: it waits for the next queued message and passes it, with all
     * three listeners, to the handler BeanRegistry holds for its message_id.
     */
    private inner class ReceiveRunnable(private val messageQueue: LinkedBlockingQueue<MessageBean>) : Runnable {
        override fun run() {
            while (true) {
                try {
                    // The 20 ms pause before each take limits dispatch to about 50 messages a
                    // second.
                    Thread.sleep(20L)
                    val message: MessageBean = messageQueue.take()
                    val registry: MessageHandler = BeanRegistry.getInstance().getHandler(message.message_id)
                    registry.handle(message, channelListener, messageListener, liveMessageListener)
                } catch (e: Exception) {
                    // Any exception, including one a handler throws, goes to the channel listener,
                    // and the loop goes on with the next message.
                    if (channelListener != null) {
                        channelListener!!.onSocketFailure(e)
                    }
                }
            }
        }
    }

    /**
     * Wakes every second and lets each tracked message's handler decide, through checkPending,
     * whether to drop, resend or keep it.
     */
    private inner class PendingResender(private val pendingMap: MutableMap<String, BaseBeanData>) :
        Runnable {
        override fun run() {
            while (true) {
                Thread.sleep(1000L)

                try {
                    this.resendExpired()
                } catch (e: Exception) {
                    // An exception in one pass is only printed, so the thread keeps running.
                    e.printStackTrace()
                }
            }
        }

        fun resendExpired() {
            if (!pendingMap.isEmpty()) {
                // The whole pass holds the map's lock, so buildMessageJson waits until it ends
                // before it adds or replaces a message.
                synchronized(pendingMap) {
                    val iterator = pendingMap.entries.iterator()

                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val message = entry.value
                        val state = BeanRegistry.getInstance().getHandler(message.message_id)
                            .checkPending(message, channelListener, messageListener, liveMessageListener)
                        // REMOVE drops the entry, RESEND sends the same data again under the same
                        // key, and any other answer leaves it for the next pass.
                        when (state) {
                            BeanResponse.REMOVE -> iterator.remove()
                            BeanResponse.RESEND -> {
                                if (webSocket != null) {
                                    webSocket?.send(GsonHolder.createGson().toJson(message))
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private inner class SocketListener(private val messageQueue: LinkedBlockingQueue<MessageBean>) :
        WebSocketListener(), Runnable {

        override fun onOpen(socket: WebSocket, response: Response) {
            // Clearing started lets a later connect call proceed; storing the socket is what
            // enables the send methods.
            started = false
            webSocket = socket
            // The flag set by reconnect decides which callback the connection listener gets.
            if (isReconnecting) {
                isReconnecting = false
                if (connectionListener != null) {
                    connectionListener!!.onReconnected(false)
                }
            } else if (connectionListener != null) {
                connectionListener!!.onConnected()
            }
        }

        override fun onFailure(socket: WebSocket, t: Throwable, response: Response?) {
            ToastUtils.log("onMessage:::", "ThreadName=${Thread.currentThread().name} |\n" + t.message)
            // started is cleared before reconnect runs, so the connect call inside it is not
            // skipped; until a new socket opens, sends return false.
            started = false
            webSocket = null
            if (connectionListener != null) {
                connectionListener!!.onConnectError(t)
            }

            if (channelListener != null) {
                channelListener!!.onSocketFailure(t)
            }

            reconnect()
        }

        override fun onMessage(ws: WebSocket, text: String) {
            try {
                // Incoming text is decoded with BaseModuleApp.decode before Gson parses it.
                val dataString = BaseModuleApp.decode(text)
                ToastUtils.log(logTag, "onMessage:::$dataString")
                val message = GsonHolder.createGson().fromJson(dataString, MessageBean::class.java)
                // A server ping is answered at once on this thread and never reaches the queue or
                // the handlers.
                if (message.message_id == "ping") {
                    ws.send("ping")
                } else {
                    messageQueue.offer(message)
                }
            } catch (e: Exception) {
                if (channelListener != null) {
                    // A decode or parse error is reported and that message is dropped.
                    channelListener!!.onSocketFailure(e)
                }
            }
        }

        /**
         * Does not reconnect; the stored socket is cleared.
         */
        override fun onClosed(socket: WebSocket, code: Int, reason: String) {
            // Clearing started lets a later connect call open a new socket.
            started = false
            webSocket = null
            if (connectionListener != null) {
                connectionListener!!.onDisconnected(Throwable("closed success"))
            }
        }

        override fun run() {
        }
    }

    /**
     * Holds the state shared by the whole client: credentials, current room, URL position and
     * connection flags.
     */
    companion object {
        var sendUserId: Int = 0
        var roomId: Int = 0
        var isReconnecting: Boolean = false
        var token: String = ""
        private var urlIndex = 0
        private var currentUrl: String = ""
        var joining: Boolean = false
        /**
         * Volatile because connect writes it while OkHttp's callback thread reads and clears it.
         */
        @Volatile var started: Boolean = false
        /**
         * Set by disconnect and cleared only in connect; while it is true, reconnect does nothing.
         */
        private var closing = false
        private val logTag = "=====>>>>>"
        // api tag of each sent message: this prefix and 8 random digits (BaseMessageBuilder)
        val tagPrefix: String = "android_"
        val instance: SocketClient
            get() = Companion.instanceHolder.value

        /**
         * Created under a lock on the first access to instance, so concurrent callers get the same
         * client.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SocketClient() }
    }
}
