/*
 * Handles a success response by ignoring the string and doing nothing.
 */
package com.welnotec.live.viewmodel

internal object EndLiveSuccessCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
