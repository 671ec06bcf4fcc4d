package app.chatroom3

import com.lorvofen.liaoba.bean.CommonConfigBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits the config rule, whose isRecharge says whether the first-recharge offer is on. */
internal class FirstRechargeConfigBlock : suspend (FlowCollector<CommonConfigBean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonConfigBean>) {
        collector.emitAll(FetchConfigRule().fetchRule(0))
    }
}
