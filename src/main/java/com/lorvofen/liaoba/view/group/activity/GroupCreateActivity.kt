/*
 * Drives a screen that creates a group or, when the intent carries a group with a non-empty id,
 * edits it. Avatar, name and introduction each update a cached field. Every change recomputes
 * canCreate, so the create button is enabled only when all three are non-empty. A new avatar comes
 * from the picture selector, and a text watcher caps the name at 30 bytes. Observers on the view
 * model's result, message and error values then toast, open a chat, show the rules or finish.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.databinding.ActivityGroupCreateBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import java.util.Locale
import kotlin.properties.Delegates
import toast.ToastUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.group.GroupEditViewModel

class GroupCreateActivity :
    ModelMVVMPictureSelectorActivity<ActivityGroupCreateBinding, GroupEditViewModel>() {

    private var groupAvatar = ""
    private var groupName = ""
    private var introduction = ""
    /**
     * Starts false and sets the button only when the value actually flips, so repeated checks with
     * the same outcome leave it alone.
     */
    private var canCreate: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            binding.btnCreateGroup.isEnabled = newValue
        }
    }

    override fun onInit() {
        viewModel.group = intent.getParcelableExtra<GroupBean>("group_info")
        // Edit mode needs a non-null group with a non-empty id; a group with a blank id is still
        // prefilled below but counts as new.
        viewModel.editMode = !TextUtils.isEmpty(viewModel.group?.id)
        binding.activity = this
        // 修改简介输入框样式
        binding.editGroupIntroduction.background = GradientDrawable().apply {
            setColor(ResourceUtils.getColor(R.color.main_bg_new))
            cornerRadius = DensityUtils.dp2px(10f).toFloat()
        }
        // This observer and the introduction observer each combine their new value with the two
        // other cached fields, so all three fields must stay current.
        viewModel.avatarUrl.observe(this) {
            groupAvatar = it
            canCreate = it.isNotEmpty() && groupName.isNotEmpty() && introduction.isNotEmpty()
        }
        binding.editGroupName.addTextChangedListener(nameWatcher)
        viewModel.introduction.observe(this) {
            introduction = it
            // For example, 45 characters shows "45/200"; Locale.ENGLISH keeps the digits the same
            // on every device locale.
            binding.textIntroductionCount.text =
                String.format(Locale.ENGLISH, "%d/200", it.length)
            canCreate = it.isNotEmpty() && groupAvatar.isNotEmpty() && groupName.isNotEmpty()
        }

        // 编辑已有群组时回填群资料
        viewModel.group?.apply {
            viewModel.avatarUrl.postValue(groupAvatar)
            Glide.with(this@GroupCreateActivity).load(ImageUrlUtils.getFullUrl(groupAvatar))
                .into(binding.imgGroupAvatar)

            viewModel.name.postValue(name)
            viewModel.introduction.postValue(introduction)
            commonToolbar?.setToolbarTitle(R.string.group_detail)
            commonToolbar?.showImageRight(0, null)
        }

        viewModel.activityResult.observe(this) {
            // Any first value other than 200 is ignored and the screen stays open.
            if (it.first != 200) {
                return@observe
            }
            ToastUtils.show(this, R.string.edit_success)
            setResult(Activity.RESULT_OK, it.second)
            finish()
        }

        viewModel.errorMessage.observe(this) {
            // An empty message only toasts; a non-empty one is passed to startChat and the screen
            // closes.
            if (it.isEmpty()) {
                ToastUtils.show(this, R.string.action_success_tips)
            } else {
                IMManager.getInstance().startChat(this, it, "")
                finish()
            }
        }

        viewModel.errorCode.observe(this) {
            // Its confirm action opens the same rules dialog as the toolbar icon.
            DialogUtils.showConfirmDialog(
                this,
                getString(R.string.rules),
                getString(R.string.server_error_code549),
                true
            ) {
                showRulesDialog()
            }
        }
    }

    private val nameWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s ?: return
            // 群名最多 30 字节，超出时截掉新输入的内容
            val bytes = s.toString().toByteArray()
            // Counts bytes, not characters, in the platform default charset. For example, 28 bytes
            // of text plus a 3-byte character gives delta -1, so the insert is rejected.
            val delta = 30 - bytes.size
            if (delta >= 0) {
                groupName = s.toString()
                viewModel.name.value = groupName
                canCreate = s.isNotEmpty() && groupAvatar.isNotEmpty() && introduction.isNotEmpty()
            } else {
                // This drops only the newly input text and keeps the rest. setText fires this watcher again
                // with the shorter text, which then passes the limit and updates groupName.
                val newSpan = TextUtils.concat(s.subSequence(0, start), s.subSequence(start + count, s.length))
                binding.editGroupName.setText(newSpan)
                // Puts the cursor back where the rejected input began.
                binding.editGroupName.setSelection(start)
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun onDestroy() {
        // Detaches the watcher before teardown so later text events don't reach it.
        binding.editGroupName.removeTextChangedListener(nameWatcher)
        super.onDestroy()
    }

    override fun onPictureSelectorImageResult(path: String) {
        Glide.with(this).load(path).into(binding.imgGroupAvatar)
        // The avatarUrl observer then stores the path in groupAvatar and rechecks canCreate.
        viewModel.avatarUrl.postValue(path)
    }

    private fun onRulesIconClick(view: View) {
        showRulesDialog()
    }

    private fun showRulesDialog() {
        // Three numbered lines come from one format string with different argument triples; the
        // last line has no trailing newline.
        val rules = StringBuilder()
        rules.append("1. ")
            .append(StringUtils.format(R.string.group_create_tips, 2, 4, 1))
            .append("\n")
        rules.append("2. ")
            .append(StringUtils.format(R.string.group_create_tips, 24, 50, 2))
            .append("\n")
        rules.append("3. ")
            .append(StringUtils.format(R.string.group_create_tips, 30, 80, 3))
        DialogUtils.showTipDialog(this, getString(R.string.rules), rules.toString())
    }

    override fun setToolbar(): CommonToolbar? =
        CommonToolbar.Builder()
            .setTitle(R.string.group_create)
            .showImageRight(R.drawable.icon_chat_room_support_rule, ::onRulesIconClick)
            .build(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowBroadcast = false
    }

    override fun getLayout(): Int = R.layout.activity_group_create

    override fun getVariableId(): Int = 7

    companion object {

        fun start(context: Activity, data: GroupBean) {
            val intent = Intent(context, GroupCreateActivity::class.java).apply {
                putExtra("group_info", data)
            }
            // The extra key must match the one onInit reads.
            context.startActivityForResult(intent, 4099)
        }

    }

}
