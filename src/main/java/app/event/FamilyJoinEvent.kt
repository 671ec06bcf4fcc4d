package app.event

import androidx.lifecycle.MutableLiveData

/** Posted (true) when the user asks to join a family, so family lists can refresh their join state. */
class FamilyJoinEvent private constructor() : MutableLiveData<Boolean>() {

    companion object {
        private val INSTANCE = FamilyJoinEvent()

        @JvmStatic
        fun getInstance(): FamilyJoinEvent = INSTANCE
    }
}
