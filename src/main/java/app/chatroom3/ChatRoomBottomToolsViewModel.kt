/*
 * Supplies the chat room bottom tools with a list of H5 games through a LiveData. The list is
 * filled once, from the cache if possible and otherwise from a hot-game request.
 */
package app.chatroom3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.utils.startIn
import app.network.utils.flowRequest
import com.lorvofen.liaoba.api.impl.ApiGameImpl
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.onEach
import skin.CacheManager

class ChatRoomBottomToolsViewModel : BaseViewModel() {

    val h5GamesList: MutableLiveData<List<H5GamesBean>> = MutableLiveData()

    fun loadH5Games() {
        // Nothing happens when the LiveData already holds a non-empty list, so repeated calls keep
        // the first result.
        h5GamesList.value.let {
            if (it.isNullOrEmpty()) {
                // Prefer the cached list; only request hot games when the cache is empty
                CacheManager.getInstance().hotGames.let { list ->
                    if (!list.isNullOrEmpty()) {
                        h5GamesList.value = list
                        // Returning from loadH5Games here skips the network request below.
                        return@loadH5Games
                    }
                }
                ApiGameImpl.getHotGameList()
                    .flowRequest {}
                    .onEach { list -> h5GamesList.value = list }
                    .startIn(viewModelScope)
            }
        }
    }
}
