/*
 * Shows the current user's CP pairings in a three-column grid and lets them remove a pairing or
 * open the partner's profile. onViewCreated builds the header label, grid and adapter.
 * onFirstVisible shows the loading state and asks the presenter for the list, and the presenter
 * answers through getUserRank or showErrorWithStatus. Tapping an item stores the partner id in
 * otherUserId and opens an action menu, whose choice reaches onOptionSelected and reads that id. A
 * finished delete arrives at delCpRelation, which fetches the list again.
 */
package app.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout
import com.lorvofen.liaoba.bean.RankingCPBean
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo
import com.lorvofen.liaoba.databinding.FragmentRankingListCpMineBinding
import com.lorvofen.liaoba.model.home.RankingListCPLogic
import com.lorvofen.liaoba.presenter.home.impl.RankingListCPPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionListener
import com.lorvofen.liaoba.view.main.adapter.RankingCpListOfMineAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import dialog.ActionDialog
class RankingCpMineFragment : BaseVBFragment<FragmentRankingListCpMineBinding, RankingListCPLogic, RankingListCPPresenterImp>(),
    RankingListCPContract.View, OnOptionListener<Int> {

    private var adapter: RankingCpListOfMineAdapter? = null
    private var showPending = false
    /**
     * Header label built in code, not taken from the binding; it is attached to the adapter only
     * when getUserRank has data, and its text is set again on each reply.
     */
    private var headerView: TextView? = null
    private var recycler: RecyclerView? = null
    private var progressLayout: ProgressLinearLayout? = null

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerView = TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 11f
            setTextColor(ResourceUtils.getColor(R.color.text_theme))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(0, DensityUtils.dp2px(10f), 0, 0)
        }
        recycler = viewBinding?.recycler
        progressLayout = viewBinding?.progressActivity

        recycler?.let { recyclerView ->
            recyclerView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            // The adapter is created once per fragment instance, so if the view is built again
            // while the fragment survives, the existing adapter with its items and listener is
            // reattached instead of rebuilt.
            if (adapter == null) {
                adapter = RankingCpListOfMineAdapter(context).apply {

                    setOnItemClickListener { _, _, position ->
                        getItem(position)?.let { item ->
                            // the other side of the pair is whichever id is not the current user
                            otherUserId = if (item.accepter_id == UserHelper.getUserId()) {
                                item.user_id!!
                            } else {
                                item.accepter_id!!
                            }
                            // otherUserId is set before the menu opens because onOptionSelected
                            // reads that field later; an empty partner id opens no menu.
                            if(otherUserId.isNotEmpty()) showPickerMenu()
                        }
                    }

                    // Ends load-more at once, so the grid behaves as a single page with no
                    // load-more footer.
                    loadMoreModule.loadMoreEnd(true)
                }
            }
            recyclerView.adapter = adapter
        }
    }

    override fun onEvent() {
    }

    override fun onFirstVisible() {
        progressLayout?.showLoading()
        // Page 1 with the second argument 3 is the same request that delCpRelation repeats after a
        // removal.
        mPresenter?.getCPRankingList(1,3)
    }

    override fun getCPRankingList(count: Int, data: MutableList<RankingCPBean>?) {
    }

    override fun getActiveBannerInfo(info: ActiveBannerInfo?) {
    }

    override fun getWeeklyCpRankingList(data: MutableList<RankingCPBean>?) {
    }

    override fun getHeadList(data: MutableList<RankingCPBean>?) {
    }

    /**
     * Answer to the list request: the grid is shown only when userRank is present with a non-empty
     * user_id; any other answer falls back to the empty state.
     */
    override fun getUserRank(userRank: RankingCPBean?, data: MutableList<RankingCPBean>?) {
        // Closes the HUD shown during a delete, since the reload after delCpRelation also ends
        // here.
        dismiss()
        if(progressLayout?.isLoadingCurrentState == true){
            showPending = true
        }
        if (userRank != null && userRank.user_id.isNotEmpty()) {
            progressLayout?.showContent()
            headerView?.let {
                // The count is taken before the padding item below is inserted, so a single
                // pairing reads 1, not 2.
                it.text = StringUtils.format(R.string.cp_mine_like_tip,data?.size?:0)
                adapter?.setHeaderView(it,0,1)
            }
            // a single entry gets an empty item in front of it
            if(data != null && data.size == 1){
                data.add(0,RankingCPBean())
            }
            adapter?.setNewInstance(data)
        } else {
            progressLayout?.showEmpty(R.drawable.default_empty,UserHelper.getString(R.string.empty_hint),"")
        }
    }

    /**
     * Partner id of the last tapped item, shared between the item click listener and
     * onOptionSelected.
     */
    private var otherUserId = ""
    /**
     * Created on first use and then reused for every later menu.
     */
    private var picker: ActionDialog? = null
    private fun showPickerMenu(){
        if(picker == null){
            picker = ActionDialog(requireContext())
        }
        // This fragment is passed as the option listener, and the two string ids serve as the
        // option keys that onOptionSelected matches.
        picker?.show(this,R.string.ranking_cp_del,R.string.chat_room_operation_member_detail)
    }

    /**
     * Runs after the presenter removes the pairing; otherId is not used, and the whole list is
     * fetched again with the same arguments.
     */
    override fun delCpRelation(otherId: String) {
        mPresenter?.getCPRankingList(1, 3)
    }

    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        // The error replaces the screen only while it is still loading, so an error during a later
        // reload leaves the list already on screen.
        if (progressLayout?.isLoadingCurrentState == true) {
            progressLayout?.showEmpty(R.drawable.default_empty, msg ?: UserHelper.getString(R.string.empty_hint), "")
        }
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun onOptionSelected(index: Int, opName: Int?) {
        // Options are matched by string resource id; a null or unmatched id does nothing.
        when(opName){
            R.string.ranking_cp_del ->{
                DialogUtils.showConfirmDialog(
                    context,
                    getString(R.string.sure),
                    UserHelper.getString(R.string.ranking_cp_del_hint),
                    true
                ){ _ ->
                    showHUD(UserHelper.getString(R.string.loading))
                    // Runs only after the user confirms; the HUD stays until getUserRank or
                    // showErrorWithStatus dismisses it.
                    mPresenter?.delCpRelation(otherUserId)
                }
            }
            R.string.chat_room_operation_member_detail -> {
                UserDetailActivity.start(context,otherUserId)
            }
        }
    }
}
