/*
 * Shows two activity-list tabs, square and subscribe, in a ViewPager whose SmartTabLayout is
 * inflated into the toolbar. Each tab fragment gets an activityType argument: 1 for square and 2
 * for subscribe. The starting tab follows an RTL-locale flag that is read when the activity is
 * constructed. The toolbar's add icon opens ActivityCreateActivity.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityActivitySquareBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import app.home.ActivityListFragment
import app.home.ActivityListFragment2
import app.util.UserHelper
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.turtalk.ziya.R

class ActivitySquareActivity :
    ModelVBActivity<ActivityActivitySquareBinding, BaseModel, BasePresenter<*, *>>() {

    companion object {
        /**
         * Needs no extras, because the screen reads no intent data.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ActivitySquareActivity::class.java))
        }
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    // When set, the pager opens on the subscribe tab
    private val defaultToSubscribe = UserHelper.isRtlLocale()

    override fun onInitView(savedInstanceState: Bundle?) {
        // With a null parent, the root's XML layout params are not applied before the view is
        // handed to the toolbar.
        val tabLayout =
            LayoutInflater.from(this).inflate(R.layout.toolbar_chat_room_themes, null) as SmartTabLayout
        commonToolbar?.addCustomView(tabLayout)

        // Separate bundles give each fragment its own activityType value under the same key.
        val square2Args = Bundle().apply {
            putInt("activityType", 1)
        }
        val subscribeArgs = Bundle().apply {
            putInt("activityType", 2)
        }

        // The order of add calls fixes the page indices used below: square is 0 and subscribe is
        // 1.
        val adapter = FragmentPagerItemAdapter(
            supportFragmentManager, FragmentPagerItems.with(this)
                .add(
                    R.string.activity_type_square,
                    ActivityListFragment2::class.java,
                    square2Args
                )
                .add(
                    R.string.activity_type_subscribe,
                    ActivityListFragment::class.java,
                    subscribeArgs
                )
                .create()
        )

        viewBinding.viewPager.adapter = adapter
        // The adapter must be set on the pager first, because the tab strip builds its tabs from
        // the pager's adapter.
        tabLayout.setViewPager(viewBinding.viewPager)
        // For example, under an RTL locale the flag is true and the pager opens at index 1, the
        // subscribe tab; otherwise it opens at 0, the square tab.
        viewBinding.viewPager.currentItem = if (defaultToSubscribe) {
            1
        } else {
            0
        }
    }

    /**
     * No title is set here, since the tab strip added in onInitView takes the toolbar's space.
     */
    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .showImageRight(R.drawable.icon_add) {
                startActivity(Intent(this@ActivitySquareActivity, ActivityCreateActivity::class.java))
            }
            .build(this)
    }

    override fun onEvent() {
    }
}
