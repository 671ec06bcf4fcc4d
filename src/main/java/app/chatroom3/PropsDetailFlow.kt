/*
 * Flags each item in every source backpack list whose expiredTime is close to the server time,
 * then emits that same list.
 */
package app.chatroom3

import app.util.LevelBadges
import com.lorvofen.liaoba.bean.BackpackBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PropsDetailFlow(
    private val source: Flow<List<BackpackBean>>
) : Flow<List<BackpackBean>> {
    override suspend fun collect(collector: FlowCollector<List<BackpackBean>>) {
        source.collect { backpackList ->
            // Marks items that expire within one week
            backpackList.forEach { bean ->
                bean.setInWeek(bean.expiredTime - LevelBadges.getServerTime() < 60 * 60 * 24 * 7)
            }
            // The limit is 604800, and an item that has already expired gives a negative gap, so
            // it is flagged too.
            val final = backpackList
            collector.emit(final)
        }
    }
}
