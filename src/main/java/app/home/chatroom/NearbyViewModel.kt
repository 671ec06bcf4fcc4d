/*
 * Backs a nearby-users list that is paged and split by the usevoice value. It keeps the last known
 * coordinates and uploads them. Each load asks for one page with the stored coordinates. On the io
 * scheduler it drops users already seen on earlier pages of that usevoice value and fills in
 * distance and age display strings. For the first page of usevoice 0 it also inserts group and
 * room cards. Results reach observers through nearbyResult, tagged with the usevoice value.
 * updateLocation starts the chain with page 1, and later pages come through loadNearby.
 */
package app.home.chatroom

import android.location.Location
import io.reactivex.schedulers.Schedulers
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import livedata.EventLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import network.ApiClient
import number.NumberParser
import app.network.utils.subscribeAndHandle
import app.network.utils.disposeWith
import app.network.utils.subscribeSimple
import app.network.utils.unwrapData
import app.util.DateUtils

class NearbyViewModel : BaseViewModel() {

    var loading = false

    /** Set when the user went to the settings (location, permissions): the list reloads on return. */
    private var needRefresh = false

    fun needRefresh(): Boolean = needRefresh

    fun setNeedRefresh(needRefresh: Boolean) {
        this.needRefresh = needRefresh
    }
    /**
     * First is the usevoice value, second the page with its items. A failed request still posts an
     * empty list for that page, so observers always get an answer per load.
     */
    val nearbyResult = EventLiveData<Pair<Int, PageData<FriendSquareBean>>>()

    /**
     * Both start at 0.0 and keep the last non-null location. A null location in updateLocation
     * reuses the previous coordinates for both the load and the upload.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /** Per-tab seen userIds so duplicates do not repeat when the user scrolls to the next page. */
    private val cacheDefault = HashMap<String?, String?>()
    private val cacheTab1 = HashMap<String?, String?>()
    private val cacheTab2 = HashMap<String?, String?>()

    /**
     * usevoice 1 and 2 each get their own cache. Any other value, including 0, shares
     * cacheDefault.
     */
    private fun cacheFor(usevoice: Int): HashMap<String?, String?> = when (usevoice) {
        1 -> cacheTab1
        2 -> cacheTab2
        else -> cacheDefault
    }

    /**
     * Parses raw, divides by 1000 and truncates to whole km. For example "999" gives 0 and "<1km",
     * "1500" gives 1 and "1km", and "2500000" gives 2500 and ">2000km".
     */
    private fun formatDistance(raw: String?): String {
        if (raw.isNullOrEmpty()) return "--"
        val km = (NumberParser.parseDouble(raw) / 1000).toInt()
        return when {
            km < 1 -> "<1km"
            km <= 2000 -> "${km}km"
            else -> ">2000km"
        }
    }

    private fun uploadLocation() {
        val request = RequestParamsBuilder().put("op", "geo_add").put("lat", latitude).put("lon", longitude)
            .buildParam("change")
        // The response goes to NoOpStringHandler and is ignored. The subscription is added to
        // compositeDisposable.
        ApiClient.getInstance().create(CommonApi::class.java).postResult(request)
            .subscribeAndHandle(NoOpStringHandler)
            .disposeWith(compositeDisposable)
    }

    /**
     * Deliver the current location to the view model. Triggers the first load and uploads the
     * location. Subsequent nearby loads run through [loadNearby].
     */
    fun updateLocation(location: Location?, usevoice: Int) {
        if (location != null) {
            latitude = location.latitude
            longitude = location.longitude
        }
        // Page 1 always clears this tab's de-duplication cache before the upload is sent.
        loadNearby(1, usevoice)
        uploadLocation()
    }

    /** Load one page of nearby users, formatting distances/ages and de-duplicating across pages. */
    fun loadNearby(page: Int, usevoice: Int) {
        val cache = cacheFor(usevoice)
        // A first page starts a fresh seen set, and later pages keep adding to it. The lock is
        // needed because the map step below touches the same cache on an io thread.
        if (page == 1) synchronized(cache) { cache.clear() }

        ApiClient.getInstance().create(UserApi::class.java)
            .getNearbyListData(
                RequestParamsBuilder().put("sex", usevoice).put("op", "geo_near_find").put("page", page)
                    .put("lon", longitude).put("lat", latitude).buildParam("change")
            )
            .unwrapData()
            .observeOn(Schedulers.io())
            .map { data ->
                val list = data.list
                if (list != null) {
                    synchronized(cache) {
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val id = item.userId
                        // Items with a null or empty userId are never removed or recorded, so they
                        // can repeat across pages.
                        if (!id.isNullOrEmpty()) {
                            if (cache.containsKey(item.userId)) {
                                // Removing through the iterator changes data.list in place, so the
                                // list returned below is already filtered.
                                iterator.remove()
                            } else {
                                cache[item.userId] = item.userId
                            }
                        }
                    }
                    }
                    for (item in list) {
                        item.mDistanceShow = formatDistance(item.distance)
                        val age = DateUtils.calculateAge(item.birthYear, "yyyy-MM-dd")
                        // Any age of zero or below shows as "--".
                        if (age <= 0) {
                            item.mAgeShow = "--"
                        } else {
                            item.mAgeShow = age.toString()
                        }
                    }
                    // Group and room cards are added only to the first page of usevoice 0.
                    if (page == 1 && usevoice == 0) {
                        val nearbyGroupList = data.groupList
                        if (!nearbyGroupList.isNullOrEmpty()) {
                            for (g in nearbyGroupList) {
                                g.mDistance = formatDistance(g.distance)
                            }
                            val groupBean = FriendSquareBean().apply {
                                setItemType(1)
                                mNearbyGroupList = nearbyGroupList
                            }
                            // With more than four users the group card becomes the fifth row. For
                            // example, with 10 users it goes to index 4. Otherwise it is appended
                            // at the end.
                            if (list.size > 4) list.add(4, groupBean) else list.add(groupBean)
                        }
                        val nearbyRoomList = data.roomList
                        if (!nearbyRoomList.isNullOrEmpty()) {
                            for (g in nearbyRoomList) {
                                g.mDistance = formatDistance(g.distance)
                            }
                            val roomBean = FriendSquareBean().apply {
                                setItemType(2)
                                mNearbyRoomList = nearbyRoomList
                            }
                            // The room card goes to the top, which shifts the group card down by
                            // one.
                            list.add(0, roomBean)
                        }
                    }
                }
                // A null list becomes an empty ArrayList, so the success branch never posts null.
                data.list ?: ArrayList<FriendSquareBean>()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSimple(
                success = { list -> nearbyResult.postValue(Pair(usevoice, PageData(page, list))) },
                error = { nearbyResult.postValue(Pair(usevoice, PageData(page, ArrayList()))) },
            )
            .disposeWith(compositeDisposable)
    }
}
