/*
 * Loads one group into the view model and binds it to the page. Observers fill the views, set the
 * join button's text and open the chat after a join. onClick routes every button through the
 * loaded group: join or chat, settings, members and share. The share button starts a friend picker
 * for a result, and the chosen uids are handed to the view model.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.group.GroupViewModel2
import app.util.ImageLoader2
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.databinding.ActivityGroupInfoDetailBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.turtalk.ziya.R

/**
 * A group's page: its avatar, name, number, member count and introduction, with a button to apply
 * to join (or, for a member, to open the group chat) and one to share the group with friends.
 * Opened from settings (fromSetting) it only shows the group, without the bottom buttons.
 */
class GroupInfoDetailsActivity : ModelMVVMActivity<ActivityGroupInfoDetailBinding, GroupViewModel2>(),
    View.OnClickListener {

    override fun getLayout(): Int = R.layout.activity_group_info_detail

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder()
            .setTitle(R.string.group_detail)
            .build(this)
    }

    override fun onInit() {
        // The id must be set before loadGroupInfo runs. A missing extra becomes an empty string.
        viewModel.groupId = intent.getStringExtra(EXTRA_GROUP_ID) ?: ""
        binding.activity = this
        binding.viewModel = viewModel
        binding.groupInfo.activity = this
        binding.groupInfo.viewModelChild = viewModel
        binding.join.setOnClickListener(this)
        binding.share.setOnClickListener(this)
        binding.groupInfo.edit.setOnClickListener(this)
        binding.groupInfo.memNum.setOnClickListener(this)
        // Each word label calls onClick with the view it sits beside. The when branches then treat
        // a tap on the label like a tap on edit or memNum.
        binding.groupInfo.root.findViewById<View>(R.id.edit_word).setOnClickListener { onClick(binding.groupInfo.edit) }
        binding.groupInfo.root.findViewById<View>(R.id.mem_num_word).setOnClickListener { onClick(binding.groupInfo.memNum) }
        // This hides the whole bottom bar, which holds the join and share buttons.
        if (intent.getBooleanExtra(EXTRA_FROM_SETTING, false)) {
            binding.viewBottom.visibility = View.GONE
        }
        // All observers are attached before loadGroupInfo, so the first result is rendered.
        viewModel.groupInfo.observe(this) { showGroup(it) }
        viewModel.actionText.observe(this) { binding.join.text = it }
        // Any emission opens the chat. The value itself is not read.
        viewModel.joinResult.observe(this) { openChat() }
        viewModel.loadGroupInfo()
    }

    private fun showGroup(group: GroupBean) {
        binding.groupInfo.run {
            ImageLoader2.load(this@GroupInfoDetailsActivity, group.groupAvatar, avatar)
            name.text = group.name
            groupNo.text = group.groupNo
            memNum.text = group.memberAmount.toString()
            desc.text = group.introduction
            // The edit label is shown only for identity 1. The edit icon's click listener stays
            // set either way.
            root.findViewById<View>(R.id.edit_word).visibility = if (group.identity == 1) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(v: View?) {
        // Clicks before the group has loaded are ignored.
        val group = viewModel.groupInfo.value ?: return
        when (v) {
            binding.join -> {
                // A member opens the chat; anyone else applies, unless an application is under review.
                if (group.identity != 0) {
                    openChat()
                } else if (group.isApply != 1) {
                    // When isApply is 1, a tap does nothing.
                    viewModel.joinGroup()
                }
            }
            // the group's settings (GroupSettingActivity shows each role its own rows) and its member list
            binding.groupInfo.edit -> startActivity(Intent(this, GroupSettingActivity::class.java).putExtra("group_info", group))
            // The member list gets group.id under the key "server_group_id", while the chat uses
            // group.groupId.
            binding.groupInfo.memNum -> startActivity(Intent(this, GroupMemberActivity::class.java).putExtra("server_group_id", group.id))
            binding.share -> {
                // The picker is started by its class name string rather than a class reference.
                val intent = Intent().setClassName(this, CHOSE_USER_ACTIVITY)
                startActivityForResult(intent, REQ_SHARE_FRIENDS)
            }
        }
    }

    private fun openChat() {
        val group = viewModel.groupInfo.value ?: return
        // The chat is opened with the group's groupId and name. It does nothing if no group has
        // loaded.
        IMManager.getInstance().startGroupChat(this, group.groupId, group.name)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves nothing shared.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQ_SHARE_FRIENDS) {
            // A null or empty "uids" list results in no share request.
            val uids = data?.getStringArrayListExtra("uids")
            if (!uids.isNullOrEmpty()) {
                viewModel.shareGroupToFriends(uids)
            }
        }
    }

    companion object {
        private const val EXTRA_GROUP_ID = "group_id"
        private const val EXTRA_FROM_SETTING = "from_setting"
        private const val REQ_SHARE_FRIENDS = 4097
        private const val CHOSE_USER_ACTIVITY = "com.lorvofen.liaoba.view.main.activity.ChoseUserActivity"

        /** Opens a group's page; fromSetting hides the join and share buttons. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, groupId: String, fromSetting: Boolean = false) {
            // Both extras are always written. fromSetting defaults to false, which keeps the
            // bottom buttons.
            context.startActivity(
                Intent(context, GroupInfoDetailsActivity::class.java)
                    .putExtra(EXTRA_GROUP_ID, groupId)
                    .putExtra(EXTRA_FROM_SETTING, fromSetting)
            )
        }
    }
}
