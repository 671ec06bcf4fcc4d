package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * A LiveData for events: an observer gets each value set after it started observing, once, and not
 * the value that was there before (unless the data is sticky, which hands the current value to new
 * observers like a plain LiveData). When null is not allowed, setting null is ignored.
 */
open class EventLiveData<T> : MutableLiveData<T> {

    private val version = AtomicInteger(0)
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()
    private var sticky = false
    private var allowNullValue = true

    constructor() : super()

    constructor(value: T) : super(value) {
        version.incrementAndGet()
    }

    override fun setValue(value: T?) {
        if (value == null && !allowNullValue) return
        version.incrementAndGet()
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = synchronized(wrappers) {
            wrappers.remove(observer).also { if (it == null) wrappers.values.removeAll { w -> w === observer } }
        }
        if (wrapper != null) super.removeObserver(wrapper) else super.removeObserver(observer)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        synchronized(wrappers) { wrappers[observer]?.let { return it } }
        val start = if (sticky) -1 else version.get()
        var seen = start
        val wrapper = Observer<T> { value ->
            val current = version.get()
            if (current > seen) {
                seen = current
                observer.onChanged(value)
            }
        }
        synchronized(wrappers) { wrappers[observer] = wrapper }
        return wrapper
    }

    class Builder<T> {
        private var sticky = false
        private var allowNullValue = false

        fun sticky(sticky: Boolean): Builder<T> {
            this.sticky = sticky
            return this
        }

        fun setAllowNullValue(allowNullValue: Boolean): Builder<T> {
            this.allowNullValue = allowNullValue
            return this
        }

        fun create(): EventLiveData<T> {
            val data = EventLiveData<T>()
            data.sticky = sticky
            data.allowNullValue = allowNullValue
            return data
        }
    }
}
