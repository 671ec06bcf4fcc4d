/*
 * Holds one shared say-hi unread count, created on the first getInstance call.
 */
package counter

/** Unread say-hi greetings. */
class SayHiUnreadCounter private constructor() : CountLiveData() {
    companion object {
        private val INSTANCE by lazy { SayHiUnreadCounter() }

        @JvmStatic
        fun getInstance(): SayHiUnreadCounter = INSTANCE
    }
}
