/*
 * Shows honor medals in a two-column grid, filled page by page from HonorMedalViewModel, and
 * fetches each medal's SVGA animation on demand. The adapter asks for an animation through its
 * load listener. The view model answers through its callback with the position and drawable, which
 * are stored on the item before that row is redrawn. The first page is requested only on first
 * visibility, and the loading view stays until page 1 arrives.
 */
package app.transfer

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorvofen.liaoba.databinding.FragmentMedalsBinding
import com.lorvofen.liaoba.view.mine.adapter.NameplateHonorMedalAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.HonorMedalViewModel

class MedalsFragment : BaseMvvmFragment<FragmentMedalsBinding, HonorMedalViewModel>() {

    override fun getLayout() = R.layout.fragment_medals

    private var medalAdapter: NameplateHonorMedalAdapter? = null

    override fun onInit() {
        context?.let {
            medalAdapter = NameplateHonorMedalAdapter(it)
            medalAdapter?.setOnSvgaLoadListener { position, medalBean ->
                //获取svg的 Drawable
                viewModel.loadNameplateSVGA(position, medalBean.svga)
            }

            binding.recycler.layoutManager = GridLayoutManager(it, 2)
            binding.recycler.adapter = medalAdapter

            (binding.recycler.itemAnimator as? SimpleItemAnimator)?.let { animator ->
                animator.supportsChangeAnimations = false
            }
        }

        viewModel.callback = { position, svgaDrawable ->
            lifecycleScope.launch(Dispatchers.Main) {
                medalAdapter?.let { adapter ->
                    adapter.getItemOrNull(position)?.let {
                        it.svgaDrawable = svgaDrawable
                        // Adapter positions include header rows, so headerLayoutCount is added.
                        // For example, with one header, item 3 is notified at 4.
                        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                    }
                }
            }
        }

        viewModel.pageData.observe(this) { data ->
            if (data.page == 1) {
                binding.progressLayout.showContent()
            }
            medalAdapter?.addPageData(data)
        }
    }

    override fun onFirstVisible() {
        binding.progressLayout.showLoading()
        viewModel.postPage(1)
    }

    override fun onDestroy() {
        // The listener is cleared so the adapter stops triggering SVGA loads once the fragment is
        // destroyed.
        medalAdapter?.setOnSvgaLoadListener(null)
        super.onDestroy()
    }
}
