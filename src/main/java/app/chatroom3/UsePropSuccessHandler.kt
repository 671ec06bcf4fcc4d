/*
 * After a prop is used successfully, extends the stored noble level end time by command days,
 * stores the new level and notifies the view.
 */
package app.chatroom3

import number.NumberParser
import app.util.DateUtils
import app.util.LevelBadges
import app.util.UserHelper

internal class UsePropSuccessHandler(
    private val command: String,
    private val level: Int,
    private val vm: GiftViewModel,
    private val propId: String
) : (String) -> Unit {
    override fun invoke(msg: String) {
        // This is the current time in seconds, and it is compared with the saved end time, so a
        // saved value of 0 always counts as expired.
        val currentTime = DateUtils.currentTimeMillis() / 1000L
        val savedEndTime = UserHelper.getLong("user_noble_level_time", 0L)
        // Extends the noble level from now if it has expired, otherwise from the stored end time
        val base = if (savedEndTime < currentTime) {
            LevelBadges.getServerTime().toDouble()
        } else {
            savedEndTime.toDouble()
        }
        // command is a day count, so "30" adds 2592000 seconds to the base.
        val add = NumberParser.parseDouble(command) * 24.0 * 60.0 * 60.0
        val newEndTime = (base + add).toLong()
        UserHelper.putLong("user_noble_level_time", newEndTime)
        UserHelper.putInt("user_noble_level", level)
        vm.view?.usePropSuccess(propId, command)
    }
}
