package unread

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The number of unread customer-service feedback replies, observed by the settings screen. */
object FeedbackUnread {
    private val count = MutableLiveData(0)

    @JvmStatic
    fun get(): LiveData<Int> = count
}
