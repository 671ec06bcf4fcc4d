package store

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel owners shared by several screens under a key (for example the group question list and
 * its edit screen): getOwner hands out the same owner for a key until remove clears its view models.
 */
class ViewModelOwnerRegistry private constructor() {

    private val owners = HashMap<String, ViewModelStoreOwner>()

    @Synchronized
    fun getOwner(key: String): ViewModelStoreOwner {
        return owners.getOrPut(key) {
            val store = ViewModelStore()
            object : ViewModelStoreOwner {
                override val viewModelStore: ViewModelStore = store
            }
        }
    }

    @Synchronized
    fun remove(key: String) {
        owners.remove(key)?.viewModelStore?.clear()
    }

    companion object {
        private val INSTANCE = ViewModelOwnerRegistry()

        @JvmStatic
        fun getInstance(): ViewModelOwnerRegistry = INSTANCE
    }
}
