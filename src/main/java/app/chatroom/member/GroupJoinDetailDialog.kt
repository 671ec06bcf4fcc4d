/*
 * Builds the rows each time a member is shown. showDetail shows the dialog, clears the root layout
 * and adds plain text rows: the member's name in the group, the formatted join date, then each
 * question followed by its answer. initView only pads the root, so calling showDetail again
 * replaces the earlier member's rows instead of adding to them.
 */
package app.chatroom.member

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util.DateUtils
import app.util.DensityUtils
import app.util.UserHelper
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.databinding.DialogGroupMemberJoinInfoBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

/**
 * How a member joined the group: the member's name in the group, the join date, and each join
 * question with the member's answer.
 */
class GroupJoinDetailDialog(activity: FragmentActivity) :
    BaseDialog<DialogGroupMemberJoinInfoBinding, BaseViewModel>(activity) {

    override fun getLayout() = R.layout.dialog_group_member_join_info

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        // The 16dp padding is converted to pixels once and set on every side of the root, since
        // the rows are bare TextViews with no margins of their own.
        val padding = DensityUtils.dp2px(16f)
        binding.root.setPadding(padding, padding, padding, padding)
    }

    fun showDetail(member: GroupMemberBean) {
        super.show()
        // The cast relies on the layout's root view being a LinearLayout; any other root type
        // throws ClassCastException here.
        val root = binding.root as LinearLayout
        root.removeAllViews()
        root.addView(TextView(activity).apply { text = member.nameInGroup })
        root.addView(TextView(activity).apply {
            // The pattern gives a four-digit year, a two-digit month and a two-digit day, joined
            // by dots.
            text = "${UserHelper.getString(R.string.join_time)}: ${DateUtils.format(member.joinTime, "yyyy.MM.dd")}"
        })
        // A null question list adds no question rows. A null answer shows as an empty row, so each
        // question still has a row under it.
        member.questionList?.forEach { question ->
            root.addView(TextView(activity).apply { text = question.question })
            root.addView(TextView(activity).apply { text = question.answer ?: "" })
        }
    }
}
