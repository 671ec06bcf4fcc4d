package app.queue

import android.os.Handler
import android.os.Looper
import java.util.LinkedList

/**
 * A queue of things to show one at a time (banners, crystal and gift effects). The listener gets
 * one item, the queue is then busy until next() says the item was shown, and next() sends the
 * following item out. Items go out on their own (when queued, started, resumed) only once started
 * or with autoNext on, and not while paused; next() sends one out either way. Muted, the items go
 * out without their sound (the listener's business); disabled, nothing is queued. Items go to the
 * listener on the main thread.
 */
class MessageQueue<T> {

    fun interface OnMessageListener<T> {
        fun onMessage(message: T)
    }

    private val items = LinkedList<T>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: OnMessageListener<T>? = null
    private var started = false
    private var autoNext = false
    private var paused = false
    private var muted = false
    private var enabled = true
    private var busy = false

    fun setOnMessageListener(listener: OnMessageListener<T>?) {
        this.listener = listener
        dispatch()
    }

    fun enqueue(item: T) {
        if (!enabled) return
        synchronized(items) { items.add(item) }
        dispatch()
    }

    fun start() {
        started = true
        dispatch()
    }

    /** The item shown last is done; the next one goes out, paused or not. */
    fun next() {
        busy = false
        dispatch(true)
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
        if (!paused) dispatch()
    }

    fun setMuted(muted: Boolean) {
        this.muted = muted
    }

    fun setAutoNext(autoNext: Boolean) {
        this.autoNext = autoNext
        dispatch()
    }

    /** Disabling also drops what is queued. */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) clear()
    }

    /** Drops the given queued item, or every queued item when it is null. */
    @JvmOverloads
    fun clear(item: T? = null) {
        synchronized(items) {
            if (item == null) items.clear() else items.remove(item)
        }
    }

    /** No item is being shown. */
    fun isIdle(): Boolean = !busy

    fun isEmpty(): Boolean = synchronized(items) { items.isEmpty() }

    private fun dispatch(asked: Boolean = false) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { dispatch(asked) }
            return
        }
        if (busy || !asked && (paused || !(started || autoNext))) return
        val target = listener ?: return
        val item = synchronized(items) { items.poll() } ?: return
        busy = true
        target.onMessage(item)
    }
}
