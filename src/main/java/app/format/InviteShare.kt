package app.format

import android.content.Intent
import app.home.chatroom.MainViewModel
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.liaoba.view.mine.activity.BeInvitedActivity

/**
 * The invite-code deep link: opens the screen where the signed-in user binds the code they were
 * invited with.
 */
object InviteShare {

    fun share(activity: MainActivity, viewModel: MainViewModel) {
        activity.startActivity(Intent(activity, BeInvitedActivity::class.java))
    }
}
