/*
 * Suspend function that emits one fresh empty ArrayList to the supplied collector, then returns.
 */
package app.home.chatroom

import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 行会通知来源：只发出一个空的行会通知列表。
 */
class GuildNoticeFlow {
    suspend operator fun invoke(collector: FlowCollector<List<GuildNoticeBean>>) {
        collector.emit(ArrayList())
    }
}
