/*
 * Shows a paged list of branch users under a header of totals, and sends taps on a row either to a
 * transfer dialog or to the user detail screen. onInit builds the adapter and header and reads the
 * "type" argument, onFirstVisible loads the first page, and createObserver binds live data to the
 * list and header. Each transfer result from an activity-scoped view model is added to the
 * matching row's credit4. When type is 1, it is also added to that row's total and to the header's
 * running total, which is kept as a raw string in a view tag.
 */
package app.transfer

import app.util.DensityUtils

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.databinding.ActivityTransferBranchListBinding
import com.lorvofen.liaoba.databinding.HeaderTransferBranchBinding
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferBranchNewAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import app.couple.dialog.TransferToAgentDialog
import app.util.StringUtils
import viewmodel.TransferBranchViewModel
import android.view.LayoutInflater
import java.math.BigDecimal

class TransferBranchFragment :
    BaseMvvmFragment<ActivityTransferBranchListBinding, TransferBranchViewModel>() {

    private var adapter: TransferBranchNewAdapter? = null
    private var headerBinding: HeaderTransferBranchBinding? = null

    private var type = 1

    /**
     * Created on first use and null if the fragment has no activity at that moment.
     */
    private val helper by lazy { activity?.let { TransferToAgentDialog(it) } }

    override fun createObserver() {
        // The listener is only attached if onInit has already created the adapter.
        adapter?.setOnItemChildClickListener { quickAdapter, view, position ->
            if (quickAdapter !is TransferBranchNewAdapter) {
                return@setOnItemChildClickListener
            }
            val item = quickAdapter.getItem(position)

            when (view.id) {
                R.id.toTransfer -> {
                    helper?.showTransferInfo(item, position)
                }
                R.id.userAvatar -> {
                    UserDetailActivity.start(view.context, item.userId)
                }
            }
        }

        viewModel.getBranchPageLive().observe(viewLifecycleOwner) {
            adapter?.addPageData(it!!)
        }

        viewModel.getAgentTotalsLive().observe(viewLifecycleOwner) {
            headerBinding?.run {
                textSaleGold.text = StringUtils.format(R.string.mall_cost_number, it.first)
                textSaleDollar.text = String.format("(%s$)", it.second)

                // The tag keeps the unformatted number so that later additions can parse it with
                // BigDecimal instead of the formatted text.
                textTransferGold.tag = it.third
                textTransferGold.text = StringUtils.format(R.string.mall_cost_number, it.third)
            }
        }

        // Scoped to the activity under a fixed key, so any owner in the same activity that asks
        // for this key gets the same instance.
        ViewModelProvider(requireActivity()).get("TransferAgentBranchViewModel", TransferBranchViewModel::class.java)
            .getTransferTotalsLive()
            .observe(viewLifecycleOwner) {
                val pairs = adapter ?: return@observe
                for ((index, ts) in pairs.data.withIndex()) {
                    if (ts.userId == it.first) {
                        // Summed with BigDecimal on strings to avoid float rounding, e.g. "10.5"
                        // plus "2" gives "12.5".
                        ts.credit4 =
                            BigDecimal(ts.credit4).add(BigDecimal(it.third)).toString()
                        if (type == 1) {
                            ts.transferTotalGold =
                                BigDecimal(ts.transferTotalGold).add(BigDecimal(it.third)).toString()
                        }

                        // Adapter positions count header views, so the data index is shifted; the
                        // payload lets the row rebind partially.
                        pairs.notifyItemChanged(index + pairs.headerLayoutCount, 1)
                        break
                    }
                }

                if (type == 1) {
                    // Skipped until the header total has arrived and set the tag.
                    val transfersTotal = headerBinding?.textTransferGold?.tag?.toString() ?: return@observe
                    val sumValue = BigDecimal(transfersTotal).add(BigDecimal(it.third)).toPlainString()

                    headerBinding?.run {
                        textTransferGold.tag = sumValue
                        textTransferGold.text = StringUtils.format(R.string.mall_cost_number, sumValue)
                    }
                }
            }
    }

    override fun onFirstVisible() {
        viewModel.transferType = 1
        viewModel.loadAgentList(type)
    }

    override fun onInit() {
        adapter = TransferBranchNewAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadAgentList(type, page)
            }
        }

        binding.recyclerView.run { setPadding(paddingLeft, DensityUtils.dp2px(8), paddingRight, paddingBottom) }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        headerBinding = HeaderTransferBranchBinding.inflate(LayoutInflater.from(requireContext()))
        adapter?.addHeaderView(headerBinding!!.root)

        // The load-more lambda reads type only when it fires, so it sees this value.
        type = arguments?.getInt("type", 1) ?: 1
    }
}
