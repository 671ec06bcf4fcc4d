package unread

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The number of unread replies to the user's own feedback, observed by the settings screen. */
object MineFeedbackUnread {
    private val count = MutableLiveData(0)

    @JvmStatic
    fun get(): LiveData<Int> = count
}
