/*
 * Callback that GroupChatFragment.clearInput passes to checkText. When invoked, it sends a mention
 * message for any listed IDs. It then sends the prebuilt local message through the fragment's base
 * send path. Last, it adds the text to the top messages under the current user's ID, number,
 * avatar and name.
 */
package chat

import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import app.util.UserHelper

internal class SendResultCallback(
    private val list: List<String>?,
    private val fragment: GroupChatFragment,
    private val msg: String,
    private val localMsg: TUIMessageBean
) : (Boolean) -> Unit {

    override fun invoke(sent: Boolean) {
        // The list holds IM IDs that are converted to app user IDs; a null or empty list sends no
        // mention message.
        if (!list.isNullOrEmpty()) {
            val sendUids = list.map { uid -> IMManager.getInstance().toUserId(uid) }
            fragment.viewModel.sendMentionMessage(sendUids, msg)
        }
        // Goes through dispatchMessageToSuper, so the permission check and cloud data already
        // applied in clearInput are not run again.
        fragment.dispatchMessageToSuper(localMsg)
        val uid = UserHelper.getUserId()
        val code = UserHelper.getUserNo()
        val avatar = UserHelper.getAvatar()
        val nickname = UserHelper.getUserName()
        fragment.viewModel.addTopMessage(
            AVChatRoomTopMessageBean(
                uid, code, avatar,
                nickname, msg, 0L
            )
        )
    }
}
