/*
 * Hosts the FAQ list fragment in a plain container screen and tells it which FAQ type to open.
 * start() puts the type index into the "faqType" extra. onInitView copies that extra into the
 * fragment's arguments under the same key, defaulting to 0. No presenter view is bound, so getView
 * returns null.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.transfer.FAQListFragment
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityFragmentContainerBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R

/** The help centre: the FAQ types and their questions (FAQListFragment), opened on one type. */
class FAQActivity : ModelVBActivity<ActivityFragmentContainerBinding, BaseModel, BasePresenter<*, *>>() {

    companion object {
        /** Opens the help centre on the FAQ type at [faqType] (an index into the type list). */
        @JvmStatic
        fun start(context: Context, faqType: Int) {
            val intent = Intent(context, FAQActivity::class.java)
            // The key must match the one onInitView reads back with getIntExtra.
            intent.putExtra("faqType", faqType)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    override fun getView(): BaseView<*>? = null

    override fun setToolbar(): CommonToolbar {
        // The broadcast banner is switched off before the toolbar is built, so it is already off
        // when the toolbar is created.
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(R.string.feedback).build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // A saved state means the activity is being recreated, and the fragment manager restores
        // the existing fragment; adding another here would stack a second copy in the container.
        if (savedInstanceState != null) return
        val fragment = FAQListFragment().apply {
            // A missing extra falls back to 0, which opens the first FAQ type.
            arguments = Bundle().apply { putInt("faqType", intent.getIntExtra("faqType", 0)) }
        }
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun onEvent() {
    }
}
