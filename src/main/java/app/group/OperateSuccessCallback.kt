/*
 * Success handler for setBlackStatus: it ignores the response text, passes the stored operation
 * type to success, then posts the success tip.
 */
package app.group

import app.util.UserHelper
import com.turtalk.ziya.R

class OperateSuccessCallback(
    private val success: Function1<Int, Unit>,
    private val type: Int,
    private val viewModel: AVChatRoomViewModel
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        success(type)
        viewModel.onErrorAction
            .postValue(UserHelper.getString(R.string.action_success_tips))
    }
}
