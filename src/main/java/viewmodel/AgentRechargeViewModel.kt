/*
 * Drives an agent recharge screen: the load methods request recharge lists and the agent's account
 * info through CommonApi, and push the results into event LiveData fields that the UI reads
 * through the getters. The submit and query methods report their outcomes the same way. Every
 * request is added to compositeDisposable, so it is disposed together with the view model. The
 * subscribeWithLoading calls pass the view model itself, so loading and error handling go through
 * BaseViewModel. shareInviteLink touches no LiveData; it builds a link message and sends it over
 * IM to the given id.
 */
package viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.CustomLinkMessage
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import network.ApiClient
import livedata.EventLiveData
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeWithLoading
import app.util.UserHelper

class AgentRechargeViewModel : BaseViewModel() {

    /**
     * Both recharge lists come from the same getTransferList endpoint with different parameters;
     * only the transfer list's entries are retagged before they are posted.
     */
    private val agentRechargeList = EventLiveData<List<Recharge>>()
    private val transferRechargeList = EventLiveData<List<Recharge>>()
    private val agentAccountInfoLive = EventLiveData<TransferAccountsAgentInfo>()
    /**
     * Carries a status flag paired with the exact Recharge item that was submitted, so the
     * observer can tell which item finished.
     */
    private val rechargeResultLive = EventLiveData<Pair<Int, Recharge>>()
    /**
     * Echoes the caller's type and account back after a successful query, so the observer knows
     * which query completed.
     */
    private val transferResultLive = EventLiveData<Pair<Int, String?>>()
    private val shareIntentLive = EventLiveData<Intent>()
    private val selectedTabLive = MutableLiveData<Int>()
    private val confirmEnabledLive = EventLiveData<Boolean>()

    fun getAccountInfoLive(): EventLiveData<TransferAccountsAgentInfo> {
        return agentAccountInfoLive
    }

    fun getTransferRecharges(): EventLiveData<List<Recharge>> {
        return transferRechargeList
    }

    fun getAgentRecharges(): EventLiveData<List<Recharge>> {
        return agentRechargeList
    }

    fun getRechargeResult(): EventLiveData<Pair<Int, Recharge>> {
        return rechargeResultLive
    }

    fun getSelectedTab(): MutableLiveData<Int> {
        return selectedTabLive
    }

    fun getTransferResult(): EventLiveData<Pair<Int, String?>> {
        return transferResultLive
    }

    fun getShareIntent(): EventLiveData<Intent> {
        return shareIntentLive
    }

    fun getConfirmEnabled(): EventLiveData<Boolean> {
        return confirmEnabledLive
    }

    /**
     * Requests the transfer list with op "transfer_bean_list" under the "transfer" group.
     */
    fun loadTransferList() {
        val requestParamsTransfer = RequestParamsBuilder()
            .put("op", "transfer_bean_list")
            .buildParam("transfer")
        val baseEntityObservable = ApiClient.getInstance()
            .create(CommonApi::class.java).getTransferList(requestParamsTransfer)
        baseEntityObservable.subscribeWithLoading(
            { list ->
                for (recharge in list!!) {
                    // Type 3 is not the subscription type 2, so submitRecharge sends these items
                    // through getRechargeByAgentParams rather than the subscription request.
                    recharge.setType(3)
                }
                getTransferRecharges().setValue(list)
            },
            viewModel = this
        ).disposeWith(compositeDisposable)
    }


    /**
     * Uses the shared transfer-list parameters from CommonParamsMapUtils and posts the list
     * unchanged, with no retagging.
     */
    fun loadAgentRecharges() {
        val transferListParams = CommonParamsMapUtils.getTransferListParams()
        val baseEntityObservable = ApiClient.getInstance()
            .create(CommonApi::class.java).getTransferList(transferListParams)
        baseEntityObservable.subscribeWithLoading(
            { getAgentRecharges().setValue(it) },
            viewModel = this
        ).disposeWith(compositeDisposable)

    }

