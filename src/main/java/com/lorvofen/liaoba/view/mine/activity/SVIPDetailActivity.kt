/*
 * Shows the SVIP detail screen: a gallery of level cards, a two-column privilege grid with an
 * optional gold-pack header, and a horizontal roll list. onInit builds the views and adapters,
 * while createObserver subscribes to the view model and then asks it to load the detail. Detail
 * data fills levelList, the card adapter, the expiry text and the roll list, then moves the
 * gallery to the user's current level. Each card selection runs updatePageContent, which reads the
 * shared levelList and detailBean to update the header, privilege level, counter and receive
 * button. Claiming the pack calls viewModel.receiveSvipPack, and its uploadState result updates
 * isGet and refreshes the visible card.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.format.NumberFormatter
import app.svip.SVipDetailAdapter
import app.util.DateUtils
import app.util.DensityUtils
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.databinding.ActivitySvipDetailBinding
import com.lorvofen.liaoba.databinding.HeaderSvipPrivilegeGoldTreasureBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.SVIPDetailPrivilegeAdapter
import com.lorvofen.liaoba.view.mine.adapter.SVIPDetailRollListAdapter
import com.turtalk.ziya.R
import com.youth.banner.listener.OnPageChangeListener
import permission.SVipPrivilegeManager
import viewmodel.SVIPViewModel
import java.util.Locale

class SVIPDetailActivity : ModelMVVMActivity<ActivitySvipDetailBinding, SVIPViewModel>() {

    /**
     * Starts the screen with a plain Intent that carries no extras.
     */
    companion object Launcher {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, SVIPDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var svipCardAdapter: SVipDetailAdapter? = null
    private var privilegeAdapter: SVIPDetailPrivilegeAdapter? = null
    private var detailBean: SVipDetailBean? = null
    private var rollAdapter: SVIPDetailRollListAdapter? = null
    /**
     * Holds the levels in the same order as the gallery, reversed in RTL layouts, so a gallery
     * position can index this list directly.
     */
    private val levelList = mutableListOf<SVipInfoBean>()
    /**
     * Inflated once in onInit, then attached to or removed from the privilege adapter as the
     * selected card changes.
     */
    private var headerBinding: HeaderSvipPrivilegeGoldTreasureBinding? = null

    override fun createObserver() {
        super.createObserver()
        // it.second sets the pack's claimed flag to 1 or 0. If no detail has arrived yet,
        // detailBean is null, and the header part of updatePageContent returns early.
        viewModel.uploadState.observe(this) {
            detailBean?.packInfo?.isGet = if (it.second) 1 else 0
            updatePageContent(binding.svipCard.currentItem)
        }
        viewModel.detailLiveData.observe(this) {
            detailBean = it
            // Remains 0 when no level entry matches the user's current level, for example level 0.
            var pointBase = 0L
            it.svipInfo?.let { svipInfo ->
                if (svipInfo.level > 0 && svipInfo.outTime > LevelBadges.getServerTime()) {
                    val svipDate = StringUtils.format(
                        R.string.svip_out_time_hint,
                        DateUtils.format(svipInfo.outTime, "yyyy/MM/dd HH:mm", Locale.ENGLISH)
                    )
                    // Reads the entry at index level-1, so the list is expected to be ordered by
                    // level starting at 1. A missing entry leaves the hint empty.
                    val keepGradeHint = it.levelInfo?.getOrNull(svipInfo.level - 1)?.let { levelItem ->
                        val dayOffset = levelItem.protectPoint - it.totalPoint
                        if (dayOffset <= 0) {
                            getString(R.string.svip_privilege_keep_grade_1)
                        } else {
                            // Divides by 10000 and rounds up. For example, protectPoint 25000 and
                            // totalPoint 3000 give an offset of 22000, which yields 2 plus 1 for
                            // the remainder, so 3.
                            var days = dayOffset / 10000L
                            if (dayOffset % 10000 > 0) {
                                days += 1
                            }
                            StringUtils.format(
                                R.string.svip_privilege_keep_grade_2,
                                dayOffset,
                                days
                            )
                        }
                    } ?: ""
                    binding.tvSvipDate.text = "$svipDate\n${keepGradeHint}"
                }
            }
            // The list is rebuilt on every emission, so clearing first keeps entries from piling
            // up.
            it.levelInfo?.let { levelInfoList ->
                levelList.clear()
                levelList.addAll(levelInfoList)
                val currentLevel = it.svipInfo?.level ?: 0
                // 判断是否冻结
                if (it.svipInfo?.isFreeze == true) {
                    // Marks every level entry as frozen with the value 2.
                    levelList.forEach { levelInfo ->
                        levelInfo.freeze = 2
                    }
                }

                // Links each entry to the next entry's point. This runs before any RTL reversal,
                // so "next" follows server order, and the last entry is left unchanged.
                levelList.forEachIndexed { index, item ->
                    if (item.level == currentLevel) {
                        pointBase = item.point
                    }
                    if (index + 1 < levelList.size) {
                        item.nextLevelPoint = levelList[index + 1].point
                    }
                }
                if (UserHelper.isRtlLayout) {
                    // RTL模式下反转列表
                    levelList.reverse()
                }
                svipCardAdapter = SVipDetailAdapter(this, levelList).apply {
                    setCurrentLevel(currentLevel)
                    setUserPoints(it.totalPoint)
                    setPointBase(pointBase)
                }
                // The adapter is recreated on each emission with the current level, the user's
                // total points and the base point.
                binding.svipCard.setAdapter(svipCardAdapter, false)
                if (levelList.isNotEmpty()) {
                    // Shifts the level down by one so level 1 maps to index 0, with a floor of 0.
                    // In RTL the index is mirrored: with 5 levels, level 2 gives i=1 and returns
                    // 4-1=3, the position of that level after reversal.
                    val index = computeOffset((currentLevel - 1).coerceAtLeast(0), levelList.size - 1)
                    binding.svipCard.currentItem = index
                    // 有可能位置是0 不会触发onPageSelected,这里主动执行下
                    if (index == 0) {
                        updatePageContent(0)
                    }
                }
            }

            // An empty or null roll list hides the whole roll container.
            if (!it.rollList.isNullOrEmpty()) {
                binding.rollContain.visibility = View.VISIBLE
                rollAdapter?.setList(it.rollList)
                // Auto scrolling starts only when there is more than one item to cycle through.
                if ((rollAdapter?.data?.size ?: 0) > 1) {
                    binding.rollList.startAutoScroll()
                }
            } else {
                binding.rollContain.visibility = View.GONE
            }
            // Both times are formatted in the fixed GMT+3 zone. The result replaces the
            // placeholder range set in onInit.
            it.packInfo?.let { packInfo ->
                val startTimeStr = DateUtils.format(
                    packInfo.startTime,
                    "HH:mm",
                    Locale.ENGLISH, "GMT+3"
                )
                val endTimeStr = DateUtils.format(
                    packInfo.endTime,
                    "HH:mm",
                    Locale.ENGLISH,
                    "GMT+3"
                )
                headerBinding?.text3?.text =
                    StringUtils.format(
                        R.string.noble_privilege_gift_pack_3,
                        "$startTimeStr-$endTimeStr"
                    )
            }
        }
        // 加载详情
        viewModel.loadSvipDetail()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes the privilege grid only for an OK result with request code 4097.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4097) {
                privilegeAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Releases the banner before the base class tears down the activity.
     */
    override fun onDestroy() {
        binding.svipCard.destroy()
        super.onDestroy()
    }

    override fun onInit() {
        binding.svipCard.apply {
            stopNestedScroll()
            // 按设计稿比例设置宽高
            val layoutParam = layoutParams
            // The height is 0.4417 of the screen width, rounded. On a 1080 px wide screen that is
            // 477.536 px, truncated to 477.
            layoutParam.height = (0.4417 * DensityUtils.getScreenWidth() + 0.5f).toInt()
            layoutParam.width = DensityUtils.getScreenWidth()
            layoutParams = layoutParam
            // The gallery offset is 0.0805 of the screen width, converted to dp.
            val offsetPx = DensityUtils.px2dp((0.0805F * DensityUtils.getScreenWidth() + 0.5f))
            setBannerGalleryEffect(offsetPx.toInt(), 2, 0.8679F)
            isAutoLoop(false)
            // Every page change goes through updatePageContent, so the grid and header always
            // follow the visible card.
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    updatePageContent(position)
                }
            })
        }

        binding.privilegeRecycler.layoutManager = GridLayoutManager(this, 2)
        val privilegeListAdapter = SVIPDetailPrivilegeAdapter()
        privilegeAdapter = privilegeListAdapter
        privilegeListAdapter.setList(SVipPrivilegeManager.privileges)
        // Passes the clicked position to the privilege detail screen.
        privilegeListAdapter.setOnItemClickListener { _, _, position ->
            SVIPPrivilegeDetailActivity.start(this, position)
        }
        binding.privilegeRecycler.adapter = privilegeListAdapter
        // Inflated against the recycler with attach set to false, so it is added only through
        // setHeaderView.
        headerBinding = HeaderSvipPrivilegeGoldTreasureBinding.inflate(
            LayoutInflater.from(this), binding.privilegeRecycler, false
        )
        // Placeholder time range shown until packInfo arrives with real start and end times.
        headerBinding?.text3?.text =
            StringUtils.format(R.string.noble_privilege_gift_pack_3, "13:00-23:59")
        headerBinding?.textReceive?.setOnClickListener {
            viewModel.receiveSvipPack()
        }
        binding.rollList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rollList.scrollOrientation = RecyclerView.HORIZONTAL
        binding.rollList.setTouchEvent(true)
        val rollListAdapter = SVIPDetailRollListAdapter(this)
        rollAdapter = rollListAdapter
        // Opens the profile of the user in the clicked roll entry.
        rollListAdapter.setOnItemClickListener { _, _, position ->
            UserDetailActivity.start(this, rollListAdapter.getItem(position).userId)
        }
        binding.rollList.adapter = rollListAdapter
    }

    /**
     * The position must index levelList. Out-of-range positions return before anything is changed.
     */
    private fun updatePageContent(position: Int) {
        // 防空
        levelList.getOrNull(position) ?: return
        levelList[position].run {
            var days = 0

            // The gold-pack header appears only for card levels above 5. The count checks keep it
            // from being added twice or removed when it is absent.
            privilegeAdapter?.let { adapter ->
                if (this.level > 5) {
                    if (adapter.headerLayoutCount <= 0) {
                        headerBinding?.root?.let { adapter.setHeaderView(it) }
                    }
                } else {
                    if (adapter.headerLayoutCount > 0) {
                        adapter.removeAllHeaderView()
                    }
                }
            }
            privilegeAdapter?.setLevel(this.level)

            // For example, level 3 shows "(9/N)", where N is the number of privileges. Any level
            // outside 1 to 8 shows 32.
            days = mapLevelToDays(this.level)

            binding.tvNum.text = StringUtils.format(
                "(%s/${SVipPrivilegeManager.privileges.size})",
                days.toString()
            )
        }

        // 设置header内容的数据
        val head = headerBinding
        val detailData = detailBean
        // Without a header or loaded detail, only the grid and counter are updated.
        if (head == null || detailData == null) {
            return
        }
        val packInfo = detailData.packInfo
        packInfo?.let {
            // 设置可领取的金币数量
            packInfo.svipPack?.let { svipPack ->
                val giftNum = svipPack.getOrNull(levelList[position].level - 6) ?: 0L
                head.text4.text = NumberFormatter.formatGrouped(giftNum.toString())
            }
            // 显示领取按钮的条件是：当前有效的svip的等级等于要显示的svip卡片等级 且金币包未领取 且是在限制领取的时间范围内
            val equalsLevel = detailBean?.svipInfo?.level == levelList[position].level
            val startTime = it.startTime
            val endTime = it.endTime
            val serverTime = LevelBadges.getServerTime()
            // True when serverTime is within startTime and endTime, with both ends included.
            val isTimesIn = !(serverTime < startTime || serverTime > endTime)
            head.textReceive.visibility =
                if (equalsLevel && isTimesIn && it.isGet == 0) View.VISIBLE else View.GONE
            // 设置“领取”或“已领取”文本
            head.textReceive.setText(
                if (it.isGet == 0) R.string.receive else R.string.received
            )
        }
    }

    /**
     * Fixed lookup from level to the counter's numerator. Level 0, negative levels and levels
     * above 8 all fall to the else branch.
     */
    private fun mapLevelToDays(level: Int): Int {
        return when (level) {
            1 -> 6
            2 -> 7
            3 -> 9
            4 -> 15
            5 -> 21
            6 -> 23
            7 -> 29
            8 -> 30
            else -> 32
        }
    }

    /**
     * i is the zero-based level index and itemCount is the last valid index. An index past the end
     * is clamped to the last card, or to 0 in RTL, where the last level sits first.
     */
    private fun computeOffset(i: Int, itemCount: Int): Int {
        return when {
            i < itemCount -> {
                if (UserHelper.isRtlLayout) Math.abs(i - itemCount) else i
            }
            UserHelper.isRtlLayout -> 0
            else -> itemCount // 防溢出
        }
    }

    override fun setToolbar(): CommonToolbar {
        // Turns off the broadcast display for this screen before the toolbar is built.
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.svip)
            .showImageRight(R.drawable.svip_detail_icon_rule) {
                startActivity(Intent(this, SVIPRulesActivity::class.java))
            }
            .showImageRight2(R.drawable.svip_detail_icon_points_record) {
                // Passes the total points, or 0 when no detail has loaded yet.
                SVIPPointsDetailActivity.start(this, detailBean?.totalPoint ?: 0L)
            }
            .build(this)
    }
}
