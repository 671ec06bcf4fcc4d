/*
 * Shows a paged ranking list whose top three entries appear in a header above the rows. onInit
 * copies the rank type and target id from the nested "bundle" argument into the view model, builds
 * the adapter with load-more and click handlers, and observes the page stream. setupHeader
 * inflates the header and fills slots one to three from three separate LiveData streams.
 * onFirstVisible requests page 1, and later pages use the adapter's own page number. Row taps and
 * header avatar taps both go through openUserDetail, where a privilege check can stop the
 * navigation.
 */
package app.transfer

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.UserHelper
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentUserSupportRankListBinding
import com.lorvofen.liaoba.databinding.LayoutRankingListHeaderBinding
import com.lorvofen.liaoba.view.main.adapter.RankingListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import permission.SVipPrivilegeManager
import viewmodel.RankingViewModel

class RankListFragment : BaseMvvmFragment<FragmentUserSupportRankListBinding, RankingViewModel>() {
    override fun getLayout() = R.layout.fragment_user_support_rank_list

    override fun onFirstVisible() {
        // The loading state ends only when first-place data arrives or when the page stream
        // reports -2; an ordinary page never switches to content by itself.
        binding.progressLayout.showLoading()
        viewModel.loadRankings(1)
    }

    private var adapter: RankingListAdapter? = null

    override fun onInit() {
        arguments?.getBundle("bundle")?.let {
            // A missing type becomes 1 and a missing target_id becomes an empty string; if the
            // bundle is absent, the view model keeps its own values.
            viewModel.rankType = it.getInt("type", 1)
            val otherId = it.getString("target_id", "")
            viewModel.otherId = otherId
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            // The fragment keeps its own reference so that the observers and setupHeader can reach
            // the adapter, and setupHeader adds its header to it, so this must run first.
            this@RankListFragment.adapter = RankingListAdapter(context, 1, 0)
            adapter = this@RankListFragment.adapter
            addItemDecoration(
                DividerItemDecoration(context, R.color.view_line_normal, 2, 1, DensityUtils.dp2px(15f))
            )
            this@RankListFragment.adapter?.let { rankingAdapter ->
                rankingAdapter.loadMoreModule.setOnLoadMoreListener {
                    // The adapter tracks which page comes next, so the request uses
                    // rankingAdapter.page rather than a counter kept in this fragment.
                    viewModel.loadRankings(rankingAdapter.page)
                }

                rankingAdapter.setOnItemClickListener { _, _, position ->
                    openUserDetail(rankingAdapter.getItem(position))
                }
            }
        }

        // pd.first is passed on as the page and pd.second as its data; a first value of -2 shows
        // content with the empty layout instead of adding rows.
        viewModel.pageLiveData.observe(this) { pd ->
            if (pd.first == -2) {
                binding.progressLayout.showContent()
                adapter?.setEmptyView(R.layout.empty_view)
            } else {
                adapter?.addDataWithPage(pd.first, pd.second)
            }
        }

        ///头部 显示数据
        setupHeader()
    }

