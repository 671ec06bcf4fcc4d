/*
 * Hosts a CoupleProposeFragment in a single fragment container and adds a toolbar with a
 * couple-square title and a right icon. The icon's destination depends on whether a couple id is
 * stored through UserHelper. onInitView places the fragment, and setToolbar builds the title and
 * the click handler.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.transfer.CoupleProposeFragment
import app.util.UserHelper
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityFragmentContainerBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.turtalk.ziya.R

class ActivityCpSquareActivity :
    ModelVBActivity<ActivityFragmentContainerBinding, BaseModel, BasePresenter<*, *>>() {

    companion object {}

    override fun getView(): BaseView<*>? {
        return null

    }

    /**
     * Uses replace rather than add, so each call puts a new CoupleProposeFragment in place of
     * whatever the container holds.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.container.let { container ->
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CoupleProposeFragment())
                .commit()
        }
    }

    /**
     * The icon is checked at click time, not when the toolbar is built, so a couple id stored
     * later is still picked up.
     */
    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.couple_square)
            .showImageRight(R.drawable.icon_main_cp_22dp) {
                // Without a couple id the user is sent to propose, otherwise to the couple house
                if (TextUtils.isEmpty(UserHelper.getString("user_couple_id", ""))) {
                    // Passes a null options bundle. The activity itself is the launching context.
                    ContextCompat.startActivity(
                        this,
                        Intent(this@ActivityCpSquareActivity, CoupleProposeActivity::class.java),
                        null
                    )
                } else {
                    // The house is opened for the current user's id from UserHelper, not for the
                    // stored couple id.
                    CoupleHouseActivity.start(this, UserHelper.getUserId())
                }
            }
            .build(this)
    }

    override fun onEvent() {
    }
}
