package livedata

/**
 * App-wide events that several screens observe. [userRemoved] carries the id of a user who left
 * the lists (blocked, or account gone); lists showing that user's items drop them.
 */
object AppLiveData {

    private val userRemoved = EventLiveData<String>()

    @JvmStatic
    fun userRemoved(): EventLiveData<String> = userRemoved
}
