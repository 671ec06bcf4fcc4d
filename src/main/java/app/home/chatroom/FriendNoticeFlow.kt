/*
 * Wraps an upstream flow of friend-notice lists; each collect subscribes upstream through a
 * private collector that edits qualifying notices in place and forwards the same list object
 * downstream.
 */
package app.home.chatroom

import app.util.LevelBadges
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 好友通知流，本 Flow 会自动为 status==1 且时间超7天的通知设置 status=4。
 */
class FriendNoticeFlow(private val upstream: Flow<List<FriendNoticeBean>>) : Flow<List<FriendNoticeBean>> {
    override suspend fun collect(collector: FlowCollector<List<FriendNoticeBean>>) {
        upstream.collect(FriendNoticeMapper(collector))
    }

    private class FriendNoticeMapper(private val collector: FlowCollector<List<FriendNoticeBean>>) : FlowCollector<List<FriendNoticeBean>> {
        override suspend fun emit(value: List<FriendNoticeBean>) {
            for(notice in value){
                // A difference of exactly 604800 keeps status 1; e.g. 1000000 minus 395000 gives
                // 605000, which flips it to 4.
                if(notice.status == 1 && LevelBadges.getServerTime() - notice.addTimeLong > 604800){
                    notice.status = 4
                }
            }
            collector.emit(value)
        }
    }
}
