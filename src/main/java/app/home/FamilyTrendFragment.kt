/*
 * Shows a family's trend list in a paged RecyclerView, with a header bound to a view model shared
 * with the host activity. onInit builds the adapter and header, then observes trendPageLiveData.
 * Each page the view model publishes is appended to the adapter. Page 1 also ends the
 * pull-to-refresh and shows or hides the header's title row, depending on whether that page is
 * empty. Both refresh and the initial load ask for page 1, while load-more asks for the page
 * number the adapter tracks.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.databinding.FragmentFamilyTrendBinding
import com.lorvofen.liaoba.databinding.HeaderFamilyTrendBinding
import com.lorvofen.liaoba.view.main.adapter.FamilyTrendAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import app.home.chatroom.FamilyDetailsViewModel
import app.util.ResourceUtils
import app.util.UserHelper

class FamilyTrendFragment :
    BaseMvvmFragment<FragmentFamilyTrendBinding, FamilyDetailsViewModel>() {

    companion object {
        /**
         * Stores familyId under the "family_id" argument key as a nullable string, so a null id is
         * kept as a null entry.
         */
        fun newInstance(familyId: String?): FamilyTrendFragment {
            val fragment = FamilyTrendFragment()
            fragment.arguments = Bundle().apply {
                putString("family_id", familyId)
            }
            return fragment
        }
    }

    override fun getLayout(): Int = R.layout.fragment_family_trend
    /**
     * Together with the activity owner below, this key makes every fragment in the same activity
     * that uses "FamilyDetails" get one shared FamilyDetailsViewModel.
     */
    override fun getViewModelKey(): String = "FamilyDetails"
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * Kept after the header is created so the page observer can reach the title row; it stays null
     * until createHeaderView runs.
     */
    private var headerBinding: HeaderFamilyTrendBinding? = null

    private fun createHeaderView(): View {
        val mHeaderBinding = HeaderFamilyTrendBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        mHeaderBinding.model = viewModel
        mHeaderBinding.imageAnnouncement.setImageDrawable(
            ResourceUtils.getDrawable(R.drawable.bg_family_details_trend_announcement).apply {
                // Lets the announcement background flip horizontally when the app is laid out
                // right to left.
                isAutoMirrored = UserHelper.isRtlLayout
            }
        )
        headerBinding = mHeaderBinding
        return mHeaderBinding.root
    }

    override fun onInit() {
        // The family name is read once, at creation; if familyLiveData has no value yet, the
        // adapter gets an empty name and is not updated later.
        val adapter = FamilyTrendAdapter(
            requireContext(),
            viewModel.familyLiveData.value?.family_name ?: ""
        )
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        adapter.setHeaderView(createHeaderView())
        viewModel.trendPageLiveData.observe(this) { pageData ->
            if (pageData.page == 1) {
                if (pageData.data.isEmpty()) {
                    headerBinding?.llTrendTitle?.visibility = View.GONE
                } else {
                    headerBinding?.llTrendTitle?.visibility = View.VISIBLE
                }
                binding.refreshLayout.finishRefresh()
            }
            adapter.addPageData(pageData)
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadFamilyTrends(1)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The adapter's own page counter chooses which page to fetch next.
            viewModel.loadFamilyTrends(adapter.page)
        }
        viewModel.loadFamilyTrends(1)
    }
}
