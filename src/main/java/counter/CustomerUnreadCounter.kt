package counter

/** Unread messages from customers, for customer-service accounts. */
class CustomerUnreadCounter private constructor() : CountLiveData() {
    companion object {
        private val INSTANCE by lazy { CustomerUnreadCounter() }

        @JvmStatic
        fun getInstance(): CustomerUnreadCounter = INSTANCE
    }
}
