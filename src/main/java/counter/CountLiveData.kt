package counter

import androidx.lifecycle.MutableLiveData

/** An unread count that screens observe; it may be set from any thread. */
open class CountLiveData : MutableLiveData<Int>(0) {
    fun setCount(count: Int) {
        postValue(count)
    }
}
