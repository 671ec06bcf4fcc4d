/*
 * Shows a paged list of couple proposals under a header with the viewer's couple status, a bless
 * animation with its own list, and a banner. onInit must inflate the header first, because every
 * later step and observer reads the header binding. It then wires the list adapter, adds the
 * header to it, and observes squareList, blessInfo, page and cpInfo from the view model, each
 * updating the list or header views. Pull-to-refresh and the first visible moment both load page
 * 1. SVGA drawables come from the view model; list rows get theirs by adapter position on the main
 * thread.
 */
package app.transfer

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.databinding.FragmentCoupleProposeBinding
import com.lorvofen.liaoba.databinding.HeaderDiscoverCoupleProposeBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.HomeCoupleBlessListAdapter
import com.lorvofen.liaoba.view.mine.adapter.HomeCoupleProposeAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.opensource.svgaplayer.SVGAImageView
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.UserHelper
import app.util.loadAvatar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.CoupleProposeViewModel

class CoupleProposeFragment : BaseMvvmFragment<FragmentCoupleProposeBinding, CoupleProposeViewModel>(),
    View.OnAttachStateChangeListener {

    /**
     * Null until inflateHeader runs in onInit, so every use goes through a null check or returns
     * early.
     */
    private var headerBinding: HeaderDiscoverCoupleProposeBinding? = null

    @Suppress("DEPRECATION")
    private fun inflateHeader() {
        // Passes this fragment as lifecycle owner and hands the view model and this fragment to
        // the layout as binding variables.
        headerBinding = HeaderDiscoverCoupleProposeBinding.inflate(LayoutInflater.from(context)).apply {
            lifecycleOwner = this@CoupleProposeFragment
            model = viewModel
            fragment = this@CoupleProposeFragment

            // setFallbackLineSpacing only exists from API 28; false stops fallback fonts from
            // making the two nickname lines taller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                textUserNick.setFallbackLineSpacing(false)
                textOtherNick.setFallbackLineSpacing(false)
            }
            svgaBless.addOnAttachStateChangeListener(this@CoupleProposeFragment)
            // Auto-mirroring flips these drawables in right-to-left layouts.
            imageWingLeft.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_discover_bless_couple_left).apply { isAutoMirrored = true })
            imageWingRight.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_discover_bless_couple_right).apply { isAutoMirrored = true })
            layoutCoupleMine.setBackground(ResourceUtils.getDrawable(R.drawable.bg_discover_couple_mine).apply { isAutoMirrored = true })
            // Keeps the drawable after the view detaches, so onViewAttachedToWindow can restart
            // the animation when the view is attached again.
            svgaBless.clearsAfterDetached = false
        }
    }

    /**
     * Matches by reference against header views, so clicks from any other view do nothing. The
     * avatar, bless and banner branches also do nothing while their LiveData has no value.
     */
    fun onViewClick(view: View) {
        if (view === headerBinding?.layoutCoupleMine) {
            // When special is set, it opens the couple house for the current user; otherwise it
            // opens the propose screen.
            if (viewModel.special) {
                CoupleHouseActivity.start(view.context, UserHelper.getUserId())
            } else {
                ContextCompat.startActivity(requireContext(), Intent(requireContext(), CoupleProposeActivity::class.java), null)
            }
        } else if (view === headerBinding?.imageUserAvatar) {
            viewModel.blessInfo.value?.let {
                UserDetailActivity.start(view.context, it.userId)
            }
        } else if (view === headerBinding?.imageOtherAvatar) {
            viewModel.blessInfo.value?.let {
                UserDetailActivity.start(view.context, it.otherId)
            }
        } else if (view === headerBinding?.layoutBless) {
            viewModel.blessInfo.value?.let {
                CoupleHouseActivity.start(view.context, it.userId)
            }
        } else if (view === headerBinding?.layoutCoupleBanner) {
            viewModel.topInfo.value?.let {
                WebViewActivity.startWithTitle(view.context, it.jumpUrl, "")
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_couple_propose

    override fun onInit() {
        inflateHeader()

        // A refresh always reloads page 1; the squareList and page observers end the refresh
        // animation.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadCoupleProposePage(1) }
        val adapter = HomeCoupleProposeAdapter(binding.recyclerView.context).apply {
            setOnSvgaLoadListener { path, position ->
                viewModel.loadSVGADrawable(path, position) { drawable, pos ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        // pos counts the header, so the data index is pos minus headerLayoutCount;
                        // with one header, position 3 maps to item 2. If the row is gone by the
                        // time loading ends, the update is skipped.
                        val item = getItemOrNull(pos - headerLayoutCount) ?: return@launch
                        item.drawable = drawable
                        // Passing a payload makes this a partial rebind of the row rather than a
                        // full one.
                        notifyItemChanged(pos, 1)
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        headerBinding?.root?.let {
            adapter.setHeaderView(it)
            // Clears the data list, so only the header shows until page 1 arrives.
            adapter.setNewInstance(null)
        }
        // The bless list adapter is kept here so the blessInfo observer can replace its entries.
        val blessListAdapter = headerBinding?.layoutBlessList?.let { headerListView ->
            val listAdapter = HomeCoupleBlessListAdapter(headerListView.context)
            headerListView.run {
                layoutManager = CircleLinearLayoutManager(1)
                scrollOrientation = 1
                setCircleLinearLayoutManager(true)
                setAdapter(listAdapter)
            }
            listAdapter
        }

        viewModel.squareList.observe(this) {
            // Only page 1 ends the refresh and can reveal the square tag; later pages are just
            // appended, and an empty page 1 never hides the tag again.
            if (it.page == 1) {
                binding.refreshLayout.finishRefresh()

                if (it.data.isNotEmpty()) {
                    headerBinding?.tagCoupleSquare?.setVisibility(View.VISIBLE)
                }
            }
            adapter.addDataWithPage(it.page, it.data)
        }
        viewModel.blessInfo.observe(this) {
            val headerBinding = headerBinding ?: return@observe
            // A null or empty svga hides the whole bless block, and the bless list is left
            // unchanged.
            if (it.svga.isNullOrEmpty()) {
                headerBinding.tagBless.setVisibility(View.GONE)
                headerBinding.layoutBless.setVisibility(View.GONE)
            } else {
                headerBinding.tagBless.setVisibility(View.VISIBLE)
                headerBinding.layoutBless.setVisibility(View.VISIBLE)
                blessListAdapter?.setNewInstance(it.blessList)
                // The non-null assertion holds because the empty check above has already excluded
                // null.
                viewModel.loadSVGADrawable(it.svga!!, -2) { drawable, _ ->
                    headerBinding.svgaBless.setImageDrawable(drawable)
                    headerBinding.svgaBless.startAnimation()
                }
                // With four or more entries, the list auto-scrolls and is tied to the fragment
                // lifecycle. With fewer, for example three, auto-scroll is turned off and stopped.
                if ((it.blessList?.size ?: 0) >= 4) {
                    headerBinding.layoutBlessList.startAutoScroll(true, 1800, 1800, DensityUtils.dp2px(32f))
                    headerBinding.layoutBlessList.bindLifecycle(lifecycle)
                } else {
                    headerBinding.layoutBlessList.setAutoScroll(false)
                    headerBinding.layoutBlessList.stopAutoScroll()
                }
            }
        }
        // Any page emission only ends the refresh animation.
        viewModel.page.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
        viewModel.cpInfo.observe(this) {
            val headerBinding = headerBinding ?: return@observe
            // Having no cpInfo or an empty leftAvatar counts as having no couple, so the proposal
            // text shows in place of the couple group.
            if (it == null || it.leftAvatar.isNullOrEmpty()) {
                headerBinding.groupMyCouple.setVisibility(View.GONE)
                headerBinding.textProposal.setVisibility(View.VISIBLE)
            } else {
                Glide.with(requireContext())
                    .loadAvatar(it.leftAvatar)
                    .into(headerBinding.imageCpAvatar1)
                Glide.with(requireContext())
                    .loadAvatar(it.rightAvatar)
                    .into(headerBinding.imageCpAvatar2)
                // The medal icon is chosen from cpLevel.
                headerBinding.imageCpMedal.setImageDrawable(LevelBadges.coupleMedalIcon(it.cpLevel))
                headerBinding.groupMyCouple.setVisibility(View.VISIBLE)
                headerBinding.textProposal.setVisibility(View.GONE)
            }
        }
    }

    override fun onFirstVisible() {
        // Fires the refresh listener set in onInit, so page 1 loads the first time the fragment is
        // seen.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Only svgaBless registers this listener. The animation restarts only once the blessInfo load
     * has set a drawable.
     */
    override fun onViewAttachedToWindow(v: View) {
        if (v is SVGAImageView) {
            if (v.drawable != null) v.startAnimation()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
    }

    override fun onDestroy() {
        // Removes the listener and stops the bless list scrolling before the base class tears
        // down.
        headerBinding?.svgaBless?.removeOnAttachStateChangeListener(this)
        headerBinding?.layoutBlessList?.stopAutoScroll()
        super.onDestroy()
    }

}
