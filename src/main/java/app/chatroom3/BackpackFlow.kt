/*
 * Wraps a backpack list flow so that each list from the source goes through the view model's
 * filterEmptyBackpacks before the downstream collector receives it.
 */
package app.chatroom3

import com.lorvofen.liaoba.bean.BackpackBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BackpackFlow(
    private val source: Flow<List<BackpackBean>>,
    private val vm: GiftViewModel
) : Flow<List<BackpackBean>> {
    override suspend fun collect(collector: FlowCollector<List<BackpackBean>>) {
        source.collect { backpackList ->
            val sorted = vm.filterEmptyBackpacks(backpackList)
            collector.emit(sorted)
        }
    }
}
