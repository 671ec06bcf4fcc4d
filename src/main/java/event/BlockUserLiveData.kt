package event

import androidx.lifecycle.MutableLiveData

/**
 * The id of the user just blocked or blacklisted, shared by the community screens and the chat: each
 * screen observing it drops that user's posts and comments from its lists.
 */
class BlockUserLiveData private constructor() : MutableLiveData<String>() {

    companion object {
        private val INSTANCE = BlockUserLiveData()

        @JvmStatic
        fun getInstance(): BlockUserLiveData = INSTANCE
    }
}