    @SuppressLint("SetTextI18n")
    private fun setupHeader() {
        // The header is attached through the adapter rather than the layout, so it scrolls
        // together with the ranking rows.
        val header =
            LayoutRankingListHeaderBinding.inflate(LayoutInflater.from(context))
        adapter?.addHeaderView(header.root)

        // Each of the three observers fills one header slot in the same way, but only this
        // first-place one also shows content.
        viewModel.firstLiveData.observe(this) { r ->
            binding.progressLayout.showContent()

            header.llNo1.visibility = View.VISIBLE
            // realVip sets the name style only from 6 upwards; for example, 5 gives style 0 while
            // 7 gives 7.
            header.nameNo1.setVipStyle(if (r.realVip >= 6) r.realVip else 0, r.isRankHint)
            header.nameNo1.text = r.nickname
            ImageLoader2.load(
                context,
                ImageUrlUtils.getFullUrl(r.avatar),
                header.avatarNo1
            )
            // 只有非无名侠客才显示性别图标和会员勋章
            if (!r.isRankHint) {
                // 性别图标
                header.nameNo1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    UserHelper.getSexIcon(r.sex), null
                )
                // 会员勋章
                LevelBadges.medalDrawable(r.vip, r.vip_time)?.let { _drawable ->
                    header.vipMedal1.visibility = View.VISIBLE
                    // The medal becomes visible only when medalDrawable returns a drawable;
                    // nothing in this block hides it.
                    header.vipMedal1.setImageDrawable(_drawable)
                }
            }
            // The user number and the summy value are set for every entry, including those with
            // isRankHint set.
            header.tvIdNo1.setUserNo(r.user_no, r.realVip)
            header.grossValueNo1.text = r.summy
            // The click handler captures the entry from this emission, and a later emission
            // replaces the listener.
            header.avatarNo1.setOnClickListener {
                openUserDetail(r)
            }
            // SVIP等级icon
            LevelBadges.setVipLevelIcon(header.iconSvip1, r.svip)
        }
        // Second place goes through the same steps as first place but leaves the progress layout
        // alone.
        viewModel.secondLiveData.observe(this) { r ->
            header.llNo2.visibility = View.VISIBLE
            header.nameNo2.setVipStyle(if (r.realVip >= 6) r.realVip else 0, r.isRankHint)
            header.nameNo2.text = r.nickname
            ImageLoader2.load(
                context,
                ImageUrlUtils.getFullUrl(r.avatar),
                header.avatarNo2
            )
            // 只有非无名侠客才显示性别图标和会员勋章
            if (!r.isRankHint) {
                header.nameNo2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    UserHelper.getSexIcon(r.sex), null
                )
                // 会员勋章
                LevelBadges.medalDrawable(r.vip, r.vip_time)?.let { _drawable ->
                    header.vipMedal2.visibility = View.VISIBLE
                    header.vipMedal2.setImageDrawable(_drawable)
                }
            }
            header.tvIdNo2.setUserNo(r.user_no, r.realVip)
            header.grossValueNo2.text = r.summy
            header.avatarNo2.setOnClickListener {
                openUserDetail(r)
            }
            // SVIP等级icon
            LevelBadges.setVipLevelIcon(header.iconSvip2, r.svip)
        }
        // Third place works the same way as second place, with the No3 views.
        viewModel.thirdLiveData.observe(this) { r ->
            header.llNo3.visibility = View.VISIBLE
            header.nameNo3.setVipStyle(if (r.realVip >= 6) r.realVip else 0, r.isRankHint)
            header.nameNo3.text = r.nickname
            ImageLoader2.load(
                context,
                ImageUrlUtils.getFullUrl(r.avatar),
                header.avatarNo3
            )
            // 只有非无名侠客才显示性别图标和会员勋章
            if (!r.isRankHint) {
                header.nameNo3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    UserHelper.getSexIcon(r.sex), null
                )
                // 会员勋章
                LevelBadges.medalDrawable(r.vip, r.vip_time)?.let { _drawable ->
                    header.vipMedal3.visibility = View.VISIBLE
                    header.vipMedal3.setImageDrawable(_drawable)
                }
            }
            header.tvIdNo3.setUserNo(r.user_no, r.realVip)
            header.grossValueNo3.text = r.summy
            header.avatarNo3.setOnClickListener {
                openUserDetail(r)
            }
            // SVIP等级icon
            LevelBadges.setVipLevelIcon(header.iconSvip3, r.svip)
        }
    }

    /**
     * 打开用户详情；特权检查已处理时不再跳转
     */
    private fun openUserDetail(r: Rankings) {
        // If the fragment has no context, the tap does nothing.
        val ctx = context ?: return
        // The check receives the fixed code 16 along with the entry's svip, rank_hint and user_id.
        // A true result means it handled the tap itself, so the detail screen opens only on false.
        if (!SVipPrivilegeManager.checkAndShowUsedHintWithText(ctx, 16, r.svip, r.rank_hint, r.user_id)) {
            UserDetailActivity.start(context, r.user_id)
        }
    }
}
