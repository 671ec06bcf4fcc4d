package app.chatroom3

import com.lorvofen.liaoba.bean.BackpackBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits the first page of the user's gift backpack. */
internal class NewPropLoadBlock : suspend (FlowCollector<List<BackpackBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<BackpackBean>>) {
        collector.emitAll(FetchGiftBackpack().fetchBackpack(false))
    }
}
