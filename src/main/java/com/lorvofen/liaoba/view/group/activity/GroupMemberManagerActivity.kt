/*
 * Shows group members in two tabs, administrators and ordinary members, each a
 * GroupMemberManagerFragment placed in one frame. onInit copies the intent extras into the view
 * model and then checks the admin button, which runs onRoleRadioChanged to add or reveal the
 * matching fragment. Searches go through the same view model with a flag for the checked tab. The
 * radio labels update from the view model's admin and member counts. The companion's start builds
 * the intent this activity reads.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.RadioGroup
import app.chatroom2.GroupMemberManagerFragment
import app.group.GroupMemberViewModel3
import app.util.DialogUtils
import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityGroupMemberManagerBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.turtalk.ziya.R
import room.KeyboardUtils

class GroupMemberManagerActivity : ModelMVVMActivity<ActivityGroupMemberManagerBinding, GroupMemberViewModel3>() {

	/**
	 * A fragment already found by its tag is reused rather than added a second time; type 1 is the
	 * admin list and type 2 the member list.
	 */
	private val adminTab by lazy { supportFragmentManager.findFragmentByTag("admin_tab") as? GroupMemberManagerFragment ?: GroupMemberManagerFragment.newInstance(1) }
	private val memberTab by lazy { supportFragmentManager.findFragmentByTag("member_tab") as? GroupMemberManagerFragment ?: GroupMemberManagerFragment.newInstance(2) }


	override fun getViewModelKey(): String {
		return "group_member_manager"
	}

	override fun getLayout(): Int = R.layout.activity_group_member_manager

	override fun onInit() {
		viewModel.page = intent.getIntExtra("group_type", 0)
		viewModel.groupCode = intent.getStringExtra("group_id") ?: ""
		// Without the "id" extra, onInit returns before any listener is set, so no tab is ever
		// shown.
		viewModel.groupId = intent.getStringExtra("id") ?: return
		binding.radioGroup.setOnCheckedChangeListener(this::onRoleRadioChanged)
		binding.search.setOnCompleteListener {
			// The first argument is true while the admin tab is checked, so the search follows the
			// visible tab; a null text becomes an empty keyword, and the last argument is passed
			// as 1.
			viewModel.searchMembers(
				binding.radioAdmin.isChecked,
				it ?: "",
				1
			)
		}
		viewModel.adminCount.observe(this) {
			binding.radioAdmin.text = StringUtils.format(
				"%s(%s)",
				UserHelper.getString(R.string.chat_room_operation_auth_admin),
				it.toString()
			)
		}
		viewModel.memberCount.observe(this) {
			binding.radioMember.text = StringUtils.format(
				"%s(%s)",
				UserHelper.getString(R.string.family_member),
				it.toString()
			)
		}

		// 默认选中管理员
		binding.radioAdmin.isChecked = true
	}

	/**
	 * Maps the checked button id to a fragment type, 1 for admins and 2 for members, and ignores
	 * any other id.
	 */
	private fun onRoleRadioChanged(radioGroup: RadioGroup?, position: Int) {
		when (position) {
			R.id.radio_admin -> {
				switchRoleFragment(1)
			}
			R.id.radio_member -> {
				switchRoleFragment(2)
			}
		}
	}

	private fun switchRoleFragment(type: Int) {
		val transaction = supportFragmentManager.beginTransaction()
		if (type == 1) {
			// Once adminTab is added, switching back hides memberTab and shows adminTab; the first
			// time, adminTab is only added.
			if (adminTab.isAdded) {
				transaction.hide(memberTab)
				transaction.show(adminTab)
			} else {
				transaction.add(binding.frame.id, adminTab, "admin_tab")
			}
		} else {
			// adminTab is hidden before the member tab is shown or added, so only one list is
			// visible in the frame.
			transaction.hide(adminTab)
			if (memberTab.isAdded) {
				transaction.show(memberTab)
			} else {
				transaction.add(binding.frame.id, memberTab, "member_tab")
			}
		}
		transaction.commit()
		// After the switch, the keyboard is hidden only when the search box holds text, and a
		// missing edit text ends the method here.
		val editText = binding.search.editText ?: return
		val charSequence = editText.editableText?.toString()
		if (!charSequence.isNullOrEmpty()) {
			KeyboardUtils.hideKeyboard(editText)
		}
	}


	override fun setToolbar(): CommonToolbar {
		return CommonToolbar.Builder()
			.setTitle(R.string.family_member)
			.showImageRight(R.drawable.icon_chat_room_support_rule) {
				showRulesDialog(it)
			}
			.build(this)
	}

	/**
	 * 显示规则
	 */
	private fun showRulesDialog(view: View) {
		// The limits 500 and 10 are fixed here and fill the placeholders of the two tip lines,
		// which are joined by a newline.
		val sb = SpannableStringBuilder()
		sb.append(StringUtils.format(R.string.group_member_limit_tips_format, "500")).append("\n")
		sb.append(StringUtils.format(R.string.group_admin_limit_tips_format, "10"))
		DialogUtils.showTipDialog(
			this,
			getString(R.string.sure),
			sb.toString(),
			false,
			null
		)
	}

	companion object {
		/**
		 * Puts the three extras that onInit reads, where "id" decides whether the screen is set up
		 * at all.
		 */
		fun start(context: Context, id: String, groupId: String, groupType: Int) {
			val intent = Intent(context, GroupMemberManagerActivity::class.java)
			intent.putExtra("id", id)
			intent.putExtra("group_id", groupId)
			intent.putExtra("group_type", groupType)
			context.startActivity(intent)
		}
	}

}
