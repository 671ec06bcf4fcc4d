package counter

/** Unread messages of the signed-in user. */
class UnreadCounter private constructor() : CountLiveData() {
    companion object {
        private val INSTANCE by lazy { UnreadCounter() }

        @JvmStatic
        fun getInstance(): UnreadCounter = INSTANCE
    }
}
