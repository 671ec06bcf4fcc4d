/*
 * Handles a successful link disconnect by setting the shared flag true, and does nothing else.
 */
package com.welnotec.live.viewmodel

import kotlin.jvm.internal.Ref

internal class DisconnectLiveLinkCallback(
    private val isSuccess: Ref.BooleanRef
) : (String) -> Unit {
    override fun invoke(it: String) {
        isSuccess.element = true
    }
}
