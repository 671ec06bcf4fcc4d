/*
 * Turns each list of system messages into one NoticeSummary. Messages whose level is not visible
 * are first removed from the received list itself. The first remaining message supplies the title
 * and content. The count is how many remaining messages are newer than a stored per-user value. An
 * empty list gives a summary with no title or content and a count of 0.
 */
package app.home.chatroom

import com.lorvofen.liaoba.bean.news.SystemMessage
import kotlinx.coroutines.flow.FlowCollector
import notice.NoticeSummary
import app.util.LevelBadges
import app.util.UserDataCache
import app.util.UserHelper

class SystemNoticeCollector(
    private val downstream: FlowCollector<NoticeSummary>,
) : FlowCollector<MutableList<SystemMessage>> {
    override suspend fun emit(value: MutableList<SystemMessage>) {
        val next = value
        next.removeAll { !LevelBadges.isLevelVisible(it.level) }

        val key = "system_message_broadcast" + UserHelper.getUserId()
        val lastId = UserDataCache.getInstance().getPersistedLong(key)

        var unread = 0
        val summary = NoticeSummary()
        for ((index, msg) in next.withIndex()) {
            if (index == 0) {
                summary.setTitle(msg.title)
                summary.setContent(msg.content)
            }
            // The comparison is strict, so a message whose createTime equals the stored value
            // counts as read.
            if (msg.createTime > lastId) unread++
        }
        summary.setCount(unread)
        downstream.emit(summary)
    }
}
