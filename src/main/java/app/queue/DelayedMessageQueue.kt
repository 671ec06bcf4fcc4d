/*
 * Hands queued items to an Android Handler, one at a time, from a background thread that wakes
 * every intervalMs. Items are added with enqueue, but only one is sent per unit counted by
 * addPending, so the caller controls how many are released.
 */
package app.queue

import android.os.Handler
import android.os.Message
import java.util.concurrent.LinkedBlockingQueue

class DelayedMessageQueue<T> {
    private val queue: LinkedBlockingQueue<T> = LinkedBlockingQueue<T>()
    @Volatile
    private var running = true
    @Volatile
    private var intervalMs = 20L
    @Volatile
    private var pendingCount: Int = 0
    @Volatile
    private var handler: Handler? = null

    private val loop = Runnable { runLoop() }
    /**
     * The worker starts at construction. Until setHandler runs, deliverNext re-adds the pending
     * unit that the loop then removes, so the count stays unchanged.
     */
    private val worker = Thread(loop).also { it.start() }

    private fun runLoop() {
        while (running) {
            try {
                Thread.sleep(intervalMs)
                if (pendingCount > 0) {
                    deliverNext()
                    synchronized(this) { pendingCount-- }
                }
            } catch (_: InterruptedException) {
                break
            }
        }
    }

    private fun deliverNext() {
        try {
            val h = handler ?: run {
                addPending()
                return
            }
            // take blocks while the queue is empty, so a pending unit with no item holds the
            // worker here until enqueue or stop.
            val item = queue.take()
            if (item != null) {
                val msg = Message()
                msg.obj = item
                h.sendMessage(msg)
            } else {
                addPending()
            }
        } catch (_: InterruptedException) {
        } catch (_: NullPointerException) {
        }
    }

    fun stop() {
        running = false
        handler = null
        queue.clear()
        // Interrupting ends the sleep or take, and the loop then breaks.
        if (worker.isAlive) {
            worker.interrupt()
        }
    }

    fun getQueue(): LinkedBlockingQueue<T> = queue

    fun enqueue(item: T) {
        queue.offer(item)
    }

    fun setIntervalMs(ms: Long) {
        intervalMs = ms
    }

    fun setHandler(h: Handler) {
        handler = h
    }

    @Synchronized
    fun addPending() {
        pendingCount++
    }
}
