/*
 * Loads the paged branch, agent and record lists for a transfer screen, and performs transfers.
 * transferType is sent as get_type with every request, so set it before calling any loader. The
 * branch list is fetched through RxJava with BranchInfoMapper, while the agent list and records
 * use flowRequest flows started in viewModelScope. Each page is posted as PageData tagged with its
 * page number, or as PageData.error() on failure. The branch and agent loaders share
 * branchPageLive.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import network.ApiClient
import kotlinx.coroutines.flow.onEach
import livedata.EventLiveData
import app.network.utils.startIn
import app.network.utils.disposeWith
import app.network.utils.flowRequest
import app.network.utils.subscribeSimple
import app.network.utils.subscribeWithLoading
import app.network.utils.unwrapData
import app.util.UserHelper
import java.util.ArrayList

class TransferBranchViewModel : BaseViewModel() {
    /**
     * Sent as get_type by loadBranchList and transferAmount, and passed to both ApiUserImpl calls.
     */
    var transferType: Int = 0
    /**
     * Set by the owner. Only a successful transfer lowers it, by the amount sent.
     */
    var balance: Double = 0.0

    private val branchPageLive = EventLiveData<PageData<TransferBranchInfoBean?>?>()
    /**
     * Holds otherId, count and amount from the last successful transfer.
     */
    private val transferTotalsLive = EventLiveData<Triple<String?, Int, Int>>()
    /**
     * Holds the three totals, refreshed only when the first page of the agent list loads.
     */
    private val agentTotalsLive = MutableLiveData<Triple<String?, String?, String?>>()
    private val recordPageLive = EventLiveData<PageData<TransferRecord>>()

    fun getBranchPageLive(): EventLiveData<PageData<TransferBranchInfoBean?>?> {
        return branchPageLive
    }

    fun getAgentTotalsLive(): MutableLiveData<Triple<String?, String?, String?>> {
        return agentTotalsLive
    }

    fun getRecordPageLive(): EventLiveData<PageData<TransferRecord>> {
        return recordPageLive
    }

    fun getTransferTotalsLive(): EventLiveData<Triple<String?, Int, Int>> {
        return transferTotalsLive
    }

    fun loadBranchList(page: Int) {
        val requestParamsTransfer = RequestParamsBuilder()
            .put("op", "transfer_retail")
            .put("get_type", transferType)
            .put("page", page)
            .buildParam("transfer")
        val branchList = ApiClient.getInstance().create(UserApi::class.java)
            .getTransferBranchList(requestParamsTransfer)
        // Switches to the io scheduler so BranchInfoMapper's parsing runs off the main thread,
        // then switches back so the callbacks can call setValue.
        val single = branchList.unwrapData().observeOn(Schedulers.io())
            .map<List<TransferBranchInfoBean?>?>(BranchInfoMapper)
            .observeOn(AndroidSchedulers.mainThread())
        // Wraps the mapped list with the requested page; any error posts PageData.error() instead.
        single.subscribeSimple({ data ->
            branchPageLive.setValue(PageData(page, data!!))
        }, { branchPageLive.setValue(PageData.Companion.error()) }).disposeWith(compositeDisposable)
    }

    /**
     * Only page 1 updates the totals, so loading later pages keeps the first page's figures.
     * Errors post PageData.error() to the shared branch LiveData.
     */
    fun loadAgentList(filterType: Int, page: Int = 1) {
        ApiUserImpl.getAgentListV2(transferType, filterType, page)
            .flowRequest(onError = { branchPageLive.setValue(PageData.Companion.error()) })
            .onEach({ data ->
                if (page == 1) {
                    agentTotalsLive.setValue(
                        Triple(
                            data.getTotalGold(),
                            data.getTotalDollar(),
                            data.getTransferTotalGold()
                        )
                    )
                }
                branchPageLive.setValue(
                    PageData(
                        page,
                        (data.getList() ?: ArrayList())
                    )
                )
            }).startIn(viewModelScope)
    }

    /**
     * Posts each record page with its page number, or PageData.error() when the request fails.
     */
    fun loadAgentRecords(page: Int = 1) {
        ApiUserImpl.getAgentTransferRecord(transferType, page)
            .flowRequest(onError = { recordPageLive.setValue(PageData.Companion.error()) })
            .onEach({ data -> recordPageLive.setValue(PageData(page, data)) })
            .startIn(viewModelScope)
    }

    /**
     * count is not sent to the server; it is only echoed in transferTotalsLive. amount is sent as
     * "money".
     */
    fun transferAmount(otherId: String?, count: Int, amount: Int) {
        val requestParams = RequestParamsBuilder()
            .put("op", "transfer_account")
            .put("get_type", transferType)
            .put("other_id", otherId)
            .put("money", amount)
            .buildParam("transfer")
        val baseEntityObservable = ApiClient.getInstance()
            .create(CommonApi::class.java).postResult(requestParams)
        baseEntityObservable.subscribeWithLoading(
            { _ ->
                balance -= amount.toDouble()
                // The success tip goes through onErrorAction before the totals are posted.
                onErrorAction.setValue(UserHelper.getString(R.string.action_success_tips))
                transferTotalsLive.setValue(
                    Triple<String?, Int, Int>(
                        otherId,
                        count,
                        amount
                    )
                )
            }, { error: ResponseThrowable ->
                onError(
                    error
                )
            }, this).disposeWith(compositeDisposable)
    }
}
