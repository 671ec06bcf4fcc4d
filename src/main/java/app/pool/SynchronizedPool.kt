package app.pool

/**
 * Synchronized pool of objects. Implementation uses an array to store pooled objects.
 */
class SynchronizedPool<T : Any>(maxPoolSize: Int) : BoundedPool<T>(maxPoolSize) {

    /**
     * acquire and release, including the duplicate check, run one at a time under this lock.
     */
    private val lock = Object()

    override fun acquire(): T? {
        synchronized(lock) { return super.acquire() }
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) { return super.release(instance) }
    }
}
