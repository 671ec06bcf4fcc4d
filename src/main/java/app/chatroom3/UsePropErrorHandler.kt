/*
 * Handles a failed prop use by choosing an error text for the view. It calls usePropFail unless
 * the handler was built with showFailButton set to true.
 */
package app.chatroom3

import app.util.UserHelper
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.turtalk.ziya.R

internal class UsePropErrorHandler(
    private val bean: PropsBean,
    private val vm: GiftViewModel,
    private val showFailButton: Boolean
) : (ResponseThrowable) -> Unit {
    override fun invoke(throwable: ResponseThrowable) {
        // For code 561, an isSpecial value of 1 shows one localized hint and 2 or 3 show another.
        // Any other value, like any other code, falls back to the server msg.
        if (throwable.code == 561) {
            when (bean.isSpecial()) {
                1 -> {
                    vm.view?.showErrorWithStatus(UserHelper.getString(R.string.gift_send_special_only))
                }
                2, 3 -> {
                    vm.view?.showErrorWithStatus(UserHelper.getString(R.string.gift_send_special_friend_only))
                }
                else -> {
                    vm.view?.showErrorWithStatus(throwable.msg)
                }
            }
        } else {
            vm.view?.showErrorWithStatus(throwable.msg)
        }
        if (showFailButton) return
        vm.view?.usePropFail()
    }
}
