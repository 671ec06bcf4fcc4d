/*
 * Wraps the raw history text flow so each string it emits goes through HistoryMapCollector and
 * reaches the collector as a parsed message list.
 */
package app.group

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HistoryFlow(
    private val source: Flow<String>,
    private val viewModel: AVChatRoomViewModel
) : Flow<ArrayList<TUIMessageBean>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<TUIMessageBean>>) {
        source.collect(HistoryMapCollector(collector, viewModel))
    }
}
