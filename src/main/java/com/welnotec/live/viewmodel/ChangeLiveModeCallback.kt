/*
 * Marks the shared flag true on a successful mode change, and a gather change also adds one to a
 * stored counter.
 */
package com.welnotec.live.viewmodel

import app.util.UserHelper
import kotlin.jvm.internal.Ref

internal class ChangeLiveModeCallback(
    private val isGather: Boolean,
    private val isSuccess: Ref.BooleanRef
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (isGather) {
            // A missing key counts as 0, so the first gather stores 1.
            UserHelper.putInt(
                "room_live_to_gather_fan_count",
                UserHelper.getInt("room_live_to_gather_fan_count", 0) + 1
            )
        }
        isSuccess.element = true
    }
}
