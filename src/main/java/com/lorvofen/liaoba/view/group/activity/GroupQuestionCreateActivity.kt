/*
 * Creates or edits a single group question on the view model it shares with the question list. On
 * start it clears any leftover completion flag, fills the input from the view model's current
 * question text, and offers deletion only when an edited question's ids are set. Typed text flows
 * into the view model, and an observer cleans it and enables the submit button. The screen closes
 * when the view model reports an operation done, and finishing clears the editing state for the
 * next opening.
 */
package com.lorvofen.liaoba.view.group.activity

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityGroupQuestionCreateBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupQuestionRecommendAdapter
import com.turtalk.ziya.R
import store.ViewModelOwnerRegistry
import app.util.DensityUtils
import app.util.ResourceUtils
import app.group.GroupQuestionViewModel

class GroupQuestionCreateActivity : ModelMVVMActivity<ActivityGroupQuestionCreateBinding, GroupQuestionViewModel>(), OnItemChildClickListener {

    // Question text as it was when the screen opened; an unchanged text cannot be submitted
    private var lastQuestion = ""

    override fun getViewModelOwner(): ViewModelStoreOwner = ViewModelOwnerRegistry.getInstance().getOwner("group_question")
    override fun getViewModelKey(): String = "group_question"

    override fun getLayout(): Int = R.layout.activity_group_question_create
    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder().setTitle(R.string.group_question_edit).build(this)

    override fun getVariableId(): Int = 17

    override fun onInit() {
        binding.questionEdit.background = GradientDrawable().apply {
            setColor(ResourceUtils.getColor(R.color.main_bg_new))
            cornerRadius = DensityUtils.dp2px(10f).toFloat()
        }
        // Resetting before observing stops a true value left from an earlier submit from closing
        // this screen at once.
        viewModel.operationDone.value = false
        val adapter = GroupQuestionRecommendAdapter()
        adapter.setOnItemChildClickListener(this)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        viewModel.recommendedQuestions.observe(this) {
            adapter.setList(it)
        }
        viewModel.operationDone.observe(this) {
            if (it) finish()
        }
        // Either id being non-empty means an existing question is being edited; a new question
        // from the toolbar's add action has neither.
        if (viewModel.editingQid.isNotEmpty() || viewModel.editingQuestionId.isNotEmpty()) {
            commonToolbar?.showImageRight(R.drawable.icon_group_question_delete) {
                viewModel.deleteQuestion()
            }
        }
        lastQuestion = viewModel.questionContent.value ?: ""
        binding.questionEdit.setText(lastQuestion)
        // Each edit is pushed to the view model, which fires the observer below.
        binding.questionEdit.doAfterTextChanged { viewModel.questionContent.value = it?.toString() ?: "" }
        binding.btnCreate.setOnClickListener { viewModel.submitQuestion() }
        // Replacing newlines calls setText, which triggers doAfterTextChanged again with the
        // filtered text, so the observer runs once more without newlines. For example, "a\nb"
        // becomes "a b" with the cursor at 3.
        viewModel.questionContent.observe(this) {
            if (it.contains("\n")) {
                val filtered = it.replace("\n", " ")
                binding.questionEdit.setText(filtered)
                binding.questionEdit.setSelection(filtered.length)
            }
            // Opening an existing question "abc" and leaving it unchanged keeps the button
            // disabled; typing "abcd" enables it.
            binding.btnCreate.isEnabled = it.isNotEmpty() && lastQuestion != it
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is GroupQuestionRecommendAdapter) return
        // Picking a recommended question submits it directly instead of copying it into the input.
        viewModel.submitEditedQuestion(adapter.getItem(position))
    }

    /**
     * Clearing these fields makes the next opening from the add action start as a new question
     * without the delete icon.
     */
    override fun finish() {
        viewModel.editingQuestionId = ""
        viewModel.editingQid = ""
        viewModel.questionContent.value = ""
        super.finish()
    }
}
