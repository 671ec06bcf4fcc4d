/*
 * Hosts two tabs, followed topics and recommended topics, in a pager driven by a tab strip placed
 * inside the toolbar, and can return a chosen topic to its caller. The launch type given to start
 * is forwarded to both fragments and decides whether a search button appears. onTopicItemClick
 * takes a position argument that picks the action: 0 opens the topic's details, while 1 checks
 * official-topic permission and region before finishing with the bean. Callers started through
 * start receive RESULT_OK with the bean under "topicData" for request code 4097.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.collection.ArraySet
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.databinding.ActivityActivitySquareBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import app.util.UserHelper
import app.format.ConfigData
import app.community2.TopicFollowingFragment
import app.community2.TopicListFragment
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import toast.ToastUtils

/**
 * 话题列表
 */

class TopicListActivity : ModelVBActivity<ActivityActivitySquareBinding, BaseModel, BasePresenter<BaseView<*>, BaseModel>>() {

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar
            .Builder()
            .build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // type defaults to 0 when absent; only type 0 gets the search button below.
        val type = intent.getIntExtra("type", 0)
        // The tab strip lives in the toolbar, and setViewPager is called only after the pager has
        // its adapter so the tabs can read the page titles.
        val tabLayout = LayoutInflater.from(this).inflate(R.layout.toolbar_chat_room_themes, null) as SmartTabLayout
        commonToolbar?.addCustomView(tabLayout)

        // Both fragments get an identical bundle carrying type; page 0 is the "mine" tab and page
        // 1 the recommended tab.
        val pages = FragmentPagerItems.with(this)
            .add(R.string.mine, TopicFollowingFragment::class.java,
                Bundle().apply { putInt("type", type) })
            .add(R.string.recommend, TopicListFragment::class.java,
                Bundle().apply { putInt("type", type) })
            .create()
        val adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        viewBinding.viewPager.adapter = adapter
        tabLayout.setViewPager(viewBinding.viewPager)

        if (type == 0) {
            commonToolbar?.showImageRight(R.drawable.icon_ser) {
                startActivity(Intent(this, TopicSearchActivity::class.java))
            }
        }

        // Opens on the recommended tab (index 1) normally, and on index 0 when the locale is
        // right-to-left.
        val currentIndex = if (UserHelper.isRtlLocale()) 0 else 1
        viewBinding.viewPager.currentItem = currentIndex

    }

    override fun onEvent() {
    }

    /**
     * No view contract is used, so the base presenter gets no view.
     */
    override fun getView(): BaseView<*>? = null

    fun onTopicItemClick(bean: TopicBean, position: Int) {
        when (position) {
            0 -> { // 查看话题详情
                TopicDetailActivity.startTopicWithBean(this, bean.id, bean)
            }
            1 -> { // 选择话题
                // Official topics can be picked only by super admins; anyone else gets a toast and
                // the screen stays open.
                if (bean.isOfficialType && !UserHelper.isSuperAdmin()) {
                    ToastUtils.show(this, R.string.topic_permission_official_tip)
                    return
                }

                // region is treated as a comma-separated list and is required to be non-null; for
                // example "1,3" becomes {"1","3"} and "4" becomes {"4"}.
                val communityRegions = ArraySet<String>()
                if (bean.region!!.contains(",")) {
                    bean.region!!.split(",").forEach { communityRegions.add(it) }
                } else {
                    communityRegions.add(bean.region!!)
                }

                // If the configured value is 0, 1 or 2, the topic passes when it lists any of
                // those three; e.g. region "2,5" passes. Otherwise the topic must list the user's
                // own region.
                if (ConfigData.isCurrentValueIn("0", "1", "2")) {
                    if(!communityRegions.contains("0") && !communityRegions.contains("1") && !communityRegions.contains("2")){
                        ToastUtils.show(this, R.string.topic_diff_region_tip)
                        return
                    }
                } else {
                    if (!communityRegions.contains(UserHelper.getRegion())) {
                        ToastUtils.show(this, R.string.topic_diff_region_tip)
                        return
                    }
                }

                finishWithTopic(bean)
            }
        }
    }

    /**
     * The bean goes back under "topicData", the same key TopicIntroductionActivity reads.
     */
    private fun finishWithTopic(bean: TopicBean) {
        val intent = Intent()
        intent.putExtra("topicData", bean)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * A null activity is ignored; callers match 4097 when the result comes back.
         */
        fun start(activity: Activity?, type: Int) {
            activity?.let {
                val intent = Intent(it, TopicListActivity::class.java)
                intent.putExtra("type", type)
                it.startActivityForResult(intent, 4097)
            }
        }
    }
}
