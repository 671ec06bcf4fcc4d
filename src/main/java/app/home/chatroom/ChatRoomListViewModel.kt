/*
 * Builds the request parameters for one of three chat room lists, chosen by an integer type, and
 * fetches that list through the home API. The result is published on roomList together with the
 * requested page, or an error message is posted to onErrorAction. Each subscription is added to
 * the base view model's compositeDisposable.
 */
package app.home.chatroom

import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle

class ChatRoomListViewModel : BaseViewModel() {
    val roomList by lazy { MutableLiveData<DataListBean<ChatRoom>>() }

    /**
     * Type 1 uses the "recommend" params and type 2 "index_find", both sending the page as "page".
     * Type -1 uses "index_collect_room", sends the page as "room_page" and is the only case that
     * sends family. Any other type leaves req null, so no request is made and an empty message is
     * posted to onErrorAction.
     */
    fun loadRooms(type: Int, family: String = "", page: Int = 1) {
        val observer = ApiClient.getInstance().create(HomeApi::class.java)
        var req: Map<String, String>? = null
        when (type) {
            1 -> {
                // 推荐聊天室
                req = RequestParamsBuilder()
                    .put("op", "new_room_recommend")
                    .put("page", page.toString())
                    .buildParam("recommend")
            }
            2 -> {
                // 发现聊天室
                req = RequestParamsBuilder()
                    .put("op", "live_room")
                    .put("page", page.toString())
                    .buildParam("index_find")
            }
            -1 -> {
                // 家族聊天室
                req = RequestParamsBuilder()
                    .put("op", "family_room")
                    .put("room_page", page.toString())
                    .put("family_id", family)
                    .buildParam("index_collect_room")
            }
        }
        req?.let {
            observer.getChatRoomList(it)
                .subscribeAndHandle({
                    // The requested page number travels with the returned list, so each emission
                    // carries which page it belongs to.
                    roomList.postValue(
                        DataListBean(
                            page,
                            it
                        )
                    )
                }, {
                    onErrorAction.postValue(it.message)
                })
                .disposeWith(compositeDisposable)
        } ?: onErrorAction.postValue("")
    }
}
