/*
 * Shows the user's game level as a gallery banner of level cards, the privileges of the card in
 * view, and a horizontal auto-scrolling list of users. onInitView builds the adapters and the
 * banner. onEvent then asks the presenter for data and shows a loading HUD. The presenter answers
 * through getDetailData or showErrorWithStatus, and each of these dismisses the HUD. getDetailData
 * fills the shared levelInfoList, and both its initial page choice and the banner's page listener
 * pass entries of that list to showLevelInfo, which filters the fixed privilegeList.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo
import com.lorvofen.liaoba.databinding.ActivityGameLevelDetailBinding
import com.lorvofen.liaoba.model.mine.GameLevelDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.GameLevelDetailPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.GameLevelDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.GameLevelDetailPrivilegeAdapter
import com.lorvofen.liaoba.view.mine.adapter.GameLevelDetailRollListAdapter
import com.youth.banner.listener.OnPageChangeListener
import app.util.DateUtils
import app.util.DensityUtils
import app.util.StringUtils
import app.util.UserHelper
import svip.GameLevelBannerAdapter
import com.turtalk.ziya.R
import number.NumberParser
import kotlin.math.abs

class GameLevelDetailActivity :
    ModelVBActivity<ActivityGameLevelDetailBinding, GameLevelDetailLogic, GameLevelDetailPresenterImp>(),
    GameLevelDetailContract.View {

    private var cardAdapter: GameLevelBannerAdapter? = null
    /**
     * Null until onInitView runs, so the ?. calls in getDetailData do nothing before then.
     */
    private var rollListAdapter: GameLevelDetailRollListAdapter? = null
    private var privilegeAdapter: GameLevelDetailPrivilegeAdapter? = null
    /**
     * Banner page positions index this list directly, so in right-to-left layouts, where it is
     * reversed, position 0 holds the highest level.
     */
    private val levelInfoList = mutableListOf<MyGameLevelInfo.LevelInfo>()
    /**
     * Fixed table keyed by the first argument (level): level 1 has only the logo privilege, and
     * levels 2 to 8 each add a rebate line. That makes 15 entries; for example, level 3 shows its
     * logo and "3%". The strings are resolved when the activity instance is created.
     */
    private val privilegeList: List<MyGameLevelInfo.PrivilegeBean> = listOf(
        MyGameLevelInfo.PrivilegeBean(1, R.drawable.ic_game_level_1_privilege,UserHelper.getString(R.string.game_level_logo)),
        MyGameLevelInfo.PrivilegeBean(2, R.drawable.ic_game_level_2_privilege,UserHelper.getString(R.string.game_level_logo)),
        MyGameLevelInfo.PrivilegeBean(2, R.drawable.ic_game_level_2_withdraw,StringUtils.format(R.string.game_level_recharge_rebate,"2%")),
        MyGameLevelInfo.PrivilegeBean(3, R.drawable.ic_game_level_3_privilege,UserHelper.getString(R.string.game_level_logo)),
        MyGameLevelInfo.PrivilegeBean(3, R.drawable.ic_game_level_3_withdraw,StringUtils.format(R.string.game_level_recharge_rebate,"3%")),
        MyGameLevelInfo.PrivilegeBean(4, R.drawable.ic_game_level_4_privilege,UserHelper.getString(R.string.game_level_logo)),
        MyGameLevelInfo.PrivilegeBean(4, R.drawable.ic_game_level_4_withdraw,StringUtils.format(R.string.game_level_recharge_rebate,"5%")),
        MyGameLevelInfo.PrivilegeBean(5, R.drawable.ic_game_level_5_privilege,UserHelper.getString(R.string.game_level_logo)),
        MyGameLevelInfo.PrivilegeBean(5, R.drawable.ic_game_level_5_withdraw,StringUtils.format(R.string.game_level_recharge_rebate,"8%")),
        MyGameLevelInfo.PrivilegeBean(6, R.drawable.ic_game_level_6_privilege,UserHelper.getString(R.string.game_level_logo)),
        MyGameLevelInfo.PrivilegeBean(6, R.drawable.ic_game_level_6_withdraw,StringUtils.format(R.string.game_level_recharge_rebate,"11%")),
        MyGameLevelInfo.PrivilegeBean(7, R.drawable.ic_game_level_7_privilege,UserHelper.getString(R.string.game_level_logo)),
        MyGameLevelInfo.PrivilegeBean(7, R.drawable.ic_game_level_7_withdraw,StringUtils.format(R.string.game_level_recharge_rebate,"14%")),
        MyGameLevelInfo.PrivilegeBean(8, R.drawable.ic_game_level_8_privilege,UserHelper.getString(R.string.game_level_logo)),
        MyGameLevelInfo.PrivilegeBean(8, R.drawable.ic_game_level_8_withdraw,StringUtils.format(R.string.game_level_recharge_rebate,"17%")),
    )

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GameLevelDetailActivity::class.java))
        }
    }

    /**
     * Compares as text, the card's level string against the privilege's level converted to a
     * string. So level "5" yields two beans, and a level written differently, such as "05",
     * matches none and empties the grid.
     */
    private fun showLevelInfo(info: MyGameLevelInfo.LevelInfo) {
        val filterList = privilegeList.filter {
            info.level == it.sGameLevel.toString()
        }
        privilegeAdapter?.setList(filterList)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getDetailData(data: MyGameLevelInfo) {
        // Dismissed first so the HUD goes away even when levelInfo is null.
        dismiss()
        data.levelInfo?.let { levels ->
            //会员到期时间
            if (!data.myInfo?.end_time.isNullOrEmpty() && data.myInfo?.end_time != "0") {
                viewBinding.tvGameLevelDate.visibility = View.VISIBLE
                viewBinding.tvGameLevelDate.text = StringUtils.format(
                    R.string.svip_out_time_hint,
                    DateUtils.format(
                        data.myInfo?.end_time,
                        "yyyy-MM-dd HH:mm"
                    )
                )
            }
            levelInfoList.clear()
            levelInfoList.addAll(levels)
            // A missing level counts as 0.
            val level = data.myInfo?.level?.let { NumberParser.parseInt(it) } ?: 0
            var currentLevelPoint = 0
            // Copies each entry's successor point into nextLevelPoint; for example, points 0, 100,
            // 300 give 100, 300, and the last entry keeps its own value. This runs before the
            // reversal, so the links follow the order the server sent.
            for ((index, it) in levelInfoList.withIndex()) {
                if (it.level?.let { itemLevel -> NumberParser.parseInt(itemLevel) } == level) {
                    currentLevelPoint = levelInfoList[index].point
                }
                if (index + 1 < levelInfoList.size) {
                    levelInfoList[index].nextLevelPoint = levelInfoList[index + 1].point
                }
            }
            if (UserHelper.isRtlLayout) {
                levelInfoList .reverse()
            }
            // A new adapter is built on every call, over the same list object.
            cardAdapter = GameLevelBannerAdapter(this, levelInfoList)
            cardAdapter?.setCurrentLevel(level)
            cardAdapter?.setMyInfo(data.myInfo)
            cardAdapter?.setTotalPoint(data.totalPoint)
            viewBinding.svipCard.setAdapter(cardAdapter, false)
            if (levelInfoList.size > 0) {
                // Level N maps to page N-1 in left-to-right order, and level 0 or a missing level
                // maps to page 0.
                val indexOf = Math.max(level - 1, 0)
                val currentPageIndex = clampIndex(indexOf, levelInfoList.size - 1)
                viewBinding.svipCard.currentItem = currentPageIndex
                if(currentPageIndex < levelInfoList.size){
                    // The initial page's privileges are shown here directly rather than left to
                    // the page listener.
                    showLevelInfo(levelInfoList[currentPageIndex])
                }
            }
        }
        // The section is hidden when the list is empty or null; auto-scroll starts only with more
        // than one item.
        if (data.list.isNullOrEmpty()) {
            viewBinding.rollContain.visibility = View.GONE
        } else {
            viewBinding.rollContain.visibility = View.VISIBLE
            rollListAdapter?.setList(data.list)
            rollListAdapter?.let { adapter ->
                if ((adapter.data.size ?: 0) > 1) {
                    viewBinding.rollList.startAutoScroll()
                }
            }
        }
    }

    override fun showErrorWithStatus(message: String?) {
        dismiss()
    }

    /**
     * Turns a left-to-right page index into a banner page and mirrors it for right-to-left. With 8
     * levels (limit 7), level 3 gives index 2: page 2 in LTR, |2-7| = 5 in RTL, which is level 3's
     * card after reversal. Level 10 gives index 9, pinned to 7 in LTR or 0 in RTL, the highest
     * card in both.
     */
    private fun clampIndex(index: Int, limit: Int): Int {
        return if (index < limit) {
            if (UserHelper.isRtlLayout) {
                abs(index - limit)
            } else {
                index
            }
        } else {
            if (UserHelper.isRtlLayout) {
                0
            } else {
                limit
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request code 4097 redraws the privilege grid; no data is reloaded.
        if (resultCode == RESULT_OK&&requestCode == 4097) {
            privilegeAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Releases the banner before the base class tears the activity down.
        viewBinding?.svipCard?.destroy()
        super.onDestroy()
    }

    override fun getView(): BaseView<*> = this

    override fun onEvent() {
        // Both presenter callbacks dismiss this HUD.
        mPresenter.getGameLevelDetailData()
        showHUD(R.string.loading)
    }

    override fun onInitView(bundle: Bundle?) {
        viewBinding.toolbar
            .showImageRight2(R.drawable.svip_detail_icon_rule) {
                startActivity(Intent(this, GameLevelRulesActivity::class.java))
            }
        viewBinding.svipCard.apply {
            stopNestedScroll()
            val layoutParams = this.layoutParams
            // Card height is 0.64 of the screen width, rounded; 1080 px gives 691.2 + 0.5,
            // truncated to 691.
            layoutParams.height = (DensityUtils.getScreenWidth() * 0.64 + 0.5f).toInt()
            layoutParams.width = DensityUtils.getScreenWidth()
            this.layoutParams = layoutParams
            // The first argument comes from the screen width, 1080 px gives 54.54 + 0.5 = 55.04
            // px, and is then converted to dp.
            setBannerGalleryEffect(
                DensityUtils.px2dp(DensityUtils.getScreenWidth() * 0.0505f + 0.5f).toInt(),
                10,
                0.8679f
            )
            // Without auto loop, the banner stays on the card chosen in getDetailData until the
            // user swipes.
            isAutoLoop(false)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // The bounds check covers pages reported while levelInfoList is still empty or
                    // shorter than the banner.
                    if (position < levelInfoList.size) {
                        showLevelInfo(
                            levelInfoList[position]
                        )
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        //会员权益列表
        viewBinding.privilegeRecycler.layoutManager = GridLayoutManager(this,2)
        // Two-column grid; its contents change only through showLevelInfo.
        privilegeAdapter = GameLevelDetailPrivilegeAdapter()
        viewBinding.privilegeRecycler.adapter = privilegeAdapter
        //滚动列表
        viewBinding.rollList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rollList.scrollOrientation = RecyclerView.HORIZONTAL
        // The roll list scrolls horizontally and accepts touches.
        viewBinding.rollList.setTouchEvent(true)
        GameLevelDetailRollListAdapter(this).also {
            rollListAdapter = it
            // Tapping an item opens that user's profile by user_id.
            it.setOnItemClickListener { _, _, position ->
                val item = it.getItem(position)
                UserDetailActivity.start(this, item.user_id)
            }
            viewBinding.rollList.adapter = it
        }

    }

    /**
     * No base toolbar, because the layout supplies its own (see onInitView); the broadcast display
     * is turned off here.
     */
    override fun setToolbar(): CommonToolbar? {
        setIsShowBroadcast(false)
        return null
    }

}
