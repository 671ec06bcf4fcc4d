/*
 * Lets the user pick who can see a post. The incoming "limit" extra (default 1) preselects public
 * for 1 or private for 4. Picking a button returns RESULT_OK with the matching "limit" value and
 * closes the page.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityPostLimitBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R

class PostLimitActivity : ModelVBActivity<ActivityPostLimitBinding, BaseModel, BasePresenter<*, *>>() {

    override fun onEvent() {
        viewBinding.limitGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.limit_public -> {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("limit", 1)
                    })
                }
                R.id.limit_private -> {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("limit", 4)
                    })
                }
            }
            // Closing 150 ms later lets the new checked state show; a checked id that matches
            // neither button still closes the page without setting a result.
            radioGroup.postDelayed({finish()}, 150L)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Any other value leaves both buttons unchecked; checking one here would close the page if
        // the listener were already attached.
        when (intent.getIntExtra("limit", 1)) {
            1 -> viewBinding.limitPublic.isChecked = true
            4 -> viewBinding.limitPrivate.isChecked = true
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.post_limit)
            .build(this)
    }

    override fun getView(): BaseView<*>? {
        return null
    }
}
