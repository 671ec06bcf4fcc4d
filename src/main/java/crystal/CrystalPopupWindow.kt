/*
 * Shows a full-width, dimmed dialog anchored to the bottom of the screen, with crystal levels as
 * tabs and, for the selected level, either a progress bar with a prize list or the top three
 * contributors. initView builds the tab list, the prize grid and the width measurements; initData
 * asks the activity-scoped CrystalViewModel to load the room's data, and the observer set up in
 * observeErrorAction fills the tabs and picks the starting tab. tabAdapter must exist before
 * observeErrorAction runs, or the safe call skips the click listener. Both the first selection and
 * tab clicks go through updateCrystal, which uses calculateProgress and updateProgressFlag to
 * place the bar and its flag.
 */
package crystal

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean
import com.lorvofen.liaoba.databinding.CrystalPopupWindowBinding
import com.lorvofen.liaoba.databinding.ViewChatRoomCrystalProgressBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.view.chatRoom.view.crystal.CrystalTabAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.UserHelper
import app.util.loadAvatar
import chatroom.ChatRoomManager
import com.bumptech.glide.Glide
import crystalmodule.CrystalModule

/**
 * ui:水晶查看弹窗
 *
 */
class CrystalPopupWindow : BaseDialogFragment<CrystalPopupWindowBinding, CrystalViewModel>() {

    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            isMatchParentWidth = true
            gravity = Gravity.BOTTOM
            isDimmed = true
        }
    }

    /**
     * Together with the activity as owner, this fixed key makes each opening of the dialog in the
     * same activity share one view model and its last posted list.
     */
    override fun getViewModelKey(): String =
        CrystalPopupWindow::class.java.simpleName

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun observeErrorAction() {
        super.observeErrorAction()
        val crystalInfoList = viewModel.crystalInfoLiveData

        // 初始化顶部tab 和title内容
        crystalInfoList.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                // A missing argument, or one that is not a CrystalModule, gives level 0.
                val indicatedCrystalType =
                    (arguments?.getSerializable("crystal_type") as? CrystalModule)?.level ?: 0
                // 传入的等级从1开始，转为下标
                val clickIndex = (indicatedCrystalType - 1).coerceIn(0, list.size - 1)
                context?.let {
                    // 顶部tab init
                    binding.llCrystalTab.layoutManager = GridLayoutManager(it, list.size)
                    // The selection is set before setList so it is already in place when the new
                    // list is bound.
                    tabAdapter?.clickPosition = clickIndex
                    tabAdapter?.setList(list)
                }
                updateCrystal(list[clickIndex])
            }
        }

        // crystal type tab listener
        tabAdapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter is CrystalTabAdapter) {
                adapter.clickPosition = position
                updateCrystal(adapter.getItem(position))
            }
        }

        // crystal rule
        binding.rule.setOnClickListener {
            WebViewActivity.startWithTitle(it.context, H5constant.URL_RULE_CRYSTAL, "")
        }
    }

    /**
     * popupWidth, progressRatio and flagOffset are set in initView and read only by
     * updateProgressFlag.
     */
    private var popupWidth = 0
    private var progressRatio = 0F
    private var flagOffset = 0

    fun onModuleEvent(
        moduleEnum: CrystalModule,
        rate: Int,
        currentCrystal: Long,
        totalCrystal: Long
    ) {
    }

    private var tabAdapter: CrystalTabAdapter? = null
    private var recyclerAdapter: PrizeAdapter? = null
    private var progressBinding: ViewChatRoomCrystalProgressBinding? = null
    private val isRtl = UserHelper.isRtlLocale()

    override fun initView(savedInstanceState: Bundle?) {
        // 1/2/3/4 等级tab
        tabAdapter = CrystalTabAdapter().also { tab ->
            binding.llCrystalTab.apply {
                // The decoration gets the same adapter instance the list uses, so its position
                // bound follows the tab count.
                addItemDecoration(CrystalDecoration(requireContext()).also {
                    it.setAdapter(tab)
                })
                adapter = tab
            }
        }

        // crystal进度条
        progressBinding = ViewChatRoomCrystalProgressBinding.bind(binding.root).also {
            // In a horizontal grid, spans are rows: items fill two rows, and FirstItemSpanLookup
            // lets the first item take both.
            val layoutManager =
                GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false).apply {
                    spanSizeLookup = FirstItemSpanLookup()
                }
            it.recycler.layoutManager = layoutManager
            recyclerAdapter = PrizeAdapter(context)
            it.recycler.adapter = recyclerAdapter
        }
        // Screen width serves as the dialog width, which matches the full-width config.
        popupWidth = DensityUtils.getScreenWidth()
        // Example: width 1080 px with 32 dp = 96 px gives 984 / 1080 ≈ 0.911.
        progressRatio =
            (popupWidth - DensityUtils.dp2px(32)).toFloat() / popupWidth
        flagOffset = DensityUtils.dp2px(9)
    }

    override fun initData() {
        // The room id comes from the ChatRoomManager singleton at load time.
        viewModel.loadCrystalInfo(ChatRoomManager.getInstance().roomId)
    }

    // 查看水晶 level info
    private fun updateCrystal(item: CrystalInfoBean) {
        // crystal_type 1 to 4 pick their own image; any other value falls back to the gold image.
        binding.topImg.setImageDrawable(ResourceUtils.getDrawable(
            when (item.crystal_type) {
                1 -> R.drawable.green_top_crystal
                2 -> R.drawable.blue_top_crystal
                3 -> R.drawable.purple_top_crystal
                4 -> R.drawable.red_top_crystal
                else -> R.drawable.gold_top_crystal
            }
        ))

        // 是否有offer top
        if (item.top_user_info.isEmpty()) {
            // With no top users the level shows progress mode: the progress view and prize list
            // are shown and the top-user view is hidden.
            progressBinding?.title?.setText(R.string.crystal_gold_to_boom)
            progressBinding?.viewCrystalProgress?.visibility = View.VISIBLE
            progressBinding?.viewTop?.visibility = View.GONE

            recyclerAdapter?.setData(item.prize_info)
            recyclerAdapter?.notifyDataSetChanged()
            // The computed percentage drives both the bar and the flag's position.
            calculateProgress(item.crystal_type, item.crystal_current_count, item.crystal_total_count).let {
                progressBinding?.progressBar?.progress = it
                updateProgressFlag(it)
            }
        } else {
            progressBinding?.title?.setText(R.string.top_contributors)
            progressBinding?.viewCrystalProgress?.visibility = View.GONE
            progressBinding?.viewTop?.visibility = View.VISIBLE

            val topUserInfo = item.top_user_info
            // Each of the three slots is filled only when the list is that long; slots beyond its
            // size are not reset, so they keep whatever they last showed.
            if (topUserInfo.size > 0) {
                progressBinding?.imageTop1Avatar?.apply {
                    Glide.with(this@CrystalPopupWindow).loadAvatar(
                        topUserInfo[0].avatar
                    ).into(this)
                    setOnClickListener {
                        UserDetailActivity.start(this@CrystalPopupWindow.context, topUserInfo[0].user_id)
                    }
                }
                progressBinding?.textTop1Nick?.text = topUserInfo[0].user_name
            }
            if (topUserInfo.size > 1) {
                progressBinding?.imageTop2Avatar?.apply {
                    Glide.with(this@CrystalPopupWindow).loadAvatar(
                        topUserInfo[1].avatar
                    ).into(this)
                    setOnClickListener {
                        UserDetailActivity.start(this@CrystalPopupWindow.context, topUserInfo[1].user_id)
                    }
                }
                progressBinding?.textTop2Nick?.text = topUserInfo[1].user_name
            }
            if (topUserInfo.size > 2) {
                progressBinding?.imageTop3Avatar?.apply {
                    Glide.with(this@CrystalPopupWindow).loadAvatar(
                        topUserInfo[2].avatar
                    ).into(this)
                    setOnClickListener {
                        UserDetailActivity.start(this@CrystalPopupWindow.context, topUserInfo[2].user_id)
                    }
                }
                progressBinding?.textTop3Nick?.text = topUserInfo[2].user_name
            }
        }
    }

    private fun updateProgressFlag(progress: Int) {
        progressBinding?.progressFlag?.let { progressFlag ->
            if (progress == 0) {
                // Zero progress hides the flag, which is why calculateProgress rounds tiny rates
                // up to 1.
                progressFlag.visibility = View.GONE
            } else {
                if (progressFlag.visibility != View.VISIBLE) {
                    progressFlag.visibility = View.VISIBLE
                }
                // popupWidth * progress / 100 is integer arithmetic before the float scale.
                // Example: 1080 and 50 give 540, times 0.911 gives 492, plus 0.5 truncates to 492,
                // minus flagOffset 27 (9 dp at 3x) gives 465.
                val margin =
                    (popupWidth * progress / 100 * progressRatio + 0.5F).toInt() - flagOffset
                val params = progressFlag.layoutParams as ViewGroup.MarginLayoutParams
                // In RTL the margin is measured from the right edge, so the flag moves leftward as
                // progress grows.
                if (isRtl) {
                    params.rightMargin = margin
                } else {
                    params.leftMargin = margin
                }
                // Setting layoutParams again is what applies the changed margin.
                progressFlag.layoutParams = params
            }
        }
    }

    private fun calculateProgress(type: Int, currentCrystal: Long, totalCrystal: Long): Int {
        // Reads the list already held by the live data, because each level's bar starts from the
        // previous level's total.
        val totalList = viewModel.crystalInfoLiveData.value
        var progress = 0
        if (!totalList.isNullOrEmpty()) {
            // Type n takes the total at index n − 2; type 1, unknown types and a list that is too
            // short give 0.
            val lastOne = when (type) {
                2 -> totalList[0].crystal_total_count
                3 -> if (totalList.size > 1) totalList[1].crystal_total_count else 0L
                4 -> if (totalList.size > 2) totalList[2].crystal_total_count else 0L
                5 -> if (totalList.size > 3) totalList[3].crystal_total_count else 0L
                else -> 0L
            }
            // Example: previous total 1000, current 1500, total 3000 gives 500 * 100 / 2000 =
            // 25.0. The division is in Double, so equal totals give Infinity or NaN, which toInt
            // turns into Int.MAX_VALUE or 0.
            val rate = (currentCrystal - lastOne) * 100.0 / (totalCrystal - lastOne)
            // A rate such as 0.4 becomes 1 so that small progress still shows the flag; other
            // rates are truncated, e.g. 25.9 becomes 25.
            progress = if (rate > 0.0 && rate < 1.0) 1 else rate.toInt()
        }
        return progress
    }

    /**
     * Lets the first prize item take both rows of the horizontal grid, while the rest take one row
     * each.
     */
    private class FirstItemSpanLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // 第一个Item占用2列(即整行)
            if (position == 0) return 2
            // 其他Item占用1列
            return 1
        }
    }
}
