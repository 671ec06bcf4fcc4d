/*
 * Keeps released objects in a fixed-size array used as a stack. acquire takes the most recently
 * released object, and release pushes an object until the array is full.
 */
package app.pool

/**
 * Bounded pool of objects. Implementation uses an array to store pooled objects.
 */
open class BoundedPool<T : Any>(maxPoolSize: Int) : Pool<T> {
    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
    }

    private val items: Array<Any?> = arrayOfNulls(maxPoolSize)
    private var count = 0

    override fun acquire(): T? {
        if (count > 0) {
            val instance = items[--count]
            // Clears the slot so the pool holds no reference to an object it has handed out.
            items[count] = null
            return instance as T
        }
        return null
    }

    override fun release(instance: T): Boolean {
        // Releasing the same instance twice throws an IllegalStateException. The check is a linear
        // identity scan.
        check(!contains(instance)) { "Already in the pool!" }
        val released: Boolean
        if (count < items.size) {
            items[count] = instance
            count++
            released = true
        } else {
            // When the pool is full the instance is not kept, and the caller gets false.
            released = false
        }
        return released
    }

    private operator fun contains(instance: T): Boolean {
        for (i in 0 until count) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }
}
