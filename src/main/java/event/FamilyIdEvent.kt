package event

import androidx.lifecycle.MutableLiveData

/**
 * The current user's family id, posted when it changes: an empty id after leaving or disbanding the
 * family. Screens showing the user's family observe it to reload.
 */
class FamilyIdEvent private constructor() : MutableLiveData<String>() {

    companion object {
        private val INSTANCE = FamilyIdEvent()

        @JvmStatic
        fun getInstance(): FamilyIdEvent = INSTANCE
    }
}
