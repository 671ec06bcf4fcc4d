/*
 * Keeps one shared instance that owns two message queues for gift broadcast messages and applies
 * pause, mute, clear, start and idle checks to both queues together. Callers add messages with
 * dispatch, which picks a queue by level. The getters create each queue the first time they are
 * called, so any control call also creates a queue that does not exist yet.
 */
package chatroom

import app.queue.MessageQueue

import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage

class GiftBroadcastManager private constructor() {

    private var primaryQueue: MessageQueue<GiftBroadcastMessage>? = null
    private var secondaryQueue: MessageQueue<GiftBroadcastMessage>? = null

    companion object {

        /**
         * The synchronized lazy builds the single instance once, even when several threads read
         * `instance` at the same time.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GiftBroadcastManager() }

        @JvmStatic
        val instance by instanceLazy
    }

    /**
     * 控制暂停
     */
    fun setPaused(paused: Boolean) {
        getPrimaryQueue()?.setPaused(paused)
        getSecondaryQueue()?.setPaused(paused)
    }

    /**
     * 控制静音
     */
    fun setMuted(muted: Boolean) {
        getPrimaryQueue()?.setMuted(muted)
        getSecondaryQueue()?.setMuted(muted)
    }

    /**
     * 清空所有
     */
    fun clearAll() {
        getPrimaryQueue()?.clear(null)
        getSecondaryQueue()?.clear(null)
    }

    /**
     * 开始播放
     */
    fun startAll() {
        getPrimaryQueue()?.start()
        getSecondaryQueue()?.start()
    }

    /**
     * 判断是否空闲
     */
    fun isIdle(): Boolean {
        // A null queue counts as idle because `!= false` turns null into true; the result is true
        // only when both queues are idle.
        return (getPrimaryQueue()?.isIdle() != false) && (getSecondaryQueue()?.isIdle() != false)
    }

    fun getPrimaryQueue(): MessageQueue<GiftBroadcastMessage>? {
        if (primaryQueue == null) {
            primaryQueue = MessageQueue<GiftBroadcastMessage>()
        }
        return primaryQueue
    }

    fun getSecondaryQueue(): MessageQueue<GiftBroadcastMessage>? {
        if (secondaryQueue == null) {
            secondaryQueue = MessageQueue<GiftBroadcastMessage>()
        }
        return secondaryQueue
    }

    /**
     * 将消息分发到正确的队列
     */
    fun dispatch(msg: GiftBroadcastMessage, queueLevel: Int) {
        // Level 0 goes to the primary queue and level 1 to the secondary queue; any other level
        // enqueues nothing and the message is dropped without notice.
        when (queueLevel) {
            0 -> getPrimaryQueue()?.enqueue(msg)
            1 -> getSecondaryQueue()?.enqueue(msg)
        }
    }
}
