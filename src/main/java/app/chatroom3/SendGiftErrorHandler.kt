/*
 * Handles a failed gift send by showing an error on the view model's view, and always calls
 * usePropFail afterwards.
 */
package app.chatroom3

import app.util.DateUtils
import app.util.StringUtils
import com.lorvofen.base.net.exception.ResponseThrowable
import com.turtalk.ziya.R

internal class SendGiftErrorHandler(
    private val sendType: String,
    private val vm: GiftViewModel
) : (ResponseThrowable) -> Unit {
    override fun invoke(throwable: ResponseThrowable) {
        val data = throwable.data
        // For the country send type with non-empty data, the data is formatted as yyyy-MM-dd HH:mm
        // inside a hint string. Otherwise the server msg is shown.
        if (sendType == "country" && (data != null && data.isNotEmpty())) {
            val errorMessage = StringUtils.format(
                R.string.edit_info_error_hint_with_time,
                DateUtils.format(throwable.data, "yyyy-MM-dd HH:mm")
            )
            vm.view?.showErrorWithStatus(errorMessage)
        } else {
            vm.view?.showErrorWithStatus(throwable.msg)
        }
        vm.view?.usePropFail()
    }
}
