package chat.live

import app.util.LevelBadges
import com.lorvofen.liaoba.bean.chatRoom.live.LiveRecord

/** Fills in the wealth, charm and active levels of each record from its raw values. */
internal object LiveRecordLevelMapper : Function1<List<LiveRecord>, List<LiveRecord>> {
    /**
     * Records are changed in place and the same list is returned, so any other reference to it
     * sees the levels too.
     */
    override fun invoke(list: List<LiveRecord>): List<LiveRecord> {
        list.forEach {
            it.wealthLevel = LevelBadges.wealthLevelIndex(it.wealthValue?.toDoubleOrNull() ?: 0.0)
            it.charmLevel = LevelBadges.charmLevelIndex(it.charmValue?.toDoubleOrNull() ?: 0.0)
            it.activeLevel = LevelBadges.activeLevelIndex(it.activeValue?.toDoubleOrNull() ?: 0.0)
        }
        return list
    }
}
