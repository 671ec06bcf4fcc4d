/*
 * Shows a group's join questions, collects up to three answers and submits them as a JSON array
 * through the view model. The launcher passes the group id and question list, and onInit hands
 * both to the view model. The view model's questions LiveData decides which question blocks
 * appear, and its three text LiveData values drive the length counters. Pressing apply validates
 * and packs the answers. A status code of 200 from the view model then shows a success toast, sets
 * RESULT_OK and finishes.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.databinding.ActivityGroupApplyBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import app.group.GroupInviteViewModel
import app.util.StringUtils
import app.util.UserHelper
import com.turtalk.ziya.R
import org.json.JSONArray
import org.json.JSONObject
import toast.ToastUtils

class GroupApplyActivity : ModelMVVMActivity<ActivityGroupApplyBinding, GroupInviteViewModel>() {

    companion object GroupApplyLauncher {
        /**
         * Starts for a result with request code 4101. The caller receives RESULT_OK only after the
         * view model reports status 200.
         */
        fun start(context: Activity, data: GroupBean) {
            val intent = Intent(context, GroupApplyActivity::class.java)
            intent.putExtra("group_id", data.groupId)
            intent.putParcelableArrayListExtra("group_question", data.questionList)
            context.startActivityForResult(intent, 4101)
        }
    }


    override fun getLayout(): Int {
        return R.layout.activity_group_apply
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.group_application)
            .build(this)
    }

    /**
     * Counter text with the current length in place of %s; for example, a 37-character answer
     * shows 37/100.
     */
    private val countFormat = "%s/100"

    override fun onInit() {
        binding.viewModel = viewModel
        viewModel.setGroupId(intent.getStringExtra("group_id") ?: "")
        // This observer only makes blocks 2 and 3 visible and never hides them. A list of more
        // than three questions shows just the first three.
        viewModel.questions().observe(this, {
            if (it.size > 0) {
                binding.title1.text = it[0].question
            }
            if (it.size > 1) {
                binding.vQ2.visibility = View.VISIBLE;
                binding.title2.text = it[1].question

            }
            if (it.size > 2) {
                binding.vQ3.visibility = View.VISIBLE;
                binding.title3.text = it[2].question
            }
        })
        // The observer registered above receives this list. If the extra is missing, the question
        // list stays as the view model holds it.
        intent.getParcelableArrayListExtra<GroupQuestionBean>("group_question")?.let {
            viewModel.questions().value = it
        }
        // Each counter shows the raw length of its text, including any spaces or line breaks.
        viewModel.title().observe(this, {
            binding.textCount1.text = StringUtils.format(countFormat, "${it.length}")
        })
        viewModel.subtitle().observe(this, {
            binding.textCount2.text = StringUtils.format(countFormat, "${it.length}")
        })
        viewModel.hint().observe(this, {
            binding.textCount3.text = StringUtils.format(countFormat, "${it.length}")
        })
        // Any code other than 200 is ignored here, leaving the screen open.
        viewModel.statusCode().observe(this, {
            if (it != 200) {
                return@observe
            }
            ToastUtils.show(
                this@GroupApplyActivity,
                UserHelper.getString(R.string.action_success_tips)
            )
            setResult(Activity.RESULT_OK)
            finish()
        })
        binding.btnApply.setOnClickListener {
            val array = JSONArray()
            // With no questions (a null or empty list), the click does nothing and no request is
            // sent.
            if (viewModel.questions().value?.isNotEmpty() == true) {
                // A null, empty or whitespace-only answer stops the whole submission with a hint
                // toast, so no partial array is sent.
                if (!android.text.TextUtils.isEmpty(viewModel.title().value?.trim())) {
                    viewModel.questions().value?.get(0)?.let {
                        // Each entry copies id, qid and question text from the question and adds
                        // the answer after UserHelper.removeLineBreaks.
                        val item = JSONObject()
                        item.put("id", it.id)
                        item.put("qid", it.qid)
                        item.put("question", it.question)
                        item.put("answer", UserHelper.removeLineBreaks(viewModel.title().value))
                        array.put(item)
                    }
                } else {
                    ToastUtils.show(this, R.string.group_apply_input_hint)
                    return@setOnClickListener
                }
                // The size check guards get(1) against a list shorter than the visible blocks. A
                // null list counts as size 0, so the block is skipped.
                if (binding.vQ2.visibility == View.VISIBLE && viewModel.questions().value?.size?:0 > 1) {
                    if (!android.text.TextUtils.isEmpty(viewModel.subtitle().value?.trim())) {
                        viewModel.questions().value?.get(1)?.let {
                            val item = JSONObject()
                            item.put("id", it.id)
                            item.put("qid", it.qid)
                            item.put("question", it.question)
                            item.put("answer", UserHelper.removeLineBreaks(viewModel.subtitle().value))
                            array.put(item)
                        }
                    } else {
                        ToastUtils.show(this, R.string.group_apply_input_hint)
                        return@setOnClickListener
                    }
                }
                // Same rule for the third answer: the block is checked only when it is visible and
                // at least three questions exist.
                if (binding.vQ3.visibility == View.VISIBLE && viewModel.questions().value?.size?:0 > 2) {
                    if (!android.text.TextUtils.isEmpty(viewModel.hint().value?.trim())) {
                        viewModel.questions().value?.get(2)?.let {
                            val item = JSONObject()
                            item.put("id", it.id)
                            item.put("qid", it.qid)
                            item.put("question", it.question)
                            item.put("answer", UserHelper.removeLineBreaks(viewModel.hint().value))
                            array.put(item)
                        }
                    } else {
                        ToastUtils.show(this, R.string.group_apply_input_hint)
                        return@setOnClickListener
                    }
                }
                // Reached only when every shown question has an answer. The array holds one object
                // per answered question, in question order.
                viewModel.addMembers(array)
            }
        }
    }

}
