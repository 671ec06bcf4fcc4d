/*
 * Builds its two text rows once, in initView, and fills them for each member. showFor shows the
 * dialog, sets the name at once and puts a loading text in the join row. It then asks the shared
 * view model to load the member. The observer writes the join date only when the loaded member's
 * userId matches the one last passed to showFor, so a late answer for an earlier member cannot
 * overwrite the current one.
 */
package app.chatroom.member

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.group.GroupMemberViewModel3
import app.util.DateUtils
import app.util.DensityUtils
import app.util.UserHelper
import com.lorvofen.liaoba.databinding.DialogGroupMemberJoinInfoBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.turtalk.ziya.R

/**
 * A member's join detail in the member manager: the member's name in the group and when the
 * member joined (loaded through the manager's view model, shared under its key).
 */
class GroupNameDialog(activity: FragmentActivity) :
    BaseDialog<DialogGroupMemberJoinInfoBinding, GroupMemberViewModel3>(activity) {

    private lateinit var nameView: TextView
    private lateinit var joinView: TextView
    /**
     * The member whose join info is awaited; every memberInfo value is checked against it.
     */
    private var userId: String? = null

    override fun getLayout() = R.layout.dialog_group_member_join_info

    override fun getViewModelKey() = "group_member_manager"

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        val padding = DensityUtils.dp2px(16f)
        (binding.root as LinearLayout).setPadding(padding, padding, padding, padding)
        nameView = TextView(activity)
        joinView = TextView(activity)
        (binding.root as LinearLayout).addView(nameView)
        (binding.root as LinearLayout).addView(joinView)
        // The observer follows the activity's lifecycle, not the dialog's, so it keeps receiving
        // values while the dialog is hidden; the userId check filters them.
        viewModel.memberInfo.observe(activity) { member ->
            if (member == null || member.userId != userId) return@observe
            joinView.text = "${UserHelper.getString(R.string.join_time)}: ${DateUtils.format(member.joinTime, "yyyy.MM.dd")}"
        }
    }

    fun showFor(userId: String?, name: String?) {
        super.show()
        // This is set before the load so that the observer's check accepts the answer to this
        // request.
        this.userId = userId
        nameView.text = name
        joinView.text = UserHelper.getString(R.string.loading)
        // With a null userId the loading text stays and no request is made.
        userId ?: return
        viewModel.loadMemberInfo(userId)
    }
}
