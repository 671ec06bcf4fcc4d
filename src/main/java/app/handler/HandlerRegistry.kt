package app.handler

import java.util.concurrent.ConcurrentHashMap
import app.base.BaseHandler
import roomhandler.TypeOneHandler
import roomhandler.TypeTwoHandler
import game.TypeThreeHandler

/**
 * Registry for TypeOne, TypeTwo and TypeThree handlers
 * 
 * This class maintains a registry of all active handlers and provides
 * methods to find handlers by type.
 */
class HandlerRegistry {
    
    /**
     * Maps each registered handler to its type code: 1, 2 or 3. Handlers of any other class are
     * never stored here.
     */
    private val handlers = ConcurrentHashMap<BaseHandler, Int>()
    
    companion object {
        private var instance: HandlerRegistry? = null
        
        /**
         * Lazily creates the shared instance with double-checked locking
         */
        @JvmStatic
        fun obtain(): HandlerRegistry {
            // The first read takes no lock. The lock is taken only while no instance exists, and
            // the second check inside it stops two threads that both saw null from each creating a
            // registry.
            return instance
                ?: synchronized(this) {
                    instance
                        ?: HandlerRegistry().also { created ->
                            instance = created
                        }
                }
        }
        
        @JvmStatic
        fun getTypeOneHandler(): TypeOneHandler? = obtain().findTypeOneHandler()
    }
    
    /**
     * Find a handler of the specified type
     * @param type The type of handler to find
     * @return The handler or null if not found
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : BaseHandler> findHandler(type: Int): T? {
        // Returns the first match in map iteration order. If several handlers share a type, which
        // one comes back is not fixed.
        for ((handler, handlerType) in handlers) {
            if (handlerType == type) {
                return handler as? T
            }
        }
        
        return null
    }
    
    /**
     * Register a handler
     */
    fun register(handler: BaseHandler) {
        // Code 0 marks a class this registry does not track, and the check below drops it.
        val type = when (handler) {
            is TypeOneHandler -> 1
            is TypeTwoHandler -> 2
            is TypeThreeHandler -> 3
            else -> 0
        }
        
        // A handler that is already present keeps its code, so registering it twice does nothing.
        if (!handlers.containsKey(handler) && type != 0) {
            handlers[handler] = type
        }
    }
    
    /**
     * Unregister a handler
     */
    fun unregister(handler: BaseHandler) {
        if (!handlers.containsKey(handler)) return
        handlers.remove(handler)
    }
    
    /**
     * Clear all handlers
     */
    fun clear() {
        handlers.clear()
    }
    
    /**
     * Find a TypeOneHandler
     */
    fun findTypeOneHandler(): TypeOneHandler? {
        return findHandler<TypeOneHandler>(1)
    }
    
    /**
     * Find a TypeTwoHandler
     */
    fun findTypeTwoHandler(): TypeTwoHandler? {
        return findHandler<TypeTwoHandler>(2)
    }
    
    /**
     * Find a TypeThreeHandler
     */
    fun findTypeThreeHandler(): TypeThreeHandler? {
        return findHandler<TypeThreeHandler>(3)
    }
}
