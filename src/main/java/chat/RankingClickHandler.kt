/*
 * Click listener that opens the ranking screen for the fragment's current group.
 */
package chat

import android.view.View
import com.lorvofen.liaoba.view.group.activity.AVChatRoomRankingActivity

internal class RankingClickHandler(private val fragment: GroupChatFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        AVChatRoomRankingActivity.start(view.context, fragment.viewModel.groupId)
    }
}
