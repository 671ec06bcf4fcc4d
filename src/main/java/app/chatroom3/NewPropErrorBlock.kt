package app.chatroom3

import com.lorvofen.liaoba.bean.BackpackBean
import kotlinx.coroutines.flow.FlowCollector

/** A failed backpack request counts as an empty backpack, so no new prop is reported. */
internal class NewPropErrorBlock : suspend (FlowCollector<List<BackpackBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<BackpackBean>>, cause: Throwable) {
        collector.emit(ArrayList())
    }
}
