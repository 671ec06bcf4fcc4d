package event

import androidx.lifecycle.MutableLiveData

/**
 * Posted when the family lists should load again (a family was created, joined or left). Screens
 * listing families observe it to refresh.
 */
class FamilyRefreshEvent private constructor() : MutableLiveData<Boolean>() {

    companion object {
        private val INSTANCE = FamilyRefreshEvent()

        @JvmStatic
        fun get(): FamilyRefreshEvent = INSTANCE
    }
}
