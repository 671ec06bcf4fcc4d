package app.chatroom3

import com.lorvofen.liaoba.bean.Gift
import kotlinx.coroutines.flow.FlowCollector

/** The activity panel has one page: later pages are empty and make no request. */
internal class NextPageOperationGiftBlock : suspend (FlowCollector<Pair<Boolean, List<Gift>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<Boolean, List<Gift>>>) {
        collector.emit(false to ArrayList())
    }
}
