/*
 * Fetches the room's crystal-level list and posts it to crystalInfoLiveData, which
 * CrystalPopupWindow observes. Errors go to an empty handler, so a failed request posts nothing
 * and observers keep any earlier value.
 */
package crystal

import androidx.lifecycle.viewModelScope
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import app.network.utils.flowRequest
import app.network.utils.startIn
import kotlinx.coroutines.flow.onEach
import livedata.EventLiveData

// 水晶信息ViewModel
class CrystalViewModel : BaseViewModel() {
    // 水晶对象信息
    val crystalInfoLiveData = EventLiveData<List<CrystalInfoBean>>()

    fun loadCrystalInfo(roomId: String?) {
        ApiRoomImpl.getCrystalInfo(roomId)
            .flowRequest(onError = {})
            .onEach { crystalInfoLiveData.postValue(it) }
            .startIn(viewModelScope)
    }
}
