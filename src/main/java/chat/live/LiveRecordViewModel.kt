/*
 * Loads one page of a room's live records, fills in each record's levels, and posts the page to
 * records. The room id is read when each request is built, so setRoomId affects only later loads.
 */
package chat.live

import app.network.utils.disposeWith
import app.network.utils.subscribeSimple
import app.network.utils.unwrapData
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.live.LiveRecord
import com.lorvofen.liaoba.model.RequestParamsBuilder
import network.ApiClient
import io.reactivex.schedulers.Schedulers
import livedata.EventLiveData
import io.reactivex.android.schedulers.AndroidSchedulers

class LiveRecordViewModel : BaseViewModel() {
    val records = EventLiveData<PageData<LiveRecord>>()
    private var roomId = ""

    fun loadRecords(page: Int) {
        // The map runs after observeOn(Schedulers.io()), so the level lookup for every record
        // happens on an IO thread before the results move to the main thread.
        ApiClient.getInstance().create(ChatRoomApi::class.java).getLiveRecordList(
                RequestParamsBuilder()
                    .put("op", "live_record")
                    .put("room_id", roomId)
                    .put("page", page).buildParam("video_live")
            ).unwrapData().observeOn(Schedulers.io()).map(LiveRecordLevelMapper::invoke).observeOn(AndroidSchedulers.mainThread())
        .subscribeSimple({
            records.postValue(PageData(page, it))
        }, {
            // A failed request is posted as page -1 with an empty list, so observers can tell it
            // apart from a real page.
            records.postValue(PageData(-1, arrayListOf()))
        }).disposeWith(compositeDisposable)
    }

    fun setRoomId(roomId: String) {
        this.roomId = roomId
    }
}
