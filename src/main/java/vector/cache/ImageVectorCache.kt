/*
 * Keeps weakly referenced vector entries, each tagged with the configuration flags it depends on,
 * so they can be dropped after configuration changes.
 */
package vector.cache

import android.content.res.Configuration
import java.lang.ref.WeakReference

internal class ImageVectorCache {

    internal data class ImageVectorEntry(
        @Suppress("unused") val imageVector: Any,
        val configFlags: Int
    )

    private val map = HashMap<Any, WeakReference<ImageVectorEntry>>()

    fun clear() = map.clear()

    /**
     * Removes any [ImageVectorEntry] with configuration changes that we can't handle.
     */
    fun prune(configChanges: Int) {
        val it = map.iterator()
        while (it.hasNext()) {
            val entry = it.next().value.get()
            // Entries whose referent was already collected are removed along with stale ones.
            // Removal goes through the iterator, which allows changing the map while looping.
            if (entry == null || Configuration.needNewResources(configChanges, entry.configFlags)) {
                it.remove()
            }
        }
    }
}
