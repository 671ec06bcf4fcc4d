package app.util

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * 弱引用属性委托
 *
 * 对象仅被 WeakDelegate 持有时可被 GC 回收，回收后取值为 null。
 */
class WeakDelegate<T : Any>(initializer: () -> T) {
    /**
     * The initializer runs once, at construction. If nothing else holds the result, it can be
     * collected right away.
     */
    private val ref = WeakReference(initializer())

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return ref.get()
    }
}
