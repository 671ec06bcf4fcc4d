/*
 * Builds one GuildNoticeEvent from three notice lists: only index 0 of each list competes for the
 * summary fields by addTime, while unread counts per list are tallied, written to CacheManager and
 * summed into the event's count. Each call resets CacheManager's unreadCount to zero and seeds a
 * persisted gather timestamp in UserHelper when none exists.
 */
package app.home.chatroom

import number.NumberParser

import guild.GuildNoticeEvent
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.liaoba.bean.group.GroupNoticeBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import skin.CacheManager

/**
 * 合并行会/好友/群通知消息并刷新未读数缓存与摘要。
 */
class NoticeCountCombiner {
    suspend fun combine(
        guildNotices: List<GuildNoticeBean>,
        friendNotices: List<FriendNoticeBean>,
        groupNotices: List<GroupNoticeBean>
    ): GuildNoticeEvent {
        val summary = GuildNoticeEvent()
        var guildNoticeCount = 0
        var imNoticeCount = 0
        var groupNoticeCount = 0
        var noticeGatherLastTime = UserHelper.getLong("guild_notice_not_read_gather", 0)
        CacheManager.getInstance().unreadCount = 0
        // On first run there is no stored timestamp, so the current server time is saved, and
        // guild type-2 notices count only if added after it.
        if(noticeGatherLastTime == 0L){
            noticeGatherLastTime = LevelBadges.getServerTime()
            UserHelper.putLong("guild_notice_not_read_gather", noticeGatherLastTime)
        }
        for ((i, noticeBean) in guildNotices.withIndex()) {
            // The guild head is taken unconditionally; the friend and group heads replace it only
            // when strictly newer.
            if(i == 0){
                summary.userId = noticeBean.userId
                summary.nickname = noticeBean.nickname
                summary.type = noticeBean.type
                summary.content = noticeBean.content
                summary.addTime = noticeBean.addTimeLong
            }
            // A notice counts if its status is 1, or if it is type 2 and newer than the gather
            // timestamp; e.g. gather 500 and addTime 600 counts.
            if (noticeBean.status == 1 || (noticeBean.type == 2 && noticeBean.addTimeLong > noticeGatherLastTime)) {
                guildNoticeCount++
            }
        }
        for ((i,friendNoticeBean) in friendNotices.withIndex()) {
            if(i == 0){
                if(friendNoticeBean.addTimeLong > summary.addTime){
                    summary.userId = friendNoticeBean.userId
                    summary.nickname = friendNoticeBean.nickname
                    summary.type = 3
                    summary.content = friendNoticeBean.lastMessage
                    summary.addTime = friendNoticeBean.addTimeLong
                }
            }
            if (friendNoticeBean.status == 1) {
                imNoticeCount++
            }
        }
        for ((i, groupNoticeBean) in groupNotices.withIndex()) {
            if(i == 0){
                // Group addTime is a string parsed to a long before comparing; ties keep the
                // earlier summary, and userId keeps the earlier source's value.
                if(NumberParser.parseLong(groupNoticeBean.addTime) > summary.addTime){
                    summary.nickname = groupNoticeBean.groupName
                    summary.type = 4
                    summary.content = groupNoticeBean.applicationContent
                    summary.addTime = NumberParser.parseLong(groupNoticeBean.addTime)
                }
            }
            if (groupNoticeBean.type == 1 && groupNoticeBean.status == 1) {
                groupNoticeCount++
            }
        }
        CacheManager.getInstance().guildNoticeCount = guildNoticeCount
        CacheManager.getInstance().friendNoticeCount = imNoticeCount
        CacheManager.getInstance().groupNoticeCount = groupNoticeCount
        // Example: 2 guild, 3 friend and 0 group unread give a count of 5.
        summary.count = guildNoticeCount + imNoticeCount + groupNoticeCount
        return summary
    }
}
