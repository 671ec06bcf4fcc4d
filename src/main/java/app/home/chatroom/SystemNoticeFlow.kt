/*
 * Turns an upstream flow of system-message lists into NoticeSummary values by collecting it
 * through SystemNoticeCollector, one summary per list.
 */
package app.home.chatroom

import com.lorvofen.liaoba.bean.news.SystemMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import notice.NoticeSummary

class SystemNoticeFlow(
    private val upstream: Flow<MutableList<SystemMessage>>,
) : Flow<NoticeSummary> {
    override suspend fun collect(collector: FlowCollector<NoticeSummary>) {
        upstream.collect(SystemNoticeCollector(collector))
    }
}
