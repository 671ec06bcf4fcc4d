/*
 * Loads a country screen's data through two independent requests. The first fetches the country's
 * chat rooms page by page and posts them on roomsWithPage. The second fetches a country module,
 * posts it, turns its cost, charm and room info into marquee rank entries, and trims its gift info
 * for the gift wall. Room load failures post an empty list for the page, module failures go to
 * onError, and every subscription is added to compositeDisposable.
 */
package app.home.chatroom

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.discovery.CountryMarqueeRankBean
import com.lorvofen.liaoba.bean.discovery.CountryModule
import com.lorvofen.liaoba.bean.discovery.DisGiftWall
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import app.format.ChatRoomLists
import io.reactivex.Observable
import livedata.EventLiveData
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeSimple
import app.network.utils.unwrapData
import app.util.UserHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CountryViewModel : BaseViewModel() {
    val roomsWithPage = EventLiveData<Pair<Int, List<ChatRoom>>>()
    val countryModule = EventLiveData<CountryModule>()
    val rankList = EventLiveData<List<CountryMarqueeRankBean>>()
    val giftWalls = EventLiveData<List<DisGiftWall>>()

    /**
     * A type of 1 sends country_type "hot" and any other value sends "new". On failure the error
     * handler posts the same page with an empty list, so a failed request still yields a result
     * for that page.
     */
    fun loadCountryRooms(
        page: Int,
        countryId: String,
        type: Int,
    ) {
        ApiClient.getInstance().create(HomeApi::class.java)
            .getChatRoomList(
                RequestParamsBuilder()
                    .put("op", "country_room")
                    .put("country_id", countryId)
                    .put("page", page)
                    .put("country_type", if (type == 1) "hot" else "new")
                    .buildJsonObjectParam("index_find"),
            ).unwrapData()
            .observeOn(Schedulers.io())
            .flatMap { data ->
                Observable.create<List<ChatRoom>> { emitter ->
                    if (!emitter.isDisposed) {
                        emitter.onNext(ChatRoomLists.nonNullList(data))
                    }
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribeSimple({
                roomsWithPage.postValue(Pair(page, it))
            }, {
                roomsWithPage.postValue(Pair(page, arrayListOf()))
            }).disposeWith(compositeDisposable)
    }

    fun loadCountryModule(countryId: String) {
        ApiClient.getInstance().create(HomeApi::class.java)
            .getCountryModuleInfo(
                HomeParamsMapUtils.getCountryModuleParams(
                    countryId,
                ),
            ).subscribeAndHandle({
                countryModule.postValue(it)
                // Entries are added in a fixed order: tycoon, charm, chat room. Each entry is
                // added only when its info is non-null, so the list can be empty and is posted
                // either way.
                val list = ArrayList<CountryMarqueeRankBean>()
                it.cost_info?.let {
                    list.add(
                        CountryMarqueeRankBean(
                            UserHelper.getString(R.string.ranking_list_tycoon),
                            it,
                            false,
                        ),
                    )
                }
                it.charm_info?.let {
                    list.add(
                        CountryMarqueeRankBean(
                            UserHelper.getString(R.string.ranking_list_charm),
                            it,
                            false,
                        ),
                    )
                }
                // The room entry collects each room's room_avatar into a list of images and is the
                // only entry built with true as its third argument.
                it.room_info?.let {
                    val imgs = arrayListOf<String>()
                    it.forEach {
                        imgs.add(it.room_avatar)
                    }
                    list.add(
                        CountryMarqueeRankBean(
                            UserHelper.getString(R.string.ranking_list_chat_room),
                            imgs,
                            true,
                        ),
                    )
                }
                rankList.postValue(list)
                it.gift_info?.let { giftInfo ->
                    val gL = arrayListOf<DisGiftWall>()
                    // Keeps at most the first 10 gifts: 15 gifts give 10, 7 give all 7. Copying
                    // into a new ArrayList means the posted list does not share storage with the
                    // subList view.
                    gL.addAll(if (giftInfo.size > 10) giftInfo.subList(0, 10) else giftInfo)
                    giftWalls.postValue(gL)
                }
            }, {
                onError(it)
            }).disposeWith(compositeDisposable)
    }
}
