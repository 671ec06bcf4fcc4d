/*
 * Shows a full-width, dimmed ranking list pinned to the bottom of the screen, filled page by page
 * from a view model that belongs to the host activity. initData asks for page 1, and each
 * load-more event asks for the page the adapter reports. Results come back through
 * sideRankLiveData and are appended to the adapter. The view model key is the same one
 * FoodieResultDialog uses.
 */
package foodie

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.databinding.ViewFoodieRankBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieRankingAdapter

class FoodieGameDialog2 : BaseDialogFragment<ViewFoodieRankBinding, FoodieViewModel>() {

    /**
     * The view model is scoped to the activity rather than this fragment, so its state outlives
     * the dialog and is reachable from other dialogs in the same activity.
     */
    override fun getViewModelOwner(): FragmentActivity = requireActivity()

    override fun getViewModelKey() = "FoodieGameDialog"

    override fun createConfig(): DialogConfig {
        val config = super.createConfig()
        return config.apply {
            isMatchParentWidth = true
            gravity = Gravity.BOTTOM
            isDimmed = true
        }
    }

    override fun observeErrorAction() {
        super.observeErrorAction()
        // The observer is bound to the view lifecycle, and each emission is appended as a new
        // page. The adapter is read null-safely, so an emission while it is unset is dropped.
        viewModel.sideRankLiveData.observe(viewLifecycleOwner) {
            adapter?.addPageData(it)
        }
    }


    private var adapter: FoodieRankingAdapter? = null

    override fun initView(bundle: Bundle?) {
        val adapter = FoodieRankingAdapter(requireContext())
        // The page number comes from the adapter itself. This dialog keeps no page counter of its
        // own.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.requestInsideSideRank(adapter.page)
        }
        this.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = this.adapter
    }

    override fun initData() {
        super.initData()
        // Only the first page is requested here. Every later page is driven by the load-more
        // listener.
        viewModel.requestInsideSideRank(1)
    }

}
