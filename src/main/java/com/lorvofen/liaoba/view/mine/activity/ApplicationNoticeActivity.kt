package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import skin.CacheManager
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityApplicationNoticeBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.turtalk.ziya.R
import app.transfer.GuildNoticeFragment
import app.transfer.SquareNoticeFragment
import app.transfer.TypedPage
import app.chatroom2.GroupNoticeListFragment

class ApplicationNoticeActivity :
    ModelVBActivity<ActivityApplicationNoticeBinding, BaseModel, BasePresenter<BaseView<*>, BaseModel>>(),
    View.OnClickListener {
    private var pagerAdapter: TabPagerAdapter? = null

    /**
     * Shows the right-hand "more" icon only on the group tab, and hides it on the others.
     */
    private fun setMoreButtonVisible(visible: Boolean) {
        if (visible) {
            commonToolbar?.showImageRight(R.drawable.icon_more_h) {
                val fragments = supportFragmentManager.fragments
                // Uses the third fragment in the fragment manager's list, and acts only if it is a
                // GroupNoticeListFragment. With fewer than three fragments attached, tapping the
                // icon does nothing.
                if (fragments.size > 2) {
                    val f = fragments[2]
                    if (f is GroupNoticeListFragment) {
                        f.showOperationMenu()
                    }
                }
            }
        } else {
            commonToolbar?.showImageRight(0, null)
        }
    }

    /**
     * Tab indexes match pager positions: 0 friend, 1 guild, 2 group. Other values are ignored. The
     * count is saved in CacheManager so that onInitView can restore the dot. The dot shows only
     * when count > 0.
     */
    fun setUnreadCount(tab: Int, count: Int) {
        when (tab) {
            0 -> {
                CacheManager.getInstance().friendUnreadCount = count
                viewBinding.radioFriend.setHaveUnRead(count > 0)
            }

            1 -> {
                CacheManager.getInstance().guildUnreadCount = count
                viewBinding.radioGuild.setHaveUnRead(count > 0)
            }

            2 -> {
                CacheManager.getInstance().groupUnreadCount = count
                viewBinding.radioGroup.setHaveUnRead(count > 0)
            }
        }
    }

    /**
     * Adds up getType() from every attached TypedPage fragment and returns the sum as
     * "not_operate_number". For example, pages reporting 2 and 3 give 5. With no TypedPage
     * fragments the result is 0.
     */
    override fun finish() {
        val fragments = supportFragmentManager.fragments
        var number = 0
        fragments.forEach {
            if (it is TypedPage) {
                number += it.getType()
            }
        }
        val intent = Intent()
        intent.putExtra("not_operate_number", number)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.radio_friend -> viewBinding.viewPager.setCurrentItem(0, true)
            R.id.radio_guild -> viewBinding.viewPager.setCurrentItem(1, true)
            R.id.radio_group -> viewBinding.viewPager.setCurrentItem(2, true)
        }
    }

    /**
     * page切换触发
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Keeps the radio buttons in step with swipes. Clicks go the other way through onClick.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                0 -> viewBinding.radioFriend.isChecked = true
                1 -> viewBinding.radioGuild.isChecked = true
                2 -> viewBinding.radioGroup.isChecked = true
            }
            // 仅群组Tab显示更多按钮
            setMoreButtonVisible(position == 2)
        }
    }


    /**
     * Removes the callback that onEvent registered.
     */
    override fun onDestroy() {
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun getView(): BaseView<*>? = null

    override fun setToolbar(): CommonToolbar? {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder()
            .setTitle(R.string.star_chat_custom_service_application_notice)
            .build(this)
    }

    override fun onEvent() {
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        viewBinding.radioFriend.setOnClickListener(this)
        viewBinding.radioGuild.setOnClickListener(this)
        viewBinding.radioGroup.setOnClickListener(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val classArray = arrayListOf<Class<*>>()
        classArray.add(SquareNoticeFragment::class.java)
        classArray.add(GuildNoticeFragment::class.java)
        classArray.add(GroupNoticeListFragment::class.java)
        val bundleArray = ArrayList<Bundle>()
        val titleStringArray: ArrayList<String> = ArrayList()
        pagerAdapter = TabPagerAdapter(
            classArray, supportFragmentManager,
            lifecycle, bundleArray, titleStringArray
        )
        viewBinding.viewPager.adapter = pagerAdapter
        // With three pages, a limit of 2 keeps every page within reach of the current one.
        viewBinding.viewPager.offscreenPageLimit = 2


        // 使用CacheManager显示未读状态
        viewBinding.radioFriend.setHaveUnRead(CacheManager.getInstance().friendUnreadCount > 0)
        viewBinding.radioGuild.setHaveUnRead(CacheManager.getInstance().guildUnreadCount > 0)
        viewBinding.radioGroup.setHaveUnRead(CacheManager.getInstance().groupUnreadCount > 0)

        // 根据进入参数默认选中项
        when (pendingTab) {
            1 -> {
                viewBinding.radioGuild.isChecked = true
                viewBinding.viewPager.setCurrentItem(1, true)
            }

            2 -> {
                viewBinding.radioGroup.isChecked = true
                viewBinding.viewPager.setCurrentItem(2, true)
                setMoreButtonVisible(true)
            }
        }
    }

    companion object {
        /**
         * Held in the companion object, so it survives across launches until setPendingTab is
         * called again.
         */
        private var pendingTab: Int = 0
        fun setPendingTab(tab: Int) {
            pendingTab = tab
        }
    }


}
