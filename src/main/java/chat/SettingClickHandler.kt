/*
 * Click listener for the settings entry. It does nothing until group detail has loaded. A user who
 * is neither a super admin nor role 2 sees the group introduction. Anyone else gets the settings
 * screen with the group ID, chat limit, name, avatar, introduction and admin flag.
 */
package chat

import android.content.Intent
import android.view.View
import com.lorvofen.liaoba.view.group.activity.AVChatRoomSettingActivity
import app.util.UserHelper

internal class SettingClickHandler(val fragment: GroupChatFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.viewModel.groupDetail.value?.also { bean ->
            if (!UserHelper.isSuperAdmin() && bean.role != 2) {
                fragment.showIntroductionDialog()
            } else {
                Intent(fragment.context, AVChatRoomSettingActivity::class.java).also { intent ->
                    intent.putExtra("group_id", fragment.viewModel.groupId)
                    // A chat limit that has not been loaded is passed as 1.
                    intent.putExtra("chat_limit", fragment.viewModel.chatLimit.value ?: 1)
                    intent.putExtra("chat_name", bean.groupTitle)
                    intent.putExtra("chat_avatar", bean.groupAvatar)
                    intent.putExtra("chat_introduce", bean.groupIntroduce)
                    intent.putExtra("is_group_admin", bean.role == 2)
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
