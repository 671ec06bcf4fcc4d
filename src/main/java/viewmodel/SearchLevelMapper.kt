/*
 * Fills each user's active, charm and wealth level fields from their values through LevelBadges.
 * It changes the users in place and returns the same list.
 */
package viewmodel

import com.lorvofen.liaoba.bean.User
import app.util.LevelBadges

internal object SearchLevelMapper : Function1<List<User>, List<User>> {
    override fun invoke(it: List<User>): List<User> {
        for (u in it) {
            u.active_level = LevelBadges.activeLevelIndex(u.active_value)
            u.charm_level = LevelBadges.charmLevelIndex(u.charm_value)
            u.wealth_level = LevelBadges.wealthLevelIndex(u.contribution_value)
        }
        return it
    }
}
