/*
 * Lists a group's join questions in a view model shared with the question editor through a
 * registry owner keyed "group_question", so both screens read and write the same state. The list
 * is seeded from the launching intent, shown through an observer, and sent back as the activity
 * result on finish. Tapping an item stores its ids and text in the view model before opening the
 * editor, which reads them on start. The registry entry is removed only on a final destroy, so it
 * lives across both screens and through configuration changes.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.databinding.ActivityGroupQuestionBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupQuestionAdapter
import com.turtalk.ziya.R
import store.ViewModelOwnerRegistry
import app.group.GroupQuestionViewModel

class GroupQuestionActivity : ModelMVVMActivity<ActivityGroupQuestionBinding, GroupQuestionViewModel>(), OnItemChildClickListener {

    companion object {}

    override fun getViewModelOwner(): ViewModelStoreOwner = ViewModelOwnerRegistry.getInstance().getOwner("group_question")
    override fun getViewModelKey(): String = "group_question"
    override fun getLayout(): Int = R.layout.activity_group_question
    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder().setTitle(R.string.group_question_setting)
        .showTextRight(R.string.group_question_add) { startActivity(Intent(this, GroupQuestionCreateActivity::class.java)) }.build(this)

    override fun onInit() {
        // Without a group id the screen stays empty: no adapter, observers or loading are set up.
        val groupId = intent.getStringExtra("group_id") ?: return
        val questions = intent.getParcelableArrayListExtra<GroupQuestionBean>("question_list")
        val adapter = GroupQuestionAdapter(this)
        adapter.setOnItemChildClickListener(this)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        viewModel.questions.observe(this) {
            adapter.setList(it)
        }
        // The shared view model owner is released once this screen is finally destroyed
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Configuration changes are skipped so a rotated screen finds the same view model,
                // with edits made in the editor, still in the registry.
                if (event == Lifecycle.Event.ON_DESTROY && !isChangingConfigurations) {
                    ViewModelOwnerRegistry.getInstance().remove("group_question")
                    lifecycle.removeObserver(this)
                }
            }
        })
        viewModel.groupId = groupId
        // Seeding only when empty keeps a list already edited in the shared view model from being
        // overwritten by the intent's original list after recreation.
        if (viewModel.questions.value == null) viewModel.questions.value = questions
        viewModel.loadRecommended()
    }

    override fun finish() {
        val data = Intent()
        // An unset list is returned as an empty list rather than omitted, so the caller always
        // gets the extra.
        data.putParcelableArrayListExtra("question_list", ArrayList(viewModel.questions.value ?: emptyList()))
        setResult(Activity.RESULT_OK, data)
        super.finish()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is GroupQuestionAdapter) return
        val item = adapter.getItem(position)
        // These fields must be set before the editor starts, since its onInit reads them to
        // prefill the text and decide whether to offer deletion.
        viewModel.editingQuestionId = item.id
        viewModel.editingQid = item.qid
        viewModel.questionContent.value = item.question
        startActivity(Intent(this, GroupQuestionCreateActivity::class.java))
    }
}
