/*
 * Passes an active banner's list and url to getWeekStarList on the view model's view; invoke
 * simply delegates to onInvoke.
 */
package app.chatroom3

import com.lorvofen.liaoba.bean.home.ActiveBannerInfo

internal class WeekStarBannerCallback(private val vm: GiftViewModel) : (ActiveBannerInfo) -> Unit {
    override fun invoke(activeBannerInfo: ActiveBannerInfo) {
        onInvoke(activeBannerInfo)
    }

    fun onInvoke(data: ActiveBannerInfo) {
        vm.view?.getWeekStarList(
            data.getList(),
            data.getUrl()
        )
    }
}
