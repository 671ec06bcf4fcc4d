/*
 * Handles the count reported by the share send in shareGroup. Only a count equal to the number of
 * target ids clears loading and shows the share success tip; a null or different count does
 * nothing.
 */
package app.group

import app.util.UserHelper
import com.turtalk.ziya.R

class ShareCountCallback(
    private val idArray: List<String>,
    private val viewModel: AVChatRoomViewModel
) : Function1<Int?, Unit> {
    override fun invoke(integer: Int?) {
        val count = idArray.size
        if (integer != null && integer == count) {
            viewModel.isLoading.setValue(false)
            viewModel.onErrorAction.setValue(UserHelper.getString(R.string.share_success))
        }
    }
}
