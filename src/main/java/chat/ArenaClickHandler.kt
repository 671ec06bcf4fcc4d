/*
 * Click listener that opens the arena square screen for the fragment's current group ID.
 */
package chat

import android.view.View
import com.lorvofen.liaoba.view.group.activity.ArenaSquareActivity

internal class ArenaClickHandler(private val fragment: GroupChatFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        ArenaSquareActivity.start(fragment.requireActivity(), fragment.viewModel.groupId)
    }
}
