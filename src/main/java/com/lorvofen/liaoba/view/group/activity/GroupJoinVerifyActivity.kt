/*
 * Edits a group's join rules: one of three approval modes plus an optional level limit from 0 to
 * 100. Intent extras are wrapped in a GroupBean for the view model, whose observer fills the
 * views. Those view changes fire the radio and text listeners, which are the only writers of
 * joinApproval and levelLimit. On submit both go to the view model, and its callback returns them
 * under the same extra keys.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.databinding.ActivityGroupJoinVerifyBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.turtalk.ziya.R
import app.group.GroupSettingsViewModel

class GroupJoinVerifyActivity : ModelMVVMActivity<ActivityGroupJoinVerifyBinding, GroupSettingsViewModel>(), TextWatcher {

    private var joinApproval = 0
    private var levelLimit = 0

    override fun onInit() {
        binding.radioGroupJoinApproval.setOnCheckedChangeListener(::onApprovalChanged)
        binding.editLevelCondition.addTextChangedListener(this)

        // Without a group id nothing is prefilled; the listeners stay attached and both fields
        // keep 0.
        val groupId = intent.getStringExtra("group_id") ?: return
        // These locals shadow the fields, which change only when the observer's view updates reach
        // the listeners.
        val joinApproval = intent.getIntExtra("join_approval", 0)
        val levelLimit = intent.getIntExtra("level_limit", 0)
        viewModel.groupInfo2.postValue(GroupBean().also {
            it.id = groupId
            it.groupVerify = joinApproval
            it.groupJoinLevelCondition = levelLimit
        })

        viewModel.groupInfo2.observe(this) {
            // A limit of 0 shows as an empty box rather than "0".
            if (it.groupJoinLevelCondition == 0) {
                binding.editLevelCondition.setText("")
            } else {
                binding.editLevelCondition.setText(it.groupJoinLevelCondition.toString())
            }
            // Modes outside 0 to 2 leave the radio selection unchanged.
            when (it.groupVerify) {
                0 -> binding.radioOff.setChecked(true)
                1 -> binding.radioOn.setChecked(true)
                2 -> binding.radioRejectAll.setChecked(true)
            }
        }
    }

    override fun onDestroy() {
        binding.editLevelCondition.removeTextChangedListener(this)
        super.onDestroy()
    }

    private fun onApprovalChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radio_off -> {
                joinApproval = 0
                binding.editLevelCondition.isEnabled = true
            }
            R.id.radio_on -> {
                joinApproval = 1
                binding.editLevelCondition.isEnabled = true
            }
            R.id.radio_reject_all -> {
                joinApproval = 2
                // Clearing and disabling the box keeps any limit from being sent with this mode.
                levelLimit = 0
                binding.editLevelCondition.setText("")
                binding.editLevelCondition.isEnabled = false
            }
        }
    }

    private fun onSubmitClick(view: View) {
        viewModel.updateJoinSettings(joinApproval, levelLimit) {
            val intent = Intent()
            intent.putExtra("join_approval", joinApproval)
            intent.putExtra("level_limit", levelLimit)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            levelLimit = 0
        } else {
            // 等级条件最大为 100
            levelLimit = if (s.toString().length > 3) 101 else s.toString().toInt()
            if (levelLimit > 100) {
                levelLimit = 100
                binding.editLevelCondition.also {
                    // setText re-enters this method with "100", which parses to 100 and stops.
                    it.setText("100")
                    it.setSelection(3)
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.activity_group_join_verify

    override fun setToolbar(): CommonToolbar =
        CommonToolbar.Builder()
            .setTitle(R.string.group_join_apply_switch)
            .showTextRight(R.string.sure, ::onSubmitClick)
            .build(this)

}
