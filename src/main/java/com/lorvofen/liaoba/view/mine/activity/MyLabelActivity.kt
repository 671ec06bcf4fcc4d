/*
 * Two flexbox chip lists share LabelAdapter. myAdapter starts with the "label_list" extra, and
 * allAdapter is filled when the presenter answers the getLabelSortList request made in onEvent.
 * Tapping one of the user's labels removes it. Tapping a label in the full list adds it, unless
 * its labelId is already present or MAX_LABELS is reached. Save sends myAdapter's data to the
 * presenter, and saveLabelSuccess returns the saved list with RESULT_OK. showCount refreshes the
 * count text after each change.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.lorvofen.liaoba.databinding.ActivityUserLabelBinding
import com.lorvofen.liaoba.model.mine.UserLabelLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserLabelPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserLabelContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import toast.ToastUtils

/**
 * The profile labels: the user's own (tap one to drop it) above all labels there are (tap one to
 * add it, up to [MAX_LABELS]). The choice is saved from the toolbar.
 */
class MyLabelActivity : ModelVBActivity<ActivityUserLabelBinding, UserLabelLogic, UserLabelPresenterImp>(),
    UserLabelContract.View {

    companion object {
        private const val MAX_LABELS = 10

        @JvmStatic
        fun start(context: Context, labels: ArrayList<UserLabelBean>?) {
            val intent = Intent(context, MyLabelActivity::class.java)
            // The ArrayList goes in as a Serializable, matching getSerializableExtra in
            // onInitView.
            intent.putExtra("label_list", labels ?: ArrayList<UserLabelBean>())
            ContextCompat.startActivity(context, intent, null)
        }
    }

    private class LabelAdapter : BaseQuickAdapter<UserLabelBean, BaseViewHolder>(R.layout.item_label_chip) {
        override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
            // A chip shows only the label's name.
            holder.setText(R.id.label_name, item.labelName)
        }
    }

    /**
     * Two separate instances keep the user's labels and the full list independent, while both
     * render the same way.
     */
    private val myAdapter = LabelAdapter()
    private val allAdapter = LabelAdapter()

    override fun getView(): BaseView<*> = this

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(R.string.my_labels)
            .showTextRight(R.string.save) { mPresenter?.saveLabelChange(myAdapter.data) }
            .build(this)
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onInitView(savedInstanceState: Bundle?) {
        // A missing extra or one of another type falls back to an empty list.
        val own = intent.getSerializableExtra("label_list") as? ArrayList<UserLabelBean> ?: ArrayList()
        viewBinding.myRecycler.layoutManager = FlexboxLayoutManager(this)
        viewBinding.myRecycler.adapter = myAdapter
        viewBinding.labelRecycler.layoutManager = FlexboxLayoutManager(this)
        viewBinding.labelRecycler.adapter = allAdapter
        myAdapter.setNewInstance(own)
        myAdapter.setOnItemClickListener { _, _, position ->
            myAdapter.removeAt(position)
            showCount()
        }
        allAdapter.setOnItemClickListener { _, _, position ->
            val label = allAdapter.getItem(position)
            // A label whose labelId is already chosen is ignored without any message.
            if (myAdapter.data.any { it.labelId == label.labelId }) return@setOnItemClickListener
            // With 10 labels chosen, tapping another shows the hint built with 10 and adds
            // nothing.
            if (myAdapter.data.size >= MAX_LABELS) {
                ToastUtils.show(this, getString(R.string.label_max_hint, MAX_LABELS))
                return@setOnItemClickListener
            }
            // The bean object from the full list is added as is.
            myAdapter.addData(label)
            showCount()
        }
        showCount()
    }

    override fun onEvent() {
        // The empty view covers the full list until getLabelSortList or showErrorWithStatus hides
        // it.
        viewBinding.emptyView.root.visibility = View.VISIBLE
        mPresenter?.getLabelSortList()
    }

    private fun showCount() {
        viewBinding.myTagNum.text = getString(R.string.label_count, myAdapter.data.size, MAX_LABELS)
    }

    override fun getLabelSortList(list: List<UserLabelBean>) {
        viewBinding.emptyView.root.visibility = View.GONE
        allAdapter.setNewInstance(list.toMutableList())
    }

    override fun deleteSuccess(position: Int, bean: UserLabelBean) {
        // The range check ignores a position that no longer exists after local removals.
        if (position in myAdapter.data.indices) myAdapter.removeAt(position)
        showCount()
    }

    override fun saveLabelSuccess(list: List<UserLabelBean>) {
        // The list the presenter returns is copied into an ArrayList so it can travel as a
        // Serializable under the same key start() uses.
        setResult(Activity.RESULT_OK, Intent().putExtra("label_list", ArrayList(list)))
        finish()
    }

    override fun showErrorWithStatus(msg: String?) {
        viewBinding.emptyView.root.visibility = View.GONE
        ToastUtils.show(this, msg)
    }
}
