/*
 * Success handler for room settings that discards the returned string.
 */
package com.welnotec.live.viewmodel

internal object LiveRoomSetNoOpCallback : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
