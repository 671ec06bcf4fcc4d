/*
 * Shows the family recommend page: a banner chosen by language, the top three family avatars from
 * the view model's activity info, and a paged list in GuildRecommendAdapter. Pulling to refresh
 * asks the view model for page 1, and load-more asks for the adapter's page. Each result in
 * familyListLiveData is appended to the adapter, and page 1 also ends the refresh. Applying to a
 * family checks the user's level, asks for confirmation and calls applyGuild, and resultLiveData
 * then marks that family as applied. App bar collapse is turned into a status bar alpha for the
 * parent.
 */
package family

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.picker.BaseLoadingFragment
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper
import com.google.android.material.appbar.AppBarLayout
import com.lorvofen.liaoba.databinding.FragmentGuildRecommendBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.guild.adapter.GuildRecommendAdapter
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity
import com.turtalk.ziya.R
import event.FamilyRefreshEvent
import com.bumptech.glide.Glide
import guild.GuildViewModel
import listener.ScrollAlphaListener
import number.NumberParser

class GuildRecommendFragment :
    BaseLoadingFragment<FragmentGuildRecommendBinding, GuildViewModel>() {
    companion object {
    }

    // Banner image localized by the user's language, English by default
    private val bannerUrl: String = UserHelper.getLanguage2().let {
        // The "in" code uses the "id" banner. Any code not listed here falls back to the English
        // banner.
        when (it) {
            "ar", "az", "es", "fa", "hi", "id", "pt", "tr" -> {
                "https://static.example/app_resource/guild/square_banner_v1_${it}.png"
            }

            "in" -> {
                "https://static.example/app_resource/guild/square_banner_v1_id.png"
            }

            else -> {
                "https://static.example/app_resource/guild/square_banner_v1_en.png"
            }
        }
    }
    /**
     * The adapter is created in onInit. The observers reach it through ?., so they skip the work
     * while it is null.
     */
    private var adapter: GuildRecommendAdapter? = null

    override fun createObserver() {
        super.createObserver()
        viewModel.activityInfoLiveData.observe(viewLifecycleOwner) { entity ->
            if (entity == null) return@observe
            // Index 0, index 1 and index 2 each get their own view. Later entries are not
            // shown.
            entity.topList?.forEachIndexed { index, bean ->
                when (index) {
                    0 -> Glide.with(this)
                        .load(ImageUrlUtils.thumbUrl(bean.family_avatar, 150))
                        .into(binding.imageGuildAvatar1)

                    1 -> Glide.with(this)
                        .load(ImageUrlUtils.thumbUrl(bean.family_avatar, 150))
                        .into(binding.imageGuildAvatar2)

                    2 -> Glide.with(this)
                        .load(ImageUrlUtils.thumbUrl(bean.family_avatar, 150))
                        .into(binding.imageGuildAvatar3)
                }
            }
        }
        viewModel.familyListLiveData.observe(viewLifecycleOwner) {
            // Only page 1 ends the refresh animation, because later pages come from load-more.
            if (it.page == 1) {
                binding.refreshLayout.finishRefresh()
            }
            adapter?.addPageData(it)
        }
        // Marks the family as applied once the request succeeds
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            if (result.first == 1) {
                adapter?.let {
                    it.data.forEachIndexed { index, bean ->
                        if (bean.family_id == result.second) {
                            bean.is_apply = 1
                            adapter?.notifyItemChanged(index)
                            return@observe
                        }
                    }
                }
            }
        }
        FamilyRefreshEvent.get().observe(viewLifecycleOwner) {
            // The refresh waits until the fragment is resumed, so an event that arrives while it
            // is in the background refreshes when it comes back.
            lifecycleScope.launchWhenResumed { binding.refreshLayout.autoRefresh() }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The first load goes through the refresh layout, so the refresh listener set in onInit
        // requests page 1.
        binding.refreshLayout.autoRefresh()
    }

    // Reports the collapse progress of the app bar to the parent as a status bar alpha
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appbar, verticalOffset ->
        val alpha = 1 - (statusBarOffset + verticalOffset) * 1f / statusBarOffset
        // Once the scroll passes statusBarOffset, alpha goes above 1 and nothing is reported, so
        // the parent keeps its last value.
        if (alpha <= 1) {
            (parentFragment as? ScrollAlphaListener)?.onScrollAlpha((alpha * 255).toInt())
        }
    }

    /**
     * This stays 0 when the status_bar_height dimen is not found. The listener above reads it only
     * when it runs, after onInit.
     */
    private var statusBarOffset = 0

    @SuppressLint("InternalInsetResource")
    override fun onInit() {
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarId > 0) {
            // The system status bar height plus 42dp is taken from 51.67% of the screen height.
            // For example, on a 2000px screen with an 80px bar and 126px for 42dp, the result is
            // 1033 - 206 = 827.
            val statusBarHeight = resources.getDimensionPixelSize(statusBarId) + DensityUtils.dp2px(42)
            statusBarOffset = (DensityUtils.getScreenHeight() * 0.5167f - statusBarHeight).toInt()
        }

        Glide.with(this).load(bannerUrl).into(binding.imageGuildStar)

        adapter = GuildRecommendAdapter().also {
            // Load-more requests the adapter's current page number.
            it.loadMoreModule.setOnLoadMoreListener { viewModel.loadRecommendGuild(it.page) }
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter

        binding.appbar.addOnOffsetChangedListener(offsetListener)
        binding.refreshLayout.setOnRefreshListener { viewModel.loadRecommendGuild(1) }

        // If activity info has not loaded yet, the click does nothing.
        binding.imageGuildStar.setOnClickListener { view ->
            viewModel.activityInfoLiveData.value?.let {
                WebViewActivity.start(view.context, it.jumpUrl)
            }
        }
        binding.imageGuildAvatar1.setOnClickListener { view ->
            viewModel.activityInfoLiveData.value?.topList?.getOrNull(0)
                ?.let { FamilyDetailsActivity.start(view.context, it.family_id) }
        }
        binding.imageGuildAvatar2.setOnClickListener { view ->
            viewModel.activityInfoLiveData.value?.topList?.getOrNull(1)
                ?.let { FamilyDetailsActivity.start(view.context, it.family_id) }
        }
        binding.imageGuildAvatar3.setOnClickListener { view ->
            viewModel.activityInfoLiveData.value?.topList?.getOrNull(2)
                ?.let { FamilyDetailsActivity.start(view.context, it.family_id) }
        }

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = (adapter as? GuildRecommendAdapter)?.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.btn_apply) {
                // levelLimit is parsed to an int, and at least one of the user's levels must reach
                // it. Otherwise a toast names the required level and nothing is sent.
                if (!LevelBadges.isAnyLevelAtLeast(NumberParser.parseInt(item.levelLimit))) {
                    val msg = StringUtils.format(R.string.auth_level, item.levelLimit)
                    viewModel.showToast(msg)
                    return@setOnItemChildClickListener
                }

                DialogUtils.showConfirmDialog(
                    false,
                    true,
                    StringUtils.format(R.string.family_join_hint, "1"),
                    childFragmentManager
                ) {
                    // The id is checked again when the user confirms, so a user who joined a
                    // family in the meantime does not apply.
                    if (TextUtils.isEmpty(UserHelper.getFamilyId())) {
                        viewModel.applyGuild(item.family_id)
                    }
                }
            } else if (view.id == R.id.image_guild_avatar) {
                // Tapping a row's avatar opens that family's details.
                FamilyDetailsActivity.start(view.context, item.family_id)
            }
        }
    }
}
