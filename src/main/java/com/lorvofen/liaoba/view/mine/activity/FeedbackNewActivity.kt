/*
 * Hosts one of two feedback fragments, chosen by the "type" extra. Type 0, or a missing extra,
 * shows MyFeedbackFragment under the my_feedback title. Any other value shows FeedbackFragment,
 * with the type passed as its "feedType" argument, under the feedback title. setToolbar and
 * onInitView both read the same lazily loaded type, so the title and the fragment always agree.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.transfer.FeedbackFragment
import app.transfer.MyFeedbackFragment
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityFragmentContainerBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R

/**
 * Feedback: with type 0 the user's own feedback and its replies (MyFeedbackFragment); any other
 * type opens a new feedback of that type (FeedbackFragment, its "feedType").
 */
class FeedbackNewActivity : ModelVBActivity<ActivityFragmentContainerBinding, BaseModel, BasePresenter<*, *>>() {

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, FeedbackNewActivity::class.java)
            // The key must match the one the lazy type property reads.
            intent.putExtra("type", type)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    /**
     * Read once, on first use in setToolbar or onInitView. A missing extra counts as 0 and opens
     * the user's own feedback list.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }

    override fun getView(): BaseView<*>? = null

    override fun setToolbar(): CommonToolbar {
        // The broadcast banner is turned off for this screen before the toolbar is built.
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(if (type == 0) R.string.my_feedback else R.string.feedback).build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the fragment already shown, so no second
        // copy is added.
        if (savedInstanceState != null) return
        val fragment: Fragment = if (type == 0) {
            MyFeedbackFragment()
        } else {
            // For example, type 3 gives FeedbackFragment the argument feedType = 3.
            FeedbackFragment().apply { arguments = Bundle().apply { putInt("feedType", type) } }
        }
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun onEvent() {
    }
}
