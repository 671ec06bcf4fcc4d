/*
 * Runs only the result callback on the caller's context and sends nothing.
 */
package com.welnotec.live.viewmodel

suspend fun shareGroupResult(result: Function0<Unit>) {
    result.invoke()
}
