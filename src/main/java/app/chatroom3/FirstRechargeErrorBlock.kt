package app.chatroom3

import com.lorvofen.liaoba.bean.CommonConfigBean
import kotlinx.coroutines.flow.FlowCollector
import toast.ToastUtils

/** A failed config request is only logged; the view keeps its first-recharge state. */
internal class FirstRechargeErrorBlock : suspend (FlowCollector<CommonConfigBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonConfigBean>, cause: Throwable) {
        ToastUtils.log("GiftViewModel", "first recharge config: " + cause.message)
    }
}
