package event

import androidx.lifecycle.MutableLiveData

/**
 * The id of a user whose broadcasts were just removed (banned or blocked): the broadcast lists
 * observing it drop that user's broadcasts.
 */
class BroadcastEventBus private constructor() : MutableLiveData<String>() {

    companion object {
        private val INSTANCE = BroadcastEventBus()

        @JvmStatic
        fun get(): BroadcastEventBus = INSTANCE
    }
}
