/*
 * Click listener that builds the online-member dialog for the current group on first use and sends
 * picks to MemberSelectHandler; later clicks show the same dialog.
 */
package chat

import android.view.View
import app.chatroom.member.OnlineMemberDialog

internal class PresenterClickHandler(private val fragment: GroupChatFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.menuDialog = fragment.menuDialog ?: OnlineMemberDialog(
            fragment.viewModel.groupId, fragment.requireActivity()
        ).apply {
            setOnMemberSelected(MemberSelectHandler(fragment))
        }
        fragment.menuDialog?.show()
    }
}
