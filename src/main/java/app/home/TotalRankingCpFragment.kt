/*
 * Builds a couple ranking screen for a time range chosen by the "type_time" argument. The view
 * model feeds separate LiveData for the top three entries, the paged list, the viewer's own couple
 * entry and a shared animation. This fragment binds each one to its own part of the layout.
 * Per-row animations are requested through the adapter's tag listener, and the view model's
 * svgaListener callback updates the matching row.
 */
package app.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.format.NumberFormatter
import app.home.chatroom.TotalRankingCPViewModel
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.loadRounded
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.databinding.FragmentTotalRankingListCpBinding
import com.lorvofen.liaoba.view.main.adapter.TotalRankingListCPAdapter
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TotalRankingCpFragment :
    BaseMvvmFragment<FragmentTotalRankingListCpBinding, TotalRankingCPViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_total_ranking_list_cp

    override fun onFirstVisible() {
        viewModel.loadRankPage(1)
    }

    override fun onInit() {
        // A missing bundle gives 0, which is handled below like any value other than 1 or 2.
        val typeTime = arguments?.getBundle("bundle")?.getInt("type_time") ?: 0
        // The fragment must be attached here, because context!! throws when it is not.
        val adapter = TotalRankingListCPAdapter(context!!, typeTime)
        adapter.setOnTagSelectListener { svgaUrl, itemPosition ->
            viewModel.toLoadSvga(itemPosition, svgaUrl)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            val context = context ?: return@setOnItemChildClickListener
            // Avatar 1 and the couple medal open the user's couple house, avatar 2 the partner's.
            when (view.id) {
                R.id.avatar1,
                R.id.couple_medal -> CoupleHouseActivity.start(context, item.userId)
                R.id.avatar2 -> CoupleHouseActivity.start(context, item.otherUserId)
            }
        }
        // The update is posted to the main thread before the row is touched. A position that no
        // longer has an item is ignored.
        viewModel.svgaListener = { pos, drawable ->
            lifecycleScope.launch(Dispatchers.Main) {
                val it = adapter.getItemOrNull(pos) ?: return@launch
                it.drawable = drawable
                // Adapter rows include header rows, so the data index is shifted. For example,
                // index 2 with one header refreshes row 3. The payload 1 requests a partial
                // rebind.
                adapter.notifyItemChanged(pos + adapter.headerLayoutCount, 1)
            }

        }
        binding.recycler.let { rec ->
            rec.layoutManager = LinearLayoutManager(rec.context)
            rec.adapter = adapter
        }
        // typeTime 1 maps to rankType 2 and 2 maps to 3. Every other value, including the default
        // 0, maps to 1.
        viewModel.rankType = when (typeTime) {
            1 -> 2
            2 -> 3
            else -> 1
        }
        viewModel.firstRank.observe(this) {
            // Only the first-place update reveals the header container, so second and third place
            // stay hidden inside it until first place arrives.
            binding.head.root.visibility = View.VISIBLE
            binding.head.viewTop1.apply {
                visibility = View.VISIBLE
                setData(it)
            }
        }
        viewModel.secondRank.observe(this) {
            binding.head.viewTop2.apply {
                visibility = View.VISIBLE
                setData(it)
            }
        }
        viewModel.thirdRank.observe(this) {
            binding.head.viewTop3.apply {
                visibility = View.VISIBLE
                setData(it)
            }
        }

        viewModel.pages.observe(this) {
            when (it.page) {
                -3 -> {
                    // For page -3 the header is hidden and an empty first page is passed to the
                    // adapter in place of the received data.
                    binding.head.root.visibility = View.GONE
                    adapter.addPageData(PageData(1, arrayListOf()))
                }

                -2 -> {
                    // For page -2 only the list container is hidden, and the adapter receives
                    // nothing.
                    binding.flRecyclerContent.visibility = View.GONE
                }

                1 -> {
                    // The special backgrounds are applied only when the first page has rows.
                    if (it.data.isNotEmpty()) {
                        applyBackgrounds()
                    }
                    adapter.addPageData(it)
                }

                else -> {
                    adapter.addPageData(it)
                }
            }
        }
        viewModel.coupleInfo.observe(this) {
            val root = binding.viewBottom
            root.root.visibility = View.VISIBLE
            root.tvRanking.text =
                if (it.rank == 0 || it.rank > 100) "99+" else it.rank.toString()
            // Nothing in the bottom bar is bound while the fragment has no context, even though
            // the bar was already made visible above.
            context?.let { ctx ->
                it.leftInfo?.let { left ->
                    Glide.with(ctx)
                        .loadRounded(
                            ImageUrlUtils.getFullUrl(left.avatar),
                            DensityUtils.dp2px(50f),
                            R.drawable.default_avatar_circle
                        )
                        .into(root.avatar1)
                    // The name style is based on the VIP level as checked against vipTime, not on
                    // the raw vip value.
                    root.name1.setNameStyle(LevelBadges.validLevel(left.vip, left.vipTime))
                    root.name1.text = left.nickname
                }
                it.rightInfo?.let { right ->
                    Glide.with(ctx)
                        .loadRounded(
                            ImageUrlUtils.getFullUrl(right.avatar),
                            DensityUtils.dp2px(50f),
                            R.drawable.default_avatar_circle
                        )
                        .into(root.avatar2)
                    root.name2.setNameStyle(LevelBadges.validLevel(right.vip, right.vipTime))
                    root.name2.text = right.nickname
                }
                root.coupleMedal.setImageDrawable(LevelBadges.coupleMedalIcon(it.cpLevel))
                // Passing a fixed English locale means the formatting does not follow the device
                // locale.
                root.tvValue.text = NumberFormatter.formatCompact(it.value, Locale.ENGLISH)
            }
        }
        viewModel.svgaItem.observe(this) {
            binding.viewBottom.imgSvga.apply {
                this.setImageDrawable(it)
                // The drawable is set first, so the animation starts on the newly received item.
                startAnimation()
            }
        }
    }

    private fun applyBackgrounds() {
        binding.flRecyclerContent.background =
            ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg4)
        binding.recyclerBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg3))
    }
}