    fun loadAgentAccountInfo() {
        val transferInfoAgentParams = RequestParamsBuilder()
            .put("op", "transfer_info")
            .buildParam("transfer")
        val baseEntityObservable = ApiClient.getInstance()
            .create(CommonApi::class.java).getAgentAccountInfo(transferInfoAgentParams)
        // Only a success callback is given, and no view model is passed as in the other loaders.
        baseEntityObservable.subscribeAndHandle({
            getAccountInfoLive().setValue(it)
        },).disposeWith(compositeDisposable)
    }

    /**
     * On success, posts the caller's own type and account rather than any server data. Errors go
     * to onError, and nothing reaches transferResultLive.
     */
    fun queryAgentRecharge(type: Int, account: String?) {
        val requestParams = RequestParamsBuilder()
            .put("op", "get_agent_recharge")
            .put("other_id", account)
            .buildParam("transfer")
        val baseEntityObservable = ApiClient.getInstance().create(
            CommonApi::class.java
        ).postResult(requestParams)
        baseEntityObservable.subscribeWithLoading(
            { getTransferResult().postValue(Pair(type, account)) },
            { onError(it) }, this
        ).disposeWith(compositeDisposable)
    }

    /**
     * Returns silently when the account is null or empty or the item is null; no result is posted
     * in those cases.
     */
    fun submitRecharge(account: String?, item: Recharge?) {
        if (account.isNullOrEmpty()) {
            return
        }
        item ?: return
        // A type 2 item builds a subscription request under the "sub" group. Any other type, such
        // as 3 from loadTransferList, uses getRechargeByAgentParams(account, item.id).
        val transferAgentParams = if (item.type == 2) {
            RequestParamsBuilder()
                .put("op", "agent_subscription")
                .put("id", item.id)
                .put("other_id", account)
                .buildParam("sub")
        } else{
            CommonParamsMapUtils.getRechargeByAgentParams(account, item.id)
        }

        val baseEntityObservable = ApiClient.getInstance().create(
            CommonApi::class.java
        ).postResult(transferAgentParams)
        baseEntityObservable.subscribeWithLoading(
            {
                // The first value 1 marks success; a failure posts 0.
                getRechargeResult().postValue(Pair(1, item))
                // The success text is shown through onErrorAction, the same channel that carries
                // error messages.
                onErrorAction.postValue(UserHelper.getString(R.string.transfer_success))
            },
            {
                // Posts the failure pair before onError, so the observer gets the item back even
                // when the request fails.
                getRechargeResult().postValue(Pair(0, item))
                onError(it)
            }, this
        ).disposeWith(compositeDisposable)
    }

    /**
     * Returns when id is null or empty. isDiamond selects the H5 page, the hint text and the
     * image; in both cases the link carries the current user's id as agent_id.
     */
    fun shareInviteLink(id: String?, isDiamond: Boolean) {
        if (id.isNullOrEmpty()) {
            return
        }

        val link: String
        val content: String
        val imgUrl: String
        if (isDiamond) {
            link = UserHelper.buildUrlWithParams(
                H5constant.URL_RECHARGE_AGENT_INVITE,
                "agent_id=" + UserHelper.getUserId()
            )
            content = UserHelper.getString(R.string.agent_invite_recharge_hint)
            imgUrl = "https://cdn.example/recharge/agent_invite_recharge.png"
        } else {
            link = UserHelper.buildUrlWithParams(
                H5constant.URL_RECHARGE_AGENT_INVITE_BEAN,
                "agent_id=" + UserHelper.getUserId()
            )
            content = UserHelper.getString(R.string.agent_bean_invite_recharge_hint)
            imgUrl = "https://cdn.example/recharge/agent_invite_recharge_beans.png"
        }

        // The local values set above shadow nothing here; apply assigns them onto the message's
        // own fields.
        val customLinkMessage = CustomLinkMessage().apply {
            this.link = link
            this.content = content
            this.imgUrl = imgUrl
        }
        // 发送消息
        IMManager.getInstance().sendCustomMessage(customLinkMessage, id)
    }
}
