/*
 * Success handler for gift selection that ignores the returned string.
 */
package com.welnotec.live.viewmodel

internal object SelectLiveGiftNoOpCallback : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
