/*
 * Hosts the feedback form inside a screen that reuses the FAQ layout. On init it hides that
 * layout's feedback row and FAQ type list, then puts a FeedbackFragment into the fragment
 * container. The toolbar shows only a title, with the broadcast display off. No presenter view is
 * supplied and no events are wired. finishWithResult lets callers close the screen and report
 * RESULT_OK.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.os.Bundle
import android.view.View
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityFaqBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import app.transfer.FeedbackFragment
import com.turtalk.ziya.R

class FeedbackCreateActivity : ModelVBActivity<ActivityFaqBinding, BaseModel, BasePresenter<*,*>>() {
    /**
     * 设置成功结果并关闭页面
     */
    fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    override fun setToolbar(): CommonToolbar? {
        setIsShowBroadcast(false)
        val toolbar =
            CommonToolbar.Builder().setTitle(R.string.feedback).build(this)
        return toolbar
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onEvent() {

    }

    override fun onInitView(bundle: Bundle?) {
        viewBinding.rlFeedback.visibility = View.GONE
        viewBinding.recyclerFaqType.visibility = View.GONE
        // The null check stops a fragment that the FragmentManager restored after recreation from
        // being added a second time on top of it.
        if (supportFragmentManager.findFragmentById(R.id.fragment_view) == null) supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_view, FeedbackFragment())
            .commit()
    }

}
