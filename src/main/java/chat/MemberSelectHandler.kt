/*
 * Converts a picked online member into a GroupMemberBean and posts it to targetMember to show the
 * card.
 */
package chat

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember

internal class MemberSelectHandler(private val fragment: GroupChatFragment) : (ChatRoomOnlineMember) -> Unit {
    override fun invoke(member: ChatRoomOnlineMember) {
        fragment.viewModel.targetMember.setValue(fragment.buildMemberFromOnline(member))
    }
}
