package appstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** App-wide switches from the server configuration that screens follow. */
class AppStateHolder private constructor() {

    private val gameEnabled = MutableLiveData(false)

    /** Whether the party games part of the games tab is shown (the config's game switch). */
    val partyVisible: LiveData<Boolean> get() = gameEnabled

    fun setGameEnabled(enabled: Boolean) {
        gameEnabled.postValue(enabled)
    }

    companion object {
        private val INSTANCE by lazy { AppStateHolder() }

        @JvmStatic
        fun getInstance(): AppStateHolder = INSTANCE
    }
}
