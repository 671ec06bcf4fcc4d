/*
 * Click listener that opens the props screen for the current group, with no target-user bundle and
 * the final flag set to true.
 */
package chat

import android.view.View
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity

internal class PropsClickHandler(private val fragment: GroupChatFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        AVChatRoomPropsActivity.launch(
            fragment.requireContext(),
            null,
            fragment.viewModel.groupId,
            true
        )
    }
}
